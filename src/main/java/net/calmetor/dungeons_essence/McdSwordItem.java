package net.calmetor.dungeons_essence;

import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

/**
 * A melee weapon. Its stats come in through the settings as attribute modifiers and data
 * components; the material only gives durability. It keeps its built-in enchantments and puts them
 * on tab stacks, traded stacks and crafted stacks.
 */
public class McdSwordItem extends class_1829 {

    private final Map<class_5321<class_1887>, Integer> builtInEnchantments;

    public McdSwordItem(ModToolMaterials material, class_1792.class_1793 settings, Map<class_5321<class_1887>, Integer> builtInEnchantments) {
        super(material, settings);
        this.builtInEnchantments = builtInEnchantments;
    }

    public class_1799 getDungeonsStack(class_1761.class_8128 displayContext) {
        return BuiltInEnchantments.stackOf(this, builtInEnchantments, displayContext == null ? null : displayContext.comp_1253());
    }

    public class_1799 createEnchantedStack(class_5455 registryManager) {
        return BuiltInEnchantments.stackOf(this, builtInEnchantments, registryManager);
    }

    @Override
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        super.method_54465(stack, world, player);
        BuiltInEnchantments.applyOnCraft(stack, world, builtInEnchantments);
    }
}
