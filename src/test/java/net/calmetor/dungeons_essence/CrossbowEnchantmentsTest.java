/*
 * Fires mod crossbows through RangedWeaponsTest's load helpers and checks their enchantment
 * effects. These are Ratchet Fire follow-up shots and their cooldown, firing a loaded off-hand
 * partner, volleys through an unloaded partner, loading by itself, and pull times cut by dual
 * wielding and Accelerate. Results are read either as the cumulative count of arrows tagged as
 * burst shots or as the pull time the crossbow reports for the player.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class CrossbowEnchantmentsTest {
    /**
     * Counts every tagged arrow still in the world, so the count keeps growing across shots within
     * a test.
     */
    private static long burstArrows(TestWorld t) {
        return t.world.entities().stream().filter(e -> e.method_5752().contains("mcd_burst_arrow")).count();
    }

    private static class_1799 mcd(TestWorld t, class_1792 crossbow) {
        // Builds the crossbow's own enchanted stack. The cast fails for any item that is not a
        // McdCrossbowItem.
        return ((McdCrossbowItem) crossbow).createEnchantedStack(t.world.method_30349());
    }

    @Test
    void ratchetFireFollowsAShotWithMoreEveryThreeTicksThenCoolsDown() {
        TestWorld t = new TestWorld();
        class_1799 crossbow = mcd(t, ModItems.COG_CROSSBOW);
        RangedWeaponsTest.loadAndFire(t, crossbow);
        // Follow-up shots come three ticks apart, at ticks 3, 6, 9 and 12. So one exists by tick 3
        // and all four exist well before tick 23.
        t.tick(3);
        assertEquals(1, burstArrows(t));
        t.tick(20);
        assertEquals(4, burstArrows(t), "level 1 adds four shots");

        RangedWeaponsTest.loadAndFire(t, crossbow);
        // A second shot during the cooldown adds no follow-ups.
        t.tick(20);
        assertEquals(4, burstArrows(t), "none within 200 ticks of the first");
        // Once the cooldown is over, a third shot brings four more within its first 12 ticks, 8 in
        // all.
        t.tick(150);
        RangedWeaponsTest.loadAndFire(t, crossbow);
        t.tick(12);
        assertEquals(8, burstArrows(t));
    }

    @Test
    void aMainHandShotFiresTheLoadedDualWieldPartnerInTheOffHand() {
        TestWorld t = new TestWorld();
        class_1799 offHand = mcd(t, ModItems.DUAL_CROSSBOW);
        // The partner is loaded before it goes into the off hand, so firing the main hand spends
        // that loaded arrow.
        RangedWeaponsTest.load(t, offHand);
        t.player.method_6122(class_1268.field_5810, offHand);

        RangedWeaponsTest.loadAndFire(t, mcd(t, ModItems.DUAL_CROSSBOW));
        assertFalse(class_1764.method_7781(offHand), "its charged arrow is used");
        // The partner's shot is delayed: none has appeared by tick 3, and one has by tick 13.
        t.tick(3);
        assertEquals(0, burstArrows(t));
        t.tick(10);
        assertEquals(1, burstArrows(t), "one burst shot from the off hand");
    }

    @Test
    void anOffHandPartnerWithRatchetFireVolleysThroughIt() {
        TestWorld t = new TestWorld();
        // This partner is never loaded, yet its Ratchet Fire still yields four shots.
        class_1799 offHand = t.enchant(mcd(t, ModItems.DUAL_CROSSBOW), ModEnchantments.RATCHET_FIRE, 1);
        t.player.method_6122(class_1268.field_5810, offHand);

        RangedWeaponsTest.loadAndFire(t, mcd(t, ModItems.DUAL_CROSSBOW));
        t.tick(20);
        assertEquals(4, burstArrows(t), "the player's arrows feed an unloaded partner");
    }

    @Test
    void anAutomaticCrossbowLoadsItselfOnceFullyDrawn() {
        TestWorld t = new TestWorld();
        class_1799 crossbow = mcd(t, ModItems.RAPID_CROSSBOW);
        t.player.method_6122(class_1268.field_5808, crossbow);
        t.player.method_31548().method_7394(new class_1799(class_1802.field_8107, 64));
        crossbow.method_7913(t.world, t.player, class_1268.field_5808);
        // The full pull takes 14 ticks. At tick 14 the crossbow is still being drawn, and on tick
        // 15 it loads itself and ends the use.
        assertEquals(14, class_1764.method_7775(crossbow, t.player));

        t.tick(14);
        assertTrue(t.player.method_6115());
        t.tick(1);
        assertTrue(class_1764.method_7781(crossbow));
        assertFalse(t.player.method_6115());

        // A plain vanilla crossbow held for 40 ticks, far past its pull time, stays in use and
        // unloaded.
        class_1799 plain = new class_1799(class_1802.field_8399);
        t.player.method_6122(class_1268.field_5808, plain);
        plain.method_7913(t.world, t.player, class_1268.field_5808);
        t.tick(40);
        assertTrue(t.player.method_6115() && !class_1764.method_7781(plain), "without it a crossbow stays drawn until released");
    }

    @Test
    void dualWieldAndAccelerateShortenACrossbowsPullTime() {
        TestWorld t = new TestWorld();
        class_1799 dual = mcd(t, ModItems.DUAL_CROSSBOW);
        t.player.method_6122(class_1268.field_5808, dual);
        // 25 / 0.95 is about 26.3, and the fraction is dropped to give 26.
        assertEquals(26, class_1764.method_7775(dual, t.player), "25 over 0.95");
        t.player.method_6122(class_1268.field_5810, mcd(t, ModItems.DUAL_CROSSBOW));
        // 25 / (0.95 × 1.5) is about 17.5, and the fraction is dropped to give 17. The partner
        // counts only from the off hand.
        assertEquals(17, class_1764.method_7775(dual, t.player), "and 1.5 times with its partner");

        class_1799 auto = mcd(t, ModItems.AUTO_CROSSBOW);
        assertEquals(13, class_1764.method_7775(auto, t.player));
        RangedWeaponsTest.loadAndFire(t, auto);
        // 13 / 1.25 is 10.4, kept as 10 in the same way, once the first shot has earned one stack.
        assertEquals(10, class_1764.method_7775(auto, t.player), "one Accelerate stack adds 25%");
    }
}
