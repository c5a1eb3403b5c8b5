// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): an inventory that holds its equipment, hunger,
// abilities, armour wear, ammunition lookup, attack cooldown, item cooldowns and the vanilla melee attack.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    protected final class_1702 field_7493 = new class_1702();
    private final class_1656 field_7503 = new class_1656();
    protected final class_1796 field_7484 = new class_1796();
    public class_1703 field_7512;
    private final String name;
    private int lastAttackedTicks;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1)
                .method_26867(class_5134.field_23723)
                .method_26867(class_5134.field_47759);
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    public class_1702 method_7344() {
        return field_7493;
    }

    public class_1656 method_31549() {
        return field_7503;
    }

    public class_1796 method_7357() {
        return field_7484;
    }

    public boolean method_7337() {
        return field_7503.field_7477;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    // ---- equipment lives in the inventory ----

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> field_7514.method_7391();
            case field_6171 -> field_7514.field_7544.get(0);
            default -> field_7514.field_7548.get(slot.method_5927());
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> field_7514.field_7547.set(field_7514.field_7545, stack);
            case field_6171 -> field_7514.field_7544.set(0, stack);
            default -> field_7514.field_7548.set(slot.method_5927(), stack);
        }
        super.method_5673(slot, stack);
    }

    /** Damage that armour takes wears each worn armour piece by a quarter of it, at least 1. */
    @Override
    protected void method_6105(class_1282 source, float amount) {
        if (amount <= 0.0f) return;
        // Unlike Minecraft, fireproof armour is worn by fire damage too.
        for (class_1304 slot : new class_1304[] {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) {
            if (method_6118(slot).method_7909() instanceof class_1738) method_6118(slot).method_7970((int) Math.max(1.0f, amount / 4.0f), this, slot);
        }
    }

    /** Ammunition for a ranged weapon: held first, then the inventory; a creative player always has an arrow. */
    @Override
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 ranged)) return class_1799.field_8037;
        if (ranged.method_20310().test(method_6079())) return method_6079();
        if (ranged.method_20310().test(method_6047())) return method_6047();
        for (int i = 0; i < field_7514.method_5439(); i++) {
            class_1799 stack = field_7514.method_5438(i);
            if (ranged.method_19268().test(stack)) return stack;
        }
        return method_7337() ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
    }

    // ---- attacking ----

    public float method_7279() {
        return (float) (1.0 / method_45325(class_5134.field_23723) * 20.0);
    }

    public float method_7261(float baseTime) {
        return class_3532.method_15363((lastAttackedTicks + baseTime) / method_7279(), 0.0f, 1.0f);
    }

    public void method_7350() {
        lastAttackedTicks = 0;
    }

    /** The vanilla melee hit: attack damage and sharpness scaled by the cooldown, then knockback and wear. */
    public void method_7324(class_1297 target) {
        // Less than Minecraft's attack: there is no critical hit, no sweep, no sprint knockback
        // and no slowing of the attacker.
        if (!target.method_5732()) return;
        float damage = (float) method_45325(class_5134.field_23721);
        class_1799 weapon = method_6047();
        class_1282 source = method_48923().method_48802(this);
        float bonus = method_37908() instanceof class_3218 world ? class_1890.method_60120(world, weapon, target, source, damage) - damage : 0.0f;
        float cooldown = method_7261(0.5f);
        damage *= 0.2f + cooldown * cooldown * 0.8f;
        bonus *= cooldown;
        method_7350();
        if (damage + bonus <= 0.0f) return;
        if (target.method_5643(source, damage + bonus)) {
            if (target instanceof class_1309 living) {
                int knockback = class_1890.level(method_37908(), class_1893.field_9121, weapon);
                if (knockback > 0) {
                    living.method_6005(knockback * 0.5, Math.sin(method_36454() * Math.PI / 180.0), -Math.cos(method_36454() * Math.PI / 180.0));
                }
                weapon.method_7909().method_7873(weapon, living, this);
            }
        }
    }

    // ---- screens, messages, drops ----

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        // Clears the screen handler to null, where Minecraft goes back to the player's own
        // inventory handler; the same holds after closing below.
        field_7512 = null;
    }

    public void method_14247() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    /** Drops a stack in front of the player as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        // Unlike Minecraft, the drop gets no forward throw and no pickup delay, and
        // retainOwnership is ignored.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack.method_7972());
        stack.method_7939(0);
        method_37908().method_8649(item);
        return item;
    }

    // ---- ticking, damage and saving: here so that mixins can hook them on the player ----

    @Override
    public void method_5773() {
        lastAttackedTicks++;
        field_7484.method_7903();
        super.method_5773();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (field_7503.field_7480) return false;
        return super.method_5643(source, amount);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("foodLevel", field_7493.method_7586());
        nbt.method_10569("SelectedItemSlot", field_7514.field_7545);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("foodLevel")) field_7493.method_7580(nbt.method_10550("foodLevel"));
        field_7514.field_7545 = nbt.method_10550("SelectedItemSlot");
    }
}
