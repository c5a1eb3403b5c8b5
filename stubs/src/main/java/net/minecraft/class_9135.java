// Stand-in for Minecraft's PacketCodecs (intermediary class_9135): codecs of plain values.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_2540, Boolean> field_48547 = class_9139.of(class_2540::writeBoolean, class_2540::readBoolean);
    public static final class_9139<class_2540, Float> field_48552 = class_9139.of(class_2540::writeFloat, class_2540::readFloat);
    public static final class_9139<class_2540, Integer> field_49675 = class_9139.of(class_2540::writeInt, class_2540::readInt);
    public static final class_9139<class_2540, Integer> field_48550 = class_9139.of(class_2540::method_10804, class_2540::method_10816);

    private class_9135() {
    }
}
