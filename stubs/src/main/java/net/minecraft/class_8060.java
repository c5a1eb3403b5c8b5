// Stand-in for Minecraft's SmithingTransformRecipe (intermediary class_8060): turns the base into the result,
// keeping the base's components.
package net.minecraft;

public class class_8060 implements class_8059 {
    final class_1856 field_42030;
    final class_1856 field_42031;
    final class_1856 field_42032;
    final class_1799 field_42033;

    public class_8060(class_1856 template, class_1856 base, class_1856 addition, class_1799 result) {
        this.field_42030 = template;
        this.field_42031 = base;
        this.field_42032 = addition;
        this.field_42033 = result;
    }

    @Override
    public boolean method_8115(class_9697 input, class_1937 world) {
        return field_42030.test(input.template()) && field_42031.test(input.base()) && field_42032.test(input.addition());
    }

    @Override
    public class_1799 method_8116(class_9697 input, class_7225.class_7874 lookup) {
        // The game also applies the result stack's own component changes on top of the copied base
        // components. This stub keeps only the base's components, on the result's item and count.
        return input.base().method_56701(field_42033.method_7909(), field_42033.method_7947());
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        return field_42033.method_7972();
    }

    @Override
    public boolean method_48453(class_1799 stack) {
        return field_42030.test(stack);
    }

    @Override
    public boolean method_48454(class_1799 stack) {
        return field_42031.test(stack);
    }

    @Override
    public boolean method_30029(class_1799 stack) {
        return field_42032.test(stack);
    }
}
