/*
 * Deals periodic damage and applies a slowing modifier to the class_5134.field_23719 attribute.
 * method_5552 lets method_5572 run whenever the duration is a multiple of 20. Each run deals
 * (amplifier + 1) * 0.5 through the battle_hunger damage key, which TrueDamageMixin recognises,
 * and spawns particles around the entity. method_5555 and method_5562 add and remove the modifier
 * under one fixed UUID.
 */
package com.valnoren.effect;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class BattleHungerEffect extends class_1291 {
    /**
     * A fixed UUID lets reapplication and removal find the same modifier.
     */
    private static final UUID SPEED_MODIFIER = UUID.fromString("b0e31111-0000-0000-0000-000000000002");
    /**
     * The key valnoren:battle_hunger in the class_7924.field_42534 registry, which TrueDamageMixin
     * matches against.
     */
    public static final class_5321<class_8110> BATTLE_HUNGER_DAMAGE_KEY =
            class_5321.method_29179(class_7924.field_42534, new class_2960("valnoren", "battle_hunger"));

    public BattleHungerEffect() { super(class_4081.field_18272, 0xFF6600); }

    /**
     * Runs only when field_9236 is false. Amplifier 0 deals 0.5, and amplifier 3 deals 2.0.
     */
    public void method_5572(class_1309 entity, int amplifier) {
        if (!entity.method_37908().field_9236) {
            float damage = (amplifier + 1) * 0.5F;
            // Zeroed both before and after method_5643, so each hit starts from and leaves these
            // fields at 0.
            entity.field_6235 = 0;
            entity.field_6008 = 0;

            // The source wraps the registry entry found by BATTLE_HUNGER_DAMAGE_KEY.
            class_1282 trueDamage = new class_1282(
                    entity.method_37908().method_30349().method_30530(class_7924.field_42534)
                            .method_40290(BATTLE_HUNGER_DAMAGE_KEY)
            );
            entity.method_5643(trueDamage, damage);
            entity.field_6235 = 0;
            entity.field_6008 = 0;

            if (entity.method_37908() instanceof net.minecraft.class_3218 serverLevel) {
                // Six pairs of particles spread within 0.4 horizontally around half of
                // method_17682, then three above it spread within 0.6.
                for (int i = 0; i < 6; i++) {
                    double x = entity.method_23317() + (entity.method_6051().method_43058() - 0.5) * 0.8;
                    double y = entity.method_23318() + entity.method_17682() / 2.0F + (entity.method_6051().method_43058() - 0.5) * 0.5;
                    double z = entity.method_23321() + (entity.method_6051().method_43058() - 0.5) * 0.8;
                    serverLevel.method_14199(class_2398.field_11240, x, y, z, 1, 0.1, 0.1, 0.1, 0.01);
                    serverLevel.method_14199(class_2398.field_27783, x, y + 0.2, z, 1, 0.1, 0.1, 0.1, 0.02);
                }
                for (int i = 0; i < 3; i++) {
                    double x = entity.method_23317() + (entity.method_6051().method_43058() - 0.5) * 1.2;
                    double y = entity.method_23318() + entity.method_17682() + (entity.method_6051().method_43058() - 0.5) * 0.3;
                    double z = entity.method_23321() + (entity.method_6051().method_43058() - 0.5) * 1.2;
                    serverLevel.method_14199(class_2398.field_11239, x, y, z, 1, 0.1, 0.1, 0.1, 0.01);
                }
            }
        }
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributeMap, int amplifier) {
        // 10% per level capped at 90%: amplifier 0 gives 0.1, and amplifier 8 or higher gives 0.9.
        float slowPercent = Math.min(0.1F * (amplifier + 1), 0.9F);
        if (entity.method_5996(class_5134.field_23719) != null) {
            // Removing first stops a reapplication from adding a second modifier with the same
            // UUID.
            entity.method_5996(class_5134.field_23719).method_6200(SPEED_MODIFIER);
            entity.method_5996(class_5134.field_23719).method_26837(
                    new class_1322(SPEED_MODIFIER, "Battle Hunger slow", -slowPercent, class_1322.class_1323.field_6331));
        }
        super.method_5555(entity, attributeMap, amplifier);
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributeMap, int amplifier) {
        if (entity.method_5996(class_5134.field_23719) != null) {
            entity.method_5996(class_5134.field_23719).method_6200(SPEED_MODIFIER);
        }
        super.method_5562(entity, attributeMap, amplifier);
    }

    /**
     * True at durations such as 100, 80 and 60, so damage lands every 20 ticks of remaining
     * duration.
     */
    public boolean method_5552(int duration, int amplifier) { return duration % 20 == 0; }
    public boolean method_5573() { return false; }
}
