// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the vanilla effects the mod applies or reads.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5902 = register("levitation", new class_1291(0xCEFFFF, (d, a) -> true,
            (entity, amplifier) -> entity.method_18800(entity.method_18798().field_1352, 0.05 * (amplifier + 1), entity.method_18798().field_1350)));
    public static final class_6880<class_1291> field_5903 = register("hunger", new class_1291(0x587653));
    public static final class_6880<class_1291> field_5905 = register("invisibility", new class_1291(0xF6F6F6));
    public static final class_6880<class_1291> field_5913 = register("jump_boost", new class_1291(0xFDFF84));
    public static final class_6880<class_1291> field_5917 = register("haste", new class_1291(0xD9C043));

    private class_1294() {
    }

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), effect);
    }
}
