// Stand-in for Minecraft's EntitySpawnS2CPacket (intermediary class_2604): an entity coming into a player's view.
package net.minecraft;

public record class_2604(int entityId, java.util.UUID uuid, class_1299<?> entityType, double x, double y, double z) implements class_2596<class_2602> {
    @Override
    public void method_11054(class_2602 listener) {
        listener.method_11112(this);
    }
}
