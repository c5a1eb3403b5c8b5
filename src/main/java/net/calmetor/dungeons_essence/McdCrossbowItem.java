/*
 * Each crossbow keeps three final values from its constructor and hands them out unchanged through
 * its getters. Creative-tab and traded stacks are built by BuiltInEnchantments.stackOf, which
 * needs a registry lookup to resolve the keys. Crafting first lets vanilla finish, then lets
 * BuiltInEnchantments.applyOnCraft lift levels on the server.
 */
package net.calmetor.dungeons_essence;

import java.util.Map;

import net.calmetor.dungeons_essence.util.McdRangedWeapon;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_1764;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

/**
 * A crossbow with its own ranged damage and draw-speed multiplier, read by the mixins, the tooltips
 * and the HUD. It keeps its built-in enchantments and puts them on tab stacks, traded stacks and
 * crafted stacks.
 */
public class McdCrossbowItem extends class_1764 implements McdRangedWeapon {

    /**
     * Null or empty is allowed, and then every stack this crossbow makes stays unenchanted.
     */
    private final Map<class_5321<class_1887>, Integer> builtInEnchantments;
    private final float rangedDamage;
    private final float drawSpeedMultiplier;

    public McdCrossbowItem(class_1792.class_1793 settings, Map<class_5321<class_1887>, Integer> builtInEnchantments,
            float rangedDamage, float drawSpeedMultiplier) {
        super(settings);
        this.builtInEnchantments = builtInEnchantments;
        this.rangedDamage = rangedDamage;
        this.drawSpeedMultiplier = drawSpeedMultiplier;
    }

    @Override
    public float getRangedDamage() {
        return rangedDamage;
    }

    @Override
    public float getDrawSpeedMultiplier() {
        return drawSpeedMultiplier;
    }

    public class_1799 getDungeonsStack(class_1761.class_8128 displayContext) {
        return BuiltInEnchantments.stackOf(this, builtInEnchantments, displayContext == null ? null : displayContext.comp_1253());
    }

    /**
     * The registry manager is passed straight through as the lookup, so keys absent from its
     * enchantment registry are left off the traded stack.
     */
    public class_1799 createEnchantedStack(class_5455 registryManager) {
        return BuiltInEnchantments.stackOf(this, builtInEnchantments, registryManager);
    }

    @Override
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        // On the client world applyOnCraft returns at once.
        super.method_54465(stack, world, player);
        BuiltInEnchantments.applyOnCraft(stack, world, builtInEnchantments);
    }
}
