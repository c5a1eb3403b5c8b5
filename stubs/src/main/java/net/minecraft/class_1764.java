// Stand-in for Minecraft's CrossbowItem (intermediary class_1764): drawn for its pull time to load its projectiles
// into the charged-projectiles component, then shot all at once on the next use.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1764 extends class_1811 {
    private static final class_3414 LOADING_END = class_3414.method_47908(class_2960.method_60656("item.crossbow.loading_end"));

    public class_1764(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public Predicate<class_1799> method_20310() {
        return field_18282;
    }

    @Override
    public Predicate<class_1799> method_19268() {
        return field_18281;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_9278 charged = stack.method_57824(class_9334.field_49649);
        if (charged != null && !charged.method_57442()) {
            method_7777(world, user, hand, stack, method_20309(charged), 1.0f, null);
            return class_1271.method_22428(stack);
        }
        if (!user.method_18808(stack).method_7960()) {
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        }
        return class_1271.method_22431(stack);
    }

    private static float method_20309(class_9278 charged) {
        return charged.method_57437().stream().anyMatch(s -> s.method_31574(class_1802.field_8639)) ? 1.6f : 3.15f;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        int used = method_7881(stack, user) - remainingUseTicks;
        if (method_7770(used, stack, user) >= 1.0f && !method_7781(stack) && method_7767(user, stack)) {
            // The sound and pitch are fixed here; Minecraft takes the end sound from the quick
            // charge level and picks a random pitch.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), LOADING_END, class_3419.field_15248, 1.0f, 1.0f);
        }
    }

    private static boolean method_7767(class_1309 shooter, class_1799 crossbow) {
        List<class_1799> projectiles = method_57390(crossbow, shooter.method_18808(crossbow), shooter);
        if (projectiles.isEmpty()) return false;
        crossbow.method_57379(class_9334.field_49649, class_9278.method_57441(projectiles));
        return true;
    }

    public static boolean method_7781(class_1799 stack) {
        class_9278 charged = stack.method_57825(class_9334.field_49649, class_9278.field_49298);
        return !charged.method_57442();
    }

    public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
        if (world instanceof class_3218 serverWorld) {
            class_9278 charged = stack.method_57379(class_9334.field_49649, class_9278.field_49298);
            if (charged != null && !charged.method_57442()) {
                // Minecraft also fires the shot-crossbow criterion and counts the use for a server
                // player; this stub does neither.
                method_57393(serverWorld, shooter, hand, stack, charged.method_57437(), speed, divergence, shooter instanceof class_1657, target);
            }
        }
    }

    @Override
    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weapon, class_1799 projectileStack, boolean critical) {
        if (projectileStack.method_31574(class_1802.field_8639)) {
            return new class_1671(world, projectileStack, shooter, shooter.method_23317(), shooter.method_23320() - 0.15, shooter.method_23321(), true);
        }
        class_1676 projectile = super.method_57344(world, shooter, weapon, projectileStack, critical);
        if (projectile instanceof class_1665 arrow) arrow.method_7439(true);
        return projectile;
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
        // The target is ignored and aim follows pitch and yaw; Minecraft aims at a given target
        // and varies the sound's pitch by index.
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0f, speed, divergence);
        shooter.method_37908().method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(),
                class_3417.field_15187, class_3419.field_15248, 1.0f, 1.0f);
    }

    /**
     * Empty in this stub; Minecraft's crossbow plays its loading start and middle sounds as the
     * draw passes set points.
     */
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    /** Ticks to load: 25, less 5 for each level of quick charge. */
    public static int method_7775(class_1799 stack, class_1309 user) {
        return class_3532.method_15375(class_1890.method_60159(stack, user, 1.25f) * 20.0f);
    }

    private static float method_7770(int useTicks, class_1799 stack, class_1309 user) {
        return Math.min(1.0f, (float) useTicks / method_7775(stack, user));
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return method_7775(stack, user) + 3;
    }
}
