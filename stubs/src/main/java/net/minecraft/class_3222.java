// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server, with its network
// handler, open screen handler kept in sync with its client, and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public class_3244 field_13987;
    private int field_13986;
    private final List<class_2561> messages = new ArrayList<>();
    private final List<class_2561> actionBar = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.field_13995 = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7512 != null) {
            if (!field_7512.method_7597(this)) method_7346();
            else field_7512.method_7623();
        }
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBar : messages).add(message);
        if (field_13987 != null) field_13987.method_14364(new class_7439(message, overlay));
    }

    /** The chat messages (false) or action-bar lines (true) this player was sent, oldest first. */
    public List<class_2561> sentMessages(boolean overlay) {
        return Collections.unmodifiableList(overlay ? actionBar : messages);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        method_14237();
        class_1703 handler = factory.createMenu(field_13986, field_7514, this);
        // A null handler gives empty without the spectator message that Minecraft's sends.
        if (handler == null) return OptionalInt.empty();
        if (field_13987 != null) field_13987.method_14364(new class_3944(handler.field_7763, handler.method_17358(), factory.method_5476()));
        method_14235(handler);
        field_7512 = handler;
        return OptionalInt.of(field_13986);
    }

    public void method_14237() {
        field_13986 = field_13986 % 100 + 1;
    }

    /** Sends the handler's slots and properties to the client whenever they change. */
    public void method_14235(class_1703 handler) {
        handler.method_34248(new class_5916() {
            @Override
            public void method_34263(class_1703 h, class_2371<class_1799> stacks, class_1799 cursor, int[] properties) {
                send(new class_2649(h.field_7763, List.copyOf(stacks), cursor));
                for (int i = 0; i < properties.length; i++) send(new class_2651(h.field_7763, i, properties[i]));
            }

            @Override
            public void method_34261(class_1703 h, int slot, class_1799 stack) {
                send(new class_2653(h.field_7763, slot, stack));
            }

            @Override
            public void method_34262(class_1703 h, class_1799 stack) {
            }

            @Override
            public void method_34260(class_1703 h, int property, int value) {
                send(new class_2651(h.field_7763, property, value));
            }
        });
    }

    private void send(class_2596<?> packet) {
        if (field_13987 != null) field_13987.method_14364(packet);
    }

    @Override
    public void method_7346() {
        if (field_7512 != null) send(new class_2645(field_7512.field_7763));
        method_14247();
    }
}
