// Stand-in for Minecraft's OpenScreenS2CPacket (intermediary class_3944): a screen the server opened.
package net.minecraft;

public record class_3944(int syncId, class_3917<?> screenHandlerType, class_2561 name) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_17587(this);
    }
}
