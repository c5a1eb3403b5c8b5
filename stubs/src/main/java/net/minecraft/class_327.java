// Stand-in for Minecraft's TextRenderer (intermediary class_327): measures text, 6 pixels a character and 9 a line,
// formatting codes taking no room; nothing is drawn.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }
}
