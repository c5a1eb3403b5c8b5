// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): a player's connection on the server,
// sending packets to the client and handling the screen clicks it sends back.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_2792 {
    public class_3222 field_14140;
    private final MinecraftServer server;
    private final class_2535 connection;

    public class_3244(MinecraftServer server, class_2535 connection, class_3222 player) {
        this.server = server;
        this.connection = connection;
        this.field_14140 = player;
    }

    public class_3222 method_32311() {
        return field_14140;
    }

    public class_2535 connection() {
        return connection;
    }

    public void method_14364(class_2596<?> packet) {
        connection.method_10743(packet);
    }

    @Override
    public void method_12055(class_2811 packet) {
        class_1703 handler = field_14140.field_7512;
        // Spectators are not refused here, unlike in Minecraft.
        if (handler != null && handler.field_7763 == packet.syncId() && handler.method_7604(field_14140, packet.buttonId())) {
            handler.method_7623();
        }
    }

    @Override
    public void method_12076(class_2813 packet) {
        class_1703 handler = field_14140.field_7512;
        // No sync follows the click; Minecraft's handler also checks for spectators and then sends
        // the changed contents.
        if (handler != null && handler.field_7763 == packet.syncId()) handler.method_7593(packet.slot(), packet.button(), packet.actionType(), field_14140);
    }

    @Override
    public void method_12054(class_2815 packet) {
        if (field_14140.field_7512 != null && field_14140.field_7512.field_7763 == packet.syncId()) field_14140.method_14247();
    }
}
