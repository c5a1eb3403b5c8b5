// Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665): an arrow-like projectile that flies
// with gravity and drag, hits the first entity on its path for velocity times damage, pierces as many entities as
// its pierce level, and sticks in the ground.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    public boolean field_7588;
    private double damage = 2.0;
    private boolean critical;
    private byte pierceLevel;
    private final Set<Integer> piercedEntities = new HashSet<>();
    private class_1799 stack;
    private class_1799 weapon;
    private int inGroundTime;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        this.stack = new class_1799(class_1802.field_8107);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
        this.stack = stack.method_7972();
        this.weapon = shotFrom == null ? null : shotFrom.method_7972();
        if (owner instanceof class_1657) field_7572 = class_1666.field_7593;
        if (shotFrom != null && world instanceof class_3218) {
            int piercing = world.method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9132)
                    .map(entry -> class_1890.method_8225(entry, shotFrom)).orElse(0);
            if (piercing > 0) method_7451((byte) piercing);
        }
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double method_7448() {
        return damage;
    }

    public void method_7439(boolean critical) {
        this.critical = critical;
    }

    public boolean method_7443() {
        return critical;
    }

    private void method_7451(byte level) {
        this.pierceLevel = level;
    }

    public byte method_7447() {
        return pierceLevel;
    }

    public class_1799 method_54759() {
        return stack;
    }

    public class_1799 method_59958() {
        return weapon;
    }

    protected float method_7436() {
        return 0.6f;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7588) {
            if (++inGroundTime >= 1200) method_31472();
            return;
        }
        class_243 start = method_19538();
        class_243 end = start.method_1019(method_18798());
        class_3966 hit = findHit(start, end);
        if (hit != null) {
            method_7454(hit);
            if (method_31481()) return;
        }
        moveByVelocity();
        if (field_5952) {
            field_7588 = true;
            method_18799(class_243.field_1353);
            return;
        }
        float drag = method_5799() ? method_7436() : 0.99f;
        class_243 v = method_18798().method_1021(drag);
        method_18800(v.field_1352, v.field_1351 - (method_5740() ? 0.0 : 0.05), v.field_1350);
    }

    private class_3966 findHit(class_243 start, class_243 end) {
        class_238 path = new class_238(start.field_1352, start.field_1351, start.field_1350, end.field_1352, end.field_1351, end.field_1350).method_1014(1.0);
        class_3966 nearest = null;
        double best = Double.MAX_VALUE;
        for (class_1297 entity : method_37908().method_8335(this, path, this::method_26958)) {
            Optional<class_243> at = entity.method_5829().method_1014(0.3).method_992(start, end);
            if (at.isPresent() && at.get().method_1022(start) < best) {
                best = at.get().method_1022(start);
                nearest = new class_3966(entity, at.get());
            }
        }
        return nearest;
    }

    /** An entity it has already pierced is not hit again. */
    @Override
    protected boolean method_26958(class_1297 entity) {
        return super.method_26958(entity) && !piercedEntities.contains(entity.method_5628());
    }

    protected void method_7454(class_3966 hit) {
        class_1297 target = hit.method_17782();
        class_1297 owner = method_24921();
        class_1282 source = method_48923().method_48803(this, owner != null ? owner : this);
        double d = damage + class_1890.powerBonus(method_37908(), weapon);
        int amount = class_3532.method_15386((float) class_3532.method_15350(method_18798().method_1033() * d, 0.0, Integer.MAX_VALUE));
        if (pierceLevel > 0) {
            if (piercedEntities.size() >= pierceLevel + 1) {
                method_31472();
                return;
            }
            piercedEntities.add(target.method_5628());
        }
        if (critical) amount = (int) Math.min((long) field_5974.method_43048(amount / 2 + 2) + amount, Integer.MAX_VALUE);
        // Unlike Minecraft, a burning arrow does not set the target on fire.
        if (target.method_5643(source, amount)) {
            if (target instanceof class_1309 living) method_7450(living);
            if (pierceLevel <= 0) method_31472();
        } else {
            // Only reverses velocity at a tenth of its speed; Minecraft also turns the arrow round
            // and, once it is nearly still, drops or removes it.
            method_18799(method_18798().method_1021(-0.1));
        }
    }

    protected void method_7450(class_1309 target) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10549("damage", damage);
        nbt.method_10556("crit", critical);
        nbt.method_10569("PierceLevel", pierceLevel);
        nbt.method_10569("pickup", field_7572.ordinal());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing damage tag reads as 0 here, where Minecraft keeps the default of 2.
        damage = nbt.method_10574("damage");
        critical = nbt.method_10577("crit");
        pierceLevel = (byte) nbt.method_10550("PierceLevel");
        // An unknown ordinal throws here; Minecraft falls back to the first value.
        field_7572 = class_1666.values()[nbt.method_10550("pickup")];
    }

    public enum class_1666 {
        field_7592,
        field_7593,
        field_7594
    }
}
