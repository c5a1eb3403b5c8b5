package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1531;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1531.class)
public abstract class ArmorStandEntityMixin {

    /**
     * Animación de los indicadores de daño MCD (flotan con una gravedad suave y se eliminan tras 20 ticks).
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void dungeons_essence$animateDamageIndicator(CallbackInfo ci) {
        class_1531 self = (class_1531) (Object) this;
        // Only armor stands tagged "mcd_damage_indicator" move here; all others are left
        // unchanged.
        if (self.method_5752().contains("mcd_damage_indicator")) {
            class_243 velocity = self.method_18798();
            self.method_23327(
                self.method_23317() + velocity.field_1352, 
                self.method_23318() + velocity.field_1351, 
                self.method_23321() + velocity.field_1350
            );
            // Reducir velocidad gradualmente y añadir gravedad suave
            double newVelX = velocity.field_1352 * 0.85;
            double newVelZ = velocity.field_1350 * 0.85;
            double newVelY = velocity.field_1351 - 0.05;
            
            self.method_18800(newVelX, newVelY, newVelZ);
            
            // Auto-destrucción tras 1 segundo (20 ticks)
            if (self.field_6012 > 20) {
                self.method_31472();
            }
        }
    }
}
