// Stand-in for Minecraft's StatusEffect (intermediary class_1291): what an effect does each tick it applies.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.BiPredicate;

public class class_1291 {
    private final int color;
    private final BiPredicate<Integer, Integer> applyEvery;
    private final BiConsumer<class_1309, Integer> update;

    public class_1291(int color) {
        this(color, (duration, amplifier) -> false, (entity, amplifier) -> { });
    }

    /** An effect that runs update(entity, amplifier) on the ticks applyEvery(duration, amplifier) allows. */
    public class_1291(int color, BiPredicate<Integer, Integer> applyEvery, BiConsumer<class_1309, Integer> update) {
        this.color = color;
        this.applyEvery = applyEvery;
        this.update = update;
    }

    public int method_5556() {
        return color;
    }

    public boolean method_5552(int duration, int amplifier) {
        return applyEvery.test(duration, amplifier);
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        update.accept(entity, amplifier);
        return true;
    }

    public String method_5567() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return "effect." + id.method_12836() + "." + id.method_12832();
    }
}
