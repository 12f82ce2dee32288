/*
 * Runs before Apoli's useActivePowers server packet handler. For a cursed player it calls
 * PowerHolderComponent.sync and cancels the handler, so the requested active powers are not used.
 * remap = false because both the target class and method keep their own unmapped names.
 */
package com.valnoren.mixin;

import com.valnoren.curse.CurseManager;

import io.github.apace100.apoli.component.PowerHolderComponent;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "io.github.apace100.apoli.networking.ModPacketsC2S", remap = false)
public class OriginsPacketMixin {
    @Inject(method = "useActivePowers", at = @At("HEAD"), cancellable = true, remap = false)
    private static void valnoren$blockActivePowers(MinecraftServer minecraftServer, 
                                                  net.minecraft.class_3222 player, 
                                                  class_3244 handler, 
                                                  class_2540 buf, 
                                                  PacketSender sender, 
                                                  CallbackInfo ci) {
        // A null player skips the check and the handler runs normally.
        if (player != null && CurseManager.isCursed(player)) {
            PowerHolderComponent.sync(player);
            ci.cancel();
        }
    }
}
