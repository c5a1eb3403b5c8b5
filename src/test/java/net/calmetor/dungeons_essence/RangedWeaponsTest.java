package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1268;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class RangedWeaponsTest {
    /** Draws the bow in the main hand for some ticks, releases it and returns the arrow it shot. */
    static class_1665 drawAndRelease(TestWorld t, class_1792 bow, int ticks) {
        return drawAndRelease(t, new class_1799(bow), ticks);
    }

    /** As above with a bow stack; the arrow returned is the first the release added. */
    static class_1665 drawAndRelease(TestWorld t, class_1799 bow, int ticks) {
        t.player.method_6122(class_1268.field_5808, bow);
        t.player.method_31548().method_7394(new class_1799(class_1802.field_8107, 64));
        bow.method_7913(t.world, t.player, class_1268.field_5808);
        t.tick(ticks);
        var before = t.world.entities();
        t.player.method_6075();
        return t.world.entities().stream().filter(e -> e instanceof class_1667 && !before.contains(e)).map(class_1665.class::cast).findFirst().orElseThrow();
    }

    @Test
    void anMcdBowDrawsFasterAndItsArrowsDealAThirdOfItsRangedDamage() {
        class_1665 vanilla = drawAndRelease(new TestWorld(), class_1802.field_8102, 10);
        class_1665 shortBow = drawAndRelease(new TestWorld(), ModItems.SHORT_BOW, 10);

        // Ten ticks at 1.5 count as fifteen: pull 0.6875 against 0.41667, times 3 for speed.
        assertEquals(1.25, vanilla.method_18798().method_1033(), 0.1);
        assertEquals(2.0625, shortBow.method_18798().method_1033(), 0.1);
        assertEquals(7.0 / 3.0, shortBow.method_7448(), 1.0e-6);
        assertEquals(2.0, vanilla.method_7448(), 1.0e-6);
    }

    @Test
    void anMcdCrossbowsPullTimeIsDividedByItsMultiplier() {
        TestWorld t = new TestWorld();
        assertEquals(25, class_1764.method_7775(new class_1799(class_1802.field_8399), t.player));
        assertEquals(14, class_1764.method_7775(new class_1799(ModItems.RAPID_CROSSBOW), t.player));
        assertEquals(33, class_1764.method_7775(new class_1799(ModItems.HEAVY_CROSSBOW), t.player));
    }

    /** Loads the crossbow in the main hand from the inventory's arrows. */
    static void load(TestWorld t, class_1799 crossbow) {
        t.player.method_6122(class_1268.field_5808, crossbow);
        t.player.method_31548().method_7394(new class_1799(class_1802.field_8107, 64));
        crossbow.method_7913(t.world, t.player, class_1268.field_5808);
        t.tick(class_1764.method_7775(crossbow, t.player) + 1);
        t.player.method_6075();
    }

    /** Loads the crossbow in the main hand from the inventory's arrows and fires it. */
    static void loadAndFire(TestWorld t, class_1799 crossbow) {
        load(t, crossbow);
        crossbow.method_7913(t.world, t.player, class_1268.field_5808);
    }

    @Test
    void crossbowBurstFollowsTheShotWithArrowsThatKeepPiercing() {
        TestWorld t = new TestWorld();
        class_1799 crossbow = t.enchant(((McdCrossbowItem) ModItems.BURST_CROSSBOW).createEnchantedStack(t.world.method_30349()),
                net.minecraft.class_1893.field_9132, 2);
        loadAndFire(t, crossbow);
        t.tick(12);
        var burst = t.world.entities().stream().filter(e -> e.method_5752().contains("mcd_burst_arrow")).map(class_1665.class::cast).toList();
        assertEquals(2, burst.size(), "burst level 1 adds two shots");
        burst.forEach(arrow -> assertEquals(2, arrow.method_7447()));
    }
}
