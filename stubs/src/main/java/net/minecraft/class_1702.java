// Stand-in for Minecraft's HungerManager (intermediary class_1702).
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;
    private float field_7753 = 5.0f;

    public int method_7586() {
        return field_7756;
    }

    public float method_7589() {
        return field_7753;
    }

    public void method_7580(int foodLevel) {
        this.field_7756 = foodLevel;
    }

    public void method_7585(int food, float saturationModifier) {
        field_7756 = Math.min(food + field_7756, 20);
        field_7753 = Math.min(field_7753 + food * saturationModifier * 2.0f, field_7756);
    }
}
