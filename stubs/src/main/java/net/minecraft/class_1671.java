// Stand-in for Minecraft's FireworkRocketEntity (intermediary class_1671): flies straight for its life, then
// explodes (recorded as a sound on the world) and is removed.
package net.minecraft;

public class class_1671 extends class_1676 {
    private static final class_3414 BLAST = class_3414.method_47908(class_2960.method_60656("entity.firework_rocket.blast"));
    private int life;
    /**
     * The life is fixed at 20 ticks here, whereas the game sets it from the stack's flight
     * duration plus a random part.
     */
    private int lifeTime = 20;
    private class_1799 stack = class_1799.field_8037;
    private boolean shotAtAngle;

    public class_1671(class_1299<? extends class_1671> type, class_1937 world) {
        super(type, world);
    }

    public class_1671(class_1937 world, class_1799 stack, class_1297 owner, double x, double y, double z, boolean shotAtAngle) {
        this(class_1299.field_6133, world);
        method_7432(owner);
        method_5814(x, y, z);
        this.stack = stack.method_7972();
        this.shotAtAngle = shotAtAngle;
    }

    public boolean isShotAtAngle() {
        return shotAtAngle;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_23327(method_23317() + method_18798().field_1352, method_23318() + method_18798().field_1351, method_23321() + method_18798().field_1350);
        if (++life > lifeTime) method_16830();
    }

    /**
     * Unlike the game, whose explosion also damages nearby living entities, this only plays the
     * sound and removes the rocket.
     */
    public void method_16830() {
        method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), BLAST, class_3419.field_15254, 3.0f, 1.0f);
        method_31472();
    }
}
