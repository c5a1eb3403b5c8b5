// Stand-in for Minecraft's ArmorMaterial (intermediary class_1741): protection by piece, enchantability, toughness.
package net.minecraft;

import java.util.Map;

public record class_1741(Map<class_1738.class_8051, Integer> defense, int comp_2299, float toughness, float knockbackResistance) {
    public int method_48403(class_1738.class_8051 type) {
        return defense.getOrDefault(type, 0);
    }
}
