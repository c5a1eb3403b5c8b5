// Stand-in for Minecraft's Explosion (intermediary class_1927): hurts and pushes the entities in reach, falling off
// with distance; no blocks break here. The blast's sound and particle are recorded on the world.
package net.minecraft;

public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final class_243 pos;
    private final float power;

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power) {
        this.world = world;
        this.entity = entity;
        this.pos = new class_243(x, y, z);
        this.power = power;
    }

    public class_1297 method_46406() {
        return entity;
    }

    public class_243 method_55109() {
        return pos;
    }

    void explode() {
        double reach = power * 2.0;
        class_1282 source = world.method_48963().method_48819(entity, entity);
        for (class_1297 target : world.method_8335(entity, new class_238(pos.field_1352, pos.field_1351, pos.field_1350, pos.field_1352, pos.field_1351, pos.field_1350).method_1014(reach), e -> true)) {
            double distance = target.method_19538().method_1022(pos) / reach;
            if (distance > 1.0) continue;
            // Vanilla also scales this by how much of the target the blast can see, so blocks
            // shield it; here nothing shields, and the push ignores knockback resistance.
            double impact = 1.0 - distance;
            target.method_5643(source, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            class_243 push = target.method_19538().method_1020(pos).method_1029().method_1021(impact);
            target.method_5762(push.field_1352, push.field_1351, push.field_1350);
        }
        world.record("sound", class_2960.method_60656("entity.generic.explode"), pos.field_1352, pos.field_1351, pos.field_1350, 1);
        world.record("particle", class_2960.method_60656("explosion"), pos.field_1352, pos.field_1351, pos.field_1350, 1);
    }
}
