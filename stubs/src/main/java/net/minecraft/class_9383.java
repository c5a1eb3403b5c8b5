// Stand-in for Minecraft's ReloadableRegistries (intermediary class_9383): what the server loads from data on each
// start or reload; here its loot tables.
package net.minecraft;

import java.util.Map;

public final class class_9383 {
    private class_9383() {
    }

    public static class class_9385 {
        private static final class_52 EMPTY = class_52.method_324().method_338();
        private final Map<class_5321<class_52>, class_52> lootTables;

        public class_9385(Map<class_5321<class_52>, class_52> lootTables) {
            this.lootTables = Map.copyOf(lootTables);
        }

        /** The loaded table, or an empty one for a key nothing loaded, as the game answers. */
        public class_52 method_58295(class_5321<class_52> key) {
            return lootTables.getOrDefault(key, EMPTY);
        }
    }
}
