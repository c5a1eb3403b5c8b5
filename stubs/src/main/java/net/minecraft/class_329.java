// Stand-in for Minecraft's InGameHud (intermediary class_329): one frame draws, for a player in survival or
// adventure, the status bars above the hotbar (hearts and armour on the left, hunger on the right), then fires
// HudRenderCallback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public void method_1753(class_332 context, class_9779 tickCounter) {
        class_746 player = field_2035.field_1724;
        if (player != null && !player.method_7337() && !player.method_7325()) method_1760(context);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    private void method_1760(class_332 context) {
        class_1657 player = field_2035.field_1724;
        int left = field_2035.method_22683().method_4486() / 2 - 91;
        int right = left + 182;
        int y = field_2035.method_22683().method_4502() - 39;
        int health = class_3532.method_15386(player.method_6032());
        int armor = player.method_6096();
        int food = player.method_7344().method_7586();
        for (int i = 0; i < (class_3532.method_15386(player.method_6063()) + 1) / 2; i++) {
            icon(context, "hud/heart/container", left + i * 8, y);
            icon(context, health >= i * 2 + 2 ? "hud/heart/full" : health == i * 2 + 1 ? "hud/heart/half" : null, left + i * 8, y);
        }
        for (int i = 0; i < 10 && armor > 0; i++) {
            icon(context, armor >= i * 2 + 2 ? "hud/armor_full" : armor == i * 2 + 1 ? "hud/armor_half" : "hud/armor_empty", left + i * 8, y - 10);
        }
        for (int i = 0; i < 10; i++) {
            icon(context, "hud/food_empty", right - i * 8 - 9, y);
            icon(context, food >= i * 2 + 2 ? "hud/food_full" : food == i * 2 + 1 ? "hud/food_half" : null, right - i * 8 - 9, y);
        }
    }

    private static void icon(class_332 context, String sprite, int x, int y) {
        if (sprite != null) context.method_52706(class_2960.method_60656(sprite), x, y, 9, 9);
    }
}
