/*
 * Checks, against a freshly built TestWorld, that the mod's generated data reaches a running
 * server. The tests cover the enchantment registry, tag membership, the forge's shaped recipe, the
 * smithing upgrades and an entry added to a vanilla loot table. Everything is read back through
 * the world's registries and recipe manager, so a failure points at the generated data or at how
 * it was registered.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1869;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_3956;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_8059;
import net.minecraft.class_8786;
import net.minecraft.class_9636;
import net.minecraft.class_9694;
import net.minecraft.class_9697;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

/** The data the build generates, as a started server holds it. */
class ServerDataTest {
    /**
     * JUnit makes a new instance of this class for each test method, so each test gets its own
     * world.
     */
    private final TestWorld test = new TestWorld();

    @Test
    void theServerHoldsTheGeneratedEnchantmentsTagsAndShapedRecipes() {
        class_2378<class_1887> enchantments = test.world.method_30349().method_30530(class_7924.field_41265);
        // Only ids in the dungeons_essence namespace are counted, so vanilla enchantments do not
        // change the number. Adding or removing a generated enchantment means updating 55.
        assertEquals(55, enchantments.method_10235().stream().filter(id -> id.method_12836().equals("dungeons_essence")).count());
        class_1887 soulSiphon = enchantments.method_40264(ModEnchantments.SOUL_SIPHON).orElseThrow().comp_349();
        // The three values are compared as one list, so a failure shows all of them at once. The
        // expected 3, 1, 6 must follow SOUL_SIPHON's generated definition.
        assertEquals(List.of(3, 1, 6), List.of(soulSiphon.method_8183(), soulSiphon.method_58445(), soulSiphon.method_58446()));
        assertEquals(5, enchantments.method_40264(class_1893.field_9118).orElseThrow().comp_349().method_8183());
        assertTrue(enchantments.method_40264(ModEnchantments.SOUL_SIPHON).orElseThrow().method_40220(class_9636.field_51547));
        assertTrue(new class_1799(ModItems.CLAYMORE).method_31573(class_3489.field_42611));

        class_1799 iron = new class_1799(class_1802.field_8773);
        class_1799 ingot = new class_1799(class_1802.field_8620);
        // The grid is listed row by row: the iron stack fills the top and bottom rows, and the
        // middle row is ingot, a third item, then ingot. The forge recipe must match this layout.
        class_9694 grid = class_9694.method_59986(3, 3, List.of(iron, iron, iron, ingot, new class_1799(class_1802.field_16308), ingot, iron, iron, iron));
        var forge = test.world.method_8433().method_8130(class_2960.method_60655("dungeons_essence", "dungeons_forge")).orElseThrow().comp_1933();
        // The cast assumes the forge recipe is shaped; any other recipe type fails here with a
        // ClassCastException.
        assertTrue(((class_1869) forge).method_8115(grid, test.world));
        assertEquals(ModBlocks.DUNGEONS_FORGE.method_8389(), forge.method_8110(test.world.method_30349()).method_7909());
    }

    @Test
    void theForgeMatchesEveryUpgradeOfABaseWeaponAndKeepsItsEnchantments() {
        class_1799 claymore = test.enchant(new class_1799(ModItems.CLAYMORE), ModEnchantments.SOUL_SIPHON, 2);
        class_9697 input = new class_9697(new class_1799(ModItems.UNIQUE_UPGRADE), claymore, new class_1799(ModItems.UNIQUE_STAR));
        // All matching smithing recipes are collected, not just the first, since one base weapon
        // upgrades into several results.
        List<class_8786<class_8059>> matches = test.world.method_8433().method_17877(class_3956.field_25388, input, test.world);

        // The result items are compared as a set, so the order of the matches does not matter. A
        // missing or extra upgrade still fails.
        assertEquals(Set.of(ModItems.HEARTSTEALER, ModItems.GREAT_AXEBLADE, ModItems.BROADSWORD, ModItems.FROST_SLAYER),
                matches.stream().map(m -> m.comp_1933().method_8110(test.world.method_30349()).method_7909()).collect(Collectors.toSet()));
        // Only the first match is crafted. The level check below assumes every upgrade carries
        // enchantments over in the same way.
        class_1799 upgraded = matches.get(0).comp_1933().method_8116(input, test.world.method_30349());
        assertEquals(2, class_1890.level(test.world, ModEnchantments.SOUL_SIPHON, upgraded));
        // The template and base are the same, but the addition is an ingot instead of UNIQUE_STAR,
        // so no upgrade may match.
        class_9697 noStar = new class_9697(input.template(), claymore, new class_1799(class_1802.field_8620));
        assertEquals(Collections.emptyList(), test.world.method_8433().method_17877(class_3956.field_25388, noStar, test.world));
        class_9697 pickaxe = new class_9697(input.template(), new class_1799(class_1802.field_8377), input.addition());
        assertEquals(ModItems.DIAMOND_PICKAXE, test.world.method_8433().method_17877(class_3956.field_25388, pickaxe, test.world).get(0).comp_1933().method_8110(test.world.method_30349()).method_7909());
    }

    @Test
    void aVanillaChestCanHoldAUniqueUpgrade() {
        class_52 dungeon = test.server.method_58576().method_58295(class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60656("chests/simple_dungeon")));
        // The fixed seed 7 makes the 500 rolls the same on every run, so the bounds below cannot
        // fail by chance.
        class_5819 random = class_5819.method_43049(7L);
        int upgrades = 0;
        for (int i = 0; i < 500; i++) {
            upgrades += (int) dungeon.generate(random).stream().filter(stack -> stack.method_31574(ModItems.UNIQUE_UPGRADE)).count();
        }
        // 8% of 500 is 40, and the bounds allow 20 either side of it.
        assertTrue(upgrades > 20 && upgrades < 60, "about 8% of 500 openings, got " + upgrades);
    }
}
