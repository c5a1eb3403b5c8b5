/*
 * Runs fixed-position zones on the server. Each zone draws a shrinking ring of particles and pulls
 * nearby non-player entities toward its center. createGravityZone records a zone, and the
 * end-of-tick handler from register ticks every zone once per server tick and drops it when its
 * countdown reaches zero.
 */
package net.calmetor.dungeons_essence.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class GravityManager {
    /**
     * Plain list shared by createGravityZone and the tick handler. Zones leave the list only
     * through the iterator in that handler.
     */
    private static final List<GravityZone> activeZones = new ArrayList<>();

    public static void createGravityZone(class_1297 entity, int durationTicks) {
        // Calls on the client side, and worlds that are not class_3218, create no zone.
        if (entity.method_37908().field_9236 || !(entity.method_37908() instanceof class_3218 serverWorld)) return;

        // The center is the entity's position at this moment, so later movement of the
        // entity doesn't move the zone.
        activeZones.add(new GravityZone(serverWorld, entity.method_19538(), durationTicks));
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<GravityZone> iterator = activeZones.iterator();
            while (iterator.hasNext()) {
                GravityZone zone = iterator.next();
                zone.tick();
                if (zone.isFinished()) {
                    iterator.remove();
                }
            }
        });
    }

    private static class GravityZone {
        private final class_3218 world;
        private final class_243 center;
        private final int maxTicks;
        private int remainingTicks;
        /**
         * Also sets the half-width of the search box and the upper bound of the pull distance.
         */
        private final double maxRadius = 4.0;

        public GravityZone(class_3218 world, class_243 center, int maxTicks) {
            this.world = world;
            this.center = center;
            this.maxTicks = maxTicks;
            this.remainingTicks = maxTicks;
        }

        public void tick() {
            // Progress starts at 0 on the first tick. With maxTicks 20, the ring radius goes 4.0,
            // 3.8, ... down to 0.2 and never reaches 0.
            double progress = 1.0 - ((double) remainingTicks / maxTicks);
            double currentRadius = maxRadius * (1.0 - progress); // Se contrae hacia el centro

            // Anillo de partículas alrededor del centro
            int particlesCount = 30;
            for (int i = 0; i < particlesCount; i++) {
                // 30 points spaced 12 degrees apart, drawn 0.2 above the center's height.
                double angle = (2 * Math.PI * i) / particlesCount;
                double x = center.field_1352 + currentRadius * Math.cos(angle);
                double z = center.field_1350 + currentRadius * Math.sin(angle);
                
                world.method_14199(class_2398.field_11214, x, center.field_1351 + 0.2, z, 1, 0.0, 0.0, 0.0, 0.0);
            }

            // Atraer a las entidades que no son jugadores hacia el centro suavemente
            class_238 box = new class_238(center.field_1352 - maxRadius, center.field_1351 - 2, center.field_1350 - maxRadius, center.field_1352 + maxRadius, center.field_1351 + 2, center.field_1350 + maxRadius);
            // The box spans 4 blocks horizontally and 2 blocks up and down, but the distance check
            // below is a sphere of radius 4. The shrinking ring radius does not change the pull
            // area.
            List<class_1309> entities = world.method_8390(class_1309.class, box, e -> true);
            for (class_1309 entity : entities) {
                double distance = entity.method_19538().method_1022(center);
                // Entities within 0.5 of the center are left alone, which also avoids normalizing
                // a vector close to zero.
                if (distance > 0.5 && distance <= maxRadius && !(entity instanceof class_1657)) {
                    // Atraer hacia el centro suavemente para simular la distorsión gravitatoria
                    class_243 pullDirection = center.method_1020(entity.method_19538()).method_1029().method_1021(0.15);
                    entity.method_5762(pullDirection.field_1352, pullDirection.field_1351, pullDirection.field_1350);
                    entity.field_6037 = true;
                }
            }

            // A zone created with 20 ticks runs exactly 20 times before isFinished returns true.
            remainingTicks--;
        }

        public boolean isFinished() {
            return remainingTicks <= 0;
        }
    }
}
