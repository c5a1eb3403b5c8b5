// Stand-in for Minecraft's DrawContext (intermediary class_332): records each text, fill, border, texture, item and
// tooltip drawn, at its place on screen under the matrix stack, with its colour (textures take the shader colour).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_332 {
    /** One draw: its kind, what was drawn (text, texture or item id), screen position, scaled size and ARGB colour. */
    public record Drawn(String kind, String what, float x, float y, float width, float height, int color) {
    }

    private final class_310 field_44656;
    private final class_4587 field_44657 = new class_4587();
    private final List<Drawn> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        this.field_44656 = client;
    }

    public class_4587 method_51448() {
        return field_44657;
    }

    public void method_52706(class_2960 texture, int x, int y, int width, int height) {
        record("texture", texture.toString(), x, y, width, height, shaderColor());
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", texture.toString(), x, y, width, height, shaderColor());
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        record("texture", texture.toString(), x, y, width, height, shaderColor());
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        int width = textRenderer.method_1727(text);
        record("text", text, x, y, width, textRenderer.field_2000, color);
        return x + width + 1;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", "", Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        record("border", "", x, y, width, height, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) record("item", class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947(), x, y, 16, 16, -1);
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        record("tooltip", text.getString(), x, y, textRenderer.method_27525(text), textRenderer.field_2000, -1);
    }

    private static int shaderColor() {
        float[] c = RenderSystem.getShaderColor();
        return (int) (c[3] * 255) << 24 | (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
    }

    private void record(String kind, String what, float x, float y, float width, float height, int color) {
        float[] at = field_44657.transform(x, y);
        drawn.add(new Drawn(kind, what, at[0], at[1], width * at[2], height * at[2], color));
    }

    /** Everything drawn so far, in order. */
    public List<Drawn> drawn() {
        return Collections.unmodifiableList(drawn);
    }

    /** What was drawn of one kind ("text", "texture", "fill", "border", "item", "tooltip"), in order. */
    public List<String> drawn(String kind) {
        return drawn.stream().filter(d -> d.kind().equals(kind)).map(Drawn::what).toList();
    }
}
