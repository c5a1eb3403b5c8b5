package net.calmetor.dungeons_essence;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1802;

/**
 * Materials of the melee weapons. Only durability and enchantability differ by tier; damage and
 * speed come from the attribute modifiers that ModItems builds for each weapon.
 */
public enum ModToolMaterials implements class_1832 {
    MCD_COMMON(750, 14),
    MCD_RARE(1500, 18),
    MCD_UNIQUE(2500, 22);

    private final int durability;
    private final int enchantability;

    ModToolMaterials(int durability, int enchantability) {
        this.durability = durability;
        this.enchantability = enchantability;
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8027() {
        return 1.0f;
    }

    @Override
    public float method_8028() {
        return 0.0f;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8477);
    }
}
