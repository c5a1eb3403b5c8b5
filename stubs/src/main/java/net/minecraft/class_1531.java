// Stand-in for Minecraft's ArmorStandEntity (intermediary class_1531): a living entity that can be a marker, which
// takes no hits and does not move by itself.
package net.minecraft;

public class class_1531 extends class_1309 {
    private boolean marker;

    public class_1531(class_1299<? extends class_1531> type, class_1937 world) {
        super(type, world);
    }

    public void method_6902(boolean marker) {
        this.marker = marker;
    }

    public boolean method_6912() {
        return marker;
    }

    @Override
    public boolean method_5863() {
        return !marker;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return !marker && super.method_5643(source, amount);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_6007() {
        if (!marker && !method_5740()) super.method_6007();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Marker", marker);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        marker = nbt.method_10577("Marker");
    }
}
