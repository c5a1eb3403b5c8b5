// Stand-in for Minecraft's BipedEntityModel (intermediary class_572): a renderer; nothing is drawn.
package net.minecraft;

public class class_572<T extends class_1309> {
}
