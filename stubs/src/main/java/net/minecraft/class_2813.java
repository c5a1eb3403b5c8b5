// Stand-in for Minecraft's ClickSlotC2SPacket (intermediary class_2813): a slot clicked in a screen.
package net.minecraft;

public record class_2813(int syncId, int slot, int button, class_1713 actionType) implements class_2596<class_2792> {
    @Override
    public void method_11054(class_2792 listener) {
        listener.method_12076(this);
    }
}
