/*
 * After an arrow item creates its projectile, copies the firing weapon's ranged damage into the
 * arrow and tags the arrow with the weapon's levels of four custom enchantments. Each enchantment
 * is looked up in the world's enchantment registry. A step is skipped when the entry is missing,
 * when its level on the weapon is zero, or when the arrow does not implement the matching
 * interface. Ricochet and reliable ricochet both go through the RicochetArrow interface. Nothing
 * is changed when no weapon stack is passed.
 */
package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.BubbleProjectile;
import net.calmetor.dungeons_essence.util.GrowingProjectile;
import net.calmetor.dungeons_essence.util.McdRangedWeapon;
import net.calmetor.dungeons_essence.util.RicochetArrow;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1744.class)
public class ArrowItemMixin {

    /**
     * After the arrow is created, apply its stats from the bow's attributes (Damage).
     */
    @Inject(method = "method_7702", at = @At("RETURN"))
    private void onArrowCreated(class_1937 world, class_1799 stack, class_1309 shooter, @Nullable class_1799 weapon, CallbackInfoReturnable<class_1665> cir) {
        // Without a weapon there is nothing to read damage or enchantment levels from, so the
        // arrow keeps the values the creating method gave it.
        if (weapon == null) {
            return;
        }

        class_1665 arrow = cir.getReturnValue();

        // Calculate damages stats based on the bow's weapons attributes
        if (weapon.method_7909() instanceof final McdRangedWeapon mcdWeapon) {
            // The weapon's ranged damage is divided by three, so a weapon reporting 9 sets the
            // arrow's value to 3.0. Non-McdRangedWeapon items leave the damage untouched.
            arrow.method_7438(mcdWeapon.getRangedDamage() / 3.0F);
        }

        // Get the growing enchantment level on the bow
        world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.GROWING).ifPresent(growingEntry -> {
            // The level is read from the weapon stack, not the arrow stack, so the enchantment has
            // to sit on the bow to take effect.
            int growingLevel = class_1890.method_8225(growingEntry, weapon);

            if (growingLevel > 0 && arrow instanceof GrowingProjectile growingProjectile) {
                growingProjectile.setGrowingLevel(growingLevel);
            }
        });

        // Get the bubble burst enchantment level on the bow
        world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.BUBBLE_BURST).ifPresent(bubbleEntry -> {
            int bubbleLevel = class_1890.method_8225(bubbleEntry, weapon);

            if (bubbleLevel > 0 && arrow instanceof BubbleProjectile bubbleProjectile) {
                bubbleProjectile.setBubbleBurstLevel(bubbleLevel);
            }
        });

        // Get the ricochet enchantment levels on the bow
        world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.RICOCHET).ifPresent(ricochetEntry -> {
            int ricochetLevel = class_1890.method_8225(ricochetEntry, weapon);
            // Ricochet and reliable ricochet are set independently, so one arrow can carry both
            // levels at once.
            if (ricochetLevel > 0 && arrow instanceof RicochetArrow ricochetArrow) {
                ricochetArrow.setRicochetLevel(ricochetLevel);
            }
        });

        // Get the reliable ricochet enchantment levels on the bow
        world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.RELIABLE_RICOCHET).ifPresent(reliableRicochetEntry -> {
            int reliableRicochetLevel = class_1890.method_8225(reliableRicochetEntry, weapon);
            if (reliableRicochetLevel > 0 && arrow instanceof RicochetArrow ricochetArrow) {
                ricochetArrow.setReliableRicochetLevel(reliableRicochetLevel);
            }
        });
    }
}
