package net.calmetor.dungeons_essence;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.calmetor.dungeons_essence.util.EnchantmentEffectHelper;

/**
 * A melee weapon. Its stats come in through the settings as attribute modifiers and data
 * components; the material only gives durability. It keeps its built-in enchantments and puts them
 * on tab stacks, traded stacks and crafted stacks. With Mechanized, holding use strikes the
 * nearest enemy in reach every few ticks until the weapon overheats.
 */
public class McdSwordItem extends class_1829 {

    private static final int MECHANIZED_STRIKE_INTERVAL = 4;
    private static final int MECHANIZED_HEAT_TICKS_PER_LEVEL = 20;   // strikes last this long per level before it overheats
    private static final double MECHANIZED_REACH = 3.0;
    private static final int MECHANIZED_MAX_USE_TICKS = 72000;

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

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (mechanizedLevel(world, stack) <= 0 || user.method_7357().method_7904(this)) return super.method_7836(world, user, hand);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return mechanizedLevel(user.method_37908(), stack) > 0 ? MECHANIZED_MAX_USE_TICKS : super.method_7881(stack, user);
    }

    /**
     * Each strike is the player's own attack, so every on-hit bonus and enchantment applies.
     */
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (world.field_9236 || !(user instanceof class_1657 player)) return;
        int heldTicks = method_7881(stack, user) - remainingUseTicks;
        if (heldTicks >= MECHANIZED_HEAT_TICKS_PER_LEVEL * mechanizedLevel(world, stack)) {
            player.method_6075();
        } else if (heldTicks % MECHANIZED_STRIKE_INTERVAL == 0) {
            EnchantmentEffectHelper.nearestEnemy(player, player.method_19538(), MECHANIZED_REACH, null).ifPresent(target -> {
                target.field_6008 = 0;
                player.method_7324(target);
            });
        }
    }

    /**
     * The weapon then cools for as long as it was held, so an overheated one rests the longest.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player && mechanizedLevel(world, stack) > 0) {
            player.method_7357().method_7906(this, method_7881(stack, user) - remainingUseTicks);
        }
    }

    private static int mechanizedLevel(class_1937 world, class_1799 stack) {
        return EnchantmentEffectHelper.level(world, ModEnchantments.MECHANIZED, stack);
    }
}
