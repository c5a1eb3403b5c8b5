// Stand-in for Minecraft's Entity (intermediary class_1297): position, velocity, box, command tags, custom name,
// gravity, invisibility, id, UUID and NBT. The ground is the plane y = 0; nothing else collides.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();

    private final class_1299<?> type;
    private class_1937 world;
    private int id = CURRENT_ID.incrementAndGet();
    protected UUID field_6021;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    public int field_6012;
    public int field_6008;
    public boolean field_6037;
    public boolean field_5952;
    protected final class_5819 field_5974;
    private final Set<String> commandTags = new HashSet<>();
    private class_2561 customName;
    private boolean customNameVisible;
    private boolean noGravity;
    private boolean invisible;
    private boolean removed;
    private boolean touchingWater;
    private int air = 300;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = class_5819.method_43047();
        this.field_6021 = new UUID(field_5974.method_43055(), field_5974.method_43055());
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return field_6021;
    }

    public void method_5826(UUID uuid) {
        this.field_6021 = uuid;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    // ---- position and movement ----

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public float method_17681() {
        return type.method_17685();
    }

    public float method_17682() {
        return type.method_17686();
    }

    public float method_5751() {
        return method_17682() * 0.85f;
    }

    public double method_23320() {
        return y + method_5751();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    public class_238 method_5829() {
        double half = method_17681() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public float method_5739(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The look direction for a pitch and yaw in degrees. */
    public final class_243 method_5631(float pitch, float yaw) {
        float p = pitch * ((float) Math.PI / 180f);
        float w = -yaw * ((float) Math.PI / 180f);
        float cosYaw = class_3532.method_15362(w);
        float sinYaw = class_3532.method_15374(w);
        float cosPitch = class_3532.method_15362(p);
        float sinPitch = class_3532.method_15374(p);
        return new class_243(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public class_243 method_5720() {
        return method_5631(pitch, yaw);
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public double method_7490() {
        return 0.0;
    }

    /** Moves by the velocity, stopping on the ground plane y = 0. */
    protected void moveByVelocity() {
        method_23327(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        if (y <= 0.0 && velocity.field_1351 <= 0.0) {
            y = 0.0;
            field_5952 = true;
            velocity = new class_243(velocity.field_1352, 0.0, velocity.field_1350);
        } else {
            field_5952 = y <= 0.0;
        }
    }

    public boolean method_24828() {
        return field_5952;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public void setTouchingWater(boolean touchingWater) {
        this.touchingWater = touchingWater;
    }

    // ---- ticking and life ----

    public void method_5773() {
        method_5670();
    }

    public void method_5670() {
        field_6012++;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public void method_5768() {
        method_31472();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_5732() {
        return true;
    }

    public boolean method_7325() {
        return false;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // The sound plays even for a silent entity and always uses one fixed sound category, while
        // Minecraft skips silent entities and uses the entity's own sound category.
        world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }

    // ---- tags, names, visibility ----

    public Set<String> method_5752() {
        return commandTags;
    }

    public boolean method_5780(String tag) {
        return commandTags.size() < 1024 && commandTags.add(tag);
    }

    public boolean method_5738(String tag) {
        return commandTags.remove(tag);
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public void method_5880(boolean visible) {
        this.customNameVisible = visible;
    }

    public boolean method_5807() {
        return customNameVisible;
    }

    public class_2561 method_5477() {
        return customName != null ? customName : class_2561.method_43471(type.method_5882());
    }

    public boolean method_5767() {
        return invisible;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    public int method_5669() {
        return air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public int method_5748() {
        return 300;
    }

    // ---- NBT ----

    public class_2487 method_5647(class_2487 nbt) {
        // The position goes under three separate doubles X, Y and Z and the UUID goes in as a
        // string, while Minecraft writes a Pos list of three doubles and an int-array UUID.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10582("UUID", field_6021.toString());
        nbt.method_10556("NoGravity", noGravity);
        nbt.method_10556("Invisible", invisible);
        // Command tags are stored as one comma-joined string, while Minecraft writes them as a
        // list of string tags.
        if (!commandTags.isEmpty()) nbt.method_10582("Tags", String.join(",", commandTags));
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        // Only the X, Y and Z keys written above are read back, so NBT in Minecraft's Pos-list
        // layout leaves the position at zero.
        method_23327(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        if (nbt.method_10545("UUID")) field_6021 = UUID.fromString(nbt.method_10558("UUID"));
        noGravity = nbt.method_10577("NoGravity");
        invisible = nbt.method_10577("Invisible");
        commandTags.clear();
        // Tags come back by splitting that one string on commas, while Minecraft reads each list
        // entry as a whole tag.
        if (nbt.method_10545("Tags")) commandTags.addAll(Set.of(nbt.method_10558("Tags").split(",")));
        method_5749(nbt);
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type.method_5882() + " #" + id + " at " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
    }
}
