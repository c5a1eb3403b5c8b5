package net.calmetor.dungeons_essence;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * The built-in enchantments of the Mcd weapons, written onto stacks the same way GeoArmorItem
 * writes its own: keys the enchantment registry lacks are skipped.
 */
final class BuiltInEnchantments {
    private BuiltInEnchantments() {
    }

    /**
     * A new stack of the item carrying its built-in enchantments, resolved through the lookup. With
     * no lookup, or no map, the stack is plain.
     */
    static class_1799 stackOf(class_1792 item, Map<class_5321<class_1887>, Integer> builtIn, class_7225.class_7874 lookup) {
        class_1799 stack = new class_1799(item);
        if (lookup == null || builtIn == null || builtIn.isEmpty()) return stack;

        var registryLookupOpt = lookup.method_46759(class_7924.field_41265);
        if (registryLookupOpt.isEmpty()) return stack;

        var builder = new class_9304.class_9305(class_9304.field_49385);
        builtIn.forEach((key, level) ->
                registryLookupOpt.get().method_46746(key).ifPresent(entry -> builder.method_57550(entry, level)));
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }

    /**
     * Raises each built-in enchantment on a crafted stack to its built-in level where it is lower.
     * Nothing happens on the client.
     */
    static void applyOnCraft(class_1799 stack, class_1937 world, Map<class_5321<class_1887>, Integer> builtIn) {
        if (world.field_9236 || builtIn == null || builtIn.isEmpty()) return;

        var registry = world.method_30349().method_46762(class_7924.field_41265);
        var current = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        var builder = new class_9304.class_9305(current);
        builtIn.forEach((key, level) -> registry.method_46746(key).ifPresent(entry -> {
            if (current.method_57536(entry) < level) builder.method_57547(entry, level);
        }));
        stack.method_57379(class_9334.field_49633, builder.method_57549());
    }
}
