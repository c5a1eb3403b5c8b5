// Stand-in for Minecraft's Monster (intermediary class_1569): marks the mobs that are enemies.
package net.minecraft;

public interface class_1569 {
}
