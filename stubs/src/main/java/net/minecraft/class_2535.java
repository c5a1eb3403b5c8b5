// Stand-in for Minecraft's ClientConnection (intermediary class_2535): hands each packet straight to the other side
// in this process, once one is attached; every packet sent is also kept, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class class_2535 {
    private final List<class_2596<?>> sent = new ArrayList<>();
    private Consumer<class_2596<?>> receiver;

    /** Attaches the other side; packets sent before are handed to it first. */
    public void connect(Consumer<class_2596<?>> receiver) {
        this.receiver = receiver;
        sent.forEach(receiver);
    }

    public void method_10743(class_2596<?> packet) {
        sent.add(packet);
        if (receiver != null) receiver.accept(packet);
    }

    /** Every packet sent through this connection, oldest first. */
    public List<class_2596<?>> sent() {
        return Collections.unmodifiableList(sent);
    }
}
