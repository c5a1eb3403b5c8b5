// Stand-in for Minecraft's Packet (intermediary class_2596): a message one side hands to the other's listener.
package net.minecraft;

public interface class_2596<T> {
    void method_11054(T listener);
}
