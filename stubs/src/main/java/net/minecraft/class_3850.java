// Stand-in for Minecraft's VillagerData (intermediary class_3850): a villager's profession and level.
package net.minecraft;

/**
 * Holds no villager type, unlike Minecraft's VillagerData, which also stores one.
 */
public class class_3850 {
    private final class_3852 profession;
    private final int level;

    public class_3850(class_3852 profession, int level) {
        this.profession = profession;
        this.level = Math.max(1, level);
    }

    public class_3852 method_16924() {
        return profession;
    }

    public int method_16925() {
        return level;
    }

    public class_3850 method_16921(class_3852 profession) {
        return new class_3850(profession, level);
    }

    public class_3850 method_16920(int level) {
        return new class_3850(profession, level);
    }
}
