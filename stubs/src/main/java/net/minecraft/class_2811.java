// Stand-in for Minecraft's ButtonClickC2SPacket (intermediary class_2811): a button clicked in a screen.
package net.minecraft;

public record class_2811(int syncId, int buttonId) implements class_2596<class_2792> {
    @Override
    public void method_11054(class_2792 listener) {
        listener.method_12055(this);
    }
}
