// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334): the vanilla component types the mod reads.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9304> field_49633 = register("enchantments");
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers");
    public static final class_9331<class_9278> field_49649 = register("charged_projectiles");

    private class_9334() {
    }

    private static <T> class_9331<T> register(String id) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), class_9331.<T>method_57873().method_57880());
    }
}
