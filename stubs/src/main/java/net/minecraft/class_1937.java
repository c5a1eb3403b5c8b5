// Stand-in for Minecraft's World (intermediary class_1937): its time, random, registries, the entities in it, the
// blocks set in it (all else is air), and each sound played and particle spawned, recorded as events.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    private final class_5455 registryManager;
    private final class_8109 damageSources;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<Recorded> recorded = new ArrayList<>();
    protected long time;

    /** A sound or particle spawn: its kind, id, position, count (1 for a sound) and the category or speed. */
    public record Recorded(String kind, class_2960 id, double x, double y, double z, int count) {
    }

    protected class_1937(boolean isClient, class_5455 registryManager, long seed) {
        this.field_9236 = isClient;
        this.registryManager = registryManager;
        this.damageSources = new class_8109(registryManager);
        this.field_9229 = class_5819.method_43049(seed);
    }

    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() {
        return time;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public abstract class_1863 method_8433();

    // ---- entities ----

    public boolean method_8649(class_1297 entity) {
        // An entity whose id is already held replaces the earlier one, where vanilla refuses an
        // entity whose UUID is already in the world.
        if (entity.method_31481()) return false;
        entity.setWorld(this);
        entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    /** Every entity in the world, in the order they came in. */
    public List<class_1297> entities() {
        return Collections.unmodifiableList(new ArrayList<>(entities.values()));
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (entity != except && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Ticks each entity once and removes those that were removed. */
    protected void tickEntities() {
        for (class_1297 entity : new ArrayList<>(entities.values())) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.values().removeIf(class_1297::method_31481);
    }

    // ---- blocks ----

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always true here; vanilla returns false when the position is outside the world or the state
     * is already there, and it updates neighbours and listeners, which this does not.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_27852(class_2246.field_10124)) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /** The blocks set within range of a position. */
    public Map<class_2338, class_2680> blocksNear(class_2338 pos, int range) {
        Map<class_2338, class_2680> near = new LinkedHashMap<>();
        blocks.forEach((p, state) -> {
            if (Math.abs(p.method_10263() - pos.method_10263()) <= range && Math.abs(p.method_10264() - pos.method_10264()) <= range
                    && Math.abs(p.method_10260() - pos.method_10260()) <= range) near.put(p, state);
        });
        return near;
    }

    // ---- explosions ----

    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        // The source type is ignored here, while vanilla uses it to decide whether and how blocks
        // break.
        class_1927 explosion = new class_1927(this, entity, x, y, z, power);
        if (!field_9236) explosion.explode();
        return explosion;
    }

    public enum class_7867 {
        NONE,
        BLOCK,
        MOB,
        TNT
    }

    // ---- sounds and particles ----

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The excepted player, category, volume and pitch are dropped; only the id and position
        // are recorded, on client and server alike.
        record("sound", sound.method_14833(), x, y, z, 1);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    protected void record(String kind, class_2960 id, double x, double y, double z, int count) {
        recorded.add(new Recorded(kind, id, x, y, z, count));
    }

    /** What has been recorded so far, oldest first. */
    public List<Recorded> recorded() {
        return Collections.unmodifiableList(recorded);
    }

    /** The recorded sounds or particles ("sound", "particle") with this id. */
    public List<Recorded> recorded(String kind, String id) {
        return recorded.stream().filter(r -> r.kind().equals(kind) && r.id().toString().equals(id)).toList();
    }
}
