package net.calmetor.dungeons_essence.mixin;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.BubbleManager;
import net.calmetor.dungeons_essence.util.BubbleProjectile;
import net.calmetor.dungeons_essence.util.EnchantmentEffectHelper;
import net.calmetor.dungeons_essence.util.GrowingProjectile;
import net.calmetor.dungeons_essence.util.RicochetArrow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Per-arrow enchantment data and the arrow enchantments. Growing, bubble burst and the ricochet
 * levels are copied onto the arrow by ArrowItemMixin and kept in its NBT; every other level is
 * read from the weapon the arrow was shot from, so an arrow without a weapon only keeps its own
 * levels.
 */
@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin extends class_1676 implements GrowingProjectile, BubbleProjectile, RicochetArrow {

    // Growing: the scale rises by this much per level for each tick of flight, up to GROWING_TICKS.
    // At level 3 a 20-tick flight hits 2.5 times as hard.
    @Unique private static final float GROWING_RATE_PER_LEVEL = 0.025F;
    @Unique private static final int GROWING_TICKS = 20;
    @Unique private static final int BUBBLE_TICKS_PER_LEVEL = 40;
    @Unique private static final float BUBBLE_POP_DAMAGE_PER_LEVEL = 2.0F;
    @Unique private static final float RICOCHET_CHANCE_PER_LEVEL = 0.2F;
    @Unique private static final double RICOCHET_RANGE = 8.0;
    @Unique private static final float EXPLODING_ARROW_POWER_PER_LEVEL = 0.5F;
    @Unique private static final float CHAIN_REACTION_CHANCE_PER_LEVEL = 0.1F;
    @Unique private static final int CHAIN_REACTION_ARROWS = 5;
    @Unique private static final double CHAIN_REACTION_LIFT = 0.1;
    @Unique private static final int POISON_TRAIL_INTERVAL = 2;
    @Unique private static final float POISON_TRAIL_RADIUS = 1.5F;
    @Unique private static final int POISON_TRAIL_CLOUD_TICKS = 60;
    @Unique private static final int POISON_TRAIL_EFFECT_TICKS = 60;
    @Unique private static final double WIND_PULL_SPEED_PER_LEVEL = 0.4;
    @Unique private static final double WIND_PULL_LIFT = 0.1;
    // Harpooned arrows keep the drag they have in air.
    @Unique private static final float HARPOONED_WATER_DRAG = 0.99F;
    @Unique private static final double HUNTERS_PROMISE_RANGE = 32.0;
    @Unique private static final int HUNTERS_PROMISE_MARK_TICKS_PER_LEVEL = 60;
    @Unique private static final float SUPERCHARGE_DAMAGE_PER_LEVEL = 0.25F;
    @Unique private static final double SUPERCHARGE_KNOCKBACK_PER_LEVEL = 0.5;

    @Unique private int mcd_items$growingLevel = 0;
    @Unique private int mcd_items$flightTicks = 0;
    @Unique private int mcd_items$bubbleBurstLevel = 0;
    @Unique private int mcd_items$ricochetLevel = 0;
    @Unique private int mcd_items$reliableRicochetLevel = 0;
    @Unique private int mcd_items$ricochetBounces = 0;
    @Unique private final Set<UUID> mcd_items$hitEntities = new HashSet<>();

    @Shadow public abstract boolean method_7443();
    @Shadow public abstract class_1799 method_59958();

    protected PersistentProjectileEntityMixin(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    @Override public int getGrowingLevel() { return mcd_items$growingLevel; }
    @Override public void setGrowingLevel(int level) { mcd_items$growingLevel = level; }
    /**
     * 1.0 without the enchantment; the client computes the same value from the synced level and
     * its own flight ticks.
     */
    @Override public float getGrowingScale() { return 1.0F + mcd_items$growingLevel * GROWING_RATE_PER_LEVEL * Math.min(mcd_items$flightTicks, GROWING_TICKS); }

    @Override public int getBubbleBurstLevel() { return mcd_items$bubbleBurstLevel; }
    @Override public void setBubbleBurstLevel(int level) { mcd_items$bubbleBurstLevel = level; }

    @Override public int getRicochetLevel() { return mcd_items$ricochetLevel; }
    @Override public void setRicochetLevel(int level) { mcd_items$ricochetLevel = level; }
    @Override public int getReliableRicochetLevel() { return mcd_items$reliableRicochetLevel; }
    @Override public void setReliableRicochetLevel(int level) { mcd_items$reliableRicochetLevel = level; }
    @Override public int getRicochetBounces() { return mcd_items$ricochetBounces; }
    @Override public void setRicochetBounces(int bounces) { mcd_items$ricochetBounces = bounces; }
    @Override public Set<UUID> getHitEntities() { return mcd_items$hitEntities; }
    @Override public void addHitEntity(UUID entityId) { mcd_items$hitEntities.add(entityId); }
    @Override public void copyHitEntities(Set<UUID> entityIds) { mcd_items$hitEntities.addAll(entityIds); }

    /**
     * The level of an enchantment on the weapon the arrow was shot from; 0 without a weapon.
     */
    @Unique
    private int mcd_items$level(class_5321<class_1887> key) {
        class_1799 weapon = method_59958();
        return weapon == null ? 0 : EnchantmentEffectHelper.level(method_37908(), key, weapon);
    }

    /**
     * Entities in the hit set are never hit again, so a bounced or split arrow starting inside
     * the mob it came from flies on through it.
     */
    @Inject(method = "method_26958", at = @At("RETURN"), cancellable = true)
    private void mcd_items$skipHitEntities(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        if (mcd_items$hitEntities.contains(entity.method_5667())) cir.setReturnValue(false);
    }

    /**
     * Runs only after a tick in which the arrow is still flying; ticks that hit the ground or end
     * in a hit return before it.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void mcd_items$onFlightTick(CallbackInfo ci) {
        mcd_items$flightTicks++;

        // Poison trail: a friendly poison cloud every POISON_TRAIL_INTERVAL ticks of flight.
        if (method_37908().field_9236 || mcd_items$flightTicks % POISON_TRAIL_INTERVAL != 0 || !(method_24921() instanceof class_1309 owner)) return;
        int poisonTrail = mcd_items$level(ModEnchantments.POISON_TRAIL);
        if (poisonTrail > 0) {
            class_1295 cloud = new class_1295(method_37908(), method_23317(), method_23318(), method_23321());
            cloud.method_5607(owner);
            cloud.method_5603(POISON_TRAIL_RADIUS);
            cloud.method_5604(POISON_TRAIL_CLOUD_TICKS);
            cloud.method_5610(new class_1293(class_1294.field_5899, POISON_TRAIL_EFFECT_TICKS, poisonTrail - 1));
            // FriendlyPoisonCloudMixin spares the owner and the owner's pets inside this cloud.
            cloud.method_5780("mcd_friendly_cloud");
            method_37908().method_8649(cloud);
        }
    }

    @Inject(method = "method_7436", at = @At("RETURN"), cancellable = true)
    private void mcd_items$harpoonedDrag(CallbackInfoReturnable<Float> cir) {
        if (mcd_items$level(ModEnchantments.HARPOONED) > 0) cir.setReturnValue(HARPOONED_WATER_DRAG);
    }

    /**
     * Growing and supercharge scale the damage of the hit itself. The impact enchantments of a
     * player's arrow run on a living target just before that damage lands, as a melee hit's run
     * before the swing's, so their extra hits land in full and the overkill of a killing arrow
     * is known to Shared Pain.
     */
    @Redirect(method = "method_7454", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_5643(Lnet/minecraft/class_1282;F)Z"))
    private boolean mcd_items$hit(class_1297 entity, class_1282 source, float amount) {
        amount *= getGrowingScale();
        // A full draw sets the critical flag (crossbows always set it), which is what
        // supercharge asks for.
        int supercharge = method_7443() ? mcd_items$level(ModEnchantments.SUPERCHARGE) : 0;
        amount *= 1.0F + SUPERCHARGE_DAMAGE_PER_LEVEL * supercharge;
        if (!(entity instanceof class_1309 target && target.method_5805() && method_24921() instanceof class_1657 player && method_59958() != null)) {
            return entity.method_5643(source, amount);
        }
        EnchantmentEffectHelper.applyImpactEnchantments(player, target, method_59958(), amount, false);
        // A target the extra hits killed still counts as hit, so the arrow's own hit effects follow.
        return target.method_5643(source, amount) || !target.method_5805();
    }

    /**
     * method_7450 runs once the hit has damaged a living target, or its impact enchantments
     * killed it, on the server.
     */
    @Inject(method = "method_7450", at = @At("HEAD"))
    private void mcd_items$onArrowHit(class_1309 target, CallbackInfo ci) {
        if (!(method_37908() instanceof class_3218 world)) return;
        class_1297 owner = method_24921();
        mcd_items$hitEntities.add(target.method_5667());
        class_243 center = target.method_5829().method_1005();

        if (mcd_items$bubbleBurstLevel > 0) {
            BubbleManager.trapInBubble(target, BUBBLE_TICKS_PER_LEVEL * mcd_items$bubbleBurstLevel, BUBBLE_POP_DAMAGE_PER_LEVEL * mcd_items$bubbleBurstLevel);
        }

        // The blast is the shooter's, so it does not hurt the shooter and its kills are theirs.
        int exploding = mcd_items$level(ModEnchantments.EXPLODING_ARROW);
        if (exploding > 0) {
            world.method_8437(owner != null ? owner : this, center.field_1352, center.field_1351, center.field_1350, EXPLODING_ARROW_POWER_PER_LEVEL * exploding, class_1937.class_7867.MOB);
        }

        // Split arrows are tagged as extra arrows and never split again.
        int chainReaction = mcd_items$level(ModEnchantments.CHAIN_REACTION);
        if (chainReaction > 0 && owner instanceof class_1309 shooter && !method_5752().contains("mcd_is_extra_arrow")
                && world.field_9229.method_43057() < CHAIN_REACTION_CHANCE_PER_LEVEL * chainReaction) {
            for (int i = 0; i < CHAIN_REACTION_ARROWS; i++) {
                double angle = 2.0 * Math.PI * i / CHAIN_REACTION_ARROWS;
                mcd_items$launch(shooter, center, new class_243(Math.cos(angle), CHAIN_REACTION_LIFT, Math.sin(angle))).method_5780("mcd_is_extra_arrow");
            }
        }

        // Wind pull replaces the hit's knockback with a pull towards the shooter.
        int windPull = mcd_items$level(ModEnchantments.WIND_PULL);
        if (windPull > 0 && owner != null) {
            class_243 pull = owner.method_19538().method_1020(target.method_19538()).method_1029().method_1021(WIND_PULL_SPEED_PER_LEVEL * windPull);
            target.method_18800(pull.field_1352, WIND_PULL_LIFT, pull.field_1350);
            target.field_6037 = true;
        }

        // Hunter's promise: the shooter's tamed pets nearby take the hit mob as their target,
        // which glows while marked.
        int huntersPromise = mcd_items$level(ModEnchantments.HUNTERS_PROMISE);
        if (huntersPromise > 0 && owner instanceof class_1657 player) {
            target.method_6092(new class_1293(class_1294.field_5912, HUNTERS_PROMISE_MARK_TICKS_PER_LEVEL * huntersPromise, 0));
            for (class_1321 pet : world.method_8390(class_1321.class, player.method_5829().method_1014(HUNTERS_PROMISE_RANGE), pet -> pet.method_6171(player) && pet != target)) {
                pet.method_5980(target);
            }
        }

        // Supercharge knocks the mob back along the arrow's flight, on top of the usual knockback.
        int supercharge = method_7443() ? mcd_items$level(ModEnchantments.SUPERCHARGE) : 0;
        if (supercharge > 0) {
            target.method_6005(SUPERCHARGE_KNOCKBACK_PER_LEVEL * supercharge, -method_18798().field_1352, -method_18798().field_1350);
        }

        mcd_items$ricochet(world, owner, target, center);
    }

    /**
     * A fully drawn reliable ricochet arrow always bounces, up to its level plus one times; a
     * ricochet arrow bounces once, by chance. The bounce flies from the hit mob to the nearest
     * other non-passive mob (players and the damage indicators' armour stands are none) not yet
     * hit, carrying the hit set and the bounce count on.
     */
    @Unique
    private void mcd_items$ricochet(class_3218 world, class_1297 owner, class_1309 target, class_243 center) {
        boolean reliable = mcd_items$reliableRicochetLevel > 0 && method_7443();
        int maxBounces = reliable ? mcd_items$reliableRicochetLevel + 1 : 1;
        if (!(owner instanceof class_1309 shooter) || mcd_items$ricochetBounces >= maxBounces) return;
        if (!reliable && (mcd_items$ricochetLevel <= 0 || world.field_9229.method_43057() >= RICOCHET_CHANCE_PER_LEVEL * mcd_items$ricochetLevel)) return;

        world.method_8390(class_1308.class, target.method_5829().method_1014(RICOCHET_RANGE), e -> e != target && e != owner && e.method_5805()
                        && !(e instanceof class_1296) && !mcd_items$hitEntities.contains(e.method_5667()))
                .stream().min(Comparator.comparingDouble(e -> e.method_5739(target))).ifPresent(next -> {
                    class_1665 bounce = mcd_items$launch(shooter, center, next.method_5829().method_1005().method_1020(center));
                    ((RicochetArrow) bounce).setRicochetBounces(mcd_items$ricochetBounces + 1);
                });
    }

    /**
     * Shoots a new arrow from a point, as the same weapon would (ArrowItemMixin copies its damage
     * and levels), with this arrow's speed, critical flag and hit set. It cannot be picked up.
     */
    @Unique
    private class_1665 mcd_items$launch(class_1309 shooter, class_243 from, class_243 direction) {
        class_1665 arrow = ((class_1744) class_1802.field_8107).method_7702(method_37908(), new class_1799(class_1802.field_8107), shooter, method_59958());
        arrow.method_5814(from.field_1352, from.field_1351, from.field_1350);
        arrow.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, (float) method_18798().method_1033(), 1.0F);
        arrow.method_7439(method_7443());
        arrow.field_7572 = class_1665.class_1666.field_7594;
        ((RicochetArrow) arrow).copyHitEntities(mcd_items$hitEntities);
        method_37908().method_8649(arrow);
        return arrow;
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void mcd_items$writeNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("mcd_items$growingLevel", mcd_items$growingLevel);
        nbt.method_10569("mcd_items$bubbleBurstLevel", mcd_items$bubbleBurstLevel);
        nbt.method_10569("mcd_items$ricochetLevel", mcd_items$ricochetLevel);
        nbt.method_10569("mcd_items$reliableRicochetLevel", mcd_items$reliableRicochetLevel);
        nbt.method_10569("mcd_items$ricochetBounces", mcd_items$ricochetBounces);
        // The hit set is stored as its UUIDs joined by commas.
        nbt.method_10582("mcd_items$hitEntities", String.join(",", mcd_items$hitEntities.stream().map(UUID::toString).toList()));
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void mcd_items$readNbt(class_2487 nbt, CallbackInfo ci) {
        mcd_items$growingLevel = nbt.method_10550("mcd_items$growingLevel");
        mcd_items$bubbleBurstLevel = nbt.method_10550("mcd_items$bubbleBurstLevel");
        mcd_items$ricochetLevel = nbt.method_10550("mcd_items$ricochetLevel");
        mcd_items$reliableRicochetLevel = nbt.method_10550("mcd_items$reliableRicochetLevel");
        mcd_items$ricochetBounces = nbt.method_10550("mcd_items$ricochetBounces");
        mcd_items$hitEntities.clear();
        for (String id : nbt.method_10558("mcd_items$hitEntities").split(",")) {
            if (!id.isEmpty()) mcd_items$hitEntities.add(UUID.fromString(id));
        }
    }
}
