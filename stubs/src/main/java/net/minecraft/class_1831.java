// Stand-in for Minecraft's ToolItem (intermediary class_1831): an item made of a tool material, whose durability it
// takes unless the settings give one.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 material;

    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamage > 0 ? settings : settings.method_7895(material.method_8025()));
        this.material = material;
    }

    public class_1832 method_8022() {
        return material;
    }
}
