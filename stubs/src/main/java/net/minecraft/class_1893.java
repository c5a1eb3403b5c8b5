// Stand-in for Minecraft's Enchantments (intermediary class_1893): keys of the vanilla enchantments the mod names.
package net.minecraft;

/**
 * Only these twelve enchantment keys exist here; vanilla's class declares a key for every vanilla
 * enchantment.
 */
public final class class_1893 {
    public static final class_5321<class_1887> field_9098 = of("quick_charge");
    public static final class_5321<class_1887> field_9103 = of("power");
    public static final class_5321<class_1887> field_9108 = of("multishot");
    public static final class_5321<class_1887> field_9110 = of("looting");
    public static final class_5321<class_1887> field_9116 = of("punch");
    public static final class_5321<class_1887> field_9118 = of("sharpness");
    public static final class_5321<class_1887> field_9119 = of("unbreaking");
    public static final class_5321<class_1887> field_9121 = of("knockback");
    public static final class_5321<class_1887> field_9123 = of("smite");
    public static final class_5321<class_1887> field_9124 = of("fire_aspect");
    public static final class_5321<class_1887> field_9125 = of("infinity");
    public static final class_5321<class_1887> field_9132 = of("piercing");

    private class_1893() {
    }

    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }
}
