// Stand-in for Minecraft's EntitiesDestroyS2CPacket (intermediary class_2716): entities leaving a player's view.
package net.minecraft;

public record class_2716(java.util.List<Integer> entityIds) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_11095(this);
    }
}
