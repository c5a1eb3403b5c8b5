/*
 * Covers enchantments that fire when the player kills. Each victim is a zombie left with half a
 * point of health, so one hit from hit kills it, and the tests then check world entities, recorded
 * sounds, effects and nearby mobs. The hit, hold and zombie helpers come from
 * ImpactEnchantmentsTest, so bystanders have 1000 health and no armour; chance-based kills go
 * through killUntil, which keeps spawning fresh victims.
 */
package net.calmetor.dungeons_essence;

import static net.calmetor.dungeons_essence.ImpactEnchantmentsTest.hit;
import static net.calmetor.dungeons_essence.ImpactEnchantmentsTest.hold;
import static net.calmetor.dungeons_essence.ImpactEnchantmentsTest.zombie;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import net.calmetor.dungeons_essence.util.ShadowFormHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1802;
import net.minecraft.class_4466;

import org.junit.jupiter.api.Test;

class KillEnchantmentsTest {
    /** A zombie at the player's side that the next hit kills. */
    private static class_1642 weakZombie(TestWorld t) {
        class_1642 zombie = zombie(t, 1.5, 0);
        // Half a point of health makes the next hit a kill while the maximum stays at 1000.
        zombie.method_6033(0.5f);
        return zombie;
    }

    /** Kills one weak zombie after another until the chance came up. */
    private static void killUntil(TestWorld t, BooleanSupplier happened) {
        // Each pass spawns a new victim because the last one died; after 60 tries the assertion
        // fails if the chance never came up.
        for (int i = 0; i < 60 && !happened.getAsBoolean(); i++) hit(t, weakZombie(t));
        assertTrue(happened.getAsBoolean());
    }

    @Test
    void explodingBlastsTheEnemiesNearTheDeadButNotThePlayer() {
        TestWorld t = new TestWorld();
        // This bystander stands 3 blocks out, 1.5 from the victim at 1.5, close enough to take the
        // blast.
        class_1642 near = zombie(t, 3.0, 0);
        hold(t, ModEnchantments.EXPLODING, 3);
        hit(t, weakZombie(t));
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.generic.explode").size());
        assertTrue(near.method_6032() < 1000.0f);
        // The player's health stays at 20, untouched by the blast.
        assertEquals(20.0f, t.player.method_6032());
    }

    @Test
    void busyBeeSometimesSummonsABeeThatStingsTheNextEnemy() {
        TestWorld t = new TestWorld();
        // This zombie, 6 blocks out, is the enemy the bee is expected to pick.
        class_1642 next = zombie(t, 6.0, 0);
        hold(t, ModEnchantments.BUSY_BEE, 3);
        killUntil(t, () -> t.world.entities().stream().anyMatch(class_4466.class::isInstance));
        class_4466 bee = (class_4466) t.world.entities().stream().filter(class_4466.class::isInstance).findFirst().orElseThrow();
        assertSame(next, bee.method_5968());
        // Forty ticks give the bee time to reach and sting its target.
        t.tick(40);
        assertTrue(bee.hasStung());
        assertTrue(next.method_6032() < 1000.0f);
    }

    @Test
    void prospectorSometimesDropsAnEmerald() {
        TestWorld t = new TestWorld();
        hold(t, ModEnchantments.PROSPECTOR, 3);
        killUntil(t, () -> t.world.entities().stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_31574(class_1802.field_8687)));
    }

    @Test
    void rushdownSpeedsThePlayerUpAfterAKill() {
        TestWorld t = new TestWorld();
        hold(t, ModEnchantments.RUSHDOWN, 3);
        hit(t, weakZombie(t));
        // A single kill must give speed at amplifier 2.
        assertEquals(2, t.player.method_6112(class_1294.field_5904).method_5578());
    }

    @Test
    void sharedPainSplitsTheOverkillAmongNearbyEnemies() {
        TestWorld t = new TestWorld();
        class_1642 first = zombie(t, 3.0, 0);
        class_1642 second = zombie(t, 1.5, 2.0);
        float attack = hold(t, ModEnchantments.SHARED_PAIN, 3);
        class_1642 dying = zombie(t, 1.5, 0);
        // With 2 health left, any attack above 2 leaves overkill; with an attack of 6, 4 is split
        // and each bystander loses 2.
        dying.method_6033(2.0f);
        hit(t, dying);
        assertEquals(1000.0f - (attack - 2.0f) / 2.0f, first.method_6032(), 1.0e-3f);
        assertEquals(1000.0f - (attack - 2.0f) / 2.0f, second.method_6032(), 1.0e-3f);
    }

    @Test
    void shadowShotSometimesEntersShadowFormWithShadowBarbCharges() {
        TestWorld t = new TestWorld();
        // The crossbow is equipped with its own enchantments instead of through hold, and the
        // kills are still made by hand through hit.
        t.player.method_6122(class_1268.field_5808, ((McdCrossbowItem) ModItems.VEILED_CROSSBOW).createEnchantedStack(t.world.method_30349()));
        killUntil(t, () -> t.player.method_6059(class_1294.field_5905));
        // Entering the form sets three barb charges, and the form's sound is recorded once.
        assertEquals(3, ((ShadowFormHandler) t.player).mcd_items$getShadowBarbCharges());
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.illusioner.mirror_move").size());
    }
}
