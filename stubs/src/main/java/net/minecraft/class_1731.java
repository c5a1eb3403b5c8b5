// Stand-in for Minecraft's CraftingResultInventory (intermediary class_1731): the one slot a result shows in.
package net.minecraft;

public class class_1731 extends class_1277 {
    public class_1731() {
        super(1);
    }
}
