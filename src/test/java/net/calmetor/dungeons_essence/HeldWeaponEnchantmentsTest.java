/*
 * Checks two enchantments that act on the held sword stack: a kill bonus on the dancer's sword,
 * driven by a reseeded player random, and damage storage on the sponge striker that persists with
 * the player. Each test builds its own TestWorld, so the player, world and recorded sounds start
 * fresh. hit refills the player and clears field_6008 before each blow, so each hit in the loop
 * adds to the stored total.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.calmetor.dungeons_essence.util.AbsorptionDataHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class HeldWeaponEnchantmentsTest {
    @Test
    void aKillWithRampagingSometimesGivesHaste() {
        TestWorld t = new TestWorld();
        // The stack comes from createEnchantedStack with the world's registry lookup, so it
        // carries the enchantments that method adds.
        t.player.method_6122(class_1268.field_5808, ((McdSwordItem) ModItems.DANCERS_SWORD).createEnchantedStack(t.world.method_30349()));

        // The player's first roll is 0.73 from seed 0 and 0.098 from seed 4096: only the second is within 25%.
        t.player.method_59922().method_43052(0L);
        // 1000 damage from a source built from the player is far above a fresh zombie's health, so
        // each spawn dies and the kill is credited to the player.
        t.spawn(class_1299.field_6051, 1.5, 0, 0).method_5643(t.world.method_48963().method_48802(t.player), 1000.0f);
        assertFalse(t.player.method_6059(class_1294.field_5917));

        t.player.method_59922().method_43052(4096L);
        t.spawn(class_1299.field_6051, 1.5, 0, 0).method_5643(t.world.method_48963().method_48802(t.player), 1000.0f);
        class_1293 haste = t.player.method_6112(class_1294.field_5917);
        assertEquals(1, haste.method_5578(), "Haste II");
        // The expected duration is 3 levels times 5 seconds times 20 ticks, 300 ticks.
        assertEquals(3 * 5 * 20, haste.method_5584(), "five seconds a level");
        // Only one cure sound is expected because the first kill's roll gave no haste.
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.zombie_villager.cure").size());
    }

    private static void hit(TestWorld t, class_1642 zombie, float amount) {
        // Refilling before each blow keeps the player alive, since the hits below add up to 30 +
        // 15 + 30 + 5 = 80 damage.
        t.player.method_6033(t.player.method_6063());
        t.player.field_6008 = 0;
        // The source is built from the zombie, so the player is the one taking the damage.
        t.player.method_5643(t.world.method_48963().method_48812(zombie), amount);
    }

    @Test
    void absorptionStoresTheDamageTakenUntilFiftyAndIsSaved() {
        TestWorld t = new TestWorld();
        // The player object itself is cast to the handler, so the stored damage lives on the
        // player and goes into its saved data.
        AbsorptionDataHandler absorption = (AbsorptionDataHandler) t.player;
        class_1642 zombie = t.spawn(class_1299.field_6051, 1.5, 0, 0);
        class_1799 sword = ((McdSwordItem) ModItems.SPONGE_STRIKER).createEnchantedStack(t.world.method_30349());
        // With the sword only in the off hand, the 10-point hit must store nothing.
        t.player.method_6122(class_1268.field_5810, sword);
        hit(t, zombie, 10.0f);
        assertEquals(0.0f, absorption.getAbsorbedDamage(), "the off hand does not count");

        t.player.method_6122(class_1268.field_5810, class_1799.field_8037);
        t.player.method_6122(class_1268.field_5808, sword);
        float[] hits = {30.0f, 15.0f, 30.0f, 5.0f};
        // Running sums capped at 50: 30, then 30 + 15 = 45, then 45 + 30 = 75 held to 50, then 50
        // + 5 held to 50 again.
        float[] stored = {30.0f, 45.0f, 50.0f, 50.0f};
        for (int i = 0; i < hits.length; i++) {
            hit(t, zombie, hits[i]);
            assertEquals(stored[i], absorption.getAbsorbedDamage(), 1.0e-4f, "after hit " + i);
        }

        class_3222 reloaded = new class_3222(t.server, t.world, "Player");
        // A new player is loaded from the compound the old one writes, so 50 comes back only if
        // the handler both writes and reads the value.
        reloaded.method_5651(t.player.method_5647(new class_2487()));
        assertEquals(50.0f, ((AbsorptionDataHandler) reloaded).getAbsorbedDamage(), 1.0e-4f);
    }
}
