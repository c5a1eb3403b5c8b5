// Stand-in for Minecraft's EntityType (intermediary class_1299): how to create an entity, its size and its default
// attributes. Holds the entity types the mod and the host spawn.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1531> field_6131 = register("armor_stand", class_1531::new, 0.5f, 1.975f, class_1309.method_26827());
    public static final class_1299<class_3222> field_6097 = register("player", null, 0.6f, 1.8f, class_1657.method_26956());
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1667::new, 0.5f, 0.5f, null);
    public static final class_1299<class_1671> field_6133 = register("firework_rocket", class_1671::new, 0.25f, 0.25f, null);
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25f, 0.25f, null);
    public static final class_1299<class_1295> field_6083 = register("area_effect_cloud", class_1295::new, 6.0f, 0.5f, null);
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, 0.6f, 1.95f, class_1642.method_26940());
    public static final class_1299<class_1493> field_6055 = register("wolf", class_1493::new, 0.6f, 0.85f, class_1493.method_26897());
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, 0.6f, 1.95f, class_1308.method_26828().method_26868(class_5134.field_23719, 0.5));
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, 0.9f, 0.9f, class_1308.method_26828().method_26868(class_5134.field_23716, 10.0));

    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, 0.0f, 0.0f, null);
    public static final class_1299<class_4466> field_20346 = register("bee", class_4466::new, 0.7f, 0.6f, class_4466.createBeeAttributes());
    public static final class_1299<class_1604> field_6105 = register("pillager", class_1604::new, 0.6f, 1.95f,
            class_1588.method_26918().method_26868(class_5134.field_23716, 24.0).method_26868(class_5134.field_23721, 5.0));

    private final class_4049<T> factory;
    private final float width;
    private final float height;
    private final class_5132 defaultAttributes;

    private class_1299(class_4049<T> factory, float width, float height, class_5132 defaultAttributes) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.defaultAttributes = defaultAttributes;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float width, float height, class_5132.class_5133 attributes) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id),
                new class_1299<>(factory, width, height, attributes == null ? null : attributes.method_26866()));
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    /**
     * The default attributes travel with the entity type here, while Minecraft looks them up by
     * type in DefaultAttributeRegistry.
     */
    class_5132 defaultAttributes() {
        return defaultAttributes;
    }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
