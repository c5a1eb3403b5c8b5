// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): an entity with an owner that is launched.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private UUID ownerUuid;
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** Launches along (x, y, z) at the given speed, spread by the divergence. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 v = new class_243(x, y, z).method_1029().method_1031(
                field_5974.method_43059() * 0.0075 * divergence,
                field_5974.method_43059() * 0.0075 * divergence,
                field_5974.method_43059() * 0.0075 * divergence).method_1021(speed);
        method_18799(v);
        method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180.0 / Math.PI));
        method_36457((float) (Math.atan2(v.field_1351, v.method_37267()) * 180.0 / Math.PI));
    }

    /** Launches in the direction of a pitch and yaw, adding the shooter's horizontal motion. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        class_243 dir = method_5631(pitch + roll, yaw);
        method_7485(dir.field_1352, dir.field_1351, dir.field_1350, speed, divergence);
        class_243 shooterVelocity = shooter.method_18798();
        method_18799(method_18798().method_1031(shooterVelocity.field_1352, shooter.method_24828() ? 0.0 : shooterVelocity.field_1351, shooterVelocity.field_1350));
    }

    /** Living, non-spectator entities other than the owner in its first ticks can be hit. */
    protected boolean method_26958(class_1297 entity) {
        return entity instanceof class_1309 && entity.method_5805() && !entity.method_7325() && entity.method_5863()
                && (entity != owner || field_6012 > 5);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        if (ownerUuid != null) nbt.method_10582("Owner", ownerUuid.toString());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Owner")) ownerUuid = UUID.fromString(nbt.method_10558("Owner"));
    }
}
