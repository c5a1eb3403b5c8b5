// Stand-in for Minecraft's DamageSources (intermediary class_8109): damage sources built from the damage type
// registry.
package net.minecraft;

/**
 * Builds a new damage source on every call, while the game builds the fixed sources once, such as
 * generic, magic, fall, on_fire and lightning_bolt, and hands back the same ones.
 */
public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_8111.REGISTRY);
    }

    public class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(registry.method_40264(key).orElseThrow(), source, attacker);
    }

    public class_1282 method_48795(class_5321<class_8110> key) {
        return method_48797(key, null, null);
    }

    private class_1282 create(String id, class_1297 source, class_1297 attacker) {
        return method_48797(class_8111.of(id), source, attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return create("player_attack", attacker, attacker);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return create("mob_attack", attacker, attacker);
    }

    public class_1282 method_48803(class_1665 arrow, class_1297 attacker) {
        return create("arrow", arrow, attacker);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return create("indirect_magic", source, attacker);
    }

    public class_1282 method_48830() {
        return create("generic", null, null);
    }

    public class_1282 method_48831() {
        return create("magic", null, null);
    }

    public class_1282 method_48827() {
        return create("fall", null, null);
    }

    public class_1282 method_48813() {
        return create("on_fire", null, null);
    }

    public class_1282 method_48809() {
        return create("lightning_bolt", null, null);
    }

    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        // The game picks player_explosion whenever both source and attacker are non-null, whatever
        // the attacker is; this stub picks it only for a player attacker.
        return create(attacker instanceof class_1657 ? "player_explosion" : "explosion", source, attacker);
    }

    public class_1282 method_48801(class_1309 attacker) {
        return create("sting", attacker, attacker);
    }

    public class_1282 method_48805(class_1671 firework, class_1297 attacker) {
        return create("fireworks", firework, attacker);
    }
}
