// Stand-in for Minecraft's ServerWorld (intermediary class_3218): ticks its entities, records particle spawns, and
// keeps which players track which entities (within 64 blocks), telling each player's client as that changes and
// firing EntityTrackingEvents.START_TRACKING, as Fabric API does.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    /**
     * One range for every entity; in Minecraft the range depends on the entity type and the view
     * distance.
     */
    private static final double TRACKING_RANGE = 64.0;
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final Map<class_1297, Set<class_3222>> trackers = new HashMap<>();

    public class_3218(MinecraftServer server, long seed) {
        super(false, server.method_30611(), seed);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_1863 method_8433() {
        return server.method_3772();
    }

    public List<class_3222> method_18456() {
        return Collections.unmodifiableList(players);
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        return players.stream().filter(predicate).map(p -> (class_3222) p).toList();
    }

    public class_1297 method_14190(UUID uuid) {
        return entities().stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public void method_18213(class_3222 player) {
        players.add(player);
        method_8649(player);
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        record("particle", class_7923.field_41180.method_10221(particle.method_10295()), x, y, z, count);
        // Counts every player in the world; Minecraft's counts only the players near enough to be
        // sent the particles.
        return players.size();
    }

    /** The players tracking an entity. */
    public Set<class_3222> trackingPlayers(class_1297 entity) {
        return Collections.unmodifiableSet(trackers.getOrDefault(entity, Set.of()));
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        tickEntities();
        players.removeIf(class_1297::method_31481);
        updateTracking();
    }

    private void updateTracking() {
        List<class_1297> inWorld = entities();
        for (class_3222 player : players) {
            List<Integer> gone = new ArrayList<>();
            trackers.forEach((entity, watching) -> {
                if (watching.contains(player) && (entity.method_31481() || !inWorld.contains(entity) || entity.method_5739(player) > TRACKING_RANGE)) {
                    watching.remove(player);
                    gone.add(entity.method_5628());
                }
            });
            if (!gone.isEmpty() && player.field_13987 != null) player.field_13987.method_14364(new class_2716(gone));
            for (class_1297 entity : inWorld) {
                if (entity == player || entity.method_5739(player) > TRACKING_RANGE) continue;
                if (trackers.computeIfAbsent(entity, e -> new LinkedHashSet<>()).add(player)) {
                    if (player.field_13987 != null) {
                        player.field_13987.method_14364(new class_2604(entity.method_5628(), entity.method_5667(), entity.method_5864(),
                                entity.method_23317(), entity.method_23318(), entity.method_23321()));
                    }
                    EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(entity, player);
                }
            }
        }
        trackers.keySet().removeIf(entity -> entity.method_31481() || trackers.get(entity).isEmpty());
    }
}
