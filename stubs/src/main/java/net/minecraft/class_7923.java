// Stand-in for Minecraft's Registries (intermediary class_7923): the static registries the mod and its hosts
// register into.
package net.minecraft;

/**
 * Holds only these fourteen registries, whereas the game's class has one for each of its many
 * static registries.
 */
public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2348<>("minecraft:air", class_7924.of("block"));
    public static final class_7922<class_1792> field_41178 = new class_2348<>("minecraft:air", class_7924.field_41197);
    public static final class_2378<class_1320> field_41190 = new class_2370<>(class_7924.of("attribute"));
    public static final class_7922<class_3852> field_41195 = new class_2348<>("minecraft:none", class_7924.of("villager_profession"));
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);
    public static final class_2378<class_9331<?>> field_49658 = new class_2370<>(class_7924.of("data_component_type"));
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(class_7924.field_41207);
    public static final class_2378<class_4158> field_41128 = new class_2370<>(class_7924.field_41212);
    public static final class_2378<class_3414> field_41172 = new class_2370<>(class_7924.of("sound_event"));
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>(class_7924.of("particle_type"));
    public static final class_2378<class_1291> field_41174 = new class_2370<>(class_7924.field_41208);
    public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("minecraft:pig", class_7924.of("entity_type"));
    public static final class_2378<class_1741> field_48976 = new class_2370<>(class_7924.of("armor_material"));
    public static final class_2378<class_3956<?>> field_41188 = new class_2370<>(class_7924.of("recipe_type"));

    private class_7923() {
    }
}
