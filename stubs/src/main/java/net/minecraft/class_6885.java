// Stand-in for Minecraft's RegistryEntryList (intermediary class_6885) and its Named form: the entries of a tag.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    Stream<class_6880<T>> method_40239();

    boolean method_40241(class_6880<T> entry);

    int method_40247();

    final class class_6888<T> implements class_6885<T> {
        private final class_6862<T> tag;
        /**
         * An unbound tag reads as empty here, where Minecraft throws on access to an unbound tag.
         */
        final List<class_6880<T>> entries = new ArrayList<>();

        class_6888(class_6862<T> tag) {
            this.tag = tag;
        }

        public class_6862<T> method_40251() {
            return tag;
        }

        @Override
        public Stream<class_6880<T>> method_40239() {
            return entries.stream();
        }

        @Override
        public boolean method_40241(class_6880<T> entry) {
            return entries.contains(entry);
        }

        @Override
        public int method_40247() {
            return entries.size();
        }

        @Override
        public java.util.Iterator<class_6880<T>> iterator() {
            return entries.iterator();
        }
    }
}
