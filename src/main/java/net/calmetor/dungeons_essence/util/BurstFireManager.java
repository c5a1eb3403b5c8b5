/*
 * Schedules the follow-up crossbow shots of a burst on the server. scheduleBurst snapshots the
 * shooter, copies of both item stacks and the piercing level into a BurstTask. The end-of-tick
 * handler from register ticks every task and drops the ones that are finished. Each task waits
 * DELAY_BETWEEN_SHOTS ticks before each shot, and each shot is a volley of rockets or arrows,
 * spread over three angles when multishot is set. The first shot of the burst is counted as
 * already fired by the caller.
 */
package net.calmetor.dungeons_essence.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1744;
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
 * Planificador global para disparos en ráfaga.
 */
public class BurstFireManager {
    /**
     * CopyOnWriteArrayList lets the tick loop remove finished tasks while it iterates a snapshot,
     * and lets scheduleBurst add tasks without disturbing a loop that is running.
     */
    private static final List<BurstTask> ACTIVE_BURSTS = new CopyOnWriteArrayList<>();
    /**
     * The cooldown counts 3, 2, 1 down to 0 on three ticks and the shot fires on the fourth, so
     * shots land four server ticks apart.
     */
    private static final int DELAY_BETWEEN_SHOTS = 3;

    public static void scheduleBurst(class_1309 shooter, class_1799 crossbow, class_1799 projectile, float speed, float divergence, boolean critical, int burstLevel, boolean hasMultishot) {
        if (shooter.method_37908().field_9236) return;
        // Looks up the piercing enchantment entry in the world's registry and reads its level on
        // this crossbow. If the entry is absent, the level is 0.
        int piercingLevel = shooter.method_37908().method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9132).map(entry -> class_1890.method_8225(entry, crossbow)).orElse(0);
        // Both stacks are copied, so later changes to the caller's crossbow or ammo do not affect
        // shots that are still pending.
        ACTIVE_BURSTS.add(new BurstTask(shooter, crossbow.method_7972(), projectile.method_7972(), speed, divergence, critical, burstLevel, hasMultishot, piercingLevel));
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (BurstTask task : ACTIVE_BURSTS) {
                // A finished task is removed right after its tick, so a task that aborts because
                // its shooter died leaves the list on the same tick.
                task.tick();
                if (task.isFinished()) ACTIVE_BURSTS.remove(task);
            }
        });
    }

    private static class BurstTask {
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
         * totalShots includes the shot the caller already fired, which is why this count starts at
         * 1.
         */
        private int shotsFired = 1; // La primera ya se disparó
        private int cooldown = DELAY_BETWEEN_SHOTS;

        /**
         * For example, burstLevel 2 gives 4 total shots, so this task fires 3 more.
         */
        public BurstTask(class_1309 shooter, class_1799 crossbow, class_1799 projectile, float speed, float divergence, boolean critical, int burstLevel, boolean hasMultishot, int piercingLevel) {
            this.shooter = shooter;
            this.crossbow = crossbow;
            this.projectile = projectile;
            this.speed = speed;
            this.divergence = divergence;
            this.critical = critical;
            this.hasMultishot = hasMultishot;
            this.piercingLevel = piercingLevel;
            // Si burstLevel es -1, total = 2; si no, total = 2 + burstLevel
            this.totalShots = (burstLevel == -1) ? 2 : (2 + burstLevel);
        }

        public void tick() {
            // A dead, removed or null shooter sets shotsFired to totalShots, so isFinished reports
            // true and no further shots fire.
            if (shooter == null || !shooter.method_5805() || shooter.method_31481()) {
                this.shotsFired = totalShots; // Abortar
                return;
            }

            if (cooldown > 0) {
                cooldown--;
                return;
            }

            // Keeps a task that has finished idle if it is ticked again before it is removed.
            if (shotsFired < totalShots) {
                fireSingleShot();
                shotsFired++;
                cooldown = DELAY_BETWEEN_SHOTS;
            }
        }

        /**
         * Fires only in a server world. Plays one sound per volley, with pitch 1/(0.4r+1.2) for a
         * random r in [0,1), which gives values from about 0.625 to 0.833.
         */
        private void fireSingleShot() {
            if (!(shooter.method_37908() instanceof class_3218 world)) return;
            try {
                // With multishot, each shot fires three projectiles at yaw offsets of -10, 0 and
                // +10 degrees, all sharing the shooter's pitch.
                int projectilesToShoot = hasMultishot ? 3 : 1;
                float[] angles = hasMultishot ? new float[]{-10.0f, 0.0f, 10.0f} : new float[]{0.0f};

                for (int i = 0; i < projectilesToShoot; i++) {
                    if (projectile.method_31574(class_1802.field_8639)) {
                        class_1671 rocket = new class_1671(world, projectile, shooter, shooter.method_23317(), shooter.method_23320() - 0.15F, shooter.method_23321(), true);
                        float yaw = shooter.method_36454() + angles[i];
                        float pitch = shooter.method_36455();
                        // 0.017453292 is pi/180, which converts degrees to radians. (dirX, dirY, dirZ)
                        // is a unit direction; yaw 0 and pitch 0 give (0, 0, 1).
                        float dirX = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
                        // For example, yaw 90 and pitch 0 give the direction (-1, 0, 0), while
                        // pitch 90 gives y = -1 with x and z at 0.
                        float dirY = -class_3532.method_15374(pitch * 0.017453292F);
                        float dirZ = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
                        
                        rocket.method_7485(dirX, dirY, dirZ, speed, divergence);
                        world.method_8649(rocket);
                    } else {
                        // If the ammo item is not a class_1744, the item class_1802.field_8107
                        // creates the arrow instead, and the original stack is still passed to it
                        // as the ammo.
                        class_1744 arrowItem = (class_1744) (projectile.method_7909() instanceof class_1744 ? projectile.method_7909() : class_1802.field_8107);
                        class_1665 arrow = arrowItem.method_7702(world, projectile, shooter, crossbow);
                        arrow.method_7432(shooter);
                        arrow.field_7572 = class_1665.class_1666.field_7594;
                        if (critical) {
                            arrow.method_7439(true);
                        }
                        // A piercing level of 0 leaves the arrow's pierce setting untouched.
                        if (piercingLevel > 0) {
                            ((PersistentProjectileEntityAccessor) arrow).invokeSetPierceLevel((byte) piercingLevel);
                        }

                        float yaw = shooter.method_36454() + angles[i];
                        float pitch = shooter.method_36455();
                        float dirX = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
                        float dirY = -class_3532.method_15374(pitch * 0.017453292F);
                        float dirZ = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
                        arrow.method_7485(dirX, dirY, dirZ, speed, divergence);
                        
                        // Marcar la flecha como parte de la ráfaga
                        arrow.method_5780("mcd_burst_arrow");

                        world.method_8649(arrow);
                    }
                }

                // Sonido de disparo
                world.method_43128(null, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(), 
                        class_3417.field_15187, 
                        class_3419.field_15248, 1.0f, 1.0f / (world.method_8409().method_43057() * 0.4f + 1.2f));
            } catch (Exception e) {
                System.err.println("[MCD Items] Error interceptado en BurstFireManager: " + e.getMessage());
                // Any exception ends the whole task, so the remaining shots stop instead of being
                // tried again every four ticks.
                this.shotsFired = totalShots;
            }
        }

        public boolean isFinished() {
            // Also true after an abort or an error, because both of those set shotsFired to
            // totalShots.
            return shotsFired >= totalShots;
        }
    }
}
