// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the client's own player, under its server
// player's id; closing its screen handler tells the server.
package net.minecraft;

public class class_746 extends class_742 {
    protected final class_310 field_3937;
    public final class_634 field_3944;

    public class_746(class_310 client, class_638 world, class_634 networkHandler, String name) {
        super(world, name);
        this.field_3937 = client;
        this.field_3944 = networkHandler;
    }

    @Override
    public void method_7346() {
        if (field_7512 != null) field_3944.method_52787(new class_2815(field_7512.field_7763));
        method_14247();
        field_3937.method_1507(null);
    }
}
