// Stand-in for Minecraft's SlotActionType (intermediary class_1713): the clicks the host's screens send.
package net.minecraft;

public enum class_1713 {
    field_7790,
    field_7794
}
