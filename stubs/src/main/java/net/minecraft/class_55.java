// Stand-in for Minecraft's LootPool (intermediary class_55): rolls a number of times, if its conditions pass, and
// picks a weighted entry each roll.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_79> entries;
    private final List<class_5341> conditions;

    class_55(class_5658 rolls, List<class_79> entries, List<class_5341> conditions) {
        this.rolls = rolls;
        this.entries = entries;
        this.conditions = conditions;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    void addGeneratedLoot(List<class_1799> loot, class_5819 random) {
        // Conditions here test only the random, with no loot context.
        for (class_5341 condition : conditions) if (!condition.test(random)) return;
        int totalWeight = entries.stream().mapToInt(e -> e.weight).sum();
        if (totalWeight <= 0) return;
        // Rolls are a rounded float with no bonus rolls or luck. Minecraft draws a uniform
        // provider's rolls as an integer between its bounds, so 1..3 here gives 2 half the time
        // instead of a third.
        int count = Math.round(rolls.nextFloat(random));
        for (int i = 0; i < count; i++) {
            int pick = random.method_43048(totalWeight);
            for (class_79 entry : entries) {
                pick -= entry.weight;
                if (pick < 0) {
                    class_1799 stack = entry.stack();
                    if (!stack.method_7960()) loot.add(stack);
                    break;
                }
            }
        }
    }

    public static class class_56 implements class_192<class_56> {
        private class_5658 rolls = class_44.method_32448(1.0f);
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.method_419());
            return this;
        }

        @Override
        public class_56 method_840(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 method_355() {
            return new class_55(rolls, List.copyOf(entries), List.copyOf(conditions));
        }
    }
}
