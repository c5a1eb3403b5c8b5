// Stand-in for Minecraft's CraftingRecipeInput (intermediary class_9694): the stacks of a crafting grid, row by row.
package net.minecraft;

import java.util.List;

public record class_9694(int width, int height, List<class_1799> stacks) implements class_9695 {
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        return new class_9694(width, height, stacks);
    }

    public class_1799 method_59985(int x, int y) {
        return stacks.get(x + y * width);
    }

    @Override
    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }

    @Override
    public int method_59983() {
        return stacks.size();
    }
}
