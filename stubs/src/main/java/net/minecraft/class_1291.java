// Stand-in for Minecraft's StatusEffect (intermediary class_1291): what an effect does each tick it applies.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;

public class class_1291 {
    private final int color;
    private final BiPredicate<Integer, Integer> applyEvery;
    private final BiConsumer<class_1309, Integer> update;
    private final Map<class_6880<class_1320>, class_1322> attributeModifiers = new LinkedHashMap<>();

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

    /** A modifier the effect puts on the attribute while it lasts, its amount times the effect's level. */
    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        attributeModifiers.put(attribute, new class_1322(id, amount, operation));
        return this;
    }

    /** Puts the effect's modifiers on the entity's attributes at this amplifier, or takes them off. */
    public void applyModifiers(class_1309 entity, int amplifier, boolean on) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = entity.method_5996(attribute);
            if (instance == null) return;
            instance.method_6200(modifier.id());
            if (on) instance.method_26835(new class_1322(modifier.id(), modifier.comp_2449() * (amplifier + 1), modifier.operation()));
        });
    }

    public String method_5567() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return "effect." + id.method_12836() + "." + id.method_12832();
    }
}
