/*
 * Runs crossbow bursts on the server only. tryStartRatchet checks a cooldown keyed by shooter,
 * hand and item, then queues a RatchetTask built from copies of the crossbow and projectile
 * stacks. The END_SERVER_TICK handler installed by register advances every queued task once per
 * tick and drops the finished ones. Each task fires one or three projectiles per shot until its
 * shot count is used up, the shooter dies or is removed, or an exception occurs. Shot counting
 * starts at one, so the first shot is left to the caller. ACTIVE_RATCHETS and RATCHET_COOLDOWNS
 * are static and shared by all shooters.
 */
package net.calmetor.dungeons_essence.util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.mixin.PersistentProjectileEntityAccessor;

/**
 * Gestiona la secuencia de disparos en ráfaga de la ballesta, con cooldowns independientes por mano y objeto.
 */
public class RatchetFireManager {
    /**
     * A CopyOnWriteArrayList iterator works on a snapshot, so the tick handler can remove finished
     * tasks while looping without a ConcurrentModificationException; a task added during the loop
     * is first ticked on the next server tick.
     */
    private static final List<RatchetTask> ACTIVE_RATCHETS = new CopyOnWriteArrayList<>();
    /**
     * Maps each combined shooter, hand and item id to the world time at which its last burst
     * started.
     */
    private static final Map<String, Long> RATCHET_COOLDOWNS = new ConcurrentHashMap<>();
    private static final int COOLDOWN_TICKS = 200; // 10 segundos de enfriamiento (10 * 20 ticks)
    private static final int DELAY_BETWEEN_SHOTS = 2; // Tiempo de espera entre disparos en ticks

    /**
     * Returns false when called in a client world or while the cooldown is active; otherwise it
     * stamps the cooldown, queues the burst and returns true. ratchetLevel sets how many shots the
     * task fires.
     */
    public static boolean tryStartRatchet(class_1309 shooter, class_1268 hand, class_1799 crossbow, class_1799 projectile, 
                                          float speed, float divergence, boolean critical, int ratchetLevel, boolean hasMultishot) {
        
        // Client worlds never queue bursts and never touch the cooldown map.
        if (shooter.method_37908().field_9236) return false;

        // Generamos un ID único combinando el tirador, la mano y la clave del item para permitir dos armas independientes al mismo tiempo
        String cooldownId = shooter.method_5667().toString() + hand.name() + crossbow.method_7909().method_7876();
        long currentTime = shooter.method_37908().method_8510();
        
        // The time since the last start must reach 200. For a burst started at time 1000, a call
        // at 1199 gives 199 and is refused, while a call at 1200 is allowed.
        if (RATCHET_COOLDOWNS.containsKey(cooldownId)) {
            if (currentTime - RATCHET_COOLDOWNS.get(cooldownId) < COOLDOWN_TICKS) {
                return false; // Bloqueo de cooldown activo
            }
        }

        // The piercing level is read once here from the enchantment registry, so every shot in the
        // burst uses the same value. If the enchantment entry cannot be found, the level falls
        // back to 0.
        int piercingLevel = shooter.method_37908().method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(class_1893.field_9132)
                .map(entry -> class_1890.method_8225(entry, crossbow))
                .orElse(0);
        
        // The cooldown is stamped when the burst starts, so the burst's own firing time counts
        // toward the 200 ticks.
        RATCHET_COOLDOWNS.put(cooldownId, currentTime);
        // The task holds method_7972 copies of both stacks, so it does not depend on what the
        // shooter holds on later ticks.
        ACTIVE_RATCHETS.add(new RatchetTask(shooter, crossbow.method_7972(), projectile.method_7972(), speed, divergence, critical, ratchetLevel, hasMultishot, piercingLevel));
        return true;
    }

    public static void register() {
        // There is no guard against a second call, and each call adds another handler that ticks
        // every task once more per server tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<RatchetTask> iterator = ACTIVE_RATCHETS.iterator();
            while (iterator.hasNext()) {
                RatchetTask task = iterator.next();
                task.tick();
                // Removal uses the list itself because the snapshot iterator does not support
                // iterator.remove().
                if (task.isFinished()) {
                    ACTIVE_RATCHETS.remove(task);
                }
            }
        });
    }

    /**
     * Holds the state of one burst: the parameters fixed at start, plus a shot counter and a
     * countdown between shots.
     */
    private static class RatchetTask {
        private final class_1309 shooter;
        private final class_1799 crossbow;
        private final class_1799 projectile;
        private final float speed;
        private final float divergence;
        private final boolean critical;
        private final int totalShots;
        private final boolean hasMultishot;
        private final int piercingLevel;
        /**
         * Starts at 1 because the caller has already fired the first shot, and totalShots includes
         * that shot.
         */
        private int shotsFired = 1; // Ya realizamos el primer disparo inmediato
        /**
         * Counts down to zero before each shot. A value of 2 means a shot every third tick, not
         * every second.
         */
        private int cooldown = DELAY_BETWEEN_SHOTS;

        public RatchetTask(class_1309 shooter, class_1799 crossbow, class_1799 projectile, 
                           float speed, float divergence, boolean critical, int ratchetLevel, boolean hasMultishot, int piercingLevel) {
            this.shooter = shooter;
            this.crossbow = crossbow;
            this.projectile = projectile;
            this.speed = speed;
            this.divergence = divergence;
            this.critical = critical;
            this.hasMultishot = hasMultishot;
            this.piercingLevel = piercingLevel;
            
            // Fórmula de disparos totales: 3 de base más 2 por nivel (incluye el disparo inicial)
            this.totalShots = 3 + (ratchetLevel * 2);
        }

        /**
         * The countdown runs 2, 1, 0 and then fires on the following tick. After the task is
         * queued, shots therefore land on ticks 3, 6, 9 and so on until shotsFired reaches
         * totalShots.
         */
        public void tick() {
            // A dead or removed shooter ends the task by jumping the counter to totalShots, so
            // isFinished becomes true and the handler drops the task on the same tick.
            if (shooter == null || !shooter.method_5805() || shooter.method_31481()) {
                shotsFired = totalShots; // Forzamos el cierre
                return;
            }

            if (cooldown > 0) {
                cooldown--;
                return;
            }

            if (shotsFired < totalShots) {
                fireSingleShot();
                shotsFired++;
                cooldown = DELAY_BETWEEN_SHOTS;
            }
        }

        /**
         * Spawns a single volley: a rocket when the stored projectile matches
         * class_1802.field_8639, otherwise an arrow. One sound follows, whatever the projectile
         * count.
         */
        private void fireSingleShot() {
            // If the world is not a class_3218 the method returns without firing, but tick still
            // counts the shot.
            if (!(shooter.method_37908() instanceof class_3218 world)) return;

            try {
                int projectilesToShoot = hasMultishot ? 3 : 1;
                // With multishot, three projectiles leave at yaw offsets of -10, 0 and +10
                // degrees; without it, one projectile goes straight ahead.
                float[] angles = hasMultishot ? new float[]{-10.0f, 0.0f, 10.0f} : new float[]{0.0f};

                for (int i = 0; i < projectilesToShoot; i++) {
                    if (this.projectile.method_31574(class_1802.field_8639)) {
                        // The rocket starts 0.15 blocks below the shooter's eye height.
                        class_1671 rocket = new class_1671(
                            world, 
                            this.projectile, 
                            shooter, 
                            shooter.method_23317(), 
                            shooter.method_23320() - 0.15D, 
                            shooter.method_23321(), 
                            true
                        );

                        float pitch = shooter.method_36455();
                        float yaw = shooter.method_36454() + angles[i];
                        // Turns yaw and pitch in degrees into a unit direction vector. At yaw 0
                        // and pitch 0 this gives (0, 0, 1); with the +10 multishot offset, x
                        // becomes -sin(10°), about -0.17, and z becomes cos(10°), about 0.98.
                        float dirX = -class_3532.method_15374(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        float dirY = -class_3532.method_15374(pitch * ((float)Math.PI / 180F));
                        float dirZ = class_3532.method_15362(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        
                        rocket.method_7485(dirX, dirY, dirZ, speed, divergence);
                        world.method_8649(rocket);
                    } 
                    else {
                        // Any projectile item that is not a class_1744 is fired as a
                        // class_1802.field_8107 arrow, so the cast on the next line cannot fail.
                        class_1792 ammoItem = this.projectile.method_7909() instanceof class_1744 ? this.projectile.method_7909() : class_1802.field_8107;
                        class_1744 arrowItemObj = (class_1744) ammoItem;
                        class_1665 arrow = arrowItemObj.method_7702(world, this.projectile, shooter, this.crossbow);
                        arrow.method_7432(shooter);

                        arrow.field_7572 = class_1665.class_1666.field_7594;
                        
                        if (critical) {
                            arrow.method_7439(true);
                        }

                        // Piercing is applied only for positive levels and is narrowed to a byte
                        // for the accessor.
                        if (this.piercingLevel > 0) {
                            ((PersistentProjectileEntityAccessor) arrow).invokeSetPierceLevel((byte)this.piercingLevel);
                        }

                        float pitch = shooter.method_36455();
                        float yaw = shooter.method_36454() + angles[i];
                        float dirX = -class_3532.method_15374(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));
                        float dirY = -class_3532.method_15374(pitch * ((float)Math.PI / 180F));
                        float dirZ = class_3532.method_15362(yaw * ((float)Math.PI / 180F)) * class_3532.method_15362(pitch * ((float)Math.PI / 180F));

                        arrow.method_7485(dirX, dirY, dirZ, speed, divergence);
                        arrow.method_5780("mcd_burst_arrow"); 
                        world.method_8649(arrow);
                    }
                }

                // The pitch is 1 divided by a number from 1.2 up to, but not including, 1.6. That
                // gives a value from 0.833 down to just above 0.625.
                world.method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(),
                        class_3417.field_15187, class_3419.field_15248, 1.0f, 1.0f / (world.method_8409().method_43057() * 0.4f + 1.2f));

            } catch (Exception e) {
                System.err.println("[MCD Items] Error en RatchetFire: " + e.getMessage());
                // Any failure during a shot ends the whole burst instead of retrying on later
                // ticks.
                shotsFired = totalShots;
            }
        }

        public boolean isFinished() {
            return shotsFired >= totalShots;
        }
    }
}
