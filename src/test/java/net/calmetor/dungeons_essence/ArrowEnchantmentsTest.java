/*
 * Tests arrow enchantments from the moment the weapon is drawn until well after the hit. It covers
 * levels copied onto the arrow and kept through saved data, effects in flight, effects on the
 * struck mob and its neighbours, effects on the shooter's pets and status, and state that must
 * reach a client. Each test builds its own TestWorld, enchants a short bow with t.enchant, and
 * fires it through RangedWeaponsTest.drawAndRelease. The draw is 10, or 20 where a full draw
 * matters. Ticks then let the arrow fly and land before the checks. Chance-based enchantments go
 * through shootUntil, which resets the target between tries.
 */
package net.calmetor.dungeons_essence;

import static net.calmetor.dungeons_essence.RangedWeaponsTest.drawAndRelease;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.calmetor.dungeons_essence.util.BubbleProjectile;
import net.calmetor.dungeons_essence.util.BubbledEntity;
import net.calmetor.dungeons_essence.util.GrowingProjectile;
import net.calmetor.dungeons_essence.util.RicochetArrow;
import net.calmetor.dungeons_essence.util.ShadowFormHandler;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1604;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

/** A player shoots an Mcd bow or crossbow carrying an arrow enchantment at zombies in front of it (+z). */
class ArrowEnchantmentsTest {
    private static class_1799 bow(TestWorld t, class_5321<class_1887> key, int level) {
        return t.enchant(new class_1799(ModItems.SHORT_BOW), key, level);
    }

    private static class_1642 zombie(TestWorld t, double x, double z) {
        return t.spawn(class_1299.field_6051, x, 0, z);
    }

    /**
     * The gap between method_6063 and method_6032, which the tests read as damage taken.
     */
    private static float lost(class_1309 mob) {
        return mob.method_6063() - mob.method_6032();
    }

    /** Shoots up to ten times at a zombie put back whole at (0, 0, 6) before each shot, until the chance shows. */
    private static boolean shootUntil(TestWorld t, class_1799 bow, class_1642 target, BooleanSupplier shown) {
        // Stops early once shown holds. Before each shot the target is healed, put back and
        // stilled so every try starts alike. The final call returns false if ten shots never
        // showed the chance.
        for (int shot = 0; shot < 10 && !shown.getAsBoolean(); shot++) {
            target.method_6033(target.method_6063());
            target.method_5814(0, 0, 6);
            target.method_18799(class_243.field_1353);
            drawAndRelease(t, bow, 10);
            t.tick(5);
        }
        return shown.getAsBoolean();
    }

    @Test
    void arrowsTakeTheBowsGrowingBubbleAndRicochetLevelsAndKeepThemInNbt() {
        TestWorld t = new TestWorld();
        class_1799 bow = bow(t, ModEnchantments.GROWING, 1);
        t.enchant(bow, ModEnchantments.BUBBLE_BURST, 2);
        t.enchant(bow, ModEnchantments.RICOCHET, 3);
        t.enchant(bow, ModEnchantments.RELIABLE_RICOCHET, 1);
        class_1665 arrow = drawAndRelease(t, bow, 10);
        ((RicochetArrow) arrow).setRicochetBounces(2);
        ((RicochetArrow) arrow).addHitEntity(t.player.method_5667());
        // A fresh class_1299.field_6122 entity reads the data the first arrow wrote into a
        // class_2487. The loop then asserts identical values on both.
        class_1665 loaded = class_1299.field_6122.method_5883(t.world);
        loaded.method_5651(arrow.method_5647(new class_2487()));
        for (class_1665 a : List.of(arrow, loaded)) {
            assertEquals(1, ((GrowingProjectile) a).getGrowingLevel());
            assertEquals(2, ((BubbleProjectile) a).getBubbleBurstLevel());
            RicochetArrow r = (RicochetArrow) a;
            assertEquals(List.of(3, 1, 2), List.of(r.getRicochetLevel(), r.getReliableRicochetLevel(), r.getRicochetBounces()));
            assertEquals(Set.of(t.player.method_5667()), r.getHitEntities());
        }
    }

    @Test
    void growingArrowsGrowInFlightAndHitHarder() {
        // Two worlds firing the same shot, one with a plain bow, give a baseline damage for the
        // growing arrow.
        TestWorld plain = new TestWorld(), growing = new TestWorld();
        class_1642 a = zombie(plain, 0, 10), b = zombie(growing, 0, 10);
        drawAndRelease(plain, new class_1799(ModItems.SHORT_BOW), 10);
        class_1665 arrow = drawAndRelease(growing, bow(growing, ModEnchantments.GROWING, 3), 10);
        assertEquals(1.0f, ((GrowingProjectile) arrow).getGrowingScale());
        plain.tick(10);
        growing.tick(10);
        // After ten ticks the scale has passed 1.2, and the growing arrow's hit does more than 1.2
        // times the plain one's.
        assertTrue(((GrowingProjectile) arrow).getGrowingScale() > 1.2f);
        assertTrue(lost(a) > 0 && lost(b) > lost(a) * 1.2f, lost(a) + " vs " + lost(b));
    }

    @Test
    void bubbleBurstTrapsTheHitMobInABubbleThatPopsInTimeOrOnDamage() {
        TestWorld t = new TestWorld();
        class_1642 z = zombie(t, 0, 5);
        drawAndRelease(t, bow(t, ModEnchantments.BUBBLE_BURST, 1), 10);
        t.tick(5);
        float arrow = lost(z);
        assertTrue(((BubbledEntity) z).isBubbled());
        // Level 1 gives a 0.9 radius, and the client check below finds the same radius at level 2.
        assertEquals(0.9f, ((BubbledEntity) z).getBubbleRadius(), 1e-6);
        assertTrue(z.method_6059(class_1294.field_5902));
        // Forty ticks pop the bubble and end the effect it gave.
        t.tick(40);
        assertFalse(((BubbledEntity) z).isBubbled());
        assertFalse(z.method_6059(class_1294.field_5902));

        // The zombie is put back and stilled so the second bubbled shot lands the same way as the
        // first.
        z.method_5814(0, 0, 5);
        z.method_18799(class_243.field_1353);
        drawAndRelease(t, bow(t, ModEnchantments.BUBBLE_BURST, 1), 10);
        t.tick(5);
        // Health is read once the bubble is set, so the drop below covers only the plain arrow and
        // the burst.
        float before = z.method_6032();
        drawAndRelease(t, new class_1799(ModItems.SHORT_BOW), 10);
        t.tick(5);
        assertFalse(((BubbledEntity) z).isBubbled(), "a plain arrow's damage bursts it");
        // The first shot's damage is counted as the plain arrow's, and the burst adds 2 on top of
        // it.
        assertEquals(arrow + 2.0f, before - z.method_6032(), 1e-3f, "and the burst's damage lands after the arrow's");
    }

    @Test
    void ricochetSometimesBouncesToTheNearestOtherMob() {
        TestWorld t = new TestWorld();
        // other stands 3 along x from first and is the only mob the arrow can bounce to.
        class_1642 first = zombie(t, 0, 6), other = zombie(t, 3, 6);
        assertTrue(shootUntil(t, bow(t, ModEnchantments.RICOCHET, 3), first, () -> lost(other) > 0));
    }

    @Test
    void reliableRicochetFromAFullDrawBouncesItsLevelPlusOneTimes() {
        TestWorld t = new TestWorld();
        List<class_1642> row = List.of(zombie(t, 0, 6), zombie(t, 3, 6), zombie(t, 6, 6), zombie(t, 9, 6));
        // A 20-tick draw is the full draw. Level 1 gives two bounces, so the first three zombies
        // of the row, spaced 3 apart, are hurt and the fourth is not.
        drawAndRelease(t, bow(t, ModEnchantments.RELIABLE_RICOCHET, 1), 20);
        t.tick(10);
        assertEquals(List.of(true, true, true, false), row.stream().map(z -> lost(z) > 0).toList());
    }

    @Test
    void gravityPullsNearbyMobsTowardsTheHitMob() {
        TestWorld t = new TestWorld();
        zombie(t, 0, 6);
        // near stands 2.5 along x from the hit zombie, and after ten ticks it must be under x 2.0.
        class_1642 near = zombie(t, 2.5, 6);
        drawAndRelease(t, bow(t, ModEnchantments.GRAVITY, 1), 10);
        t.tick(10);
        assertTrue(near.method_23317() < 2.0, "x " + near.method_23317());
        assertFalse(t.world.recorded("particle", "minecraft:portal").isEmpty());
    }

    @Test
    void explodingArrowHurtsMobsAroundTheHitOne() {
        TestWorld t = new TestWorld();
        zombie(t, 0, 6);
        // near is 1 along x and 1.5 along z past the hit zombie. The player, far behind, must lose
        // nothing to the blast.
        class_1642 near = zombie(t, 1, 7.5);
        drawAndRelease(t, bow(t, ModEnchantments.EXPLODING_ARROW, 3), 10);
        t.tick(5);
        assertTrue(lost(near) > 0);
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.generic.explode").size());
        assertEquals(0, lost(t.player));
    }

    @Test
    void chainReactionSometimesSplitsTheArrowIntoFive() {
        TestWorld t = new TestWorld();
        class_1642 z = zombie(t, 0, 6);
        assertTrue(shootUntil(t, bow(t, ModEnchantments.CHAIN_REACTION, 3), z,
                () -> t.world.entities().stream().anyMatch(e -> e.method_5752().contains("mcd_is_extra_arrow"))));
        // Once any extra arrow exists there are exactly five, so the split happens all at once.
        assertEquals(5, t.world.entities().stream().filter(e -> e.method_5752().contains("mcd_is_extra_arrow")).count());
    }

    @Test
    void poisonTrailLeavesFriendlyPoisonCloudsBehindTheArrow() {
        TestWorld t = new TestWorld();
        // A full draw flies far enough in four ticks to leave two clouds, each past z 1 and no
        // further along than the arrow.
        class_1665 arrow = drawAndRelease(t, bow(t, ModEnchantments.POISON_TRAIL, 1), 20);
        t.tick(4);
        List<class_1295> clouds = t.world.entities().stream().filter(class_1295.class::isInstance).map(class_1295.class::cast).toList();
        assertEquals(2, clouds.size());
        clouds.forEach(c -> assertTrue(c.method_5752().contains("mcd_friendly_cloud") && c.method_5601() == t.player
                && c.method_23321() > 1 && c.method_23321() <= arrow.method_23321()));
        // The zombie stands 1 along x from the first cloud, and getting poisoned within 25 ticks
        // shows the friendly cloud still acts on mobs.
        class_1642 z = zombie(t, clouds.get(0).method_23317() + 1, clouds.get(0).method_23321());
        t.tick(25);
        assertTrue(z.method_6059(class_1294.field_5899));
    }

    @Test
    void windPullDrawsTheHitMobTowardsTheShooter() {
        TestWorld t = new TestWorld();
        class_1642 z = zombie(t, 0, 6);
        drawAndRelease(t, bow(t, ModEnchantments.WIND_PULL, 3), 10);
        t.tick(10);
        assertTrue(z.method_23321() < 5.0, "z " + z.method_23321());
    }

    @Test
    void harpoonedArrowsKeepTheirSpeedInWater() {
        double[] speeds = new double[2];
        for (int i = 0; i < 2; i++) {
            TestWorld t = new TestWorld();
            class_1665 arrow = drawAndRelease(t, i == 0 ? new class_1799(ModItems.SHORT_BOW) : bow(t, ModEnchantments.HARPOONED, 1), 10);
            // Each world forces water contact, and index 0 uses a plain bow as the baseline. After
            // 4 ticks the plain arrow's z speed has fallen under 0.3, while the harpooned one
            // stays above 1.8.
            arrow.setTouchingWater(true);
            t.tick(4);
            speeds[i] = arrow.method_18798().field_1350;
        }
        assertTrue(speeds[0] < 0.3 && speeds[1] > 1.8, speeds[0] + " vs " + speeds[1]);
    }

    @Test
    void huntersPromiseSetsTheShootersPetsOnTheHitMob() {
        TestWorld t = new TestWorld();
        class_1642 z = zombie(t, 0, 6);
        // Only pet is tamed to the player, so stray must end up with no target.
        class_1493 pet = t.spawn(class_1299.field_6055, 2, 0, 0), stray = t.spawn(class_1299.field_6055, -2, 0, 0);
        pet.method_6170(t.player);
        drawAndRelease(t, bow(t, ModEnchantments.HUNTERS_PROMISE, 1), 10);
        t.tick(5);
        assertSame(z, pet.method_5968());
        assertNull(stray.method_5968());
        assertTrue(z.method_6059(class_1294.field_5912));
    }

    @Test
    void superchargedFullDrawsHitHarderAndKnockBack() {
        TestWorld plain = new TestWorld(), charged = new TestWorld();
        class_1642 a = zombie(plain, 0, 5), b = zombie(charged, 0, 5);
        drawAndRelease(plain, new class_1799(ModItems.SHORT_BOW), 20);
        drawAndRelease(charged, bow(charged, ModEnchantments.SUPERCHARGE, 3), 20);
        plain.tick(10);
        charged.tick(10);
        assertTrue(lost(b) > lost(a), lost(a) + " vs " + lost(b));
        // b must also end more than one block further along +z, the direction the shot flew.
        assertTrue(b.method_23321() > a.method_23321() + 1.0, a.method_23321() + " vs " + b.method_23321());
    }

    @Test
    void harpedCrossbowsFireAFanOfExtraArrows() {
        TestWorld t = new TestWorld();
        RangedWeaponsTest.loadAndFire(t, t.enchant(new class_1799(ModItems.RAPID_CROSSBOW), ModEnchantments.HARPED, 2));
        List<Float> yaws = t.world.entities().stream().filter(e -> e.method_5752().contains("mcd_is_extra_arrow"))
                .map(e -> Math.round(e.method_36454() / 6.0f) * 6.0f).sorted().toList();
        assertEquals(List.of(-24f, -12f, 12f, 24f), yaws);
    }

    @Test
    void shadowBarbShotsSpendChargesToKeepShadowForm() {
        TestWorld t = new TestWorld();
        class_1799 bow = bow(t, ModEnchantments.SHADOW_BARB, 1);
        // The effect lasts 600 ticks, so within the test only the charge handling can end it.
        t.player.method_6092(new class_1293(class_1294.field_5905, 600, 0));
        ((ShadowFormHandler) t.player).mcd_items$setShadowBarbCharges(1);
        // The first shot spends the single charge and keeps the effect. The second shot, with no
        // charges left, ends it.
        drawAndRelease(t, bow, 10);
        assertTrue(t.player.method_6059(class_1294.field_5905));
        assertEquals(0, ((ShadowFormHandler) t.player).mcd_items$getShadowBarbCharges());
        drawAndRelease(t, bow, 10);
        assertFalse(t.player.method_6059(class_1294.field_5905));
    }

    @Test
    void aBubbledMobAndAGrowingArrowReachAClientThatStartsTrackingThem() {
        TestWorld t = new TestWorld();
        class_1642 z = zombie(t, 0, 5);
        drawAndRelease(t, bow(t, ModEnchantments.BUBBLE_BURST, 2), 10);
        t.tick(5);
        class_310 client = class_310.method_1551();
        class_3222 watcher = new class_3222(t.server, t.world, "Client");
        // The watcher joins 20 along x after the bubble was set. The bubble state must therefore
        // arrive when tracking starts, not with the change itself.
        watcher.method_5814(20, 0, 0);
        client.joinServer(t.server, watcher);
        t.tick(1);
        BubbledEntity seen = (BubbledEntity) client.field_1687.method_8469(z.method_5628());
        assertTrue(seen.isBubbled());
        assertEquals(0.9f, seen.getBubbleRadius(), 1e-6);

        class_1665 arrow = drawAndRelease(t, bow(t, ModEnchantments.GROWING, 3), 10);
        t.tick(1);
        // The arrow is spawned after the client joined and must show its level on the client
        // within one tick.
        assertEquals(3, ((GrowingProjectile) client.field_1687.method_8469(arrow.method_5628())).getGrowingLevel());
    }

    @Test
    void anArrowHitAppliesTheHitEnchantmentsThatGoOnRangedWeaponsInFull() {
        TestWorld t = new TestWorld();
        class_1604 target = ImpactEnchantmentsTest.sturdy(t, class_1299.field_6105, 0, 6);
        class_1799 bow = t.enchant(bow(t, ModEnchantments.TEMPO_THEFT, 1), ModEnchantments.ILLAGERS_BANE, 1);
        t.enchant(bow, ModEnchantments.SHARED_PAIN, 3);
        drawAndRelease(t, bow, 10);
        t.tick(5);
        assertTrue(target.method_6059(class_1294.field_5909), "tempo theft slows the mob");
        assertTrue(t.player.method_6059(class_1294.field_5904), "and speeds the shooter");
        // The indicator's name shows the loss to one decimal with ".0" cut, so 12.0 shows as 12
        // and 7.5 stays 7.5. A match means the whole damage, bonus included, was shown as one hit.
        String shown = String.format("%.1f", lost(target)).replace(".0", "");
        assertTrue(lost(target) > 0 && t.world.entities().stream().anyMatch(e -> e.method_5752().contains("mcd_damage_indicator")
                && e.method_5797().getString().equals(shown)), "the illager's bane bonus lands in full: " + lost(target));

        // At 2 health the next arrow kills the target. The rest of its damage is overkill, which
        // shared pain must pass to the neighbour 2 along x.
        target.method_6033(2.0f);
        target.method_5814(0, 0, 6);
        target.method_18799(class_243.field_1353);
        class_1642 neighbour = ImpactEnchantmentsTest.zombie(t, 2, 6);
        drawAndRelease(t, bow, 10);
        t.tick(5);
        assertFalse(target.method_5805());
        assertTrue(neighbour.method_6032() < 1000.0f, "a killing arrow shares its overkill");
    }
}
