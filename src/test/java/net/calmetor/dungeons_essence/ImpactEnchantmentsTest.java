/*
 * Exercises enchantments that fire when the player strikes, mostly on a dagger hitting zombies
 * with 1000 health and no armour, by comparing a hit's health loss against the weapon's plain
 * attack value. hold equips the enchanted dagger and reads the attack attribute, hit waits twenty
 * ticks and measures the drop, and chance-based tests repeat hits through hitUntil or
 * hitUntilBonus until the roll lands or the loop gives up. Some tests also read state kept outside
 * the player, the static ECHO_COOLDOWNS and VOID_MARKS maps on ModAttackCallback, and entities or
 * sounds the TestWorld records.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import net.calmetor.dungeons_essence.network.SoulSyncPayload;
import net.calmetor.dungeons_essence.util.AbsorptionDataHandler;
import net.calmetor.dungeons_essence.util.DynamoDataHandler;
import net.calmetor.dungeons_essence.util.EnchantmentEffectHelper;
import net.calmetor.dungeons_essence.util.SoulDataHandler;
import net.combat_roll.api.event.ServerSideRollEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1604;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_243;
import net.minecraft.class_2658;
import net.minecraft.class_5134;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

class ImpactEnchantmentsTest {
    /** A mob with 1000 health and no armour. */
    static <T extends class_1309> T sturdy(TestWorld t, class_1299<T> type, double x, double z) {
        T mob = t.spawn(type, x, 0, z);
        mob.method_5996(class_5134.field_23724).method_6192(0.0);
        // Max health is raised before the current health is set to 1000, so the new value fits
        // under the raised maximum.
        mob.method_5996(class_5134.field_23716).method_6192(1000.0);
        mob.method_6033(1000.0f);
        return mob;
    }

    /**
     * KillEnchantmentsTest imports this helper statically, along with hold and hit, so its
     * bystanders use the same sturdy setup.
     */
    static class_1642 zombie(TestWorld t, double x, double z) {
        return sturdy(t, class_1299.field_6051, x, z);
    }

    /** Puts a dagger carrying the enchantment in the main hand and returns the attack damage it gives. */
    static float hold(TestWorld t, class_5321<class_1887> key, int level) {
        t.player.method_6122(class_1268.field_5808, t.enchant(new class_1799(ModItems.DAGGER), key, level));
        // The attribute is read after equipping, so the value includes what the dagger adds; every
        // expected loss in these tests is a multiple of it.
        return (float) t.player.method_45325(class_5134.field_23721);
    }

    /** Waits out the attack cooldown, hits and returns the health the target lost. */
    static float hit(TestWorld t, class_1309 target) {
        t.tick(20);
        // The loss is taken as health before minus health after, so it counts everything the
        // single attack call caused.
        float before = target.method_6032();
        t.player.method_7324(target);
        return before - target.method_6032();
    }

    /** Hits again and again, without waiting, until the chance came up. */
    static void hitUntil(TestWorld t, class_1309 target, BooleanSupplier happened) {
        // These hits skip the cooldown wait because only the side effect is checked; the loop
        // stops at 100 attempts or as soon as the condition holds, and the assertion fails if it
        // never did.
        for (int i = 0; i < 100 && !happened.getAsBoolean(); i++) t.player.method_7324(target);
        assertTrue(happened.getAsBoolean());
    }

    /** Hits with full cooldown until a hit loses more than the plain attack, and returns that loss. */
    static float hitUntilBonus(TestWorld t, class_1309 target, float attack) {
        float loss = 0.0f;
        // A loss of at least 1.5 times the attack ends the loop, so a triple or a double stops it
        // and a plain hit does not; after 60 tries the last loss is returned and the caller's
        // assertion fails.
        for (int i = 0; i < 60 && loss < attack * 1.5f; i++) loss = hit(t, target);
        return loss;
    }

    @Test
    void committedHitsWoundedEnemiesHarderAndTheIndicatorShowsTheDamage() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        // At 500 of 1000 health, level 3 gives 1 + 3 × 0.5 × 0.5 = 1.75 times the attack.
        zombie.method_6033(500.0f);
        float attack = hold(t, ModEnchantments.COMMITTED, 3);
        // Half its health is gone: 0.5 per level times 0.5.
        assertEquals(attack * 1.75f, hit(t, zombie), 1.0e-3f);
        // The expected label is the damage to one decimal with a trailing ".0" dropped: with an
        // attack of 4, 7.0 becomes "7".
        String shown = String.format("%.1f", attack * 1.75f).replace(".0", "");
        assertTrue(t.world.entities().stream().anyMatch(e -> e.method_5752().contains("mcd_damage_indicator") && e.method_5797().getString().equals(shown)));
    }

    @Test
    void criticalHitSometimesTriplesTheDamageAndShowsACrit() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        float attack = hold(t, ModEnchantments.CRITICAL_HIT, 3);
        assertEquals(attack * 3.0f, hitUntilBonus(t, zombie, attack), 1.0e-3f);
        // One crit sound is expected, since hitUntilBonus stops on the first tripled hit.
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.player.attack.crit").size());
        // The crit indicator is recognised by the same leading character the melee crit test
        // checks.
        assertTrue(t.world.entities().stream().anyMatch(e -> e.method_5752().contains("mcd_damage_indicator") && e.method_5797().getString().startsWith("\ue084")));
    }

    @Test
    void ambushStrikesUnawareEnemiesFromInvisibility() {
        TestWorld t = new TestWorld();
        class_1642 unaware = zombie(t, 1.5, 0);
        class_1642 aware = zombie(t, -1.5, 0);
        // Calling method_5980 with the player on only this zombie is the one difference between
        // the two targets.
        aware.method_5980(t.player);
        float attack = hold(t, ModEnchantments.AMBUSH, 3);
        // The 200-tick effect outlasts the twenty ticks hit waits before striking.
        t.player.method_6092(new class_1293(class_1294.field_5905, 200, 0));
        assertEquals(attack * 3.25f, hit(t, unaware), 1.0e-3f);
        assertFalse(t.player.method_6059(class_1294.field_5905), "the hit ends shadow form");
        // The effect is applied again because the first hit removed it, so the aware zombie is hit
        // under the same conditions.
        t.player.method_6092(new class_1293(class_1294.field_5905, 200, 0));
        assertEquals(attack, hit(t, aware), 1.0e-3f);
    }

    @Test
    void illagersBaneHitsIllagersOnly() {
        TestWorld t = new TestWorld();
        // The pillager is made through sturdy too, so only the mob type differs between the two
        // targets.
        class_1604 pillager = sturdy(t, class_1299.field_6105, 1.5, 0);
        class_1642 zombie = zombie(t, -1.5, 0);
        float attack = hold(t, ModEnchantments.ILLAGERS_BANE, 3);
        assertEquals(attack * 2.5f, hit(t, pillager), 1.0e-3f);
        assertEquals(attack, hit(t, zombie), 1.0e-3f);
    }

    @Test
    void echoSometimesStrikesTwiceThenWaitsItsCooldown() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        float attack = hold(t, ModEnchantments.ECHO, 3);
        assertEquals(attack * 2.0f, hitUntilBonus(t, zombie, attack), 1.0e-3f);
        // The entry stored for the player holds a world time later than the current one, so it
        // marks a cooldown still running.
        assertTrue(ModAttackCallback.ECHO_COOLDOWNS.get(t.player.method_5667()) > t.world.method_8510());
    }

    @Test
    void voidStrikeMarksThenHitsHarderAfterAWait() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        float attack = hold(t, ModEnchantments.VOID_STRIKE, 3);
        // The first hit on an unmarked zombie deals plain damage and only leaves the mark.
        assertEquals(attack, hit(t, zombie), 1.0e-3f);
        assertTrue(ModAttackCallback.VOID_MARKS.containsKey(zombie.method_5667()));
        t.tick(100);
        // 100 ticks plus hit's own 20 give the full extra 1.5, so 2.5 times the attack.
        assertEquals(attack * 2.5f, hit(t, zombie), 1.0e-3f);
        // Only hit's 20 ticks have passed since the last boosted hit: a fifth of the extra 1.5 is
        // 0.3, giving 1.3.
        assertEquals(attack * 1.3f, hit(t, zombie), 1.0e-3f, "twenty ticks charge a fifth");
    }

    @Test
    void enigmaResonatorDoublesSomeHitsWhenSoulsAreHeld() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        float attack = hold(t, ModEnchantments.ENIGMA_RESONATOR, 3);
        // Twenty plain hits with zero souls show the bonus needs souls and not just a lucky roll.
        for (int i = 0; i < 20; i++) assertEquals(attack, hit(t, zombie), 1.0e-3f, "no souls, no chance");
        ((SoulDataHandler) t.player).setSouls(50);
        assertEquals(attack * 2.0f, hitUntilBonus(t, zombie, attack), 1.0e-3f);
    }

    @Test
    void soulSiphonSometimesGrantsSoulsAndSyncsThem() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        hold(t, ModEnchantments.SOUL_SIPHON, 3);
        // Souls start at 0, so any positive count means the siphon fired; the next assertion then
        // expects 3 at level 3.
        hitUntil(t, zombie, () -> ((SoulDataHandler) t.player).getSouls() > 0);
        assertEquals(3, ((SoulDataHandler) t.player).getSouls());
        // Counts the class_2658 packets sent to the player whose id equals the comp_2242 of
        // SoulSyncPayload.ID.
        assertEquals(2, t.player.field_13987.connection().sent().stream()
                .filter(p -> p instanceof class_2658 c && c.id().equals(SoulSyncPayload.ID.comp_2242())).count(), "the join's and the siphon's");
    }

    @Test
    void absorptionUnleashesTheDamageTakenOnTheNextAttack() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        float attack = hold(t, ModEnchantments.ABSORPTION, 3);
        // 6 damage from the zombie is stored, then the next attack adds it in full on top of the
        // dagger's attack.
        t.player.method_5643(t.world.method_48963().method_48812(zombie), 6.0f);
        assertEquals(attack + 6.0f, hit(t, zombie), 1.0e-3f);
        assertEquals(0.0f, ((AbsorptionDataHandler) t.player).getAbsorbedDamage());
        // The store is spent by the first attack, so the following hit is plain.
        assertEquals(attack, hit(t, zombie), 1.0e-3f);
    }

    @Test
    void dynamoStacksFromRollsAddToTheNextAttack() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        float attack = hold(t, ModEnchantments.DYNAMO, 2);
        // The combat_roll start event is invoked directly four times, building four stacks.
        for (int i = 0; i < 4; i++) ServerSideRollEvents.PLAYER_START_ROLLING.invoker().onPlayerStartedRolling(t.player, class_243.field_1353);
        // Four stacks at 0.5 each per level.
        assertEquals(attack + 4.0f, hit(t, zombie), 1.0e-3f);
        // The hit consumed all four stacks, 4 × 0.5 × level 2 = 4.0 extra, leaving none.
        assertEquals(0, ((DynamoDataHandler) t.player).getDynamoStacks());
    }

    @Test
    void dualWieldingBoostsDamageWithTheMatchingWeaponInTheOffHand() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        float attack = hold(t, ModEnchantments.DUAL_WIELDING, 3);
        // With nothing in the off hand the enchantment adds nothing.
        assertEquals(attack, hit(t, zombie), 1.0e-3f);
        t.player.method_6122(class_1268.field_5810, new class_1799(ModItems.DAGGER));
        // A plain dagger of the same item in the off hand raises the hit to 1.6 times the attack.
        assertEquals(attack * 1.6f, hit(t, zombie), 1.0e-3f);
    }

    @Test
    void rapierFlurryAddsAQuickStrikePerLevel() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        // The rapier is enchanted here rather than through hold, which always equips a dagger; the
        // attack is read the same way afterwards.
        t.player.method_6122(class_1268.field_5808, t.enchant(new class_1799(ModItems.RAPIER), ModEnchantments.RAPIER_FLURRY, 3));
        float attack = (float) t.player.method_45325(class_5134.field_23721);
        // 1.75 fits three quick strikes of a quarter of the attack each, one per level.
        assertEquals(attack * 1.75f, hit(t, zombie), 1.0e-3f);
    }

    @Test
    void freezingSlowsMovementAndAttackSpeed() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        // The movement value is read before the hit, so the slowdown is measured against the
        // zombie's own base.
        double speed = zombie.method_45325(class_5134.field_23719);
        hold(t, ModEnchantments.FREEZING, 3);
        hit(t, zombie);
        assertEquals(2, zombie.method_6112(class_1294.field_5909).method_5578());
        assertEquals(2, zombie.method_6112(class_1294.field_5901).method_5578());
        assertTrue(zombie.method_45325(class_5134.field_23719) < speed);
    }

    @Test
    void stunningSometimesLeavesTheEnemyStillAndHarmless() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        // The zombie is given the player as target first, so the null target later shows the stun
        // cleared it.
        zombie.method_5980(t.player);
        hold(t, ModEnchantments.STUNNING, 3);
        hitUntil(t, zombie, () -> zombie.method_6059(class_1294.field_5911));
        assertNull(zombie.method_5968());
        // Both attributes read zero while stunned, matching a mob that neither moves nor deals
        // damage.
        assertEquals(0.0, zombie.method_45325(class_5134.field_23719));
        assertEquals(0.0, zombie.method_45325(class_5134.field_23721));
    }

    @Test
    void wildRageSometimesTurnsTheTargetOnAnotherMonster() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        // The second zombie, 4 blocks out, is the only other monster, so it is the one the rage
        // must turn the hit zombie on.
        class_1642 other = zombie(t, 4.0, 0);
        zombie.method_5980(t.player);
        hold(t, ModEnchantments.WILD_RAGE, 3);
        hitUntil(t, zombie, () -> zombie.method_5968() == other);
        assertSame(other, zombie.method_5968());
    }

    @Test
    void aProjectileHitStealsTempoButLeavesMeleeOnlyEnchantmentsOut() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 5, 0);
        zombie.method_6033(500.0f);
        // Committed is added to the bow on top of its own enchantments, and the zombie is left at
        // 500 so Committed would show in its health if it applied.
        class_1799 bow = t.enchant(((McdBowItem) ModItems.NOCTURNAL_BOW).createEnchantedStack(t.world.method_30349()), ModEnchantments.COMMITTED, 3);
        // The impact handler is called directly with the bow stack instead of firing a real arrow.
        EnchantmentEffectHelper.applyImpactEnchantments(t.player, zombie, bow, 4.0, false);
        assertEquals(2, zombie.method_6112(class_1294.field_5909).method_5578());
        assertEquals(2, t.player.method_6112(class_1294.field_5904).method_5578());
        // Tempo gives the player the speed effect and a raised movement value.
        assertTrue(t.player.method_45325(class_5134.field_23719) > 0.1);
        // Health unchanged at 500 shows the direct call dealt nothing and Committed did not fire
        // for a ranged weapon.
        assertEquals(500.0f, zombie.method_6032(), "committed goes on melee weapons only");
    }

    @Test
    void mechanizedStrikesWhileHeldUntilItOverheats() {
        TestWorld t = new TestWorld();
        class_1642 zombie = zombie(t, 1.5, 0);
        zombie.method_5996(class_5134.field_23718).method_6192(1.0);
        hold(t, ModEnchantments.MECHANIZED, 1);
        // Using the held dagger starts the channel, and the player must be in use right after.
        t.player.method_6047().method_7913(t.world, t.player, class_1268.field_5808);
        assertTrue(t.player.method_6115());
        t.tick(17);
        // Strikes four ticks apart fit five times into seventeen ticks, each leaving one damage
        // indicator.
        assertEquals(5, t.world.entities().stream().filter(e -> e.method_5752().contains("mcd_damage_indicator")).count(), "a strike every four ticks");
        assertTrue(zombie.method_6032() < 1000.0f);
        t.tick(4);
        // Four more ticks take the use past twenty ticks, which ends it.
        assertFalse(t.player.method_6115(), "overheated after twenty ticks");
        // The overheat puts the dagger item on cooldown, so the next use is refused until it has
        // passed.
        assertTrue(t.player.method_7357().method_7904(ModItems.DAGGER));
        t.player.method_6047().method_7913(t.world, t.player, class_1268.field_5808);
        assertFalse(t.player.method_6115(), "it cools down first");
    }
}
