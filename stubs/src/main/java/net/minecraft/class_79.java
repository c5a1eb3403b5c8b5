// Stand-in for Minecraft's LootPoolEntry (intermediary class_79): one weighted choice of a pool.
package net.minecraft;

public abstract class class_79 {
    final int weight;

    protected class_79(int weight) {
        this.weight = weight;
    }

    /** The stack this entry gives. */
    public abstract class_1799 stack();

    public abstract static class class_80<T extends class_80<T>> {
        public abstract class_79 method_419();
    }
}
