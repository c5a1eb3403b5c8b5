package net.calmetor.dungeons_essence.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_7923;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import net.calmetor.dungeons_essence.McdBowItem;
import net.calmetor.dungeons_essence.McdCrossbowItem;

/**
 * Vanilla registers the pull, pulling, charged and firework predicates for its own bow and crossbow only, so the
 * generated models of every McdBowItem and McdCrossbowItem get them here, read the same way.
 */
@Environment(EnvType.CLIENT)
public class ModModelPredicates {

    public static void registerModelPredicates() {
        for (class_1792 item : class_7923.field_41178) {
            if (item instanceof McdBowItem bow) {
                // Draw progress against a 20-tick full draw at the bow's draw speed, as BowItemMixin counts it at
                // release, only for the stack being drawn.
                class_5272.method_27879(item, class_2960.method_60656("pull"), (stack, world, entity, seed) ->
                        entity == null || entity.method_6030() != stack ? 0.0f
                                : (stack.method_7935(entity) - entity.method_6014()) * bow.getDrawSpeedMultiplier() / 20.0f);
                class_5272.method_27879(item, class_2960.method_60656("pulling"), (stack, world, entity, seed) ->
                        entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f);
            } else if (item instanceof McdCrossbowItem) {
                // The pull time goes through method_7775, so the draw speed the mixins give shows in the frames.
                class_5272.method_27879(item, class_2960.method_60656("pull"), (stack, world, entity, seed) ->
                        entity == null || entity.method_6030() != stack || class_1764.method_7781(stack) ? 0.0f
                                : (stack.method_7935(entity) - entity.method_6014()) / (float) class_1764.method_7775(stack, entity));
                class_5272.method_27879(item, class_2960.method_60656("pulling"), (stack, world, entity, seed) ->
                        entity != null && entity.method_6115() && entity.method_6030() == stack && !class_1764.method_7781(stack) ? 1.0f : 0.0f);
                class_5272.method_27879(item, class_2960.method_60656("charged"), (stack, world, entity, seed) ->
                        class_1764.method_7781(stack) ? 1.0f : 0.0f);
                class_5272.method_27879(item, class_2960.method_60656("firework"), (stack, world, entity, seed) ->
                        class_1764.method_7781(stack) && holdsFirework(stack) ? 1.0f : 0.0f);
            }
        }
    }

    private static boolean holdsFirework(class_1799 stack) {
        class_9278 projectiles = stack.method_57825(class_9334.field_49649, class_9278.field_49298);
        return projectiles.method_57437().stream().anyMatch(p -> p.method_31574(class_1802.field_8639));
    }
}
