// Stand-in for Minecraft's RegistryEntry (intermediary class_6880) and its Reference: a registered value with its key
// and the tags it is in.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    boolean method_40225(class_5321<T> key);

    boolean method_40220(class_6862<T> tag);

    Optional<class_5321<T>> method_40230();

    /** A value that is in no registry. */
    static <T> class_6880<T> method_40223(T value) {
        return new class_6880<>() {
            public T comp_349() { return value; }
            public boolean method_40225(class_5321<T> key) { return false; }
            public boolean method_40220(class_6862<T> tag) { return false; }
            public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
        };
    }

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        final Set<class_6862<T>> tags = new HashSet<>();

        class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> method_40237() {
            return key;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return this.key.equals(key);
        }

        /**
         * A reference whose tags were never set answers false here, where Minecraft throws because
         * its tags are not bound.
         */
        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
