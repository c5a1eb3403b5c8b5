/*
 * Tests how the armour enchantments cut damage of their own kinds, how levels add up across worn
 * pieces up to a cap, the jump boost from highlander, and its lift in powder snow. wear puts an
 * enchanted piece in a slot, and lost measures one 10-point hit against a player reset to 100
 * health. Because every hit is 10, each loss reads directly as 10 times the share of damage left
 * uncut. Movement checks set the position and velocity first and then run one tick.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class ArmourEnchantmentsTest {
    /** Puts on an iron piece carrying the enchantment at a level. */
    private static void wear(TestWorld t, class_1304 slot, class_1792 piece, class_5321<class_1887> key, int level) {
        // Replaces whatever the slot holds, so wearing twice in the same slot keeps only the last
        // piece.
        t.player.method_5673(slot, t.enchant(new class_1799(piece), key, level));
    }

    /** The health a hit takes from a player with 100 health. */
    private static float lost(TestWorld t, class_1282 source) {
        // The base is raised to 100 first so that setting health to 100 next can hold. Each call
        // restores both, so earlier hits don't carry over.
        t.player.method_5996(class_5134.field_23716).method_6192(100.0);
        t.player.method_6033(100.0f);
        // field_6008 is zeroed so each call's hit starts from the same state as the first.
        t.player.field_6008 = 0;
        t.player.method_5643(source, 10.0f);
        return 100.0f - t.player.method_6032();
    }

    @Test
    void environmentalProtectionAndHighlanderCutTheirKindsOfDamage() {
        TestWorld t = new TestWorld();
        wear(t, class_1304.field_6169, class_1802.field_8743, ModEnchantments.ENVIRONMENTAL_PROTECTION, 4);
        wear(t, class_1304.field_6166, class_1802.field_8660, ModEnchantments.HIGHLANDER, 3);
        var sources = t.world.method_48963();

        // Level 4 environmental protection cuts 24%, which is 6% a level: 10 × 0.76 = 7.6.
        // Highlander 3 cuts falls by 30%, which is 10% a level.
        assertEquals(7.6f, lost(t, sources.method_48795(class_8111.field_42354)), 1.0e-4f, "freeze: 24% off");
        assertEquals(7.0f, lost(t, sources.method_48827()), 1.0e-4f, "a fall: 30% off");
        // The two cuts multiply rather than add: 10 × 0.76 × 0.7 = 5.32.
        assertEquals(10.0f * 0.76f * 0.7f, lost(t, sources.method_48795(class_8111.field_42355)), 1.0e-4f, "a stalagmite is both");
        assertEquals(10.0f, lost(t, sources.method_48830()), 1.0e-4f, "other damage is not cut");
    }

    @Test
    void theirLevelsAddUpOverThePiecesUpToACap() {
        TestWorld t = new TestWorld();
        wear(t, class_1304.field_6169, class_1802.field_8743, ModEnchantments.ENVIRONMENTAL_PROTECTION, 7);
        wear(t, class_1304.field_6166, class_1802.field_8660, ModEnchantments.ENVIRONMENTAL_PROTECTION, 7);
        // Two level-7 pieces make 14 levels, which is 84% at 6% a level. That is capped at 75%, so
        // 10 × 0.25 = 2.5 is lost.
        assertEquals(2.5f, lost(t, t.world.method_48963().method_48813()), 1.0e-4f, "fire: 14 levels stop at 75%");

        wear(t, class_1304.field_6174, class_1802.field_8523, ModEnchantments.HIGHLANDER, 5);
        wear(t, class_1304.field_6172, class_1802.field_8396, ModEnchantments.HIGHLANDER, 5);
        // The protection pieces stay on but don't cut falls. The two level-5 highlander pieces
        // make 10 levels, 100% at 10% a level, capped at 90%, which leaves 1.0.
        assertEquals(1.0f, lost(t, t.world.method_48963().method_48827()), 1.0e-4f, "10 levels stop at 90%");
    }

    @Test
    void highlanderGivesJumpBoostByItsTotalLevelWhileWorn() {
        TestWorld t = new TestWorld();
        wear(t, class_1304.field_6166, class_1802.field_8660, ModEnchantments.HIGHLANDER, 2);
        t.tick(1);
        // A total of 2 levels gives amplifier 0. The second piece brings the total to 4, which
        // gives amplifier 1.
        assertEquals(0, t.player.method_6112(class_1294.field_5913).method_5578());
        wear(t, class_1304.field_6169, class_1802.field_8743, ModEnchantments.HIGHLANDER, 2);
        t.tick(1);
        assertEquals(1, t.player.method_6112(class_1294.field_5913).method_5578());
        wear(t, class_1304.field_6174, class_1802.field_8523, ModEnchantments.HIGHLANDER, 3);
        t.tick(1);
        assertEquals(2, t.player.method_6112(class_1294.field_5913).method_5578(), "7 levels stop at amplifier 2");

        // Emptying all three slots must let the effect run out within ten ticks.
        for (class_1304 slot : new class_1304[] {class_1304.field_6166, class_1304.field_6169, class_1304.field_6174}) {
            t.player.method_5673(slot, class_1799.field_8037);
        }
        t.tick(10);
        assertFalse(t.player.method_6059(class_1294.field_5913), "the boost lapses once the armour is off");
    }

    @Test
    void highlanderLiftsAPlayerSinkingInPowderSnow() {
        TestWorld t = new TestWorld();
        wear(t, class_1304.field_6166, class_1802.field_8660, ModEnchantments.HIGHLANDER, 3);
        // The player starts at y 10.5, falling at 0.3 a tick.
        t.player.method_5814(0.5, 10.5, 0.5);
        t.world.method_8501(t.player.method_24515().method_10084(), class_2246.field_27879.method_9564());
        t.player.method_18800(0.0, -0.3, 0.0);

        t.tick(1);
        // Amplifier 1 lifts 0.09 before the move, then gravity and drag apply.
        assertEquals(10.29, t.player.method_23318(), 1.0e-9);
        assertEquals((-0.3 + 0.09 - 0.08) * 0.98, t.player.method_18798().field_1351, 1.0e-9);

        t.player.method_18800(0.0, 0.2, 0.0);
        t.tick(1);
        // (0.2 - 0.08) × 0.98 = 0.1176 is plain gravity and drag with no lift.
        assertEquals((0.2 - 0.08) * 0.98, t.player.method_18798().field_1351, 1.0e-9, "a rising player is not pushed");
    }
}
