// Stand-in for Minecraft's AxeItem (intermediary class_1743): a tool item; the mod only tells it apart by type.
package net.minecraft;

public class class_1743 extends class_1831 {
    public class_1743(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }
}
