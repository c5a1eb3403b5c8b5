/*
 * Adds per-player state to class_1657 (a soul count, an accelerate stack counter with its
 * last-shot time, shadow-barb charges and roll-charge ticks) and exposes it through the four
 * handler interfaces. It also hooks four of that class's methods. A static hook appends the mod's
 * attributes to the builder returned by method_26956. A tick hook at the head of method_5773
 * expires accelerate stacks, counts down roll charge, applies regeneration and the HIGHLANDER
 * effects. NBT hooks save and load the soul count under one key, and a hook at the head of
 * method_7324 adds crits, extra damage types, vamp healing and percent-health damage to hits on a
 * living target before handing off to EnchantmentEffectHelper.
 */
package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.ModDataComponentTypes;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.AccelerateDataHandler;
import net.calmetor.dungeons_essence.util.BubbleManager;
import net.calmetor.dungeons_essence.util.EnchantmentEffectHelper;
import net.calmetor.dungeons_essence.util.ModAttributes;
import net.calmetor.dungeons_essence.util.RollChargeDataHandler;
import net.calmetor.dungeons_essence.util.ShadowFormHandler;
import net.calmetor.dungeons_essence.util.SoulDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements SoulDataHandler, AccelerateDataHandler, ShadowFormHandler, RollChargeDataHandler {

    /**
     * Key under which the soul count is both written and read; the two NBT hooks must agree on it
     * for a saved count to come back.
     */
    @Unique private static final String SOULS_NBT_KEY = "McdSouls";

    /**
     * Kept within 0..getMaxSouls() by addSouls and setSouls, but readSoulsFromNbt assigns the
     * stored value directly without that clamp.
     */
    @Unique private int mcdSouls = 0;

    /**
     * Raised by one per mcd_items$addAccelerateStack call and cleared by the tick hook once more
     * than 20 world ticks pass without the timestamp being refreshed.
     */
    @Unique private int mcd_items$accelerateStacks = 0;

    /**
     * World time of the last stack gain, or of the last tick spent using a class_1811 item; the
     * tick hook measures expiry from it.
     */
    @Unique private long mcd_items$lastShotTime = 0L;

    /**
     * Spent one at a time by mcd_items$consumeShadowBarbCharge; the setter stores any value it is
     * given.
     */
    @Unique private int mcd_items$shadowBarbCharges = 0;

    /**
     * Remaining roll-charge ticks; the tick hook lowers it by one per call, and
     * mcd_items$consumeRollCharge zeroes it at once.
     */
    @Unique private int mcd_items$rollChargeTicks = 0;

    @Shadow public abstract float method_7261(float tickDelta);
    @Shadow public abstract void method_7350();

    @Override public int mcd_items$getShadowBarbCharges() { return mcd_items$shadowBarbCharges; }
    @Override public void mcd_items$setShadowBarbCharges(int charges) { mcd_items$shadowBarbCharges = charges; }
    /**
     * The guard means consuming at zero leaves the count at zero instead of going negative.
     */
    @Override public void mcd_items$consumeShadowBarbCharge() { if (mcd_items$shadowBarbCharges > 0) mcd_items$shadowBarbCharges--; }

    @Override public int mcd_items$getRollChargeTicks() { return mcd_items$rollChargeTicks; }
    @Override public void mcd_items$setRollChargeTicks(int ticks) { this.mcd_items$rollChargeTicks = ticks; }
    /**
     * Drops every remaining tick at once rather than decrementing like the shadow-barb charges.
     */
    @Override public void mcd_items$consumeRollCharge() { this.mcd_items$rollChargeTicks = 0; }

    @Override public int getSouls() { return mcdSouls; }
    /**
     * Clamps after adding, so a negative amount subtracts: with 3 souls and amount -5 the sum -2
     * becomes 0, and any sum above getMaxSouls() is cut to that maximum.
     */
    @Override public void addSouls(int amount) { this.mcdSouls = Math.min(getMaxSouls(), Math.max(0, this.mcdSouls + amount)); }
    @Override public void setSouls(int amount) { this.mcdSouls = Math.min(getMaxSouls(), Math.max(0, amount)); }

    /**
     * Reports zero for a negative counter, which only setting through other paths could produce.
     */
    @Override public int mcd_items$getAccelerateStacks() { return Math.max(0, mcd_items$accelerateStacks); }
    /**
     * Stops incrementing at Integer.MAX_VALUE so the counter cannot wrap negative, and stamps the
     * current world time so the tick hook's expiry window restarts from this shot.
     */
    @Override public void mcd_items$addAccelerateStack() { class_1657 self = (class_1657)(Object)this; if (mcd_items$accelerateStacks < Integer.MAX_VALUE) mcd_items$accelerateStacks++; mcd_items$lastShotTime = self.method_37908().method_8510(); }
    @Override public void mcd_items$resetAccelerateStacks() { mcd_items$accelerateStacks = 0; }

    /**
     * Chains method_26867 once per ModAttributes entry on the builder that method_26956 returns,
     * so entities built from it carry these attributes for the method_45325 reads in this class.
     */
    @Inject(method = "method_26956", at = @At("RETURN"))
    private static void dungeons_essence$addCustomAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        cir.getReturnValue()
                .method_26867(ModAttributes.LIFESTEAL)
                .method_26867(ModAttributes.ARMOR_PENETRATION)
                .method_26867(ModAttributes.LETHALITY)
                .method_26867(ModAttributes.CRIT_CHANCE)
                .method_26867(ModAttributes.CRIT_DAMAGE)
                .method_26867(ModAttributes.MAGIC_POWER)
                .method_26867(ModAttributes.MAGIC_RESISTANCE)
                .method_26867(ModAttributes.MAGIC_PENETRATION)
                .method_26867(ModAttributes.MAGIC_LETHALITY)
                .method_26867(ModAttributes.MAGIC_DAMAGE)
                .method_26867(ModAttributes.TRUE_DAMAGE)
                .method_26867(ModAttributes.HEALTH_REGEN)
                .method_26867(ModAttributes.OMNIVAMP)
                .method_26867(ModAttributes.HEAL_AND_SHIELD_POWER);
    }

    /**
     * Runs at the head of method_5773, so all of this happens before the vanilla tick body on
     * every call.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void mcd_items$playerTickLogic(CallbackInfo ci) {
        class_1657 self = (class_1657)(Object)this;
        long worldTime = self.method_37908().method_8510();

        // Accelerate stacks persist while drawing a ranged weapon and expire after one second of not shooting
        if (mcd_items$accelerateStacks > 0) {
            // While method_6115 is true and the item from method_6030 is a class_1811, the stamp
            // is refreshed each tick so stacks survive a long draw. Otherwise stacks reset once
            // worldTime minus the stamp exceeds 20: a stamp at 100 resets at tick 121.
            if (self.method_6115() && self.method_6030().method_7909() instanceof class_1811) mcd_items$lastShotTime = worldTime;
            else if (worldTime - mcd_items$lastShotTime > 20L) mcd_items$resetAccelerateStacks();
        }

        // Counts down by one per tick until zero; nothing in this hook reacts when it reaches
        // zero.
        if (mcd_items$rollChargeTicks > 0) {
            mcd_items$rollChargeTicks--;
            // Particles only on a class_3218 world and only on even remaining counts, so one every
            // other tick, offset by method_43058() - 0.5 on x and z, i.e. up to half a block
            // either way.
            if (self.method_37908() instanceof class_3218 sw && mcd_items$rollChargeTicks % 2 == 0) {
                sw.method_14199(class_2398.field_22246,
                        self.method_23317() + (self.method_59922().method_43058() - 0.5),
                        self.method_23323(0.5),
                        self.method_23321() + (self.method_59922().method_43058() - 0.5), 1, 0.0, 0.05, 0.0, 0.0);
            }
        }

        // Health regeneration once per second on the server
        if (!self.method_37908().field_9236 && self.field_6012 % 20 == 0) {
            // Heals hpRegen scaled by 1 + HEAL_AND_SHIELD_POWER, and only while method_6032 is
            // below method_6063; with regen 2 and power 0.5 the call receives 3.0.
            double hpRegen = self.method_45325(ModAttributes.HEALTH_REGEN);
            if (hpRegen > 0 && self.method_6032() < self.method_6063()) {
                double healPower = self.method_45325(ModAttributes.HEAL_AND_SHIELD_POWER);
                self.method_6025((float)(hpRegen * (1.0 + healPower)));
            }
        }

        // The registry is looked up every tick; if HIGHLANDER is absent, ifPresent skips the whole
        // block.
        class_2378<class_1887> enchantmentRegistry =
                self.method_37908().method_30349().method_30530(class_7924.field_41265);

        enchantmentRegistry.method_40264(ModEnchantments.HIGHLANDER).ifPresent(entry -> {
            int totalLevel = 0;
            // Sums HIGHLANDER levels over every stack from method_5661, so levels on several
            // pieces add together.
            for (class_1799 armorPiece : self.method_5661()) {
                totalLevel += class_1890.method_8225(entry, armorPiece);
            }

            if (totalLevel > 0) {
                // Maps the total to an amplifier from 0 to 2: totals 1 and 2 give 0, 3 and 4 give
                // 1, and 5 or more give 2.
                int amplifier = Math.max(0, Math.min(2, (totalLevel - 1) / 2));
                // A 10-tick effect reapplied on every tick, so it stays active while the total is
                // above zero and lapses within 10 ticks after it drops to zero.
                self.method_6092(new class_1293(
                        class_1294.field_5913, 10, amplifier, false, false, false
                ));

                // Checks both the block at method_24515 and the one above it, so either position
                // counts.
                boolean inPowderSnow = self.method_37908().method_8320(self.method_24515()).method_27852(class_2246.field_27879) ||
                        self.method_37908().method_8320(self.method_24515().method_10084()).method_27852(class_2246.field_27879);

                // Push upward while sinking in powder snow
                if (inPowderSnow && self.method_18798().field_1351 < 0.0) {
                    // Adds 0.08 plus 0.01 per amplifier to vertical velocity, e.g. 0.10 at
                    // amplifier 2, then sets field_6037.
                    self.method_5762(0.0, 0.08 + (0.01 * amplifier), 0.0);
                    self.field_6037 = true;
                }
            }
        });
    }

    /**
     * Writes only a positive count, so a zero count leaves the key absent and the reader then
     * keeps the field's current value.
     */
    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeSoulsToNbt(class_2487 nbt, CallbackInfo ci) { if (mcdSouls > 0) nbt.method_10569(SOULS_NBT_KEY, mcdSouls); }

    /**
     * Loads the stored value as is, without clamping it to 0..getMaxSouls().
     */
    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readSoulsFromNbt(class_2487 nbt, CallbackInfo ci) { if (nbt.method_10545(SOULS_NBT_KEY)) mcdSouls = nbt.method_10550(SOULS_NBT_KEY); }

    /**
     * Head hook on method_7324: every bonus effect runs before the vanilla attack body, and only
     * off the client side, against a class_1309 target for which method_5805 is true.
     */
    @Inject(method = "method_7324", at = @At("HEAD"))
    private void mcd_items$onPlayerAttack(class_1297 targetEntity, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1937 world = player.method_37908();

        if (!world.field_9236 && targetEntity instanceof class_1309 target && target.method_5805()) {

            // Having class_1294.field_5905 when attacking removes it; particles and a sound play
            // only on a class_3218 world.
            if (player.method_6059(class_1294.field_5905)) {
                player.method_6016(class_1294.field_5905);
                if (world instanceof class_3218 sw) {
                    sw.method_14199(class_2398.field_11237, player.method_23317(), player.method_23323(0.5), player.method_23321(), 15, 0.5, 0.5, 0.5, 0.05);
                    world.method_8396(null, player.method_24515(), class_3417.field_14941, class_3419.field_15248, 1.0f, 0.5f);
                }
            }

            // Runs on every qualifying hit, before any of the extra damage below.
            BubbleManager.popBubble(target);
            class_1799 stack = player.method_6047();

            // Base value of class_5134.field_23721; it is rescaled on a crit and then feeds the
            // vamp heal and the enchantment helper.
            double attackDamage = player.method_45325(class_5134.field_23721);

            double critChance = player.method_45325(ModAttributes.CRIT_CHANCE);
            double critDamageMult = player.method_45325(ModAttributes.CRIT_DAMAGE);
            // A roll from field_9229 at or below critChance crits, so a chance of 1 or more always
            // crits. With damage 6 and multiplier 1.5, the extra hit deals 3 and attackDamage
            // becomes 9 for later steps; a multiplier at or below 1 deals no extra hit but still
            // rescales attackDamage.
            if (critChance > 0 && world.field_9229.method_43057() <= critChance) {
                // Tags the target with mcd_is_crit; nothing in this class removes the tag.
                target.method_5780("mcd_is_crit");
                float extraCritDamage = (float)(attackDamage * (critDamageMult - 1.0));
                if (extraCritDamage > 0) {
                    target.method_5643(world.method_48963().method_48802(player), extraCritDamage);
                    // Zeroing field_6008 after each extra method_5643 call lets the next extra hit
                    // in this method land on the same tick; every later extra hit below repeats
                    // the reset.
                    target.field_6008 = 0;
                    if (world instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11208, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.4, 0.4, 0.4, 0.1);
                        world.method_8396(null, player.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.2f, 1.0f);
                    }
                }
                attackDamage *= critDamageMult;
            }

            // A flat amount, independent of attackDamage and the crit roll, dealt with the source
            // from method_48815(player, player).
            double magicDamage = player.method_45325(ModAttributes.MAGIC_DAMAGE);
            if (magicDamage > 0) {
                target.method_5643(world.method_48963().method_48815(player, player), (float)magicDamage);
                target.field_6008 = 0;
                if (world instanceof class_3218 sw) sw.method_14199(class_2398.field_11215, target.method_23317(), target.method_23323(0.5), target.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);
            }

            double trueDamage = player.method_45325(ModAttributes.TRUE_DAMAGE);
            if (trueDamage > 0) {
                // Uses the source from method_48830, which is given no attacker.
                target.method_5643(world.method_48963().method_48830(), (float)trueDamage);
                target.field_6008 = 0;
                if (world instanceof class_3218 sw) sw.method_14199(class_2398.field_11207, target.method_23317(), target.method_23323(0.5), target.method_23321(), 5, 0.2, 0.2, 0.2, 0.05);
            }

            // LIFESTEAL and OMNIVAMP add before scaling: with attackDamage 9, a total of 0.2 and
            // heal power 0.5 the heal is 9 × 0.2 × 1.5 = 2.7. Only attackDamage counts, not the
            // magic, true or percent damage dealt.
            double totalVamp = player.method_45325(ModAttributes.LIFESTEAL) + player.method_45325(ModAttributes.OMNIVAMP);
            if (totalVamp > 0) {
                float healAmount = (float)(attackDamage * totalVamp);
                healAmount *= (float) (1.0 + player.method_45325(ModAttributes.HEAL_AND_SHIELD_POWER));
                player.method_6025(healAmount);
                if (world instanceof class_3218 sw) sw.method_14199(class_2398.field_11201, player.method_23317(), player.method_23318() + 2.0, player.method_23321(), 1, 0.2, 0.2, 0.2, 0.0);
            }

            // Three independent hits read from the held stack's components, as a fraction of the
            // target's max, current and missing health. They run in that order, so current and
            // missing health are read after the earlier hits have landed.
            if (stack.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE)) {
                target.method_5643(world.method_48963().method_48802(player), target.method_6063() * stack.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE));
                target.field_6008 = 0;
            }
            if (stack.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE)) {
                target.method_5643(world.method_48963().method_48802(player), target.method_6032() * stack.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE));
                target.field_6008 = 0;
            }
            if (stack.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)) {
                target.method_5643(world.method_48963().method_48802(player), (target.method_6063() - target.method_6032()) * stack.method_57824(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE));
                target.field_6008 = 0;
            }

            // Hands off with the crit-scaled attackDamage and true as the last argument.
            EnchantmentEffectHelper.applyImpactEnchantments(player, target, stack, attackDamage, true);
        }
    }
}
