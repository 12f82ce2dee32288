/*
 * Client-only hooks on class_310 that share one guard. When the current field_1724 player exists
 * and ProvokeClientHandler reports it as provoked, method_1536, method_1583, method_1511 and
 * method_1508 are stopped at their start. Otherwise each of them runs as normal.
 */
package com.valnoren.client.mixin;

import com.valnoren.client.ProvokeClientHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftMixin {

    private boolean valnoren$isBlocked() {
        class_746 player = class_310.method_1551().field_1724;
        // A null field_1724 counts as not blocked, so all four hooks do nothing until a player is
        // present.
        return player != null && ProvokeClientHandler.isClientProvoked(player.method_5667());
    }

    @Inject(method = "method_1536", at = @At("HEAD"), cancellable = true)
    private void valnoren$stopAttack(CallbackInfoReturnable<Boolean> cir) {
        // Because method_1536 returns a Boolean, the hook forces false as its result, which also
        // skips the method body.
        if (valnoren$isBlocked())
            cir.setReturnValue(false);
    }

    @Inject(method = "method_1583", at = @At("HEAD"), cancellable = true)
    private void valnoren$stopUseItem(CallbackInfo ci) {
        if (valnoren$isBlocked())
            ci.cancel();
    }

    @Inject(method = "method_1511", at = @At("HEAD"), cancellable = true)
    private void valnoren$stopPickBlock(CallbackInfo ci) {
        if (valnoren$isBlocked())
            ci.cancel();
    }

    @Inject(method = "method_1508", at = @At("HEAD"), cancellable = true)
    private void valnoren$stopKeybinds(CallbackInfo ci) {
        if (valnoren$isBlocked())
            ci.cancel();
    }
}
