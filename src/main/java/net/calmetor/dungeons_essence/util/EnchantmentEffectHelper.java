package net.calmetor.dungeons_essence.util;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * On-hit effects of the mod's enchantments, for a melee hit (melee true) or a projectile hit.
 */
public class EnchantmentEffectHelper {

    public static void applyImpactEnchantments(class_1657 player, class_1309 target, class_1799 stack, double attackDamage, boolean melee) {
    }
}
