/*
 * Registers a "curse" command with "provoke" and "remove" subcommands, gated by method_9259(2) on
 * the source. Provoke curses every other player within RADIUS by method_5739, then every living
 * non-player class_1309 in the caster's box grown by RADIUS. Each is cursed through CurseManager
 * for DURATION, and the command returns how many were cursed. Remove lifts the curse from every
 * cursed player.
 */
package com.valnoren.command;

import com.valnoren.curse.CurseManager;
import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

public class ProvokeCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("curse")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("provoke")
                        .executes(context -> execute(context.getSource())))
                .then(class_2170.method_9247("remove")
                        .executes(context -> remove(context.getSource()))));
    }

    private static int execute(class_2168 source) {
        // Only a class_3222 source can cast. Any other source gets 0 and nothing changes.
        if (!(source.method_9228() instanceof class_3222 caster))
            return 0;

        final int RADIUS = 3;
        final int DURATION = 4;

        int count = 0;

        // Игроки
        for (class_3222 target : caster.field_13995.method_3760().method_14571()) {
            if (target == caster)
                continue;
            if (target.method_5739(caster) <= RADIUS) {
                CurseManager.applyCurse(target, caster, DURATION);
                count++;
            }
        }

        // Мобы
        List<class_1309> entities = caster.method_37908().method_8390(
                class_1309.class,
                caster.method_5829().method_1014(RADIUS),
                e -> e != caster && !(e instanceof class_1657) && e.method_5805());
        // class_1657 instances were filtered out above because players are handled by the first
        // loop, so none is counted twice. For example, two players in range plus one mob returns
        // 3.
        for (class_1309 mob : entities) {
            CurseManager.applyCurse(mob, caster, DURATION);
            count++;
        }

        return count;
    }

    private static int remove(class_2168 source) {
        if (!(source.method_9228() instanceof class_3222 caster))
            return 0;

        for (class_3222 target : caster.field_13995.method_3760().method_14571()) {
            if (CurseManager.isCursed(target)) {
                CurseManager.removeCurse(target);
            }
        }
        // Returns 1 however many curses were removed. Only players are visited, so cursed mobs
        // keep their curse.
        return 1;
    }
}
