/*
 * Intercepts method_7836 on class_1792 so that, for any player CurseManager reports as cursed, the
 * original method body is skipped and a substitute result is returned.
 */
package com.valnoren.mixin;

import com.valnoren.curse.CurseManager;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {
    /**
     * Runs at HEAD, so the curse check happens before any of the original method's code.
     */
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void valnoren$blockItemUse(class_1937 world, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        if (CurseManager.isCursed(player)) {
            // Setting a return value on this cancellable callback cancels the rest of method_7836;
            // uncursed players fall through unchanged.
            cir.setReturnValue(class_1271.method_22431(player.method_5998(hand)));
        }
    }
}
