// Stand-in for Minecraft's DamageSource (intermediary class_1282): a damage type with its direct source and
// attacker.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public class_1297 method_5526() {
        return source;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return type.method_40220(tag);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }

    public class_8110 method_48792() {
        return type.comp_349();
    }

    public class_6880<class_8110> method_48793() {
        return type;
    }

    public String method_5525() {
        return type.comp_349().msgId();
    }

    @Override
    public String toString() {
        return "DamageSource (" + method_5525() + ")";
    }
}
