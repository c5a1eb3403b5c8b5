// Stand-in for Minecraft's KeyBinding (intermediary class_304): a named key; each press of its key counts once
// until the binding reads it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
    private final String translationKey;
    private final String category;
    private final class_3675.class_306 field_1655;
    /**
     * Counts presses only; Minecraft's binding also keeps whether its key is held, which isPressed
     * reports.
     */
    private int field_1661;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        this.field_1655 = type.method_1447(code);
        field_1658.put(field_1655, this);
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = field_1658.get(key);
        if (binding != null) binding.field_1661++;
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }

    public String method_1431() {
        return translationKey;
    }

    public String method_1423() {
        return category;
    }
}
