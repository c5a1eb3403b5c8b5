/*
 * Skips the clamping in class_1329's method_6165 for the attribute whose translation key is
 * attribute.name.generic.armor and returns the input value unchanged. Every other attribute falls
 * through to the original clamping. The constructor only mirrors class_1320's so the mixin can
 * extend it.
 */
package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1320;
import net.minecraft.class_1329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1329.class)
public abstract class ClampedEntityAttributeMixin extends class_1320 {

    protected ClampedEntityAttributeMixin(String translationKey, double fallback) {
        super(translationKey, fallback);
    }

    @Inject(method = "method_6165", at = @At("HEAD"), cancellable = true)
    private void dungeons_essence$uncapArmorLimit(double value, CallbackInfoReturnable<Double> cir) {
        if (this.method_26830().equals("attribute.name.generic.armor")) {
            // Devolvemos el valor sin limitar para la armadura
            cir.setReturnValue(value);
        }
    }
}
