/*
 * Checks two world entities marked by tags. A cloud tagged mcd_friendly_cloud applies its effect
 * to other entities but spares its owner and the owner's tamed wolf. A damage indicator tagged
 * mcd_damage_indicator shows the amount, rises while slowing, and is removed within about 23
 * ticks.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.calmetor.dungeons_essence.util.DamageIndicator;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1531;
import net.minecraft.class_1642;
import net.minecraft.class_243;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class WorldEntitiesTest {
    @Test
    void aFriendlyCloudSparesItsOwnerAndTheirPetsButNotOthers() {
        TestWorld t = new TestWorld();
        class_1493 wolf = t.spawn(class_1299.field_6055, 1, 0, 0);
        // Taming the wolf to the player makes it a pet the friendly cloud must spare.
        wolf.method_6170(t.player);
        class_1642 zombie = t.spawn(class_1299.field_6051, -1, 0, 0);
        class_1295 cloud = t.spawn(class_1299.field_6083, 0, 0, 0);
        cloud.method_5607(t.player);
        cloud.method_5610(new class_1293(class_1294.field_5903, 100, 0));
        cloud.method_5780("mcd_friendly_cloud");

        // 25 ticks gives the cloud time to apply its effect to whatever stands in it.
        t.tick(25);

        assertTrue(zombie.method_6059(class_1294.field_5903));
        assertFalse(t.player.method_6059(class_1294.field_5903));
        assertFalse(wolf.method_6059(class_1294.field_5903));

        // Removing the tag turns the same cloud into an ordinary one, which must now reach the
        // owner too.
        cloud.method_5738("mcd_friendly_cloud");
        t.tick(25);
        assertTrue(t.player.method_6059(class_1294.field_5903), "an untagged cloud affects everyone");
    }

    @Test
    void aDamageIndicatorRisesSlowsAndGoesAway() {
        TestWorld t = new TestWorld();
        // The final true marks a crit, so the name is expected in class_124.field_1079 instead of
        // the class_124.field_1077 passed here.
        DamageIndicator.spawn(t.world, new class_243(0, 2, 0), 12.5f, class_124.field_1077, true);
        // The indicator is looked up among the world's entities by its mcd_damage_indicator tag.
        class_1531 stand = (class_1531) t.world.entities().stream()
                .filter(e -> e.method_5752().contains("mcd_damage_indicator")).findFirst().orElseThrow();
        assertTrue(stand.method_6912() && stand.method_5767() && stand.method_5740());
        // The name is a fixed leading character, a space, then the amount as given.
        assertEquals("\ue084 12.5", stand.method_5797().getString());
        assertEquals(class_124.field_1079, ((class_5250) stand.method_5797()).formatting(), "a crit shows dark red");
        double startY = stand.method_23318();

        // After 3 ticks the stand must be higher and moving up at less than 0.35, so it is slowing
        // down.
        t.tick(3);
        assertTrue(stand.method_23318() > startY);
        assertTrue(stand.method_18798().field_1351 < 0.35);

        // At 23 ticks in total the stand must be removed and gone from the world's entity list.
        t.tick(20);
        assertTrue(stand.method_31481());
        assertFalse(t.world.entities().contains((class_1297) stand));
    }
}
