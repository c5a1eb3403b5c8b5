// Stand-in for Minecraft's ItemEntity (intermediary class_1542): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        // Starts still, without Minecraft's small random throw.
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Counts down even from 32767, which Minecraft never counts down.
        if (pickupDelay > 0) pickupDelay--;
        moveByVelocity();
        class_243 v = method_18798();
        method_18800(v.field_1352 * 0.98, (v.field_1351 - 0.04) * 0.98, v.field_1350 * 0.98);
        if (stack.method_7960() || field_6012 >= 6000) method_31472();
    }
}
