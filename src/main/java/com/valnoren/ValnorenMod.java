/*
 * Registers the battle hunger effect under MOD_ID, hooks two commands into command registration,
 * and wires CurseManager into the end-of-tick and after-death events. Two after-death listeners
 * run: one passes every dead entity to CurseManager, and the other strips battle hunger from a
 * killer that is a class_1309.
 */
package com.valnoren;

import com.valnoren.curse.CurseManager;
import com.valnoren.effect.BattleHungerEffect;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ValnorenMod implements ModInitializer {
    public static final String MOD_ID = "valnoren";

    /**
     * This single instance is registered below, and the command and the kill listener look it up
     * on entities, so all of them must use this same object.
     */
    public static final class_1291 BATTLE_HUNGER_EFFECT = new BattleHungerEffect();

    @Override
    public void onInitialize() {
        System.out.println("[Provoke] Mod загружен!");
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "battle_hunger"), BATTLE_HUNGER_EFFECT);
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            com.valnoren.command.ProvokeCommand.register(dispatcher);
            com.valnoren.command.BattleHungerCommand.register(dispatcher);
        });
        ServerTickEvents.END_SERVER_TICK.register(CurseManager::tick);
        // Runs for every death, whatever the source, so CurseManager sees entities that no one
        // killed as well.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> CurseManager.onEntityDeath(entity));
        // A kill ends the killer's battle hunger
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // If method_5529 returns null or a non-class_1309, the pattern fails and the death is
            // ignored here.
            if (source.method_5529() instanceof class_1309 killer) {
                if (killer.method_6059(BATTLE_HUNGER_EFFECT)) {
                    killer.method_6016(BATTLE_HUNGER_EFFECT);
                }
            }
        });
    }
}
