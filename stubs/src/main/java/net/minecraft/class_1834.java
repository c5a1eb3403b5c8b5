// Stand-in for Minecraft's ToolMaterials (intermediary class_1834): the vanilla tool materials of the vanilla
// weapons the mod names.
package net.minecraft;

/**
 * Only the iron and diamond materials exist here, out of Minecraft's vanilla set.
 */
public enum class_1834 implements class_1832 {
    field_8923(250, 6.0f, 2.0f, 14, () -> class_1802.field_8620),
    field_8930(1561, 8.0f, 3.0f, 10, () -> class_1802.field_8477);

    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final java.util.function.Supplier<class_1792> repairItem;

    class_1834(int durability, float miningSpeed, float attackDamage, int enchantability, java.util.function.Supplier<class_1792> repairItem) {
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairItem = repairItem;
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8027() {
        return miningSpeed;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(repairItem.get());
    }
}
