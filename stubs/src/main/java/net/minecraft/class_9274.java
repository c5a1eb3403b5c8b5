// Stand-in for Minecraft's AttributeModifierSlot (intermediary class_9274): which equipment slots a modifier applies in.
package net.minecraft;

import java.util.function.Predicate;

public enum class_9274 {
    field_49217("mainhand", class_1304.field_6173),
    field_49218("offhand", class_1304.field_6171),
    field_49219("hand", slot -> slot.method_5925() == class_1304.class_1305.field_6177),
    field_49220("feet", class_1304.field_6166),
    field_49221("legs", class_1304.field_6172),
    field_49222("chest", class_1304.field_6174),
    field_49223("head", class_1304.field_6169),
    field_49224("armor", class_1304::method_46643),
    ANY("any", slot -> true);

    private final String name;
    private final Predicate<class_1304> slotPredicate;

    class_9274(String name, Predicate<class_1304> slotPredicate) {
        this.name = name;
        this.slotPredicate = slotPredicate;
    }

    class_9274(String name, class_1304 slot) {
        this(name, s -> s == slot);
    }

    public boolean method_57286(class_1304 slot) {
        return slotPredicate.test(slot);
    }

    /**
     * The game also has a body equipment slot with its own body value. This enum has no such
     * value, and the switch covers only the six hand and armor slots.
     */
    public static class_9274 method_59524(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> field_49217;
            case field_6171 -> field_49218;
            case field_6166 -> field_49220;
            case field_6172 -> field_49221;
            case field_6174 -> field_49222;
            case field_6169 -> field_49223;
        };
    }

    public String method_15434() {
        return name;
    }
}
