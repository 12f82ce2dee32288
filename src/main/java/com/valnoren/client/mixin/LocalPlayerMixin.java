/*
 * Two client-only hooks on class_746 ask ProvokeClientHandler about the instance's method_5667
 * value. While it is provoked, method_6007 is skipped after its input fields are cleared, and each
 * method_5773 call first copies stored values back over current ones. When it is not provoked,
 * both methods run untouched.
 */
package com.valnoren.client.mixin;

import com.valnoren.client.ProvokeClientHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class LocalPlayerMixin {

    @Shadow
    public class_744 field_3913;

    @Inject(method = "method_6007", at = @At("HEAD"), cancellable = true)
    private void valnoren$stopMovement(CallbackInfo ci) {
        class_746 self = (class_746) (Object) this;
        if (ProvokeClientHandler.isClientProvoked(self.method_5667())) {
            // These four field_3913 values are set to zero or false before cancelling, so none of
            // them stays nonzero or true while method_6007 is skipped.
            this.field_3913.field_3905 = 0.0F;
            this.field_3913.field_3907 = 0.0F;
            this.field_3913.field_3904 = false;
            this.field_3913.field_3903 = false;
            ci.cancel();
        }
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void valnoren$stopLook(CallbackInfo ci) {
        class_746 self = (class_746) (Object) this;
        if (ProvokeClientHandler.isClientProvoked(self.method_5667())) {
            // This hook does not cancel, so method_5773 still runs in full after these values are
            // reset from field_5982, field_6004 and field_6259.
            self.method_36456(self.field_5982);
            self.method_36457(self.field_6004);
            self.field_6241 = self.field_6259;
        }
    }
}
