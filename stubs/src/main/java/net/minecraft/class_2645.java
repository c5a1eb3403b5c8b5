// Stand-in for Minecraft's CloseScreenS2CPacket (intermediary class_2645): a screen the server closed.
package net.minecraft;

public record class_2645(int syncId) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_11102(this);
    }
}
