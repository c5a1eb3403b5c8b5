package net.calmetor.dungeons_essence.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.ToIntFunction;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1543;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4466;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.ModAttackCallback;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.ModItems;
import net.calmetor.dungeons_essence.network.SoulSyncPayload;

/**
 * On-hit effects of the mod's enchantments, for a melee hit (melee true) or a projectile hit, and
 * their kill effects. Enchantments whose definitions only go on melee weapons act on melee hits
 * alone. Bonus damage is measured against the crit-scaled attack damage it is given, and a chance
 * "per level" of 0.1 gives 30% at level 3.
 */
public class EnchantmentEffectHelper {

    private static final float COMMITTED_BONUS_PER_LEVEL = 0.5f;       // times the share of health the target has lost
    private static final float CRITICAL_HIT_CHANCE_PER_LEVEL = 0.1f;
    private static final float CRITICAL_HIT_BONUS = 2.0f;              // a critical hit deals triple damage
    private static final float AMBUSH_BONUS_PER_LEVEL = 0.75f;
    private static final float ILLAGERS_BANE_BONUS_PER_LEVEL = 0.5f;
    private static final float ECHO_CHANCE_PER_LEVEL = 0.1f;
    private static final long ECHO_COOLDOWN_TICKS = 20L;
    private static final float VOID_STRIKE_BONUS_PER_LEVEL = 0.5f;     // reached after waiting the full charge
    private static final float VOID_STRIKE_FULL_CHARGE_TICKS = 100.0f;
    private static final float ENIGMA_RESONATOR_CHANCE_PER_LEVEL = 0.1f; // with a full soul bar; scaled by souls held
    private static final float ABSORPTION_RELEASE_PER_LEVEL = 1.0f / 3.0f; // level 3 unleashes all it absorbed
    private static final float DYNAMO_DAMAGE_PER_STACK_PER_LEVEL = 0.5f;
    private static final float DUAL_WIELDING_BONUS_PER_LEVEL = 0.2f;
    private static final float RAPIER_FLURRY_STRIKE_SHARE = 0.25f;     // one extra strike per level
    private static final float SOUL_SIPHON_CHANCE_PER_LEVEL = 0.1f;
    private static final int SOUL_SIPHON_SOULS = 3;
    private static final int FREEZING_TICKS = 60;
    private static final float STUNNING_CHANCE_PER_LEVEL = 0.1f;
    private static final int STUNNING_TICKS = 40;
    private static final int STUNNING_AMPLIFIER = 9;                   // slowness and weakness this strong leave a mob still and harmless
    private static final int WEAKENING_TICKS = 100;
    private static final double WEAKENING_RADIUS = 4.0;
    private static final float CHAINS_CHANCE_PER_LEVEL = 0.1f;
    private static final double CHAINS_RADIUS = 4.0;
    private static final int CHAINS_TICKS = 60;
    private static final int CHAINS_SLOWNESS_AMPLIFIER = 3;
    private static final double CHAINS_PULL = 0.5;
    private static final int GRAVITY_TICKS_PER_LEVEL = 20;
    private static final float POISON_CLOUD_CHANCE_PER_LEVEL = 0.1f;
    private static final float POISON_CLOUD_RADIUS = 3.0f;
    private static final int POISON_CLOUD_TICKS = 100;
    private static final int POISON_TICKS = 60;
    private static final float RADIANCE_CHANCE_PER_LEVEL = 0.1f;
    private static final double RADIANCE_RADIUS = 5.0;
    private static final float RADIANCE_HEAL = 4.0f;
    private static final float THUNDERING_CHANCE_PER_LEVEL = 0.1f;
    private static final double SHATTERING_IMPACT_RADIUS = 3.0;
    private static final float SHATTERING_IMPACT_SHARE_PER_LEVEL = 0.2f;
    private static final double WIDE_SWEEP_BASE_RADIUS = 1.0;          // plus one block per level
    private static final float WIDE_SWEEP_SHARE = 0.5f;
    private static final int COMBO_FINISHER_HIT = 3;                   // swirling and shockwave fire on every third hit
    private static final long COMBO_WINDOW_TICKS = 40L;                // a longer pause starts the combo again
    private static final double SWIRLING_RADIUS = 3.0;
    private static final float SWIRLING_SHARE_PER_LEVEL = 0.25f;
    private static final double SHOCKWAVE_LENGTH = 8.0;
    private static final double SHOCKWAVE_HALF_WIDTH = 1.0;
    private static final float SHOCKWAVE_SHARE_PER_LEVEL = 0.25f;
    private static final float WILD_RAGE_CHANCE_PER_LEVEL = 0.1f;
    private static final double WILD_RAGE_RADIUS = 8.0;
    private static final int TEMPO_THEFT_TICKS = 60;
    private static final float SHARED_PAIN_SHARE_PER_LEVEL = 1.0f / 3.0f; // of the overkill; level 3 shares it all
    private static final double SHARED_PAIN_RADIUS = 5.0;
    private static final float EXPLODING_POWER_PER_LEVEL = 0.5f;
    private static final float BUSY_BEE_CHANCE_PER_LEVEL = 0.1f;
    private static final double BUSY_BEE_RANGE = 16.0;
    private static final float PROSPECTOR_CHANCE_PER_LEVEL = 0.1f;
    private static final int RUSHDOWN_TICKS = 60;
    private static final float SHADOW_SHOT_CHANCE_PER_LEVEL = 0.1f;
    private static final int SHADOW_FORM_TICKS = 100;

    // Combo por jugador: {golpes seguidos, tick del último golpe}
    private static final Map<UUID, long[]> COMBOS = new HashMap<>();

    // Overkill a repartir (ya escalado por Shared Pain), por UUID del objetivo; se consume al morir
    private static final Map<UUID, Float> SHARED_PAIN_OVERKILL = new HashMap<>();

    public static void applyImpactEnchantments(class_1657 player, class_1309 target, class_1799 stack, double attackDamage, boolean melee) {
        if (!(player.method_37908() instanceof class_3218 world) || !target.method_5805()) return;
        class_5819 random = world.field_9229;
        long now = world.method_8510();
        float damage = (float) attackDamage;
        class_1282 source = world.method_48963().method_48802(player);
        ToIntFunction<class_5321<class_1887>> any = key -> level(world, key, stack);
        ToIntFunction<class_5321<class_1887>> meleeOnly = key -> melee ? level(world, key, stack) : 0;
        // Reading the tag also clears it, so a later hit without a crit does not show one.
        boolean crit = target.method_5738("mcd_is_crit");
        float extra = 0.0f;
        int lvl;

        if ((lvl = meleeOnly.applyAsInt(ModEnchantments.COMMITTED)) > 0) {
            extra += damage * COMMITTED_BONUS_PER_LEVEL * lvl * (1.0f - target.method_6032() / target.method_6063());
        }
        if ((lvl = any.applyAsInt(ModEnchantments.CRITICAL_HIT)) > 0 && chance(random, CRITICAL_HIT_CHANCE_PER_LEVEL * lvl)) {
            extra += damage * CRITICAL_HIT_BONUS;
            crit = true;
            world.method_14199(class_2398.field_11208, target.method_23317(), target.method_23323(0.5), target.method_23321(), 20, 0.4, 0.4, 0.4, 0.1);
            world.method_8396(null, player.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.2f, 1.0f);
        }
        // PlayerEntityMixin ends shadow form before this runs, but the invisible flag still holds
        // during that same hit. An enemy that has the player as its target is aware of them.
        if ((lvl = meleeOnly.applyAsInt(ModEnchantments.AMBUSH)) > 0 && player.method_5767()
                && !(target instanceof class_1308 mob && mob.method_5968() == player)) {
            extra += damage * AMBUSH_BONUS_PER_LEVEL * lvl;
        }
        if ((lvl = any.applyAsInt(ModEnchantments.ILLAGERS_BANE)) > 0 && target instanceof class_1543) {
            extra += damage * ILLAGERS_BANE_BONUS_PER_LEVEL * lvl;
        }
        // ECHO_COOLDOWNS guarda el tick desde el que el jugador puede volver a repetir golpe.
        if ((lvl = meleeOnly.applyAsInt(ModEnchantments.ECHO)) > 0
                && now >= ModAttackCallback.ECHO_COOLDOWNS.getOrDefault(player.method_5667(), 0L)
                && chance(random, ECHO_CHANCE_PER_LEVEL * lvl)) {
            ModAttackCallback.ECHO_COOLDOWNS.put(player.method_5667(), now + ECHO_COOLDOWN_TICKS);
            extra += damage;
        }
        // The first hit only marks the target; each later hit is stronger the longer it waited,
        // and marks it again from now.
        if ((lvl = any.applyAsInt(ModEnchantments.VOID_STRIKE)) > 0) {
            Long markedAt = ModAttackCallback.VOID_MARKS.put(target.method_5667(), now);
            if (markedAt != null) extra += damage * VOID_STRIKE_BONUS_PER_LEVEL * lvl * Math.min(1.0f, (now - markedAt) / VOID_STRIKE_FULL_CHARGE_TICKS);
            world.method_14199(class_2398.field_11214, target.method_23317(), target.method_23323(0.5), target.method_23321(), 10, 0.3, 0.5, 0.3, 0.1);
        }
        if ((lvl = any.applyAsInt(ModEnchantments.ENIGMA_RESONATOR)) > 0 && player instanceof SoulDataHandler souls
                && chance(random, ENIGMA_RESONATOR_CHANCE_PER_LEVEL * lvl * souls.getSouls() / souls.getMaxSouls())) {
            extra += damage;
        }
        if ((lvl = meleeOnly.applyAsInt(ModEnchantments.ABSORPTION)) > 0 && player instanceof AbsorptionDataHandler absorbed) {
            extra += absorbed.getAbsorbedDamage() * ABSORPTION_RELEASE_PER_LEVEL * lvl;
            absorbed.resetAbsorbedDamage();
        }
        if ((lvl = any.applyAsInt(ModEnchantments.DYNAMO)) > 0 && player instanceof DynamoDataHandler dynamo) {
            extra += dynamo.getDynamoStacks() * DYNAMO_DAMAGE_PER_STACK_PER_LEVEL * lvl;
            dynamo.resetDynamoStacks();
        }
        // Melee Dual Wielding needs the main hand's partner in the off hand; as for bows and
        // crossbows, the higher level of the two hands counts.
        class_1792 partner = ModItems.DUAL_WIELD_SYNERGIES.get(stack.method_7909());
        if (melee && partner != null && player.method_6079().method_31574(partner)
                && (lvl = Math.max(any.applyAsInt(ModEnchantments.DUAL_WIELDING), level(world, ModEnchantments.DUAL_WIELDING, player.method_6079()))) > 0) {
            extra += damage * DUAL_WIELDING_BONUS_PER_LEVEL * lvl;
        }

        // The overkill is kept before the bonus lands, because the death it causes runs the kill
        // effects at once.
        if ((lvl = any.applyAsInt(ModEnchantments.SHARED_PAIN)) > 0 && damage + extra > target.method_6032()) {
            SHARED_PAIN_OVERKILL.put(target.method_5667(), (damage + extra - target.method_6032()) * SHARED_PAIN_SHARE_PER_LEVEL * lvl);
        }
        hurt(target, source, extra);
        float shown = damage + extra;
        for (int i = meleeOnly.applyAsInt(ModEnchantments.RAPIER_FLURRY); i > 0; i--) {
            hurt(target, source, damage * RAPIER_FLURRY_STRIKE_SHARE);
            shown += damage * RAPIER_FLURRY_STRIKE_SHARE;
        }

        if ((lvl = any.applyAsInt(ModEnchantments.FREEZING)) > 0) {
            target.method_6092(new class_1293(class_1294.field_5909, FREEZING_TICKS, lvl - 1));
            target.method_6092(new class_1293(class_1294.field_5901, FREEZING_TICKS, lvl - 1));
        }
        if ((lvl = any.applyAsInt(ModEnchantments.STUNNING)) > 0 && chance(random, STUNNING_CHANCE_PER_LEVEL * lvl)) {
            target.method_6092(new class_1293(class_1294.field_5909, STUNNING_TICKS, STUNNING_AMPLIFIER));
            target.method_6092(new class_1293(class_1294.field_5911, STUNNING_TICKS, STUNNING_AMPLIFIER));
            target.method_18799(class_243.field_1353);
            if (target instanceof class_1308 mob) mob.method_5980(null);
        }
        if ((lvl = any.applyAsInt(ModEnchantments.WEAKENING)) > 0) {
            target.method_6092(new class_1293(class_1294.field_5911, WEAKENING_TICKS, lvl - 1));
            for (class_1309 enemy : enemiesNear(player, target.method_19538(), WEAKENING_RADIUS, target)) {
                enemy.method_6092(new class_1293(class_1294.field_5911, WEAKENING_TICKS, lvl - 1));
            }
        }
        // Chains drag the nearby enemies towards the target and slow all of them.
        if ((lvl = any.applyAsInt(ModEnchantments.CHAINS)) > 0 && chance(random, CHAINS_CHANCE_PER_LEVEL * lvl)) {
            target.method_6092(new class_1293(class_1294.field_5909, CHAINS_TICKS, CHAINS_SLOWNESS_AMPLIFIER));
            for (class_1309 enemy : enemiesNear(player, target.method_19538(), CHAINS_RADIUS, target)) {
                class_243 pull = target.method_19538().method_1020(enemy.method_19538()).method_1029().method_1021(CHAINS_PULL);
                enemy.method_5762(pull.field_1352, pull.field_1351, pull.field_1350);
                enemy.method_6092(new class_1293(class_1294.field_5909, CHAINS_TICKS, CHAINS_SLOWNESS_AMPLIFIER));
            }
        }
        if ((lvl = any.applyAsInt(ModEnchantments.GRAVITY)) > 0) {
            GravityManager.createGravityZone(target, GRAVITY_TICKS_PER_LEVEL * lvl);
        }
        // FriendlyPoisonCloudMixin keeps a tagged cloud off its owner and the owner's pets.
        if ((lvl = any.applyAsInt(ModEnchantments.POISON_CLOUD)) > 0 && chance(random, POISON_CLOUD_CHANCE_PER_LEVEL * lvl)) {
            class_1295 cloud = new class_1295(world, target.method_23317(), target.method_23318(), target.method_23321());
            cloud.method_5607(player);
            cloud.method_5603(POISON_CLOUD_RADIUS);
            cloud.method_5604(POISON_CLOUD_TICKS);
            cloud.method_5610(new class_1293(class_1294.field_5899, POISON_TICKS, 0));
            cloud.method_5780("mcd_friendly_cloud");
            world.method_8649(cloud);
        }
        // Allies are the player, other players and the player's pets.
        if ((lvl = any.applyAsInt(ModEnchantments.RADIANCE)) > 0 && chance(random, RADIANCE_CHANCE_PER_LEVEL * lvl)) {
            for (class_1309 ally : world.method_8390(class_1309.class, player.method_5829().method_1014(RADIANCE_RADIUS),
                    e -> e instanceof class_1657 || e instanceof class_1321 pet && pet.method_6171(player))) {
                ally.method_6025(RADIANCE_HEAL);
                world.method_14199(class_2398.field_11201, ally.method_23317(), ally.method_23323(1.0), ally.method_23321(), 3, 0.3, 0.3, 0.3, 0.0);
            }
        }
        // The bolt spares the player who called it.
        if ((lvl = any.applyAsInt(ModEnchantments.THUNDERING)) > 0 && chance(random, THUNDERING_CHANCE_PER_LEVEL * lvl)) {
            class_1538 bolt = class_1299.field_6112.method_5883(world);
            bolt.method_5814(target.method_23317(), target.method_23318(), target.method_23321());
            if (player instanceof class_3222 serverPlayer) bolt.method_6961(serverPlayer);
            world.method_8649(bolt);
        }
        if ((lvl = meleeOnly.applyAsInt(ModEnchantments.SHATTERING_IMPACT)) > 0) {
            for (class_1309 enemy : enemiesNear(player, target.method_19538(), SHATTERING_IMPACT_RADIUS, target)) {
                hurt(enemy, source, damage * SHATTERING_IMPACT_SHARE_PER_LEVEL * lvl);
            }
            world.method_14199(class_2398.field_11237, target.method_23317(), target.method_23318(), target.method_23321(), 15, 1.5, 0.1, 1.5, 0.05);
        }
        if ((lvl = meleeOnly.applyAsInt(ModEnchantments.WIDE_SWEEP)) > 0) {
            for (class_1309 enemy : enemiesNear(player, target.method_19538(), WIDE_SWEEP_BASE_RADIUS + lvl, target)) {
                hurt(enemy, source, damage * WIDE_SWEEP_SHARE);
            }
        }
        int swirling = meleeOnly.applyAsInt(ModEnchantments.SWIRLING);
        int shockwave = meleeOnly.applyAsInt(ModEnchantments.SHOCKWAVE);
        if ((swirling > 0 || shockwave > 0) && isComboFinisher(player, now)) {
            // The swirl strikes all around the player; the shockwave runs straight ahead along
            // the player's facing, level with the ground. An enemy in both takes both.
            class_243 facing = player.method_5631(0.0f, player.method_36454());
            for (class_1309 enemy : enemiesNear(player, player.method_19538(), Math.max(SWIRLING_RADIUS, SHOCKWAVE_LENGTH), target)) {
                class_243 offset = enemy.method_19538().method_1020(player.method_19538());
                double ahead = offset.method_1026(facing);
                float share = offset.method_1033() <= SWIRLING_RADIUS ? SWIRLING_SHARE_PER_LEVEL * swirling : 0.0f;
                if (ahead > 0.0 && offset.method_1020(facing.method_1021(ahead)).method_1033() <= SHOCKWAVE_HALF_WIDTH) {
                    share += SHOCKWAVE_SHARE_PER_LEVEL * shockwave;
                }
                hurt(enemy, source, damage * share);
            }
        }
        // Wild Rage turns the target on the nearest other monster instead of the player.
        if ((lvl = any.applyAsInt(ModEnchantments.WILD_RAGE)) > 0 && target instanceof class_1308 mob
                && chance(random, WILD_RAGE_CHANCE_PER_LEVEL * lvl)) {
            nearestEnemy(player, target.method_19538(), WILD_RAGE_RADIUS, target).ifPresent(mob::method_5980);
        }
        if ((lvl = any.applyAsInt(ModEnchantments.TEMPO_THEFT)) > 0) {
            target.method_6092(new class_1293(class_1294.field_5909, TEMPO_THEFT_TICKS, lvl - 1));
            player.method_6092(new class_1293(class_1294.field_5904, TEMPO_THEFT_TICKS, lvl - 1));
        }
        if ((lvl = meleeOnly.applyAsInt(ModEnchantments.SOUL_SIPHON)) > 0 && player instanceof SoulDataHandler souls
                && chance(random, SOUL_SIPHON_CHANCE_PER_LEVEL * lvl)) {
            souls.addSouls(SOUL_SIPHON_SOULS);
            // Sends the new total, as the soul gathering reward does.
            if (player instanceof class_3222 serverPlayer) ServerPlayNetworking.send(serverPlayer, new SoulSyncPayload(souls.getSouls()));
            world.method_14199(class_2398.field_23114, target.method_23317(), target.method_23323(0.5), target.method_23321(), 15 * SOUL_SIPHON_SOULS, 0.4, 0.4, 0.4, 0.05);
        }

        DamageIndicator.spawn(world, target.method_33571(), shown, class_124.field_1061, crit);
    }

    /**
     * Registered once, from ModAttackCallback.register(), beside its AFTER_DEATH listeners. The
     * killer's main-hand weapon decides the kill effects.
     */
    public static void registerKillEffects() {
        ServerLivingEntityEvents.AFTER_DEATH.register((deadEntity, damageSource) -> {
            // Removed on every death, so no entry outlives its entity.
            Float overkill = SHARED_PAIN_OVERKILL.remove(deadEntity.method_5667());
            if (!(damageSource.method_5529() instanceof class_1657 player) || !(deadEntity.method_37908() instanceof class_3218 world)) return;
            class_1799 weapon = player.method_6047();
            class_5819 random = world.field_9229;
            double x = deadEntity.method_23317(), y = deadEntity.method_23318(), z = deadEntity.method_23321();
            int lvl;

            if (overkill != null) {
                List<class_1309> sharers = enemiesNear(player, deadEntity.method_19538(), SHARED_PAIN_RADIUS, deadEntity);
                for (class_1309 enemy : sharers) hurt(enemy, world.method_48963().method_48802(player), overkill / sharers.size());
            }
            // The player sets the blast off, so it spares them; it breaks no blocks.
            if ((lvl = level(world, ModEnchantments.EXPLODING, weapon)) > 0) {
                world.method_8437(player, x, y, z, EXPLODING_POWER_PER_LEVEL * lvl, class_1937.class_7867.NONE);
            }
            if ((lvl = level(world, ModEnchantments.BUSY_BEE, weapon)) > 0 && chance(random, BUSY_BEE_CHANCE_PER_LEVEL * lvl)) {
                class_4466 bee = class_1299.field_20346.method_5883(world);
                bee.method_5814(x, y + 1.0, z);
                nearestEnemy(player, deadEntity.method_19538(), BUSY_BEE_RANGE, deadEntity).ifPresent(bee::method_5980);
                world.method_8649(bee);
            }
            if ((lvl = level(world, ModEnchantments.PROSPECTOR, weapon)) > 0 && deadEntity instanceof class_1569
                    && chance(random, PROSPECTOR_CHANCE_PER_LEVEL * lvl)) {
                world.method_8649(new class_1542(world, x, y, z, new class_1799(class_1802.field_8687)));
            }
            if ((lvl = level(world, ModEnchantments.RUSHDOWN, weapon)) > 0) {
                player.method_6092(new class_1293(class_1294.field_5904, RUSHDOWN_TICKS, lvl - 1));
            }
            // Shadow form is invisibility; entering it loads the weapon's Shadow Barb level as
            // charges, which shots spend instead of breaking it.
            if ((lvl = level(world, ModEnchantments.SHADOW_SHOT, weapon)) > 0 && chance(random, SHADOW_SHOT_CHANCE_PER_LEVEL * lvl)) {
                player.method_6092(new class_1293(class_1294.field_5905, SHADOW_FORM_TICKS, 0));
                if (player instanceof ShadowFormHandler shadow) shadow.mcd_items$setShadowBarbCharges(level(world, ModEnchantments.SHADOW_BARB, weapon));
                world.method_8396(null, player.method_24515(), class_3417.field_14941, class_3419.field_15248, 1.0f, 1.0f);
            }
        });
    }

    /**
     * The stack's level of an enchantment, through the world's registry; 0 when the key is not
     * registered.
     */
    public static int level(class_1937 world, class_5321<class_1887> key, class_1799 stack) {
        Optional<class_6880.class_6883<class_1887>> entry = world.method_30349().method_30530(class_7924.field_41265).method_40264(key);
        return entry.isPresent() ? class_1890.method_8225(entry.get(), stack) : 0;
    }

    /**
     * Living enemies of the player within a radius of a point, leaving out one entity. Enemies are
     * monsters and mobs that target the player, never players or the player's pets.
     */
    public static List<class_1309> enemiesNear(class_1657 player, class_243 center, double radius, class_1309 except) {
        return player.method_37908().method_8390(class_1309.class,
                new class_238(center.field_1352, center.field_1351, center.field_1350, center.field_1352, center.field_1351, center.field_1350).method_1014(radius),
                e -> e != except && e.method_5805() && e.method_19538().method_1022(center) <= radius
                        && (e instanceof class_1569 || e instanceof class_1308 mob && mob.method_5968() == player)
                        && !(e instanceof class_1321 pet && pet.method_6171(player)));
    }

    public static Optional<class_1309> nearestEnemy(class_1657 player, class_243 center, double radius, class_1309 except) {
        return enemiesNear(player, center, radius, except).stream()
                .min((a, b) -> Double.compare(a.method_19538().method_1022(center), b.method_19538().method_1022(center)));
    }

    /**
     * Each extra hit clears the target's hurt time, as PlayerEntityMixin does, so the next one
     * lands in full.
     */
    private static void hurt(class_1309 target, class_1282 source, float amount) {
        if (amount > 0.0f && target.method_5643(source, amount)) target.field_6008 = 0;
    }

    private static boolean chance(class_5819 random, float chance) {
        return random.method_43057() < chance;
    }

    /**
     * Counts the player's hits in a row; true on every third one.
     */
    private static boolean isComboFinisher(class_1657 player, long now) {
        long[] combo = COMBOS.computeIfAbsent(player.method_5667(), uuid -> new long[2]);
        combo[0] = now - combo[1] <= COMBO_WINDOW_TICKS ? combo[0] + 1 : 1;
        combo[1] = now;
        if (combo[0] < COMBO_FINISHER_HIT) return false;
        combo[0] = 0;
        return true;
    }
}
