/*
 * Changes how bows draw and fire for players through two injections into method_7840. At its head,
 * the remaining-ticks argument is rewritten so the bow counts as drawn faster. Roll Charge can
 * force a full draw, while the item's own multiplier, dual-wield synergy and Accelerate stacks
 * scale the ticks already used. At its tail, a charged shot adds one Accelerate stack. When
 * multishot is present and field_9236 is false, two extra arrows are spawned 10 degrees either
 * side of the player's facing. Roll Charge and Accelerate take effect only for users that
 * implement their data handler interfaces.
 */
package net.calmetor.dungeons_essence.mixin;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.McdBowItem;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.ModItems;
import net.calmetor.dungeons_essence.util.AccelerateDataHandler;
import net.calmetor.dungeons_essence.util.AccelerateMath;
import net.calmetor.dungeons_essence.util.RollChargeDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1753.class, priority = 2000)
public abstract class BowItemMixin {

    /**
     * The number of use ticks treated as a complete draw; the Roll Charge branch subtracts it from
     * the max use time.
     */
    @Unique
    private static final int FULL_DRAW_TICKS = 20;

    /**
     * Minimum charge (in ticks) to apply one Accelerate stack.
     * Prevents free tapping — only real charge counts.
     */
    @Unique
    private static final int MIN_ACCELERATE_DRAW_TICKS = 3;

    @Unique
    private static final float MULTISHOT_ANGLE_OFFSET = 10.0F;

    /**
     * Whether the player holds the active item in one hand and its dual-wield partner in the other.
     */
    @Unique
    private static boolean mcd_items$hasDualSynergy(final class_1657 player, final class_1799 activeStack) {
        // Items with no partner entry in DUAL_WIELD_SYNERGIES never get the synergy.
        final class_1792 partnerItem = ModItems.DUAL_WIELD_SYNERGIES.get(activeStack.method_7909());
        if (partnerItem == null) {
            return false;
        }
        final class_1799 mainHand = player.method_6047();
        final class_1799 offHand = player.method_6079();
        final boolean mainIsActiveType = mainHand.method_31574(activeStack.method_7909());
        final boolean offIsActiveType = offHand.method_31574(activeStack.method_7909());
        // True when one hand holds the active item type and the other hand its partner, in either
        // arrangement. Two copies of the active item count only if the item is listed as its own
        // partner.
        return (mainIsActiveType && offHand.method_31574(partnerItem)) || (offIsActiveType && mainHand.method_31574(partnerItem));
    }

    @ModifyVariable(method = "method_7840", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private int mcd_items$modifyUseTicks(final int remainingUseTicks, final class_1799 stack, final class_1937 world, final class_1309 user) {
        if (!(stack.method_7909() instanceof McdBowItem mcdBowItem) || !(user instanceof final class_1657 player)) {
            return remainingUseTicks;
        }

        final int maxUseTime = stack.method_7935(user);
        // Clamped at zero so a remaining count larger than the max cannot produce negative use.
        final int ticksUsed = Math.max(0, maxUseTime - remainingUseTicks);
        float multiplier = mcdBowItem.getDrawSpeedMultiplier();
        final class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);

        // Roll Charge instant-release: if the player has an active Roll Charge window and
        // the bow has the enchantment, consume the charge and treat the bow as fully drawn.
        if (player instanceof RollChargeDataHandler rc
                && rc.mcd_items$getRollChargeTicks() > 0) {
            Optional<class_6880.class_6883<class_1887>> rollChargeEntryOpt = registry.method_40264(ModEnchantments.ROLL_CHARGE);
            if (rollChargeEntryOpt.isPresent()) {
                int rcLevel = class_1890.method_8225(rollChargeEntryOpt.get(), stack);
                if (rcLevel > 0) {
                    rc.mcd_items$consumeRollCharge();
                    if (!world.field_9236) {
                        world.method_8396(null, player.method_24515(),
                                class_3417.field_14703,
                                class_3419.field_15248, 1.0f, 2.0f);
                    }
                    // Returning max minus 20 makes the original method see exactly 20 ticks used,
                    // however long the player actually held. The dual-wield and Accelerate scaling
                    // below is skipped in this case. The charge is consumed on both sides; only
                    // the sound depends on field_9236 being false.
                    return maxUseTime - FULL_DRAW_TICKS;
                }
            }
        }
        
        Optional<class_6880.class_6883<class_1887>> dualWieldingEntry = registry.method_40264(ModEnchantments.DUAL_WIELDING);
        if (dualWieldingEntry.isPresent() && mcd_items$hasDualSynergy(player, stack)) {
            final var dualWielding = dualWieldingEntry.get();
            final int dualLevel = Math.max(
                class_1890.method_8225(dualWielding, player.method_6047()),
                class_1890.method_8225(dualWielding, player.method_6079())
            );
            if (dualLevel > 0) {
                // Each level adds 50%, and the higher level across the two hands is used. For
                // example, level 2 gives 1 + 2 × 0.5 = 2.0, which doubles the effective ticks.
                multiplier *= 1.0f + (dualLevel * 0.5f);
            }
        }

        // Accelerate: scale the draw speed by the accumulated stacks
        if (user instanceof AccelerateDataHandler acc) {
            Optional<class_6880.class_6883<class_1887>> accEntry = registry.method_40264(ModEnchantments.ACCELERATE);
            if (accEntry.isPresent()) {
                int lvl = class_1890.method_8225(accEntry.get(), stack);
                if (lvl > 0) {
                    int stacks = acc.mcd_items$getAccelerateStacks();
                    if (stacks > 0) {
                        multiplier *= AccelerateMath.speedMultiplier(lvl, stacks);
                    }
                }
            }
        }
        
        // Falls back to 1.0 when the combined product is NaN, infinite or non-positive, so the
        // tick count below stays in range.
        if (!Float.isFinite(multiplier) || multiplier <= 0.0f) {
            multiplier = 1.0f;
        }
        
        // With 8 ticks used and a multiplier of 2.5, (int) 20.0 = 20, so the method sees max − 20,
        // a full draw. The cast truncates, so 7 × 1.5 = 10.5 becomes 10.
        final int modifiedTicks = (int) (ticksUsed * multiplier);
        return maxUseTime - modifiedTicks;
    }

    @Inject(method = "method_7840", at = @At("TAIL"))
    private void mcd_items$onBowFired(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!(user instanceof class_1657 player)) {
            return;
        }

        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);

        // ── Accelerate: add one stack on every fire, but only if the player
        //   actually charged the bow for at least MIN_ACCELERATE_DRAW_TICKS.
        //   A tap-fire (< MIN_ACCELERATE_DRAW_TICKS ticks of use) is ignored
        //   to prevent free stacking via rapid tapping.
        if (user instanceof AccelerateDataHandler acc) {
            registry.method_40264(ModEnchantments.ACCELERATE).ifPresent(e -> {
                if (class_1890.method_8225(e, stack) <= 0) return;
                // ticksUsed = how long the player actually held right-click (remainingUseTicks
                // holds the scaled draw time by now)
                int ticksUsed = Math.max(0, stack.method_7935(user) - user.method_6014());
                if (ticksUsed < MIN_ACCELERATE_DRAW_TICKS) return; // tap — no stack
                acc.mcd_items$addAccelerateStack();
            });
        }

        // ── Multishot spawning ──
        if (!world.field_9236) {
            registry.method_40264(class_1893.field_9108).ifPresent(multishot -> {
                if (class_1890.method_8225(multishot, stack) <= 0) {
                    return;
                }

                // Unlike the Accelerate check, this uses the already scaled remainingUseTicks, so
                // draw-speed bonuses also raise the extra arrows' pull progress and speed.
                int ticksUsed = Math.max(0, stack.method_7935(user) - remainingUseTicks);
                float pullProgress = class_1753.method_7722(ticksUsed);
                if (pullProgress < 0.1F) {
                    return;
                }

                // When no ammo is found, a fresh arrow stack is used instead. ammoStack is only
                // passed to arrow creation, and nothing is taken from the player's inventory here.
                class_1799 ammoStack = player.method_18808(stack);
                if (ammoStack.method_7960()) {
                    ammoStack = new class_1799(class_1802.field_8107);
                }

                class_1744 arrowItem = (class_1744) (
                    ammoStack.method_7909() instanceof class_1744 ? ammoStack.method_7909() : class_1802.field_8107);

                // i takes only −1 and 1, giving two arrows at yaw −10 and +10 degrees around the
                // player's facing.
                for (int i = -1; i <= 1; i += 2) {
                    class_1665 extraArrow = arrowItem.method_7702(world, ammoStack, player, stack);
                    float angleOffset = MULTISHOT_ANGLE_OFFSET * i;

                    extraArrow.method_24919(player, player.method_36455(), player.method_36454() + angleOffset, 0.0F, pullProgress * 3.0F, 1.0F);

                    if (pullProgress == 1.0F) {
                        extraArrow.method_7439(true);
                    }

                    // Adds 1.5 × pull progress on top of the damage set at creation, so a full
                    // draw adds 1.5.
                    extraArrow.method_7438(extraArrow.method_7448() + pullProgress * 1.5D);
                    extraArrow.field_7572 = class_1665.class_1666.field_7594;
                    extraArrow.method_5780("mcd_is_extra_arrow");

                    world.method_8396(null, player.method_24515(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
                    world.method_8649(extraArrow);
                }
            });
        }
    }
}
