/*
 * Spawns a short-lived text entity just above a hit position that shows a damage number. The color
 * comes from the caller, except for crits, which use a fixed color. Before it enters the world,
 * the entity gets a random, mostly upward velocity, the colored text, a tag, and the Marker NBT
 * flag.
 */
package net.calmetor.dungeons_essence.util;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class DamageIndicator {
    public static void spawn(class_3218 world, class_243 pos, float damage, class_124 color, boolean isCrit) {
        if (world == null) return;

        // Formats the value to one decimal and strips ".0". For example, 4.0 becomes "4" and 12.5
        // stays "12.5".
        String damageText = String.format("%.1f", damage).replace(".0", "");
        if (isCrit) {
            // Crits add a prefix character and override the color passed by the caller.
            damageText = "\ue084 " + damageText;
            color = class_124.field_1079;
        }

        class_1531 indicator = class_1299.field_6131.method_5883(world);
        if (indicator != null) {
            indicator.method_5808(pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 0.0F, 0.0F);
            // Horizontal speed falls within about ±0.15 and vertical speed between 0.35 and 0.5,
            // so indicators from the same hit spread apart as they rise.
            double vx = (world.field_9229.method_43058() - 0.5) * 0.3;
            double vy = 0.35 + world.field_9229.method_43058() * 0.15;
            double vz = (world.field_9229.method_43058() - 0.5) * 0.3;
            indicator.method_18800(vx, vy, vz);
            
            indicator.method_5648(true);
            indicator.method_5875(true);
            indicator.method_5665(class_2561.method_43470(damageText).method_27692(color));
            indicator.method_5880(true);
            
            indicator.method_5780("mcd_damage_indicator");
            
            class_2487 nbt = new class_2487();
            // The entity is saved to NBT, Marker is set on that data, and the data is loaded back,
            // so the flag is in place before the spawn.
            indicator.method_5652(nbt);
            nbt.method_10556("Marker", true);
            indicator.method_5749(nbt);
            
            world.method_8649(indicator);
        }
    }
}
