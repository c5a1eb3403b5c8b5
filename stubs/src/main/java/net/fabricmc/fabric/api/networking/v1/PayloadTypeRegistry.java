// Stand-in for Fabric API's PayloadTypeRegistry: the packet codec of each payload id, for each direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

    private PayloadTypeRegistry() {
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return PLAY_S2C;
    }

    /** Registers a payload's codec; registering an id twice is an error. */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id.comp_2242(), codec) != null) {
            throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
        }
    }

    /** The registered payload ids. */
    public java.util.Set<class_2960> ids() {
        return java.util.Collections.unmodifiableSet(codecs.keySet());
    }

    /** The codec registered for a payload id, or null. */
    @SuppressWarnings("unchecked")
    public class_9139<B, class_8710> get(class_2960 id) {
        return (class_9139<B, class_8710>) codecs.get(id);
    }
}
