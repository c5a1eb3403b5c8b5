// Stand-in for Minecraft's ClientPlayPacketListener (intermediary class_2602): what the client side handles.
package net.minecraft;

public interface class_2602 {
    void method_52780(class_2658 packet);

    void method_43596(class_7439 packet);

    void method_11112(class_2604 packet);

    void method_11095(class_2716 packet);

    void method_17587(class_3944 packet);

    void method_11153(class_2649 packet);

    void method_11109(class_2653 packet);

    void method_11131(class_2651 packet);

    void method_11102(class_2645 packet);
}
