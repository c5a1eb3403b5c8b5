// Stand-in for Minecraft's ModelPredicateProviderRegistry (intermediary class_5272): item model predicates by id,
// for one item or for all.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_2960, class_6395> GLOBAL = new HashMap<>();
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEMS = new HashMap<>();

    private class_5272() {
    }

    public static class_6395 method_27881(class_2960 id, class_6395 provider) {
        GLOBAL.put(id, provider);
        return provider;
    }

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEMS.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    /** The stack's item's own predicate, else the global one, else null. */
    public static class_1800 method_27878(class_1799 stack, class_2960 id) {
        class_6395 own = ITEMS.getOrDefault(stack.method_7909(), Map.of()).get(id);
        return own != null ? own : GLOBAL.get(id);
    }
}
