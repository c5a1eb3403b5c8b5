// Stand-in for Minecraft's Enchantment (intermediary class_1887): a data-driven enchantment's description and
// definition (items, weight, levels, costs, slots). What vanilla enchantments do is in class_1890.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_1887(class_2561 description, class_9427 definition) {
    public int method_8183() {
        return definition.maxLevel();
    }

    public int method_8187() {
        return 1;
    }

    public int method_58445() {
        return definition.weight();
    }

    public int method_58446() {
        return definition.anvilCost();
    }

    public boolean method_60046(class_1799 stack) {
        return definition.supportedItems().method_40241(stack.method_7909().method_40131());
    }

    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost,
                                         class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    /** The cost of a level: base plus perLevelAboveFirst for each level above the first. */
    public record class_9426(int base, int perLevelAboveFirst) {
        public int method_58447(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }
    }

    public record class_9427(class_6885<class_1792> supportedItems, Optional<class_6885<class_1792>> primaryItems, int weight,
                             int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {
    }

    public static final class class_9700 {
        private final class_9427 definition;

        class_9700(class_9427 definition) {
            this.definition = definition;
        }

        /** The description is the translation key enchantment.<namespace>.<path> of the id. */
        public class_1887 method_60060(class_2960 id) {
            return new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832()), definition);
        }
    }
}
