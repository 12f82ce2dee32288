/*
 * Hooks the start of two class_1309 methods. For entities CurseManager reports as cursed,
 * method_18395 returns false and method_6043 is cancelled; any other entity runs both unchanged.
 */
package com.valnoren.mixin;

import com.valnoren.curse.CurseManager;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @Inject(method = "method_18395", at = @At("HEAD"), cancellable = true)
    private void valnoren$blockAttack(CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class isn't a class_1309 at compile
        // time.
        class_1309 entity = (class_1309) (Object) this;
        if (CurseManager.isCursed(entity)) {
            cir.setReturnValue(false);
        }
    }
    
    @Inject(method = "method_6043", at = @At("HEAD"), cancellable = true)
    private void valnoren$blockJump(org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (CurseManager.isCursed(entity)) {
            ci.cancel();
        }
    }
}
