// Stand-in for Minecraft's InventoryS2CPacket (intermediary class_2649): every slot of a screen handler.
package net.minecraft;

public record class_2649(int syncId, java.util.List<class_1799> contents, class_1799 cursorStack) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_11153(this);
    }
}
