// Stand-in for Minecraft's RangedWeaponItem (intermediary class_1811): loads projectiles from ammunition and shoots
// them, an arrow or a firework each, spread by the projectile spread.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1811 extends class_1792 {
    public static final Predicate<class_1799> field_18281 = stack -> stack.method_7909() instanceof class_1744;
    public static final Predicate<class_1799> field_18282 = field_18281.or(stack -> stack.method_31574(class_1802.field_8639));

    protected class_1811(class_1792.class_1793 settings) {
        super(settings);
    }

    public abstract Predicate<class_1799> method_19268();

    public Predicate<class_1799> method_20310() {
        return method_19268();
    }

    /** The projectile stacks one shot takes: multishot adds two copies. */
    protected static List<class_1799> method_57390(class_1799 weapon, class_1799 ammo, class_1309 shooter) {
        if (ammo.method_7960()) return List.of();
        int count = shooter.method_37908() instanceof class_3218 world ? class_1890.method_60119(world, weapon, shooter, 1) : 1;
        List<class_1799> projectiles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // There is no Infinity or other ammo-use effect here, and multishot copies are not
            // marked as uncollectable, unlike Minecraft.
            projectiles.add(i == 0 && !(shooter instanceof class_1657 p && p.method_7337()) ? ammo.method_7971(1) : ammo.method_46651(1));
        }
        return projectiles;
    }

    protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles,
                                float speed, float divergence, boolean critical, class_1309 target) {
        float spread = class_1890.method_60118(world, stack, shooter, 0.0f);
        float step = projectiles.size() == 1 ? 0.0f : 2.0f * spread / (projectiles.size() - 1);
        float start = (projectiles.size() - 1) % 2 * step / 2.0f;
        float sign = 1.0f;
        for (int i = 0; i < projectiles.size(); i++) {
            class_1799 projectileStack = projectiles.get(i);
            if (projectileStack.method_7960()) continue;
            float yaw = start + sign * ((i + 1) / 2) * step;
            sign = -sign;
            class_1676 projectile = method_57344(world, shooter, stack, projectileStack, critical);
            method_7763(shooter, projectile, i, speed, divergence, yaw, target);
            world.method_8649(projectile);
            // Always one durability per projectile here, whereas Minecraft charges a crossbow
            // three for a firework.
            stack.method_7970(1, shooter, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
        }
    }

    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weapon, class_1799 projectileStack, boolean critical) {
        class_1744 arrowItem = projectileStack.method_7909() instanceof class_1744 a ? a : (class_1744) class_1802.field_8107;
        class_1665 arrow = arrowItem.method_7702(world, projectileStack, shooter, weapon);
        if (critical) arrow.method_7439(true);
        return arrow;
    }

    protected abstract void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target);
}
