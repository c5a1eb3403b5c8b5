/*
 * Builds the world every test uses: a server with seed 42, its world from method_30002, and one
 * player named "Player" joined through the server's player list. spawn places a new entity and
 * adds it to that world, tick advances the server, and enchant adds an enchantment to a stack
 * through the world's registry. Fields are initialised in declaration order, so server and world
 * already exist when join runs for player.
 */
package net.calmetor.dungeons_essence;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2535;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/** A new stand-in server with one player joined at the origin, as the launcher starts one. */
final class TestWorld {
    final MinecraftServer server = new MinecraftServer(42L);
    final class_3218 world = server.method_30002();
    final class_3222 player = join("Player");

    class_3222 join(String name) {
        class_3222 joining = new class_3222(server, world, name);
        // Each joining player gets its own new connection; SoulsTest reads back the packets
        // recorded on it.
        server.method_3760().method_14570(new class_2535(), joining);
        return joining;
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world);
        // The position is set before the entity is added, so it enters the world at x, y, z.
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    void tick(int ticks) {
        server.tick(ticks);
    }

    /** The stack with an enchantment added at a level, through this world's registry. */
    class_1799 enchant(class_1799 stack, class_5321<class_1887> key, int level) {
        // The builder starts from the enchantments the stack already has, so those are kept.
        var builder = new class_9304.class_9305(stack.method_58657());
        builder.method_57547(world.method_30349().method_30530(class_7924.field_41265).method_40264(key).orElseThrow(), level);
        // The stack is changed in place and also returned, so callers can pass a new stack inline.
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }
}
