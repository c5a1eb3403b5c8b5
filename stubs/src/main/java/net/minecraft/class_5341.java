// Stand-in for Minecraft's LootCondition (intermediary class_5341): whether a pool or entry applies this roll.
package net.minecraft;

import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_5819> {
    @FunctionalInterface
    interface class_210 {
        class_5341 build();
    }
}
