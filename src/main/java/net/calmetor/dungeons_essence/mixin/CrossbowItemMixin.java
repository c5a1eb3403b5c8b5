/*
 * Changes class_1764 draw and fire behaviour at mixin priority 2000. The pull time returned by
 * method_7775 is rescaled for McdCrossbowItem stacks: active Roll Charge forces 1, and otherwise
 * the base time is divided by the item's draw-speed multiplier combined with the Dual Wielding and
 * Accelerate factors. A method_7836 call adds an Accelerate stack. method_7852 calls
 * player.method_6075 once the rescaled pull time is reached under Automatic or active Roll Charge.
 * After method_7840, the server side consumes Roll Charge. The Accelerate and Roll Charge counters
 * live on the user through AccelerateDataHandler and RollChargeDataHandler.
 */
package net.calmetor.dungeons_essence.mixin;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.McdCrossbowItem;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.ModItems;
import net.calmetor.dungeons_essence.util.AccelerateDataHandler;
import net.calmetor.dungeons_essence.util.AccelerateMath;
import net.calmetor.dungeons_essence.util.RollChargeDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts calculations regarding crossbow reload times and behaviours.
 */
@Mixin(value = class_1764.class, priority = 2000)
public abstract class CrossbowItemMixin {

    /**
     * This is the floor for the rescaled pull time; for example, a base of 25 divided by a
     * multiplier of 30 truncates to 0 and is raised to 1.
     */
    @Unique
    private static final int MIN_PULL_TIME = 1;

    /**
     * Returns true when one hand holds activeStack's item type and the other holds its mapped
     * partner, in either arrangement, and false at once when the type has no partner. Only item
     * types are compared, so activeStack itself need not be the stack in either hand.
     */
    @Unique
    private static boolean mcd_items$hasDualSynergy(class_1657 player, class_1799 activeStack) {
        class_1792 partnerItem = ModItems.DUAL_WIELD_SYNERGIES.get(activeStack.method_7909());
        if (partnerItem == null) return false;
        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();
        boolean mainIsActiveType = mainHand.method_31574(activeStack.method_7909());
        boolean offIsActiveType = offHand.method_31574(activeStack.method_7909());
        return (mainIsActiveType && offHand.method_31574(partnerItem))
                || (offIsActiveType && mainHand.method_31574(partnerItem));
    }

    /**
     * Applies draw-time speed multipliers from Roll Charge, Dual Wielding
     * and Accelerate to the already computed pull time.
     */
    @Inject(method = "method_7775", at = @At("RETURN"), cancellable = true)
    private static void mcd_items$modifyCrossbowPullTime(
            class_1799 stack, class_1309 user, CallbackInfoReturnable<Integer> cir) {

        // Stacks of any other item keep the original return value untouched.
        if (stack.method_7909() instanceof McdCrossbowItem customCrossbow) {
            float speedMultiplier = customCrossbow.getDrawSpeedMultiplier();

            // With a null user only the item's own multiplier applies.
            if (user != null) {
                class_2378<class_1887> registry = user.method_37908()
                        .method_30349()
                        .method_30530(class_7924.field_41265);

                // Roll Charge has highest priority: instant-ready bypasses everything.
                if (user instanceof RollChargeDataHandler rc && rc.mcd_items$getRollChargeTicks() > 0) {
                    Optional<class_6880.class_6883<class_1887>> rollChargeEntry =
                            registry.method_40264(ModEnchantments.ROLL_CHARGE);
                    // Roll Charge needs both positive ticks on the user and the enchantment on
                    // this stack. Its value of 1 bypasses the division and equals MIN_PULL_TIME.
                    if (rollChargeEntry.isPresent()
                            && net.minecraft.class_1890.method_8225(rollChargeEntry.get(), stack) > 0) {
                        cir.setReturnValue(1);
                        return;
                    }
                }

                // Dual Wielding speed bonus.
                Optional<class_6880.class_6883<class_1887>> dualWieldingEntry =
                        registry.method_40264(ModEnchantments.DUAL_WIELDING);
                if (dualWieldingEntry.isPresent() && user instanceof class_1657 player) {
                    if (mcd_items$hasDualSynergy(player, stack)) {
                        // The higher of the two hands' levels counts; level 2 gives 1 + 2 * 0.5 =
                        // 2.0, which halves the pull time.
                        int dualLevel = Math.max(
                                net.minecraft.class_1890.method_8225(dualWieldingEntry.get(), player.method_6047()),
                                net.minecraft.class_1890.method_8225(dualWieldingEntry.get(), player.method_6079()));
                        if (dualLevel > 0) {
                            speedMultiplier *= 1.0f + (dualLevel * 0.5f);
                        }
                    }
                }

                // Accelerate: scale by the level and the current stack count.
                Optional<class_6880.class_6883<class_1887>> accEntry =
                        registry.method_40264(ModEnchantments.ACCELERATE);
                // The Accelerate level comes from the stack, while the stack count comes from the
                // user. Both are passed to AccelerateMath.speedMultiplier, which multiplies into
                // the running factor.
                if (accEntry.isPresent() && user instanceof AccelerateDataHandler accPlayer) {
                    int accLvl = net.minecraft.class_1890.method_8225(accEntry.get(), stack);
                    if (accLvl > 0) {
                        int stacks = accPlayer.mcd_items$getAccelerateStacks();
                        speedMultiplier *= AccelerateMath.speedMultiplier(accLvl, stacks);
                    }
                }
            }

            // A NaN, infinite, zero or negative product would make the division below meaningless,
            // so the factor falls back to 1.0f and the base time stands.
            if (!Float.isFinite(speedMultiplier) || speedMultiplier <= 0.0f) {
                speedMultiplier = 1.0f;
            }

            // Integer truncation rounds down; for example, a base of 25 with a factor of 2.0 gives
            // 12.
            int finalPullTime = Math.max(MIN_PULL_TIME, (int) (cir.getReturnValue() / speedMultiplier));
            cir.setReturnValue(finalPullTime);
        }
    }

    /** Add an Accelerate stack every time the crossbow is fired. */
    @Inject(method = "method_7836", at = @At("HEAD"))
    private void mcd_items$onCrossbowShootAcc(
            class_1937 world, class_1657 user, class_1268 hand,
            CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // Runs at HEAD, before the original method_7836 body, and counts only when
        // class_1764.method_7781 is true for the stack in the given hand.
        class_1799 stack = user.method_5998(hand);
        if (!class_1764.method_7781(stack)) return;
        if (!(user instanceof AccelerateDataHandler accPlayer)) return;
        class_2378<class_1887> registry = world.method_30349()
                .method_30530(class_7924.field_41265);
        registry.method_40264(ModEnchantments.ACCELERATE).ifPresent(e -> {
            if (net.minecraft.class_1890.method_8225(e, stack) > 0) {
                accPlayer.mcd_items$addAccelerateStack();
            }
        });
    }

    /**
     * Auto-releases the crossbow once it is fully drawn when Automatic is
     * equipped or Roll Charge is active.
     */
    @Inject(method = "method_7852", at = @At("HEAD"))
    private void mcd_items$automaticAndRollChargeFire(
            class_1937 world, class_1309 user, class_1799 stack,
            int remainingUseTicks, CallbackInfo ci) {
        // Only class_1657 users are handled, since method_6075 is called on the player.
        if (!(user instanceof class_1657 player)) return;

        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);

        boolean hasAutomatic = registry.method_40264(ModEnchantments.AUTOMATIC)
                .map(e -> net.minecraft.class_1890.method_8225(e, stack) > 0)
                .orElse(false);

        // Roll Charge also auto-fires while it is active.
        boolean hasRollChargeActive = false;
        // Active Roll Charge requires positive ticks and the ROLL_CHARGE enchantment on this
        // stack, matching the rule used in the pull-time hook.
        if (player instanceof RollChargeDataHandler rc && rc.mcd_items$getRollChargeTicks() > 0) {
            hasRollChargeActive = registry.method_40264(ModEnchantments.ROLL_CHARGE)
                    .map(e -> net.minecraft.class_1890.method_8225(e, stack) > 0)
                    .orElse(false);
        }

        if (!hasAutomatic && !hasRollChargeActive) return;

        // timeUsed is clamped at 0; for example, a maxUseTime of 100 with 90 remaining gives 10.
        // pullTime goes through the method_7775 hook above, so the Roll Charge value of 1 and the
        // speed factors apply here too.
        int maxUseTime = stack.method_7935(player);
        int timeUsed = Math.max(0, maxUseTime - remainingUseTicks);
        int pullTime = class_1764.method_7775(stack, player);

        // The call is made only after enough ticks and while method_7781 is still false for the
        // stack.
        if (timeUsed >= pullTime && !class_1764.method_7781(stack)) {
            player.method_6075();
        }
    }

    /** Consume Roll Charge when a Roll Charge crossbow finishes loading while it is active. */
    @Inject(method = "method_7840", at = @At("TAIL"))
    private void mcd_items$consumeRollChargeOnLoad(
            class_1799 stack, class_1937 world, class_1309 user,
            int remainingUseTicks, CallbackInfo ci) {
        // Returns early when world.field_9236 is set or when method_7781 is false for the stack
        // after the original method_7840 has run.
        if (world.field_9236 || !class_1764.method_7781(stack)) return;
        if (!(user instanceof class_1657 player)) return;
        if (!(player instanceof RollChargeDataHandler rc)) return;
        if (rc.mcd_items$getRollChargeTicks() <= 0) return;

        world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.ROLL_CHARGE)
                .ifPresent(e -> {
                    if (net.minecraft.class_1890.method_8225(e, stack) > 0) {
                        // Consumes the charge only when this stack carries ROLL_CHARGE, then plays
                        // field_14703 at the player's position with volume 1.0 and pitch 2.0.
                        rc.mcd_items$consumeRollCharge();
                        world.method_8396(null, player.method_24515(),
                                class_3417.field_14703,
                                net.minecraft.class_3419.field_15248, 1.0f, 2.0f);
                    }
                });
    }
}
