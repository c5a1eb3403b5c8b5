// Stand-in for Minecraft's CraftingResultInventory (intermediary class_1731): the one slot a result shows in; every
// index names that slot, so a screen handler's result slot may carry any index.
package net.minecraft;

public class class_1731 extends class_1277 {
    public class_1731() {
        super(1);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return super.method_5438(0);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return super.method_5434(0, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return super.method_5441(0);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        super.method_5447(0, stack);
    }
}
