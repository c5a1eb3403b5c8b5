/*
 * Pins the mod's damage rules on a test world. Only players gain the fourteen RPG attributes, and
 * armour is no longer clamped to its vanilla maximum. Physical damage is cut by armour after the
 * attacker's penetration and lethality, and magic is cut in the same way by magic resistance. The
 * expected health values follow damage × 5 / (5 + defence), worked from each test's numbers. Hurt
 * cooldowns are cleared between hits so that every hit lands.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.calmetor.dungeons_essence.util.ModAttributes;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1329;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class DamageRulesTest {
    @Test
    void playersGetTheFourteenRpgAttributesAndMobsDoNot() {
        TestWorld t = new TestWorld();
        // A non-player living entity to compare with the player.
        class_1642 zombie = t.spawn(class_1299.field_6051, 2, 0, 0);
        for (var attribute : List.of(ModAttributes.LIFESTEAL, ModAttributes.ARMOR_PENETRATION, ModAttributes.LETHALITY,
                ModAttributes.CRIT_CHANCE, ModAttributes.CRIT_DAMAGE, ModAttributes.MAGIC_POWER, ModAttributes.MAGIC_RESISTANCE,
                ModAttributes.MAGIC_PENETRATION, ModAttributes.MAGIC_LETHALITY, ModAttributes.MAGIC_DAMAGE, ModAttributes.TRUE_DAMAGE,
                ModAttributes.HEALTH_REGEN, ModAttributes.OMNIVAMP, ModAttributes.HEAL_AND_SHIELD_POWER)) {
            assertTrue(t.player.method_6127().method_45331(attribute));
            assertFalse(zombie.method_6127().method_45331(attribute));
        }
        // Crit damage defaults to 1.5.
        assertEquals(1.5, t.player.method_45325(ModAttributes.CRIT_DAMAGE));
        t.player.method_5996(ModAttributes.CRIT_CHANCE).method_6192(3.0);
        assertEquals(1.0, t.player.method_45325(ModAttributes.CRIT_CHANCE), "clamped to its range");
    }

    @Test
    void armourIsNoLongerCappedWhileOtherAttributesStayClamped() {
        // Fresh attribute instances with vanilla keys and ranges. Armour declares a maximum of 30,
        // yet 100 passes through unclamped, while max health still clamps 5000 down to 1024.
        class_1329 armor = new class_1329("attribute.name.generic.armor", 0.0, 0.0, 30.0);
        class_1329 maxHealth = new class_1329("attribute.name.generic.max_health", 20.0, 1.0, 1024.0);

        assertEquals(100.0, armor.method_6165(100.0));
        assertEquals(1024.0, maxHealth.method_6165(5000.0));
    }

    @Test
    void armourCutsPhysicalDamageAfterPenetrationAndLethality() {
        TestWorld t = new TestWorld();
        class_1642 zombie = t.spawn(class_1299.field_6051, 2, 0, 0);
        // A base of 20 armour, the defence used in the worked value below.
        zombie.method_5996(class_5134.field_23724).method_6192(20.0);
        t.player.method_5996(ModAttributes.ARMOR_PENETRATION).method_6192(0.3);
        t.player.method_5996(ModAttributes.LETHALITY).method_6192(4.0);

        zombie.method_5643(t.world.method_48963().method_48802(t.player), 10.0f);
        // 20 armour less 30% is 14, less 4 lethality is 10: 10 * 5 / (5 + 10).
        assertEquals(20.0f - 10.0f / 3.0f, zombie.method_6032(), 1.0e-4f);

        class_1642 exposed = t.spawn(class_1299.field_6051, -2, 0, 0);
        // Negative armour makes damage larger instead of smaller.
        exposed.method_5996(class_5134.field_23724).method_6192(-5.0);
        // Damage that bypasses armour takes exactly 4 from 20.
        exposed.method_5643(t.world.method_48963().method_48830(), 4.0f);
        assertEquals(16.0f, exposed.method_6032(), 1.0e-4f, "damage that bypasses armour ignores it");
        // Clears the hurt cooldown so the next hit is not ignored.
        exposed.field_6008 = 0;
        // The 15 damage leaves 16 - 15 = 1 health.
        exposed.method_5643(t.world.method_48963().method_48812(zombie), 10.0f);
        assertEquals(1.0f, exposed.method_6032(), 1.0e-4f, "-5 armour turns 10 damage into 15");

        class_1799 helmet = new class_1799(class_1802.field_8743);
        t.player.method_5673(class_1304.field_6169, helmet);
        // An 8-damage hit wears the helmet down by 2, a quarter of the hit.
        t.player.method_5643(t.world.method_48963().method_48812(zombie), 8.0f);
        assertEquals(2, helmet.method_7919(), "the hit wears the worn armour");
    }

    @Test
    void magicResistanceCutsMagicAfterTheAttackersPenetration() {
        TestWorld t = new TestWorld();
        t.player.method_5996(ModAttributes.MAGIC_RESISTANCE).method_6192(5.0);
        t.player.method_5643(t.world.method_48963().method_48831(), 10.0f);
        // 10 × 5 / (5 + 5) = 5 damage, leaving 15.
        assertEquals(15.0f, t.player.method_6032(), 1.0e-4f, "5 resistance halves magic");

        class_3222 caster = t.join("Caster");
        caster.method_5996(ModAttributes.MAGIC_PENETRATION).method_6192(0.5);
        caster.method_5996(ModAttributes.MAGIC_LETHALITY).method_6192(1.0);
        // Cleared again so the caster's hit lands at once.
        t.player.field_6008 = 0;
        // The caster is both source and attacker, so its penetration and lethality apply. 10 × 5 /
        // 6.5 is about 7.69 damage, leaving about 7.31.
        t.player.method_5643(t.world.method_48963().method_48815(caster, caster), 10.0f);
        // 5 resistance less half is 2.5, less 1 lethality is 1.5.
        assertEquals(15.0f - 10.0f * 5.0f / 6.5f, t.player.method_6032(), 1.0e-4f);
    }
}
