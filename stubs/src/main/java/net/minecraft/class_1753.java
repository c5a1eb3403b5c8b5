// Stand-in for Minecraft's BowItem (intermediary class_1753): drawn while held, shot on release with a speed that
// grows with the draw.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1753 extends class_1811 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) return;
        class_1799 ammo = player.method_18808(stack);
        if (ammo.method_7960()) return;
        float pull = method_7722(method_7881(stack, user) - remainingUseTicks);
        if (pull < 0.1) return;
        List<class_1799> projectiles = method_57390(stack, ammo, player);
        if (world instanceof class_3218 serverWorld && !projectiles.isEmpty()) {
            method_57393(serverWorld, player, player.method_6058(), stack, projectiles, pull * 3.0f, 1.0f, pull == 1.0f, null);
        }
        // Minecraft's bow also counts the use in the player's item statistics after this sound;
        // this stub keeps no statistics.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14600,
                class_3419.field_15248, 1.0f, 1.0f / (world.method_8409().method_43057() * 0.4f + 1.2f) + pull * 0.5f);
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0f, speed, divergence);
    }

    /** Draw progress for the ticks drawn: 20 ticks is a full draw. */
    public static float method_7722(int useTicks) {
        float f = useTicks / 20.0f;
        f = (f * f + f * 2.0f) / 3.0f;
        return Math.min(f, 1.0f);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!user.method_7337() && user.method_18808(stack).method_7960()) return class_1271.method_22431(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public Predicate<class_1799> method_19268() {
        return field_18281;
    }
}
