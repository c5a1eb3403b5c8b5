// Stand-in for Minecraft's ItemTags (intermediary class_3489): the vanilla item tags the mod names.
package net.minecraft;

/**
 * Only these tags are declared; Minecraft's ItemTags declares many more.
 */
public final class class_3489 {
    public static final class_6862<class_1792> field_42611 = of("swords");
    public static final class_6862<class_1792> field_42612 = of("axes");
    public static final class_6862<class_1792> field_42614 = of("pickaxes");
    public static final class_6862<class_1792> field_24481 = of("piglin_loved");
    public static final class_6862<class_1792> field_48303 = of("enchantable/armor");
    public static final class_6862<class_1792> field_48305 = of("enchantable/weapon");
    public static final class_6862<class_1792> field_48313 = of("enchantable/crossbow");

    private class_3489() {
    }

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id));
    }
}
