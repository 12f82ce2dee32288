/*
 * Adds a /battlehunger command, gated on method_9259(2), that applies or stacks battle hunger on
 * each targeted class_1309. It returns how many targets were affected.
 */
package com.valnoren.command;

import com.valnoren.ValnorenMod;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;

public class BattleHungerCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("battlehunger")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("targets", class_2186.method_9306())
                        .executes(ctx -> applyBattleHunger(class_2186.method_9317(ctx, "targets")))));
    }

    private static int applyBattleHunger(Collection<? extends class_1297> targets) {
        int count = 0;
        for (class_1297 entity : targets) {
            // Targets that are not class_1309 are skipped and not counted.
            if (!(entity instanceof class_1309 target))
                continue;

            // Each reapplication raises the level by one, capped at 255
            class_1293 existing = target.method_6112(ValnorenMod.BATTLE_HUNGER_EFFECT);
            int newAmplifier = 1;
            if (existing != null) {
                // The stored amplifier is the level minus one, so adding 2 gives the next level.
                // For example, a stored 0 becomes 2 and is stored as 1. A stored 254 becomes 256,
                // is capped to 255, and is stored as 254 again.
                newAmplifier = existing.method_5578() + 2;
                if (newAmplifier > 255)
                    newAmplifier = 255;
            }

            // Duration is always a fixed 200, not added to the time the existing effect has left.
            target.method_6092(new class_1293(
                    ValnorenMod.BATTLE_HUNGER_EFFECT,
                    200,
                    newAmplifier - 1,
                    false, true, true));

            count++;
        }
        return count;
    }
}
