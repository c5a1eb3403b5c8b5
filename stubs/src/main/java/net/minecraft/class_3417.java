// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the vanilla sounds the mod plays.
package net.minecraft;

/**
 * Only these sounds are registered; Minecraft's SoundEvents registers every vanilla sound, so any
 * other id is absent here.
 */
public final class class_3417 {
    public static final class_3414 field_14568 = register("item.bucket.fill_fish");
    public static final class_3414 field_14600 = register("entity.arrow.shoot");
    public static final class_3414 field_14703 = register("block.beacon.activate");
    public static final class_3414 field_14709 = register("entity.player.levelup");
    public static final class_3414 field_14737 = register("entity.generic.splash");
    public static final class_3414 field_14905 = register("entity.zombie_villager.cure");
    public static final class_3414 field_14941 = register("entity.illusioner.mirror_move");
    public static final class_6880.class_6883<class_3414> field_15015 = registerReference("ui.button.click");
    public static final class_3414 field_15016 = register("entity.player.attack.crit");
    public static final class_6880.class_6883<class_3414> field_15103 = registerReference("item.armor.equip_diamond");
    public static final class_3414 field_15187 = register("item.crossbow.shoot");
    public static final class_3414 field_20681 = register("entity.villager.work_weaponsmith");
    public static final class_6880.class_6883<class_3414> field_23060 = registerReference("particle.soul_escape");
    public static final class_3414 field_26980 = register("block.amethyst_block.chime");

    private class_3417() {
    }

    private static class_3414 register(String id) {
        return registerReference(id).comp_349();
    }

    private static class_6880.class_6883<class_3414> registerReference(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_47985(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
