// Stand-in for Minecraft's EnchantmentTags (intermediary class_9636): the vanilla enchantment tags the mod names.
package net.minecraft;

public final class class_9636 {
    public static final class_6862<class_1887> field_51545 = of("tradeable");
    public static final class_6862<class_1887> field_51547 = of("in_enchanting_table");
    public static final class_6862<class_1887> field_51550 = of("on_random_loot");

    private class_9636() {
    }

    private static class_6862<class_1887> of(String id) {
        return class_6862.method_40092(class_7924.field_41265, class_2960.method_60656(id));
    }
}
