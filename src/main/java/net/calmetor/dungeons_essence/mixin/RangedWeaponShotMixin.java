package net.calmetor.dungeons_essence.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.EnchantmentEffectHelper;
import net.calmetor.dungeons_essence.util.ShadowFormHandler;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * What a bow or crossbow shot does besides its arrows: shadow form and harped.
 */
@Mixin(class_1811.class)
public abstract class RangedWeaponShotMixin {

    /** Yaw between two neighbouring arrows of the harped fan. */
    @Unique private static final float HARPED_ANGLE = 12.0F;

    @Inject(method = "method_57393", at = @At("TAIL"))
    private void mcd_items$onShootAll(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles,
                                      float speed, float divergence, boolean critical, @Nullable class_1309 target, CallbackInfo ci) {
        // A shot breaks shadow form, as a melee attack does, unless the weapon has shadow barb
        // and the shooter spends one of its charges.
        if (shooter instanceof class_1657 player && player.method_6059(class_1294.field_5905)) {
            if (EnchantmentEffectHelper.level(world, ModEnchantments.SHADOW_BARB, stack) > 0 && player instanceof ShadowFormHandler shadow && shadow.mcd_items$getShadowBarbCharges() > 0) {
                shadow.mcd_items$consumeShadowBarbCharge();
            } else {
                player.method_6016(class_1294.field_5905);
                world.method_14199(class_2398.field_11237, player.method_23317(), player.method_23323(0.5), player.method_23321(), 15, 0.5, 0.5, 0.5, 0.05);
                world.method_8396(null, player.method_24515(), class_3417.field_14941, class_3419.field_15248, 1.0f, 0.5f);
            }
        }

        // Harped: two more arrows per level, fanned out on both sides of the shot. They pass
        // through ArrowItemMixin and cannot be picked up.
        int harped = EnchantmentEffectHelper.level(world, ModEnchantments.HARPED, stack);
        for (int i = 1; i <= harped; i++) {
            for (int side = -1; side <= 1; side += 2) {
                class_1665 arrow = ((class_1744) class_1802.field_8107).method_7702(world, new class_1799(class_1802.field_8107), shooter, stack);
                arrow.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + side * i * HARPED_ANGLE, 0.0F, speed, divergence);
                arrow.method_7439(critical);
                arrow.field_7572 = class_1665.class_1666.field_7594;
                arrow.method_5780("mcd_is_extra_arrow");
                world.method_8649(arrow);
            }
        }
    }
}
