// Stand-in for Minecraft's CraftingRecipe (intermediary class_3955): a recipe of the crafting grid.
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
    @Override
    default class_3956<?> method_17716() {
        return class_3956.CRAFTING;
    }
}
