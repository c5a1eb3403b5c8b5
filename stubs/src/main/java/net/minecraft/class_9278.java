// Stand-in for Minecraft's ChargedProjectilesComponent (intermediary class_9278): the projectiles a crossbow holds.
package net.minecraft;

import java.util.List;

/**
 * Lacks the game's equals, which compares the projectile stacks, so two components holding like
 * stacks compare unequal here.
 */
public final class class_9278 {
    public static final class_9278 field_49298 = new class_9278(List.of());
    private final List<class_1799> projectiles;

    private class_9278(List<class_1799> projectiles) {
        this.projectiles = projectiles;
    }

    public static class_9278 method_57441(List<class_1799> projectiles) {
        return new class_9278(projectiles.stream().map(class_1799::method_7972).toList());
    }

    public List<class_1799> method_57437() {
        return projectiles.stream().map(class_1799::method_7972).toList();
    }

    public boolean method_57442() {
        return projectiles.isEmpty();
    }
}
