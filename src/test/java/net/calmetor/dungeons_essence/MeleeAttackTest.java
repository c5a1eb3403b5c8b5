/*
 * Checks how the mod's attributes and item data shape a melee hit: crit, magic and true damage
 * added alongside the base hit, healing from lifesteal and omnivamp, damage from health-percent
 * components, a hit's effects on shadow form and bubbles, and regeneration over time. Targets are
 * bare zombies at 100 health with no armour, so expected losses can be summed exactly.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.calmetor.dungeons_essence.util.BubbleManager;
import net.calmetor.dungeons_essence.util.ModAttributes;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class MeleeAttackTest {
    private static class_1642 bareZombie(TestWorld t) {
        class_1642 zombie = t.spawn(class_1299.field_6051, 1.5, 0, 0);
        zombie.method_5996(class_5134.field_23724).method_6192(0.0);
        // Max health is lowered to 100 before the current health is set, giving the percent parts
        // a round base.
        zombie.method_5996(class_5134.field_23716).method_6192(100.0);
        zombie.method_6033(100.0f);
        return zombie;
    }

    @Test
    void aHitAddsCritMagicTrueDamageAndHeals() {
        TestWorld t = new TestWorld();
        class_1642 zombie = bareZombie(t);
        t.player.method_5996(class_5134.field_23721).method_6192(8.0);
        // A crit chance of 1.0 makes this hit a sure crit.
        t.player.method_5996(ModAttributes.CRIT_CHANCE).method_6192(1.0);
        t.player.method_5996(ModAttributes.MAGIC_DAMAGE).method_6192(3.0);
        t.player.method_5996(ModAttributes.TRUE_DAMAGE).method_6192(2.0);
        t.player.method_5996(ModAttributes.LIFESTEAL).method_6192(0.1);
        t.player.method_5996(ModAttributes.OMNIVAMP).method_6192(0.05);
        t.player.method_5996(ModAttributes.HEAL_AND_SHIELD_POWER).method_6192(0.2);
        // Starting at 10 of 20 health leaves room for the heal: 12 × (0.1 + 0.05) = 1.8, then ×
        // 1.2 = 2.16, ending at 12.16.
        t.player.method_6033(10.0f);
        t.tick(10);

        // The summed parts leave the zombie at 100 - 4 - 3 - 2 - 8 = 83.
        t.player.method_7324(zombie);

        // Crit extra 8 * 0.5, magic 3, true 2, then the vanilla hit of 8.
        assertEquals(100.0f - 4.0f - 3.0f - 2.0f - 8.0f, zombie.method_6032(), 1.0e-4f);
        // The hit's damage indicator reads the crit tag, and clears it, to show a crit.
        assertFalse(zombie.method_5752().contains("mcd_is_crit"));
        assertTrue(t.world.entities().stream().anyMatch(e -> e.method_5752().contains("mcd_damage_indicator") && e.method_5797().getString().startsWith("\ue084")));
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.player.attack.crit").size());
        // Healing scales the crit-scaled damage 12 by lifesteal and omnivamp, then heal power.
        assertEquals(10.0f + 12.0f * 0.15f * 1.2f, t.player.method_6032(), 1.0e-4f);
    }

    @Test
    void percentHealthComponentsEachAddTheirHit() {
        TestWorld t = new TestWorld();
        class_1642 zombie = bareZombie(t);
        class_1799 sword = new class_1799(ModItems.SOUL_KNIFE);
        sword.method_57379(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE, 0.1f);
        sword.method_57379(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE, 0.5f);
        sword.method_57379(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE, 0.5f);
        t.player.method_6122(net.minecraft.class_1268.field_5808, sword);
        t.tick(20);
        // The attack is read after equipping, so it includes the knife's own damage, taken last
        // from the 17.5 the three percent parts leave.
        double attack = t.player.method_45325(class_5134.field_23721);

        t.player.method_7324(zombie);

        // 10% of 100 is 10, half of the 90 left is 45, half of the 55 missing is 27.5.
        assertEquals(100.0f - 10.0f - 45.0f - 27.5f - (float) attack, zombie.method_6032(), 1.0e-3f);
    }

    @Test
    void aHitBreaksShadowFormAndPopsTheTargetsBubble() {
        TestWorld t = new TestWorld();
        class_1642 zombie = bareZombie(t);
        t.player.method_6092(new class_1293(class_1294.field_5905, 200, 0));
        BubbleManager.trapInBubble(zombie, 100, 6.0f);
        // The effect must be present before the hit, so its absence afterwards proves the hit
        // popped the bubble.
        assertTrue(zombie.method_6059(class_1294.field_5902));

        t.player.method_7324(zombie);

        assertFalse(t.player.method_6059(class_1294.field_5905));
        assertFalse(zombie.method_6059(class_1294.field_5902));
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.generic.splash").size());
        // popBubble returns false on a zombie without a bubble, confirming the hit already removed
        // it.
        assertFalse(BubbleManager.popBubble(zombie), "the bubble is gone once popped");
    }

    @Test
    void regenerationHealsOncePerSecondScaledByHealPower() {
        TestWorld t = new TestWorld();
        t.player.method_5996(ModAttributes.HEALTH_REGEN).method_6192(2.0);
        t.player.method_5996(ModAttributes.HEAL_AND_SHIELD_POWER).method_6192(0.5);
        t.player.method_6033(10.0f);
        t.tick(20);
        // 2 per second scaled by 1 + 0.5 gives 3 after 20 ticks, taking health from 10 to 13.
        assertEquals(13.0f, t.player.method_6032(), 1.0e-4f);
        t.tick(100);
        // 100 more ticks would add 15, but health stops at the maximum of 20.
        assertEquals(20.0f, t.player.method_6032(), 1.0e-4f, "never past max health");
    }
}
