// Stand-in for Minecraft's ServerPlayPacketListener (intermediary class_2792): what the server side handles.
package net.minecraft;

public interface class_2792 {
    void method_12055(class_2811 packet);

    void method_12076(class_2813 packet);

    void method_12054(class_2815 packet);
}
