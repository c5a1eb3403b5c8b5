// Stand-in for Minecraft's DamageTypeTags (intermediary class_8103): the vanilla damage type tags the mod reads.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42241 = of("bypasses_armor");
    public static final class_6862<class_8110> field_42246 = of("is_fire");
    public static final class_6862<class_8110> field_42248 = of("witch_resistant_to");
    public static final class_6862<class_8110> field_42250 = of("is_fall");
    public static final class_6862<class_8110> field_42253 = of("is_lightning");

    private class_8103() {
    }

    private static class_6862<class_8110> of(String id) {
        return class_6862.method_40092(class_8111.REGISTRY, class_2960.method_60656(id));
    }
}
