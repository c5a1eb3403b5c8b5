// Stand-in for Minecraft's ScreenHandlerPropertyUpdateS2CPacket (intermediary class_2651): one changed property.
package net.minecraft;

public record class_2651(int syncId, int propertyId, int value) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_11131(this);
    }
}
