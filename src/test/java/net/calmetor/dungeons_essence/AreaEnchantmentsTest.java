/*
 * Tests the melee area enchantments: which mobs around a struck zombie get hurt, slowed, pulled,
 * poisoned or healed, and which are left alone. Each test builds a fresh TestWorld and places
 * zombies with the ImpactEnchantmentsTest helpers, which put them along x or z. It then equips an
 * enchanted weapon with hold, whose returned attack value the expected damage is worked from, and
 * strikes with hit. Effects that fire by chance go through hitUntil with a condition that shows
 * they fired, and the checks run only after that. Zombies start at 1000, as the unhurt checks
 * show.
 */
package net.calmetor.dungeons_essence;

import static net.calmetor.dungeons_essence.ImpactEnchantmentsTest.hit;
import static net.calmetor.dungeons_essence.ImpactEnchantmentsTest.hitUntil;
import static net.calmetor.dungeons_essence.ImpactEnchantmentsTest.hold;
import static net.calmetor.dungeons_essence.ImpactEnchantmentsTest.zombie;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1452;
import net.minecraft.class_1493;
import net.minecraft.class_1538;
import net.minecraft.class_1642;

import org.junit.jupiter.api.Test;

class AreaEnchantmentsTest {
    @Test
    void shatteringImpactHurtsTheEnemiesAroundTheTarget() {
        TestWorld t = new TestWorld();
        // The target is 1.5 along x and near is 2 further on. The pig stands at the target's x but
        // 2 along z, so only its kind can keep it out of the blast.
        class_1642 target = zombie(t, 1.5, 0);
        class_1642 near = zombie(t, 3.5, 0);
        class_1452 pig = t.spawn(class_1299.field_6093, 1.5, 0, 2);
        float attack = hold(t, ModEnchantments.SHATTERING_IMPACT, 3);
        hit(t, target);
        // The neighbour loses 60% of the attack value, so an attack of 10 would leave it at 994.
        assertEquals(1000.0f - attack * 0.6f, near.method_6032(), 1.0e-3f);
        assertEquals(10.0f, pig.method_6032(), "a pig is no enemy");
    }

    @Test
    void wideSweepReachesFurtherWithItsLevel() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        // inReach is 3.5 past the target and beyond is 6.5 past it, so level 3's reach has to fall
        // between those two distances.
        class_1642 inReach = zombie(t, 5.0, 0);
        class_1642 beyond = zombie(t, 8.0, 0);
        float attack = hold(t, ModEnchantments.WIDE_SWEEP, 3);
        hit(t, target);
        assertEquals(1000.0f - attack * 0.5f, inReach.method_6032(), 1.0e-3f);
        assertEquals(1000.0f, beyond.method_6032());
    }

    @Test
    void swirlingSlashesAllAroundOnTheThirdHit() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        class_1642 behind = zombie(t, -2.0, 0);
        float attack = hold(t, ModEnchantments.SWIRLING, 3);
        // The first two hits leave the zombie on the far side of the origin unhurt. Only the third
        // swing reaches it, for 75% of the attack.
        hit(t, target);
        hit(t, target);
        assertEquals(1000.0f, behind.method_6032());
        hit(t, target);
        assertEquals(1000.0f - attack * 0.75f, behind.method_6032(), 1.0e-3f);
    }

    @Test
    void shockwaveRunsAheadOnTheThirdHit() {
        TestWorld t = new TestWorld();
        // The target and ahead both sit on the z line, while aside at (4, 4) is off it. The wave
        // must keep to the line ahead rather than spread around.
        class_1642 target = zombie(t, 0, 1.5);
        class_1642 ahead = zombie(t, 0, 6.0);
        class_1642 aside = zombie(t, 4.0, 4.0);
        float attack = hold(t, ModEnchantments.SHOCKWAVE, 3);
        for (int i = 0; i < 3; i++) hit(t, target);
        assertEquals(1000.0f - attack * 0.75f, ahead.method_6032(), 1.0e-3f);
        assertEquals(1000.0f, aside.method_6032());
    }

    @Test
    void weakeningWeakensTheTargetAndTheEnemiesNearIt() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        class_1642 near = zombie(t, 4.0, 0);
        class_1452 pig = t.spawn(class_1299.field_6093, 1.5, 0, 2);
        hold(t, ModEnchantments.WEAKENING, 3);
        hit(t, target);
        // At level 3 the struck zombie carries the effect at amplifier 2.
        assertEquals(2, target.method_6112(class_1294.field_5911).method_5578());
        assertEquals(0.0, near.method_45325(net.minecraft.class_5134.field_23721), "3 less 12 stops at 0");
        assertFalse(pig.method_6059(class_1294.field_5911));
    }

    @Test
    void chainsSometimesDragNearbyEnemiesInAndSlowThem() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        class_1642 near = zombie(t, 4.0, 0);
        hold(t, ModEnchantments.CHAINS, 3);
        // The chains fire only on a chance, so the test keeps hitting until near carries the slow
        // effect.
        hitUntil(t, target, () -> near.method_6059(class_1294.field_5909));
        assertEquals(3, near.method_6112(class_1294.field_5909).method_5578());
        // near stands at a larger x than the target, so being pulled towards it shows as a
        // negative x velocity.
        assertTrue(near.method_18798().field_1352 < 0.0, "pulled towards the target");
    }

    @Test
    void gravityPullsNearbyEnemiesTowardsTheHit() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        class_1642 near = zombie(t, 4.5, 0);
        hold(t, ModEnchantments.GRAVITY, 1);
        hit(t, target);
        // Five ticks give the pull time to move near from x 4.5 to below 4.0.
        t.tick(5);
        assertTrue(near.method_23317() < 4.0);
        assertFalse(t.world.recorded("particle", "minecraft:portal").isEmpty());
    }

    @Test
    void poisonCloudSometimesLeavesACloudThatSparesThePlayer() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        hold(t, ModEnchantments.POISON_CLOUD, 3);
        hitUntil(t, target, () -> t.world.entities().stream().anyMatch(class_1295.class::isInstance));
        class_1295 cloud = t.world.entities().stream().filter(class_1295.class::isInstance).map(class_1295.class::cast).findFirst().orElseThrow();
        // The tag and the owner mark the cloud as the player's. The ticks below check that its
        // poison passes the player by but reaches the zombie.
        assertTrue(cloud.method_5752().contains("mcd_friendly_cloud"));
        assertEquals(t.player, cloud.method_5601());
        t.tick(25);
        assertTrue(target.method_6059(class_1294.field_5899));
        assertFalse(t.player.method_6059(class_1294.field_5899));
    }

    @Test
    void radianceSometimesHealsThePlayerAndTheirPets() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        class_1493 wolf = t.spawn(class_1299.field_6055, -1, 0, 0);
        wolf.method_6170(t.player);
        wolf.method_6033(2.0f);
        t.player.method_6033(10.0f);
        hold(t, ModEnchantments.RADIANCE, 3);
        // Both start low so the heal can show. Each gains 4: the player goes from 10 to 14 and the
        // wolf from 2 to 6.
        hitUntil(t, target, () -> t.player.method_6032() > 10.0f);
        assertEquals(14.0f, t.player.method_6032(), 1.0e-4f);
        assertEquals(6.0f, wolf.method_6032(), 1.0e-4f);
    }

    @Test
    void thunderingSometimesCallsLightningThatSparesThePlayer() {
        TestWorld t = new TestWorld();
        class_1642 target = zombie(t, 1.5, 0);
        hold(t, ModEnchantments.THUNDERING, 3);
        hitUntil(t, target, () -> t.world.entities().stream().anyMatch(class_1538.class::isInstance));
        // Health is read before the tick because the bolt's damage, along with exactly one thunder
        // sound, lands on the next tick.
        float before = target.method_6032();
        t.tick(1);
        assertEquals(1, t.world.recorded("sound", "minecraft:entity.lightning_bolt.thunder").size());
        assertTrue(target.method_6032() < before);
        // The player, standing by the strike, still has 20.
        assertEquals(20.0f, t.player.method_6032());
    }
}
