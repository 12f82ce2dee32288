/*
 * Makes battle_hunger hits bypass method_6132 and method_6036. A HEAD hook on method_5643 sets a
 * flag and stores the incoming amount, both methods then return that stored amount, and a RETURN
 * hook on method_5643 clears the flag.
 */
package com.valnoren.mixin;

import com.valnoren.effect.BattleHungerEffect;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class TrueDamageMixin {
    /**
     * Mixin fields become per-instance fields of class_1309, so the flag is tracked per entity and
     * must be cleared in afterHurt, or later hits would also bypass.
     */
    private boolean valnoren$processing = false;
    private float valnoren$originalAmount = 0.0f;

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void beforeHurt(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (source.method_49708(BattleHungerEffect.BATTLE_HUNGER_DAMAGE_KEY)) {
            valnoren$processing = true;
            valnoren$originalAmount = amount;
        }
    }

    @Inject(method = "method_6132", at = @At("HEAD"), cancellable = true)
    private void skipArmor(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        if (valnoren$processing) {
            // Returns the amount seen on entry to method_5643 rather than this call's argument, so
            // 1.5 stays 1.5.
            cir.setReturnValue(valnoren$originalAmount);
        }
    }

    @Inject(method = "method_6036", at = @At("HEAD"), cancellable = true)
    private void skipResistance(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        if (valnoren$processing) {
            cir.setReturnValue(valnoren$originalAmount);
        }
    }

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void afterHurt(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        valnoren$processing = false;
        valnoren$originalAmount = 0.0f;
    }
}
