// Stand-in for Minecraft's InGameHud (intermediary class_329): one frame draws, for a player in survival or
// adventure, the status bars above the hotbar (hearts and armour on the left, hunger and, while the air is below its
// maximum, the air bubbles on the right), then fires HudRenderCallback.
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
        method_58478(context, player, y, 1, 10, left);
        method_37298(context, player, left, y, 10, -1, player.method_6063(), health, health, 0, false);
        method_58477(context, player, y, right);
        // The air bubbles sit above the hunger while the air is below its maximum, one for each tenth left.
        int air = Math.min(player.method_5669(), player.method_5748());
        for (int i = 0; air < player.method_5748() && i < class_3532.method_15386(air * 10.0f / player.method_5748()); i++) {
            icon(context, "hud/air", right - i * 8 - 9, y - 10);
        }
    }

    /** The armour row above the heart rows. */
    private static void method_58478(class_332 context, class_1657 player, int y, int rows, int rowHeight, int left) {
        int armor = player.method_6096();
        for (int i = 0; i < 10 && armor > 0; i++) {
            icon(context, armor >= i * 2 + 2 ? "hud/armor_full" : armor == i * 2 + 1 ? "hud/armor_half" : "hud/armor_empty", left + i * 8, y - rows * rowHeight);
        }
    }

    /** One heart container for each two points of maximum health, filled up to the health. */
    private void method_37298(class_332 context, class_1657 player, int left, int y, int rowHeight, int regeneratingHeart,
                              float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        for (int i = 0; i < (class_3532.method_15386(maxHealth) + 1) / 2; i++) {
            icon(context, "hud/heart/container", left + i * 8, y);
            icon(context, health >= i * 2 + 2 ? "hud/heart/full" : health == i * 2 + 1 ? "hud/heart/half" : null, left + i * 8, y);
        }
    }

    /** Ten hunger icons from the right end, filled up to the food level. */
    private void method_58477(class_332 context, class_1657 player, int y, int right) {
        int food = player.method_7344().method_7586();
        for (int i = 0; i < 10; i++) {
            icon(context, "hud/food_empty", right - i * 8 - 9, y);
            icon(context, food >= i * 2 + 2 ? "hud/food_full" : food == i * 2 + 1 ? "hud/food_half" : null, right - i * 8 - 9, y);
        }
    }

    private static void icon(class_332 context, String sprite, int x, int y) {
        if (sprite != null) context.method_52706(class_2960.method_60656(sprite), x, y, 9, 9);
    }
}
