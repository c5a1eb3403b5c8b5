// Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890): enchantment levels on stacks, and the
// effects of the vanilla enchantments the host's weapons use (sharpness, power, multishot, quick charge, piercing).
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_58657().method_57536(enchantment);
    }

    /** The level of an enchantment, by key, through the world's enchantment registry; 0 where it is not registered. */
    public static int level(class_1937 world, class_5321<class_1887> key, class_1799 stack) {
        if (stack == null || stack.method_7960()) return 0;
        return world.method_30349().method_30530(class_7924.field_41265).method_40264(key).map(e -> method_8225(e, stack)).orElse(0);
    }

    public static int method_60119(class_3218 world, class_1799 weapon, class_1297 user, int base) {
        return base + 2 * level(world, class_1893.field_9108, weapon);
    }

    public static float method_60118(class_3218 world, class_1799 weapon, class_1297 user, float base) {
        return base + 10.0f * level(world, class_1893.field_9108, weapon);
    }

    public static float method_60159(class_1799 crossbow, class_1309 user, float base) {
        return Math.max(0.0f, base - 0.25f * level(user.method_37908(), class_1893.field_9098, crossbow));
    }

    public static int method_60128(class_3218 world, class_1799 weapon, class_1799 ammo) {
        return level(world, class_1893.field_9132, weapon);
    }

    /** Melee damage with sharpness. */
    public static float method_60120(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float base) {
        int sharpness = level(world, class_1893.field_9118, stack);
        return sharpness > 0 ? base + 0.5f * sharpness + 0.5f : base;
    }

    /** The arrow damage power adds. */
    public static double powerBonus(class_1937 world, class_1799 weapon) {
        int power = level(world, class_1893.field_9103, weapon);
        return power > 0 ? 0.5 * power + 0.5 : 0.0;
    }
}
