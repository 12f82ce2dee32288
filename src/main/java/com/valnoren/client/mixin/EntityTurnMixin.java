/*
 * Client-only hook into class_1297 that skips method_5872 for any instance whose method_5667 value
 * ProvokeClientHandler reports as provoked.
 */
package com.valnoren.client.mixin;

import com.valnoren.client.ProvokeClientHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public class EntityTurnMixin {

    @Inject(method = "method_5872", at = @At("HEAD"), cancellable = true)
    private void valnoren$stopTurn(double yRot, double xRot, CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;
        // Cancelling at HEAD drops the whole call, so both yRot and xRot are ignored while the
        // check holds.
        if (ProvokeClientHandler.isClientProvoked(self.method_5667())) {
            ci.cancel();
        }
    }
}
