// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the vanilla effects the mod applies or reads, with
// what they do each tick or to attributes.
package net.minecraft;

public final class class_1294 {
    /**
     * This stub sets the upward speed straight to 0.05 per level each tick; Minecraft instead
     * moves the vertical speed a fifth of the way toward that value.
     */
    public static final class_6880<class_1291> field_5902 = register("levitation", new class_1291(0xCEFFFF, (d, a) -> true,
            (entity, amplifier) -> entity.method_18800(entity.method_18798().field_1352, 0.05 * (amplifier + 1), entity.method_18798().field_1350)));
    /**
     * This stub adds no exhaustion per tick, unlike Minecraft's hunger effect.
     */
    public static final class_6880<class_1291> field_5903 = register("hunger", new class_1291(0x587653));
    public static final class_6880<class_1291> field_5905 = register("invisibility", new class_1291(0xF6F6F6));
    public static final class_6880<class_1291> field_5913 = register("jump_boost", new class_1291(0xFDFF84));
    /**
     * This stub adds no attack-speed modifier, unlike Minecraft's haste.
     */
    public static final class_6880<class_1291> field_5917 = register("haste", new class_1291(0xD9C043));

    public static final class_6880<class_1291> field_5904 = register("speed", new class_1291(0x33EBFF)
            .method_5566(class_5134.field_23719, class_2960.method_60656("effect.speed"), 0.2, class_1322.class_1323.field_6331));
    public static final class_6880<class_1291> field_5909 = register("slowness", new class_1291(0x8BAFE0)
            .method_5566(class_5134.field_23719, class_2960.method_60656("effect.slowness"), -0.15, class_1322.class_1323.field_6331));
    public static final class_6880<class_1291> field_5910 = register("strength", new class_1291(0xFFC700)
            .method_5566(class_5134.field_23721, class_2960.method_60656("effect.strength"), 3.0, class_1322.class_1323.field_6328));
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue", new class_1291(0x4A4217)
            .method_5566(class_5134.field_23723, class_2960.method_60656("effect.mining_fatigue"), -0.1, class_1322.class_1323.field_6331));
    public static final class_6880<class_1291> field_5911 = register("weakness", new class_1291(0x484D48)
            .method_5566(class_5134.field_23721, class_2960.method_60656("effect.weakness"), -4.0, class_1322.class_1323.field_6328));
    public static final class_6880<class_1291> field_5899 = register("poison", new class_1291(0x87A363,
            (duration, amplifier) -> duration % Math.max(1, 25 >> amplifier) == 0,
            (entity, amplifier) -> { if (entity.method_6032() > 1.0f) entity.method_5643(entity.method_48923().method_48831(), 1.0f); }));
    public static final class_6880<class_1291> field_5912 = register("glowing", new class_1291(0x94A061));
    public static final class_6880<class_1291> field_5907 = register("resistance", new class_1291(0x9146F0));

    private class_1294() {
    }

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), effect);
    }
}
