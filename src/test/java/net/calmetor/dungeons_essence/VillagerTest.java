/*
 * Checks that DUNGEONS_FORGE works as a job site. A villager 3 blocks away takes the
 * DUNGEONS_SMITH profession after one tick and gets its trades, while a forge 40 blocks away
 * leaves the profession at class_3852.field_17051. The trades come from class_3853.field_17067,
 * which must hold entries for levels 1 to 5.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2338;
import net.minecraft.class_3852;
import net.minecraft.class_3853;

import org.junit.jupiter.api.Test;

class VillagerTest {
    @Test
    void aVillagerNearTheForgeBecomesADungeonsSmithWithFiveTradeLevels() {
        TestWorld t = new TestWorld();
        t.world.method_8501(new class_2338(3, 0, 0), ModBlocks.DUNGEONS_FORGE.method_9564());
        class_1646 villager = t.spawn(class_1299.field_6077, 0, 0, 0);

        // One server tick is enough for the villager to take up the nearby forge.
        t.tick(1);

        assertEquals(ModVillagers.DUNGEONS_SMITH, villager.method_7231().method_16924());
        assertEquals(Set.of(1, 2, 3, 4, 5), class_3853.field_17067.get(ModVillagers.DUNGEONS_SMITH).keySet());
        // The novice level gives two offers. Each must sell one of these five items and cost 6 to
        // 9 of class_1802.field_8687.
        List<class_1792> novice = List.of(ModItems.DAGGER, ModItems.SICKLE, ModItems.SPEAR, ModItems.SHORT_BOW, ModItems.HUNTING_BOW);
        assertEquals(2, villager.offers().size());
        for (class_1914 offer : villager.offers()) {
            assertTrue(novice.contains(offer.method_8250().method_7909()));
            assertEquals(class_1802.field_8687, offer.method_57556().item());
            assertTrue(offer.method_57556().count() >= 6 && offer.method_57556().count() <= 9);
        }
        // method_16918 runs four times, once for each of levels 2 to 5. Ten offers then means two
        // per level.
        for (int level = 2; level <= 5; level++) villager.method_16918();
        assertEquals(10, villager.offers().size());
    }

    @Test
    void aVillagerWithNoForgeNearKeepsNoProfession() {
        TestWorld t = new TestWorld();
        // At 40 blocks the forge is out of the villager's reach, unlike the 3 blocks in the test
        // above.
        t.world.method_8501(new class_2338(40, 0, 0), ModBlocks.DUNGEONS_FORGE.method_9564());
        class_1646 villager = t.spawn(class_1299.field_6077, 0, 0, 0);
        t.tick(1);
        assertEquals(class_3852.field_17051, villager.method_7231().method_16924());
    }
}
