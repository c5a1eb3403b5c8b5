// Stand-in for Minecraft's SimpleRegistry (intermediary class_2370): keeps entries in registration order and the
// tags loaded for them. A tag's list is handed out before its tag is loaded (as to data loaders and generators) and is
// filled in place when tags load.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, class_6885.class_6888<T>> tags = new LinkedHashMap<>();
    private Set<class_6862<T>> loadedTags = Set.of();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /** Registers a value; an id or a value registered twice is an error, as in the game. */
    public class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        if (byId.containsKey(entryKey.method_29177())) throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(entryKey, value);
        byId.put(entryKey.method_29177(), entry);
        byValue.put(value, entry);
        return entry;
    }

    /** Replaces the tags of this registry with the given members. */
    public void method_40257(Map<class_6862<T>, List<class_6880<T>>> members) {
        byId.values().forEach(entry -> entry.tags.clear());
        tags.values().forEach(list -> list.entries.clear());
        members.forEach((tag, entries) -> {
            class_6885.class_6888<T> list = getOrCreateTag(tag);
            for (class_6880<T> entry : entries) {
                list.entries.add(entry);
                if (entry instanceof class_6880.class_6883<T> reference) reference.tags.add(tag);
            }
        });
        loadedTags = Set.copyOf(members.keySet());
    }

    /** The list of a tag, empty until the tag is loaded. */
    public class_6885.class_6888<T> getOrCreateTag(class_6862<T> tag) {
        return tags.computeIfAbsent(tag, class_6885.class_6888::new);
    }

    /** This registry as data loaders and generators see it: every tag answers, empty until it is loaded. */
    public class_7225.class_7226<T> withUnboundTags() {
        class_2370<T> registry = this;
        return new class_7225.class_7226<>() {
            public class_5321<? extends class_2378<? extends T>> method_46765() { return key; }
            public Stream<class_6880.class_6883<T>> method_42017() { return registry.method_42017(); }
            public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) { return registry.method_46746(entryKey); }
            public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> t) { return Optional.of(registry.getOrCreateTag(t)); }
        };
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    public class_5321<? extends class_2378<? extends T>> method_46765() {
        return key;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? null : entry.method_40237().method_29177();
    }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        return entry == null ? null : entry.comp_349();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.method_29177()));
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) {
        return method_40264(entryKey);
    }

    @Override
    public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
        return loadedTags.contains(tag) ? Optional.of(tags.get(tag)) : Optional.empty();
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry != null ? entry : class_6880.method_40223(value);
    }

    @Override
    public Stream<class_6880.class_6883<T>> method_42017() {
        return byId.values().stream();
    }

    @Override
    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    @Override
    public int method_10204() {
        return byId.size();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().stream().map(class_6880.class_6883::comp_349).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + "]";
    }
}
