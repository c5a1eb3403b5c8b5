// Stand-in for Minecraft's CloseHandledScreenC2SPacket (intermediary class_2815): a screen the client closed.
package net.minecraft;

public record class_2815(int syncId) implements class_2596<class_2792> {
    @Override
    public void method_11054(class_2792 listener) {
        listener.method_12054(this);
    }
}
