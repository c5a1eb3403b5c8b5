// Stand-in for Minecraft's ItemEnchantmentsComponent (intermediary class_9304): enchantment entries and levels.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The game's component also carries a tooltip flag, and that flag takes part in equality. This
 * stub holds only the levels, so two components are equal exactly when their level maps are.
 */
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
    private final Map<class_6880<class_1887>, Integer> levels;

    private class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }

    public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() {
        return levels.entrySet();
    }

    public int method_57541() {
        return levels.size();
    }

    public boolean method_57543() {
        return levels.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9304 other && levels.equals(other.levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }

    @Override
    public String toString() {
        return "ItemEnchantments" + levels;
    }

    public static final class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 from) {
            this.levels = new LinkedHashMap<>(from.levels);
        }

        /** Sets the level; 0 or less removes the enchantment. Levels are capped at 255. */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) levels.remove(enchantment);
            else levels.put(enchantment, Math.min(level, 255));
        }

        /** Keeps the higher of the present level and this one. */
        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) levels.merge(enchantment, Math.min(level, 255), Math::max);
        }

        public int method_57546(class_6880<class_1887> enchantment) {
            return levels.getOrDefault(enchantment, 0);
        }

        public class_9304 method_57549() {
            return new class_9304(levels);
        }
    }
}
