// Stand-in for Minecraft's PlayerManager (intermediary class_3324): connects players, firing
// ServerPlayConnectionEvents.JOIN as Fabric API does.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> field_14351 = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    /**
     * No join data or join message is sent, unlike Minecraft's onPlayerConnect, which sends both.
     */
    public void method_14570(class_2535 connection, class_3222 player) {
        player.field_13987 = new class_3244(server, connection, player);
        field_14351.add(player);
        player.method_51469().method_18213(player);
        PacketSender sender = player.field_13987::method_14364;
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, sender, server);
    }

    public List<class_3222> method_14571() {
        return Collections.unmodifiableList(field_14351);
    }
}
