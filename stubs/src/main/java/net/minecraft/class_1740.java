// Stand-in for Minecraft's ArmorMaterials (intermediary class_1740): the vanilla armour materials the mod and its trades use.
package net.minecraft;

import java.util.Map;

public final class class_1740 {
    /**
     * Unlike Minecraft's materials, these carry no body value, equip sound, repair ingredient or
     * texture layers.
     */
    public static final class_6880<class_1741> field_7889 = class_2378.method_47985(class_7923.field_48976, class_2960.method_60656("diamond"),
            new class_1741(Map.of(class_1738.class_8051.field_41937, 3, class_1738.class_8051.field_41936, 6,
                    class_1738.class_8051.field_41935, 8, class_1738.class_8051.field_41934, 3), 10, 2.0f, 0.0f));

    public static final class_6880<class_1741> field_7892 = class_2378.method_47985(class_7923.field_48976, class_2960.method_60656("iron"),
            new class_1741(Map.of(class_1738.class_8051.field_41937, 2, class_1738.class_8051.field_41936, 5,
                    class_1738.class_8051.field_41935, 6, class_1738.class_8051.field_41934, 2), 9, 0.0f, 0.0f));

    private class_1740() {
    }
}
