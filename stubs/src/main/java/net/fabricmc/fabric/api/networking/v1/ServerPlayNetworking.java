// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload with its registered codec into a byte buffer
// and sends the bytes to the player's client.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_2960 id = payload.method_56479().comp_2242();
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playS2C().get(id);
        if (codec == null) throw new IllegalArgumentException("Payload " + id + " is not registered for play S2C");
        class_9129 buf = new class_9129(Unpooled.buffer(), player.method_37908().method_30349());
        codec.encode(buf, payload);
        byte[] data = new byte[buf.buffer().readableBytes()];
        buf.buffer().readBytes(data);
        player.field_13987.method_14364(new class_2658(id, data));
    }
}
