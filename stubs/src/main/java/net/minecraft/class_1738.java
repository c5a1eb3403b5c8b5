// Stand-in for Minecraft's ArmorItem (intermediary class_1738): a piece for one armour slot, giving its material's
// armour and toughness there, unless the settings carry their own attribute modifiers.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(withDefaults(material, type, settings));
        this.material = material;
        this.type = type;
    }

    private static class_1792.class_1793 withDefaults(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        if (!settings.components.containsKey(class_9334.field_49636)) {
            class_9274 slot = class_9274.method_59524(type.method_48399());
            class_2960 id = class_2960.method_60656("armor." + type.method_48400());
            // Only armour and toughness modifiers are built here; Minecraft's ArmorItem also adds
            // knockback resistance when the material's value is above zero.
            settings.method_57348(class_9285.method_57480()
                    .method_57487(class_5134.field_23724, new class_1322(id, material.comp_349().method_48403(type), class_1322.class_1323.field_6328), slot)
                    .method_57487(class_5134.field_23725, new class_1322(id, material.comp_349().toughness(), class_1322.class_1323.field_6328), slot)
                    .method_57486());
        }
        return settings;
    }

    public class_8051 method_48398() {
        return type;
    }

    public class_6880<class_1741> method_7686() {
        return material;
    }

    /**
     * Minecraft's type enum also has a body entry for animal armour, which this stub lacks.
     */
    public enum class_8051 {
        field_41934(class_1304.field_6169, "helmet"),
        field_41935(class_1304.field_6174, "chestplate"),
        field_41936(class_1304.field_6172, "leggings"),
        field_41937(class_1304.field_6166, "boots");

        private final class_1304 equipmentSlot;
        private final String name;

        class_8051(class_1304 equipmentSlot, String name) {
            this.equipmentSlot = equipmentSlot;
            this.name = name;
        }

        public class_1304 method_48399() {
            return equipmentSlot;
        }

        public String method_48400() {
            return name;
        }
    }
}
