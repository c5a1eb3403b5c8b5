// Stand-in for Minecraft's HoeItem (intermediary class_1794): a tool item; the mod only tells it apart by type.
package net.minecraft;

public class class_1794 extends class_1831 {
    public class_1794(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }
}
