// Stand-in for Minecraft's Formatting (intermediary class_124): the colours the mod uses, with their § codes.
package net.minecraft;

public enum class_124 {
    field_1062('3', 0x00AAAA),
    field_1063('8', 0x555555),
    field_1061('c', 0xFF5555),
    field_1075('b', 0x55FFFF),
    field_1077('2', 0x00AA00),
    field_1079('4', 0xAA0000),
    field_1080('7', 0xAAAAAA);

    private final char code;
    private final int color;

    class_124(char code, int color) {
        this.code = code;
        this.color = color;
    }

    public Integer method_532() {
        return color;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
