// Stand-in for Minecraft's LightningEntity (intermediary class_1538): on its first tick it strikes the living
// entities within 3 blocks, then it is gone; the thunder is recorded on the world.
package net.minecraft;

public class class_1538 extends class_1297 {
    private class_3222 channeler;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }

    public class_3222 channeler() {
        return channeler;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6012 == 1 && !method_37908().field_9236) {
            method_37908().record("sound", class_2960.method_60656("entity.lightning_bolt.thunder"), method_23317(), method_23318(), method_23321(), 1);
            for (class_1309 struck : method_37908().method_8390(class_1309.class, method_5829().method_1014(3.0), e -> e != channeler)) {
                struck.method_5643(method_48923().method_48809(), 5.0f);
            }
        }
        if (field_6012 >= 3) method_31472();
    }
}
