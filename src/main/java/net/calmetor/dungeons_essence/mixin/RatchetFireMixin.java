/*
 * Hooks the tail of method_57393 on class_1811 so that, after a class_1764 stack fires at least
 * one projectile, the stack's RATCHET_FIRE level and whether it also carries class_1893.field_9108
 * are passed with the shot's speed, divergence and crit flag to
 * RatchetFireManager.tryStartRatchet.
 */
package net.calmetor.dungeons_essence.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.RatchetFireManager;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1811.class)
public abstract class RatchetFireMixin {
    @Inject(method = "method_57393", at = @At("TAIL"))
    private void onShootAll(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack,
                            List<class_1799> projectiles, float speed, float divergence, boolean critical,
                            @Nullable class_1309 target, CallbackInfo ci) {

        // Only crossbows that actually fired something
        if (!(stack.method_7909() instanceof class_1764) || projectiles.isEmpty()) return;

        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        // Nothing happens if RATCHET_FIRE is missing from the registry or the stack's level for it
        // is zero.
        enchantmentRegistry.method_40264(ModEnchantments.RATCHET_FIRE).ifPresent(ratchetEntry -> {
            int level = class_1890.method_8225(ratchetEntry, stack);

            if (level > 0) {
                // Only the first projectile is handed over as the ammo; multishot is passed as a
                // flag instead, and the flag is false when its registry entry is absent.
                class_1799 ammo = projectiles.get(0);
                boolean hasMultishot = enchantmentRegistry.method_40264(class_1893.field_9108)
                        .map(entry -> class_1890.method_8225(entry, stack) > 0)
                        .orElse(false);
                RatchetFireManager.tryStartRatchet(shooter, hand, stack, ammo, speed, divergence, critical, level, hasMultishot);
            }
        });
    }
}
