// Stand-in for Minecraft's CustomPayloadS2CPacket (intermediary class_2658): a mod payload, encoded by its registered codec.
package net.minecraft;

public record class_2658(class_2960 id, byte[] data) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_52780(this);
    }
}
