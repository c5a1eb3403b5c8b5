/*
 * Drives bow shots through a test world and checks enchantment effects: Accelerate stacks that
 * speed later draws and then expire, a dual-wield draw bonus, extra arrows from Multishot, and a
 * bonus arrow aimed at a nearby mob. Each test builds a fresh TestWorld and fires through
 * RangedWeaponsTest.drawAndRelease. It then reads the result from the arrow's velocity, its entity
 * tags, the recorded sounds or the player's Accelerate counter. The helpers pick out tagged arrows
 * and turn velocities into angles, so spread and aim can be compared in degrees.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.calmetor.dungeons_essence.util.AccelerateDataHandler;
import net.calmetor.dungeons_essence.util.AccelerateMath;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class BowEnchantmentsTest {
    /**
     * Collects every entity in the world that carries the tag and casts each one to the arrow
     * type. The list is cumulative over the world's life, so a later draw in the same test also
     * sees the arrows from earlier draws.
     */
    private static List<class_1665> tagged(TestWorld t, String tag) {
        return t.world.entities().stream().filter(e -> e.method_5752().contains(tag)).map(class_1665.class::cast).toList();
    }

    /** The horizontal angle of a velocity from +z, in degrees, positive towards +x. */
    private static double angle(class_243 v) {
        // atan2 of x over z gives 0 for a shot straight along +z and plus or minus 90 for a purely
        // sideways one. The vertical component plays no part.
        return Math.toDegrees(Math.atan2(v.field_1352, v.field_1350));
    }

    private static int accelerateStacks(TestWorld t) {
        // Reads the counter through the AccelerateDataHandler interface that the player object is
        // cast to.
        return ((AccelerateDataHandler) t.player).mcd_items$getAccelerateStacks();
    }

    @Test
    void eachDrawnShotOfAnAccelerateBowSpeedsUpTheNextDraw() {
        TestWorld t = new TestWorld();
        // By the usual bow formula the pull is (f² + 2f) / 3 with f = ticks / 20. At f = 0.75 that
        // is (0.5625 + 1.5) / 3 = 0.6875, and at f = 0.9 it is (0.81 + 1.8) / 3 = 0.87.
        class_1799 bow = ((McdBowItem) ModItems.MECHANICAL_BOW).createEnchantedStack(t.world.method_30349());
        // Ten ticks at 1.5 count as fifteen: pull 0.6875, times 3 for speed.
        assertEquals(2.0625, RangedWeaponsTest.drawAndRelease(t, bow, 10).method_18798().method_1033(), 0.1);
        // The first shot earns its stack only once it fires, so its own draw ran at the bow's base
        // speed.
        assertEquals(1, accelerateStacks(t));
        // One stack at level 3 adds 25%: ten ticks count as eighteen, pull 0.87.
        assertEquals(2.61, RangedWeaponsTest.drawAndRelease(t, bow, 10).method_18798().method_1033(), 0.1);
        assertEquals(2, accelerateStacks(t));
    }

    @Test
    void accelerateStacksLastWhileDrawingAndLapseASecondAfterTheLastShot() {
        TestWorld t = new TestWorld();
        class_1799 bow = ((McdBowItem) ModItems.MECHANICAL_BOW).createEnchantedStack(t.world.method_30349());
        RangedWeaponsTest.drawAndRelease(t, bow, 10);
        // The 40-tick draw lasts well past a second, so the stacks from the first shot must
        // survive a draw in progress.
        RangedWeaponsTest.drawAndRelease(t, bow, 40);
        assertEquals(2, accelerateStacks(t), "kept while drawing");
        // Twenty ticks after release, one second, both stacks still stand. The twenty-first tick
        // clears them together rather than one at a time.
        t.tick(20);
        assertEquals(2, accelerateStacks(t));
        t.tick(1);
        assertEquals(0, accelerateStacks(t));

        // speedMultiplier is checked directly at the argument pairs shown, which fixes its values
        // at one stack and at a hundred without reaching those counts in play.
        assertEquals(1.1f, AccelerateMath.speedMultiplier(2, 1), 1.0e-6f);
        assertEquals(5.0f, AccelerateMath.speedMultiplier(1, 100), 1.0e-6f);
        assertEquals(10.0f, AccelerateMath.speedMultiplier(2, 100), 1.0e-6f);
        assertEquals(25.0f, AccelerateMath.speedMultiplier(3, 100), 1.0e-6f);
    }

    @Test
    void aBowDrawsFasterBesideItsDualWieldPartner() {
        // The mod pairs no bow yet; this pairs one as DungeonsEssence pairs its crossbows.
        ModItems.DUAL_WIELD_SYNERGIES.put(ModItems.SHORT_BOW, ModItems.SHORT_BOW);
        try {
            TestWorld t = new TestWorld();
            // The partner must already be in the off hand when the draw starts.
            t.player.method_6122(class_1268.field_5810, new class_1799(ModItems.SHORT_BOW));
            class_1799 bow = t.enchant(new class_1799(ModItems.SHORT_BOW), ModEnchantments.DUAL_WIELDING, 2);
            // 1.5 times 2 for level 2: five ticks count as fifteen.
            assertEquals(2.0625, RangedWeaponsTest.drawAndRelease(t, bow, 5).method_18798().method_1033(), 0.1);
        } finally {
            // The synergy map is shared static state, so the pairing is undone whether or not the
            // assertion passed. Otherwise later tests would find the short bow paired with itself.
            ModItems.DUAL_WIELD_SYNERGIES.remove(ModItems.SHORT_BOW);
        }
    }

    @Test
    void multishotOnABowAddsTwoArrowsTenDegreesAside() {
        TestWorld t = new TestWorld();
        // A 20-tick draw is full: f = 20 / 20 = 1.0 gives a pull of 1.0.
        RangedWeaponsTest.drawAndRelease(t, t.enchant(new class_1799(class_1802.field_8102), class_1893.field_9108, 1), 20);
        List<class_1665> extra = tagged(t, "mcd_is_extra_arrow");
        assertEquals(2, extra.size());
        // The first extra arrow leans 10 degrees towards +x and the second 10 degrees towards -x,
        // each within 3 degrees.
        assertEquals(10.0, angle(extra.get(0).method_18798()), 3.0);
        assertEquals(-10.0, angle(extra.get(1).method_18798()), 3.0);
        for (class_1665 arrow : extra) {
            assertEquals(2.0 + 1.5, arrow.method_7448(), 1.0e-6, "a full draw adds 1.5");
            assertEquals(class_1665.class_1666.field_7594, arrow.field_7572);
            assertTrue(arrow.method_7443());
        }
        assertEquals(3, t.world.recorded("sound", "minecraft:entity.arrow.shoot").size(), "the shot and each extra arrow");
    }

    @Test
    void bonusShotAimsAnArrowAtTheSecondNearestMob() {
        TestWorld t = new TestWorld();
        // Measured from the origin, which the expected angle below takes as the shooter's spot,
        // the mobs lie about 4.5, 10 and 12.2 blocks away. The second nearest is therefore the one
        // at x -6, z 8.
        t.spawn(class_1299.field_6051, 2, 0, 4);
        t.spawn(class_1299.field_6051, -6, 0, 8);
        t.spawn(class_1299.field_6051, 2, 0, 12);
        RangedWeaponsTest.drawAndRelease(t, ((McdBowItem) ModItems.TWIN_BOW).createEnchantedStack(t.world.method_30349()), 20);

        List<class_1665> bonus = tagged(t, "mcd_burst_arrow");
        assertEquals(1, bonus.size());
        // atan2(-6, 8) is about -36.9 degrees.
        assertEquals(Math.toDegrees(Math.atan2(-6, 8)), angle(bonus.get(0).method_18798()), 3.0);
        // 12 × 0.24 = 2.88.
        assertEquals(12.0 * 0.24, bonus.get(0).method_7448(), 1.0e-6, "24% of the ranged damage at level 3");
    }

    @Test
    void bonusShotLooksOnlyAtNonPassiveMobsWithinFifteenBlocks() {
        TestWorld t = new TestWorld();
        class_1799 bow = ((McdBowItem) ModItems.TWIN_BOW).createEnchantedStack(t.world.method_30349());
        // Only one hostile mob is in range here: the one at (2, 4) is about 4.5 blocks away, the
        // one at (12, 12) about 17, beyond fifteen, and the one at (2, 3) is of the type the test
        // expects to be skipped. With no second candidate, no bonus arrow is fired.
        t.spawn(class_1299.field_6051, 2, 0, 4);
        t.spawn(class_1299.field_6093, 2, 0, 3);
        t.spawn(class_1299.field_6051, 12, 0, 12);
        RangedWeaponsTest.drawAndRelease(t, bow, 20);
        assertEquals(0, tagged(t, "mcd_burst_arrow").size());

        // A second mob in range, about 8.2 blocks away, gives the shot its target. Because the
        // count is cumulative, a result of 1 shows that only this draw produced a bonus arrow.
        t.spawn(class_1299.field_6051, 2, 0, 8);
        RangedWeaponsTest.drawAndRelease(t, bow, 20);
        assertEquals(1, tagged(t, "mcd_burst_arrow").size());
    }
}
