// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): the vanilla particles the mod spawns. Nothing
// draws them; server worlds record each spawn.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = register("heart");
    public static final class_2400 field_11202 = register("splash");
    public static final class_2400 field_11207 = register("end_rod");
    public static final class_2400 field_11208 = register("enchanted_hit");
    public static final class_2400 field_11211 = register("happy_villager");
    public static final class_2400 field_11214 = register("portal");
    public static final class_2400 field_11215 = register("enchant");
    public static final class_2400 field_11220 = register("totem_of_undying");
    public static final class_2400 field_11237 = register("large_smoke");
    public static final class_2400 field_11241 = register("bubble_pop");
    public static final class_2400 field_22246 = register("soul_fire_flame");
    public static final class_2400 field_23114 = register("soul");
    public static final class_2400 field_29644 = register("electric_spark");

    private class_2398() {
    }

    /**
     * Makes each type without the always-show flag that the game passes to every particle type it
     * registers.
     */
    private static class_2400 register(String id) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400());
    }
}
