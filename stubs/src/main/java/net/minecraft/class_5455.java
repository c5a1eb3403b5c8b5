// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): the registries a world or server holds,
// the static ones and those loaded from data.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();

    public class_5455 add(class_2378<?> registry) {
        registries.put(registry.method_30517(), registry);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
        return Optional.ofNullable((class_2378<E>) registries.get(key));
    }

    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override
    public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        return this.<T>method_33310(key).map(registry -> registry);
    }

    /** These registries as data loaders and generators see them: every tag answers, empty until it is loaded. */
    public class_7225.class_7874 withUnboundTags() {
        return new class_7225.class_7874() {
            @Override
            public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
                return class_5455.this.<T>method_33310(key).map(registry -> ((class_2370<T>) registry).withUnboundTags());
            }
        };
    }
}
