// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): the client's side of the connection.
// It decodes custom payloads with their registered codec for the ClientPlayNetworking receivers, mirrors the entities
// the server shows, opens the screens the server opens and syncs their slots and properties, and sends packets to the
// server over its own connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class class_634 implements class_2602 {
    private final class_310 client;
    private final class_638 world;
    private final class_2535 connection;
    private final List<class_2561> messages = new ArrayList<>();

    public class_634(class_310 client, class_638 world, class_2535 connection) {
        this.client = client;
        this.world = world;
        this.connection = connection;
    }

    public class_2535 method_48296() {
        return connection;
    }

    public void method_52787(class_2596<?> packet) {
        connection.method_10743(packet);
    }

    /** The chat and action-bar messages received, oldest first. */
    public List<class_2561> messages() {
        return Collections.unmodifiableList(messages);
    }

    @Override
    public void method_52780(class_2658 packet) {
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playS2C().get(packet.id());
        if (codec == null) throw new IllegalStateException("Payload " + packet.id() + " is not registered for play S2C");
        // Decodes the bytes on the caller's thread, where Minecraft gets the payload already
        // decoded by the connection and handles it on the client thread.
        ClientPlayNetworking.receive(codec.decode(new class_9129(Unpooled.wrappedBuffer(packet.data()), world.method_30349())), client);
    }

    @Override
    public void method_43596(class_7439 packet) {
        // Only stored here; Minecraft shows the message in the chat or action bar.
        messages.add(packet.content());
    }

    @Override
    public void method_11112(class_2604 packet) {
        class_1297 entity = packet.entityType().method_5883(world);
        if (entity == null) return;
        entity.method_5838(packet.entityId());
        entity.method_5826(packet.uuid());
        // Sets only the id, UUID and position; Minecraft's spawn packet also gives velocity and
        // rotation.
        entity.method_5814(packet.x(), packet.y(), packet.z());
        world.method_53875(entity);
    }

    @Override
    public void method_11095(class_2716 packet) {
        for (int id : packet.entityIds()) {
            class_1297 entity = world.method_8469(id);
            if (entity != null) entity.method_31472();
        }
    }

    @Override
    public void method_17587(class_3944 packet) {
        class_3929.method_17541(packet.screenHandlerType(), client, packet.syncId(), packet.name());
    }

    @Override
    public void method_11153(class_2649 packet) {
        class_1703 handler = openHandler(packet.syncId());
        if (handler == null) return;
        for (int i = 0; i < packet.contents().size(); i++) handler.method_7611(i).method_7673(packet.contents().get(i));
        handler.method_34254(packet.cursorStack());
    }

    @Override
    public void method_11109(class_2653 packet) {
        class_1703 handler = openHandler(packet.syncId());
        // Sync ids -1 (cursor) and -2 (player inventory), which Minecraft handles, match no
        // handler here and are ignored.
        if (handler != null) handler.method_7611(packet.slot()).method_7673(packet.stack());
    }

    @Override
    public void method_11131(class_2651 packet) {
        class_1703 handler = openHandler(packet.syncId());
        if (handler != null) handler.method_7606(packet.propertyId(), packet.value());
    }

    @Override
    public void method_11102(class_2645 packet) {
        if (openHandler(packet.syncId()) == null) return;
        client.field_1724.method_14247();
        client.method_1507(null);
    }

    private class_1703 openHandler(int syncId) {
        class_1703 handler = client.field_1724 == null ? null : client.field_1724.field_7512;
        return handler != null && handler.field_7763 == syncId ? handler : null;
    }
}
