// Stand-in for Minecraft's Registry (intermediary class_2378): ids and keys mapped to values, with tags.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends class_7225.class_7226<T>, Iterable<T> {
    /**
     * Vanilla refuses this once the registry is frozen; class_2370 never freezes, so a new id and
     * value always register.
     */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        ((class_2370<V>) registry).add(class_5321.method_29179(registry.method_30517(), id), value);
        return value;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return ((class_2370<T>) registry).add(class_5321.method_29179(registry.method_30517(), id), value);
    }

    class_5321<? extends class_2378<T>> method_30517();

    class_2960 method_10221(T value);

    T method_10223(class_2960 id);

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    class_6880<T> method_47983(T value);

    Set<class_2960> method_10235();

    int method_10204();
}
