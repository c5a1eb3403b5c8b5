// Stand-in for Minecraft's DamageTypes (intermediary class_8111): the vanilla damage type keys, and the host's
// built-in damage type registry with the vanilla tags the mod reads.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_8111 {
    static final class_5321<class_2378<class_8110>> REGISTRY = class_7924.of("damage_type");

    public static final class_5321<class_8110> field_42329 = of("indirect_magic");
    public static final class_5321<class_8110> field_42339 = of("hot_floor");
    public static final class_5321<class_8110> field_42342 = of("drown");
    public static final class_5321<class_8110> field_42344 = of("cactus");
    public static final class_5321<class_8110> field_42346 = of("fly_into_wall");
    public static final class_5321<class_8110> field_42349 = of("magic");
    public static final class_5321<class_8110> field_42353 = of("sweet_berry_bush");
    public static final class_5321<class_8110> field_42354 = of("freeze");
    public static final class_5321<class_8110> field_42355 = of("stalagmite");

    /**
     * Only some of the game's damage types are here, and each tag lists only these. Types such as
     * campfire or sonic_boom have no key here, so looking them up in this registry throws.
     */
    private static final List<String> TYPES = List.of("generic", "generic_kill", "player_attack", "mob_attack", "arrow", "trident",
            "thrown", "sting", "thorns", "fireworks", "explosion", "player_explosion", "lightning_bolt", "in_fire", "on_fire", "lava",
            "hot_floor", "fall", "fly_into_wall", "drown", "freeze", "cactus", "sweet_berry_bush", "stalagmite", "magic",
            "indirect_magic", "wither", "starve", "out_of_world", "in_wall");

    private static final Map<class_6862<class_8110>, List<String>> TAGS = Map.of(
            class_8103.field_42241, List.of("generic", "generic_kill", "fall", "fly_into_wall", "drown", "freeze", "stalagmite",
                    "magic", "indirect_magic", "wither", "starve", "out_of_world", "in_wall", "on_fire"),
            class_8103.field_42246, List.of("in_fire", "on_fire", "lava", "hot_floor"),
            class_8103.field_42248, List.of("magic", "indirect_magic", "thorns"),
            class_8103.field_42250, List.of("fall", "stalagmite"),
            class_8103.field_42253, List.of("lightning_bolt"));

    private class_8111() {
    }

    static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(REGISTRY, class_2960.method_60656(id));
    }

    /** The vanilla damage types with their tags. */
    public static class_2370<class_8110> createRegistry() {
        class_2370<class_8110> registry = new class_2370<>(REGISTRY);
        // Every type uses its id as message id and 0.1 as exhaustion. The game's types have their
        // own message ids, such as onFire or outOfWorld, and some have 0 exhaustion, such as fall
        // and starve.
        for (String id : TYPES) registry.add(of(id), new class_8110(id, 0.1f));
        Map<class_6862<class_8110>, List<class_6880<class_8110>>> members = new LinkedHashMap<>();
        TAGS.forEach((tag, ids) -> members.put(tag, ids.stream().map(id -> (class_6880<class_8110>) registry.method_40264(of(id)).orElseThrow()).toList()));
        registry.method_40257(members);
        return registry;
    }
}
