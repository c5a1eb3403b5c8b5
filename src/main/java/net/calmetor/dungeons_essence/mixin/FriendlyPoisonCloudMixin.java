/*
 * Replaces the method_37222 call inside class_1295's method_5773. When a cloud carries the
 * "mcd_friendly_cloud" tag, the call is skipped for the cloud's owner and for any class_1321 whose
 * method_6171 is true for an owning player. Every other target goes through the original call.
 */
package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1295.class)
public abstract class FriendlyPoisonCloudMixin {
    @Redirect(method = "method_5773", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_37222(Lnet/minecraft/class_1293;Lnet/minecraft/class_1297;)Z"))
    private boolean dungeons_essence$preventAllyDamage(class_1309 target, class_1293 effect, class_1297 source) {
        class_1295 cloud = (class_1295) (Object) this;
        // The tag check runs once per target, and untagged clouds always fall through to the
        // original call.
        if (cloud.method_5752().contains("mcd_friendly_cloud")) {
            class_1297 owner = cloud.method_5601();
            if (target == owner) {
                return false;
            }
            // Pets are spared only when the owner is a class_1657; other owners protect only
            // themselves.
            if (owner instanceof class_1657 player && target instanceof class_1321 pet) {
                if (pet.method_6171(player)) {
                    return false;
                }
            }
        }
        return target.method_37222(effect, source);
    }
}
