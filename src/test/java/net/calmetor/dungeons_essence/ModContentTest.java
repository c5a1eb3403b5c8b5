/*
 * Checks the mod's registered items, the contents of its five creative tabs and the trades of its
 * smith profession. The item count reads the game's static item registry, while tab building and
 * enchantment levels use the TestWorld's registry lookup.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3853;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModContentTest {
    @Test
    void theModRegistersItsWeaponsArmourAndTools() {
        // Groups each item id in the mod's namespace by its runtime class's simple name, so adding
        // an item or changing its class changes the map: 82 + 39 + 30 + 2 + 12 + 1 = 166 items.
        Map<String, Long> byKind = class_7923.field_41178.method_10235().stream()
                .filter(id -> id.method_12836().equals("dungeons_essence"))
                .collect(Collectors.groupingBy(id -> class_7923.field_41178.method_10223(id).getClass().getSimpleName(), Collectors.counting()));
        assertEquals(Map.of("McdSwordItem", 82L, "McdBowItem", 39L, "McdCrossbowItem", 30L, "class_1792", 2L,
                "GeoArmorItem", 12L, "class_1747", 1L), byKind);
    }

    @Test
    void theFiveTabsListTheirStacksWithBuiltInEnchantments() {
        TestWorld t = new TestWorld();
        // The display context carries the world's registry lookup, so tab entries can be given
        // enchantments.
        class_1761.class_8128 context = new class_1761.class_8128(class_7701.field_40182, false, t.world.method_30349());
        List<Integer> sizes = List.of(ModItemGroups.MCD_WEAPONS_GROUP, ModItemGroups.MCD_RANGED_WEAPONS_GROUP, ModItemGroups.MCD_ARMOR_GROUP,
                ModItemGroups.MCD_ENCHANTMENTS_GROUP, ModItemGroups.MCD_TOOLS_GROUP).stream().map(group -> {
                    // Each group is given the context before its stack count is read.
                    group.method_47306(context);
                    return group.method_47313().size();
                }).toList();
        // Tab order is weapons, ranged, armour, enchantments and tools; 39 bows plus 30 crossbows
        // make the 69 ranged stacks.
        assertEquals(List.of(81, 69, 12, 53, 3), sizes);
        class_1799 truthseeker = ModItemGroups.MCD_WEAPONS_GROUP.method_47313().stream()
                .filter(s -> s.method_31574(ModItems.TRUTHSEEKER)).findFirst().orElseThrow();
        // The tab's Truthseeker stack must carry Committed at level 3.
        assertEquals(3, class_1890.level(t.world, ModEnchantments.COMMITTED, truthseeker));
    }

    @Test
    void aDungeonsSmithSellsWeaponsWithTheirBuiltInEnchantments() {
        TestWorld t = new TestWorld();
        class_1646 villager = t.spawn(class_1299.field_6077, 0, 0, 0);
        Map<class_1792, class_1799> sold = new java.util.HashMap<>();
        // Each factory at each trade level runs once against a real villager; the map keeps one
        // stack per item, so a later trade for the same item replaces an earlier one.
        class_3853.field_17067.get(ModVillagers.DUNGEONS_SMITH).values().forEach(factories -> factories.forEach(factory -> {
            class_1799 stack = factory.method_7246(villager, villager.method_59922()).method_8250();
            sold.put(stack.method_7909(), stack);
        }));
        assertEquals(1, class_1890.level(t.world, ModEnchantments.DUAL_WIELDING, sold.get(ModItems.DAGGER)));
        assertEquals(1, class_1890.level(t.world, ModEnchantments.VOID_STRIKE, sold.get(ModItems.VOID_BOW)));
        assertEquals(1, class_1890.level(t.world, ModEnchantments.SUPERCHARGE, sold.get(ModItems.HEAVY_CROSSBOW)));
        // A spear carries no enchantments at all.
        assertEquals(0, sold.get(ModItems.SPEAR).method_58657().method_57541(), "no built-ins, no enchantments");
    }
}
