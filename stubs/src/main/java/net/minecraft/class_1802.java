// Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items the mod, its recipes and its trades
// name.
package net.minecraft;

public final class class_1802 {
    /**
     * Only the items listed here are registered, unlike Minecraft, which registers every vanilla
     * item, so looking up any other vanilla id finds nothing.
     */
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7895(384)));
    public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().method_7895(465)));
    public static final class_1792 field_8598 = register("enchanted_book", new class_1772(new class_1792.class_1793().method_7889(1)));
    /**
     * A plain item here, with none of the launching that Minecraft's firework rocket item has.
     */
    public static final class_1792 field_8639 = register("firework_rocket", plain());
    public static final class_1792 field_8802 = register("diamond_sword", new class_1829(class_1834.field_8930, new class_1792.class_1793()));
    /**
     * A plain item here with no tool material, so it has no durability, unlike Minecraft's diamond
     * pickaxe.
     */
    public static final class_1792 field_8377 = register("diamond_pickaxe", plain());
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_8923, new class_1792.class_1793()));
    public static final class_1792 field_8743 = register("iron_helmet", armor(class_1738.class_8051.field_41934, 165));
    public static final class_1792 field_8523 = register("iron_chestplate", armor(class_1738.class_8051.field_41935, 240));
    public static final class_1792 field_8396 = register("iron_leggings", armor(class_1738.class_8051.field_41936, 225));
    public static final class_1792 field_8660 = register("iron_boots", armor(class_1738.class_8051.field_41937, 195));
    public static final class_1792 field_8687 = register("emerald", plain());
    public static final class_1792 field_8477 = register("diamond", plain());
    public static final class_1792 field_8145 = register("flint", plain());
    public static final class_1792 field_8153 = register("feather", plain());
    public static final class_1792 field_8245 = register("rabbit_hide", plain());
    public static final class_1792 field_8276 = register("string", plain());
    public static final class_1792 field_8449 = register("ender_eye", plain());
    public static final class_1792 field_8543 = register("snowball", plain());
    public static final class_1792 field_8600 = register("stick", plain());
    public static final class_1792 field_8606 = register("bone", plain());
    public static final class_1792 field_8614 = register("phantom_membrane", plain());
    public static final class_1792 field_8620 = register("iron_ingot", plain());
    public static final class_1792 field_8634 = register("ender_pearl", plain());
    public static final class_1792 field_8662 = register("prismarine_shard", plain());
    public static final class_1792 field_8695 = register("gold_ingot", plain());
    public static final class_1792 field_8725 = register("redstone", plain());
    public static final class_1792 field_8745 = register("leather", plain());
    public static final class_1792 field_8777 = register("slime_ball", plain());
    public static final class_1792 field_8814 = register("fire_charge", plain());
    public static final class_1792 field_8864 = register("nautilus_shell", plain());
    public static final class_1792 field_8894 = register("blaze_rod", plain());
    public static final class_1792 field_22020 = register("netherite_ingot", plain());
    public static final class_1792 field_22021 = register("netherite_scrap", plain());
    public static final class_1792 field_27022 = register("copper_ingot", plain());
    public static final class_1792 field_27063 = register("amethyst_shard", plain());
    /**
     * These blocks are plain items here, so none places a block, unlike Minecraft's block items.
     */
    public static final class_1792 field_8067 = register("soul_sand", plain());
    public static final class_1792 field_8081 = register("packed_ice", plain());
    public static final class_1792 field_8242 = register("bone_block", plain());
    public static final class_1792 field_8281 = register("obsidian", plain());
    public static final class_1792 field_8366 = register("tripwire_hook", plain());
    public static final class_1792 field_8619 = register("repeater", plain());
    public static final class_1792 field_8626 = register("tnt", plain());
    public static final class_1792 field_8648 = register("bamboo", plain());
    public static final class_1792 field_8773 = register("iron_block", plain());
    public static final class_1792 field_8793 = register("redstone_block", plain());
    public static final class_1792 field_16308 = register("smithing_table", plain());
    public static final class_1792 field_16482 = register("scaffolding", plain());
    public static final class_1792 field_17523 = register("vine", plain());
    public static final class_1792 field_20412 = register("cobblestone", plain());
    public static final class_1792 field_21999 = register("soul_soil", plain());
    public static final class_1792 field_22001 = register("soul_torch", plain());
    public static final class_1792 field_22421 = register("crying_obsidian", plain());
    public static final class_1792 field_23070 = register("twisting_vines", plain());
    public static final class_1792 field_23983 = register("chain", plain());

    private class_1802() {
    }

    private static class_1792 plain() {
        return new class_1792(new class_1792.class_1793());
    }

    private static class_1792 armor(class_1738.class_8051 type, int durability) {
        return new class_1738(class_1740.field_7892, type, new class_1792.class_1793().method_7895(durability));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
