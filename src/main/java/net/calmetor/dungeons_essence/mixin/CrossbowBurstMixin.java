/*
 * Adds extra shots when method_57393 on class_1811 begins, without cancelling the original call.
 * For a player shooting from hand field_5808, if Dual Wielding is on either the firing stack or
 * offhandStack and offhandStack matches the partner listed in ModItems.DUAL_WIELD_SYNERGIES, it
 * picks a projectile for offhandStack. It then tries RatchetFireManager.tryStartRatchet, and falls
 * back to BurstFireManager.scheduleBurst when no ratchet starts. Separately, a firing stack with
 * Crossbow Burst schedules its own burst from the first projectile. Both paths can run in the same
 * call, with the dual-wield path first.
 */
package net.calmetor.dungeons_essence.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.ModItems;
import net.calmetor.dungeons_essence.util.BurstFireManager;
import net.calmetor.dungeons_essence.util.RatchetFireManager;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts crossbow shooting to schedule a Repeater burst and detect
 * Dual Wielding synergy instantly.
 */
@Mixin(class_1811.class)
public abstract class CrossbowBurstMixin {

    @Inject(method = "method_57393", at = @At("HEAD"))
    private void onShootAll(
            class_3218 world,
            class_1309 shooter,
            class_1268 hand,
            class_1799 stack,
            List<class_1799> projectiles,
            float speed,
            float divergence,
            boolean critical,
            @Nullable class_1309 target,
            CallbackInfo ci) {

        // Only class_1764 stacks with at least one projectile go on; this early return is what
        // lets the later get(0) on the main-hand list never see an empty list.
        if (!(stack.method_7909() instanceof class_1764) || projectiles.isEmpty()) return;

        // The dual-wield path needs a class_1657 shooter because offhandStack and the fallback
        // ammo lookup are called on the player.
        if (hand == class_1268.field_5808 && shooter instanceof class_1657 player) {
            // If DUAL_WIELDING has no registry entry, ifPresent skips the whole dual-wield path.
            world.method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.DUAL_WIELDING)
                    .ifPresent(dualWieldingEntry -> {
                        // partner is null when the firing stack's item has no entry in the synergy
                        // map, and the later check then rejects the pairing.
                        class_1792 partner = ModItems.DUAL_WIELD_SYNERGIES.get(stack.method_7909());
                        class_1799 offhandStack = player.method_6079();
                        // The firing stack is read first and offhandStack only when that gives
                        // zero, so a level on either enables the pairing; for example, 0 on the
                        // firing stack and 2 on offhandStack gives dualLevel 2.
                        int dualLevel = net.minecraft.class_1890.method_8225(dualWieldingEntry, stack);
                        if (dualLevel <= 0) {
                            dualLevel = net.minecraft.class_1890.method_8225(dualWieldingEntry, offhandStack);
                        }
                        if (dualLevel > 0 && partner != null && offhandStack.method_31574(partner)) {
                            class_1799 offhandProjectile = class_1799.field_8037;
                            class_9278 chargedProjectiles = offhandStack.method_57825(
                                    class_9334.field_49649, class_9278.field_49298);
                            // Projectiles already stored on offhandStack under field_49649 take
                            // precedence, and only the first stored entry is used.
                            java.util.List<class_1799> offhandProjectilesList = chargedProjectiles.method_57437();
                            if (!offhandProjectilesList.isEmpty()) {
                                offhandProjectile = offhandProjectilesList.get(0).method_7972();
                            } else {
                                // With nothing stored, the player's method_18808 result supplies
                                // the projectile, and a new class_1802.field_8107 stack is used
                                // when that result is empty.
                                class_1799 fallbackAmmo = player.method_18808(offhandStack);
                                offhandProjectile = fallbackAmmo.method_7960() ? new class_1799(class_1802.field_8107) : fallbackAmmo.method_7972();
                            }
                            if (!offhandProjectile.method_7960()) {
                                // Multishot is read from offhandStack, not from the firing stack,
                                // because the extra shots come from the other hand.
                                boolean hasMultishot = world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_40264(class_1893.field_9108)
                                        .map(entry -> net.minecraft.class_1890.method_8225(entry, offhandStack) > 0)
                                        .orElse(false);
                                // usedRatchet stays false when RATCHET_FIRE is unregistered, its
                                // level on offhandStack is 0, or tryStartRatchet returns false;
                                // each of these leads to the burst fallback.
                                boolean usedRatchet = false;
                                java.util.Optional<class_6880.class_6883<class_1887>> ratchetEntry = world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_40264(ModEnchantments.RATCHET_FIRE);
                                if (ratchetEntry.isPresent()) {
                                    int ratchetLevel = net.minecraft.class_1890.method_8225(ratchetEntry.get(), offhandStack);
                                    if (ratchetLevel > 0) {
                                        usedRatchet = RatchetFireManager.tryStartRatchet(
                                                shooter, class_1268.field_5810, offhandStack, offhandProjectile,
                                                speed, divergence, critical, ratchetLevel, hasMultishot);
                                    }
                                }
                                if (!usedRatchet) {
                                    java.util.Optional<class_6880.class_6883<class_1887>> burstEntry = world.method_30349()
                                            .method_30530(class_7924.field_41265)
                                            .method_40264(ModEnchantments.CROSSBOW_BURST);
                                    // A registered Crossbow Burst passes its offhandStack level,
                                    // or -1 when that level is 0 (level 3 gives 3, level 0 gives
                                    // -1), and divergence is left unchanged.
                                    if (burstEntry.isPresent()) {
                                        int burstLevel = net.minecraft.class_1890.method_8225(burstEntry.get(), offhandStack);
                                        BurstFireManager.scheduleBurst(shooter, offhandStack, offhandProjectile, speed, divergence, critical, burstLevel > 0 ? burstLevel : -1, hasMultishot);
                                    } else {
                                        // Without a registry entry, the burst still goes ahead
                                        // with level -1 and divergence widened by 2.0f.
                                        BurstFireManager.scheduleBurst(shooter, offhandStack, offhandProjectile, speed, divergence + 2.0f, critical, -1, hasMultishot);
                                    }
                                }
                                // The stored list is reset to the same default that was read
                                // above, but only when the projectile came from that list;
                                // fallback ammo leaves offhandStack's component untouched.
                                if (!offhandProjectilesList.isEmpty()) {
                                    offhandStack.method_57379(class_9334.field_49649, class_9278.field_49298);
                                }
                            }
                        }
                    });
        }

        world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.CROSSBOW_BURST)
                .ifPresent(burstEntry -> {
                    // The level comes from the firing stack, and a level of 0 ends this path.
                    int level = net.minecraft.class_1890.method_8225(burstEntry, stack);
                    if (level <= 0) return;
                    // Only trigger the burst from the main-hand shot.
                    if (hand == class_1268.field_5808) {
                        // Only the first projectile is passed to the scheduler, even when the list
                        // holds several.
                        class_1799 ammo = projectiles.get(0);
                        boolean hasMultishot = world.method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(class_1893.field_9108)
                                .map(entry -> net.minecraft.class_1890.method_8225(entry, stack) > 0)
                                .orElse(false);
                        // Unlike the off-hand fallback, this call always passes a positive level
                        // and the unchanged divergence.
                        BurstFireManager.scheduleBurst(shooter, stack, ammo, speed, divergence, critical, level, hasMultishot);
                    }
                });
    }
}
