// Stand-in for Minecraft's EntityAttributeModifier (intermediary class_1322): an id, an amount and how it combines.
package net.minecraft;

public record class_1322(class_2960 id, double comp_2449, class_1323 operation) {
    public enum class_1323 {
        /** Adds the amount to the base value. */
        field_6328,
        /** Adds base value times the amount. */
        field_6330,
        /** Multiplies the total by one plus the amount. */
        field_6331
    }
}
