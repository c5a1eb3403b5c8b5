/*
 * Checks what a combat roll through ServerRolling.roll sets off. Dynamo stacks need a ranged
 * weapon in either hand, are capped, and persist through the player's saved data. A Roll Charge
 * window makes the next bow shot fire as fully drawn, or makes a crossbow load almost at once, and
 * is used up by that shot or load. Each test starts a fresh TestWorld and reads the counters
 * through the data-handler interfaces the player is cast to.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.calmetor.dungeons_essence.util.DynamoDataHandler;
import net.calmetor.dungeons_essence.util.RollChargeDataHandler;
import net.combat_roll.server.ServerRolling;
import net.minecraft.class_1268;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CombatRollTest {
    private static int rollCharge(TestWorld t) {
        return ((RollChargeDataHandler) t.player).mcd_items$getRollChargeTicks();
    }

    @Test
    void rollsWithDynamoAddStacksShownOnTheActionBarAndSaved() {
        TestWorld t = new TestWorld();
        DynamoDataHandler dynamo = (DynamoDataHandler) t.player;
        // With no ranged weapon held, the roll gives no stacks and sends no action-bar message.
        ServerRolling.roll(t.player);
        t.tick(1);
        assertEquals(0, dynamo.getDynamoStacks());
        assertTrue(t.player.sentMessages(true).isEmpty());

        // The bow goes only in the off hand, which shows that this slot counts too.
        t.player.method_6122(class_1268.field_5810, ((McdBowItem) ModItems.ANCIENT_BOW).createEnchantedStack(t.world.method_30349()));
        ServerRolling.roll(t.player);
        t.tick(1);
        assertEquals(1, dynamo.getDynamoStacks(), "the off hand's ranged weapon counts");
        assertEquals("§eDynamo: 1", t.player.sentMessages(true).get(0).getString());
        assertEquals(10, t.world.recorded("particle", "minecraft:electric_spark").get(0).count());
        assertEquals(5, t.world.recorded("particle", "minecraft:totem_of_undying").get(0).count());

        // One stack plus 24 more would make 25, past the cap, so the count stops at 20.
        for (int i = 0; i < 24; i++) ServerRolling.roll(t.player);
        assertEquals(20, dynamo.getDynamoStacks(), "capped at 20");
        class_3222 reloaded = new class_3222(t.server, t.world, "Player");
        // Writes the player's data to a fresh compound and reads it into a new player, a save and
        // load round trip.
        reloaded.method_5651(t.player.method_5647(new class_2487()));
        assertEquals(20, ((DynamoDataHandler) reloaded).getDynamoStacks());
    }

    @Test
    void aRollChargeWindowMakesABowReleasedAtOnceShootAsFullyDrawn() {
        TestWorld t = new TestWorld();
        class_1799 bow = ((McdBowItem) ModItems.BURST_GALE_BOW).createEnchantedStack(t.world.method_30349());
        t.player.method_6122(class_1268.field_5808, bow);
        t.player.method_31548().method_7394(new class_1799(class_1802.field_8107, 64));
        // Two ticks of draw give f = 0.1, so the pull is (0.01 + 0.2) / 3 = 0.07, too weak for the
        // bow to loose an arrow, as the assertion shows.
        bow.method_7913(t.world, t.player, class_1268.field_5808);
        t.tick(2);
        t.player.method_6075();
        assertFalse(t.world.entities().stream().anyMatch(class_1667.class::isInstance), "two ticks of draw shoot nothing");

        ServerRolling.roll(t.player);
        assertEquals(60, rollCharge(t), "20 ticks a level");
        assertEquals(1, t.world.recorded("sound", "minecraft:item.armor.equip_diamond").size());
        // While the bow is idle the window counts down one per tick: 60 - 20 = 40.
        t.tick(20);
        assertEquals(40, rollCharge(t));
        assertEquals(10, t.world.recorded("particle", "minecraft:soul_fire_flame").size(), "every other tick");

        // The same two-tick draw now flies at 3.0, a full pull of 1.0 times 3, and spends all 40
        // remaining ticks of the window at once.
        class_1665 arrow = RangedWeaponsTest.drawAndRelease(t, bow, 2);
        assertEquals(3.0, arrow.method_18798().method_1033(), 0.1);
        assertTrue(arrow.method_7443());
        assertEquals(0, rollCharge(t), "the charge is used up");
        assertEquals(1, t.world.recorded("sound", "minecraft:block.beacon.activate").size());
    }

    @Test
    void aRollChargeWindowMakesACrossbowLoadAtOnce() {
        TestWorld t = new TestWorld();
        // At level 1, rolling cuts the pull time to a single tick for as long as the window lasts.
        class_1799 crossbow = t.enchant(new class_1799(ModItems.HEAVY_CROSSBOW), ModEnchantments.ROLL_CHARGE, 1);
        t.player.method_6122(class_1268.field_5808, crossbow);
        ServerRolling.roll(t.player);
        assertEquals(1, class_1764.method_7775(crossbow, t.player));

        // The ammo arrives only after the roll, and the window still applies to the load that
        // follows.
        t.player.method_31548().method_7394(new class_1799(class_1802.field_8107, 64));
        crossbow.method_7913(t.world, t.player, class_1268.field_5808);
        t.tick(2);
        // The crossbow charges during the draw and ends the use by itself, without a release.
        assertTrue(class_1764.method_7781(crossbow), "loaded without being released");
        assertFalse(t.player.method_6115());
        assertEquals(0, rollCharge(t));
        assertEquals(1, t.world.recorded("sound", "minecraft:block.beacon.activate").size());
        // Once the window is spent, the pull time returns to the crossbow's own 33 ticks.
        assertEquals(33, class_1764.method_7775(crossbow, t.player), "the window is over");
    }
}
