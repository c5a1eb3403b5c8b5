/*
 * Binds a client key, defaulting to O, that flips the public isVisible flag and plays a
 * confirmation sound when a player exists. register() must run once during client setup, because
 * it creates the binding and attaches the tick handler that reads it.
 */
package net.calmetor.dungeons_essence.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3417;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class ModKeyBindings {
    public static class_304 toggleStatsKey;
    public static boolean isVisible = true;

    public static void register() {
        toggleStatsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.dungeons_essence.toggle_stats",
                class_3675.class_307.field_1668,
                79, // GLFW key code of "O"
                "category.dungeons_essence.title"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Drains every press queued since the last tick, so two quick presses flip the flag
            // twice, leaving it unchanged, with one sound for each press.
            while (toggleStatsKey.method_1436()) {
                isVisible = !isVisible;
                if (client.field_1724 != null) {
                    // Play a sound to confirm the toggle
                    client.field_1724.method_5783(class_3417.field_15015.comp_349(), 0.5F, 1.1F);
                }
            }
        });
    }
}
