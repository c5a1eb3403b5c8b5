// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, absorption, attributes with equipment
// modifiers, status effects, hands and armour, item use, and damage through method_5643 then method_6132 then
// method_6036. A death fires ServerLivingEntityEvents.AFTER_DEATH, as Fabric API does.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new LinkedHashMap<>();
    private final EnumMap<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final EnumMap<class_1304, class_1799> appliedEquipment = new EnumMap<>(class_1304.class);
    private float health;
    private float absorption;
    public float field_6253;
    public int field_6235;
    public int field_6213;
    protected boolean field_6272;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1309 attacker;
    private class_1282 recentDamageSource;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(type.defaultAttributes());
        for (class_1304 slot : class_1304.values()) {
            equipment.put(slot, class_1799.field_8037);
            appliedEquipment.put(slot, class_1799.field_8037);
        }
        this.health = (float) attributes.method_26852(class_5134.field_23716);
    }

    public static class_5132.class_5133 method_26827() {
        // Only these five attributes are registered, while Minecraft's createLivingAttributes also
        // adds others, such as scale, gravity and step height.
        return new class_5132.class_5133()
                .method_26867(class_5134.field_23716)
                .method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_23725);
    }

    // ---- attributes and health ----

    public class_5131 method_6127() {
        return attributes;
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.method_45329(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        syncEquipmentModifiers();
        return attributes.method_26852(attribute);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0f, method_6063());
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public float method_6067() {
        return absorption;
    }

    /**
     * The absorption amount is only floored at zero, while Minecraft also caps it at the entity's
     * maximum absorption.
     */
    public void method_6073(float absorption) {
        this.absorption = Math.max(0.0f, absorption);
    }

    public int method_6096() {
        return class_3532.method_15357(method_45325(class_5134.field_23724));
    }

    public void method_6025(float amount) {
        if (health > 0.0f) method_6033(health + amount);
    }

    public boolean method_29504() {
        return health <= 0.0f;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0.0f;
    }

    /** A living entity in the world can be hit by projectiles. */
    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    // ---- equipment ----

    public class_1799 method_6118(class_1304 slot) {
        return equipment.get(slot);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
        syncEquipmentModifiers();
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    /** Feet, legs, chest, head. */
    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172),
                method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    /** Moves the attribute modifiers of stacks that left a slot off, and those of stacks that came in on. */
    private void syncEquipmentModifiers() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 now = method_6118(slot);
            class_1799 before = appliedEquipment.get(slot);
            if (now == before && (before.method_7960() || now.method_7947() > 0)) continue;
            forEachModifier(before, slot, (instance, modifier) -> instance.method_6200(modifier.id()));
            forEachModifier(now, slot, class_1324::method_26835);
            appliedEquipment.put(slot, now);
        }
        health = Math.min(health, (float) attributes.method_26852(class_5134.field_23716));
    }

    private void forEachModifier(class_1799 stack, class_1304 slot, java.util.function.BiConsumer<class_1324, class_1322> action) {
        if (stack.method_7960()) return;
        class_9285 modifiers = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        for (class_9285.class_9287 entry : modifiers.comp_2393()) {
            class_1324 instance = attributes.method_45329(entry.comp_2395());
            if (instance != null && entry.comp_2397().method_57286(slot)) action.accept(instance, entry.comp_2396());
        }
    }

    // ---- status effects ----

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // An equal or weaker effect is refused here, and a stronger one replaces the old instance
        // outright. Minecraft instead upgrades the existing instance in place. It keeps a weaker
        // but longer-lasting effect as a hidden effect that takes over when the stronger one ends.
        class_1293 present = activeEffects.get(effect.method_5579());
        if (present != null && (present.method_5578() > effect.method_5578()
                || present.method_5578() == effect.method_5578() && present.method_5584() >= effect.method_5584())) {
            return false;
        }
        activeEffects.put(effect.method_5579(), effect);
        effect.method_5579().comp_349().applyModifiers(this, effect.method_5578(), true);
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 removed = activeEffects.remove(effect);
        if (removed != null) effect.comp_349().applyModifiers(this, removed.method_5578(), false);
        return removed != null;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return activeEffects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return activeEffects.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return activeEffects.values();
    }

    protected void method_6050() {
        Iterator<class_1293> it = new ArrayList<>(activeEffects.values()).iterator();
        while (it.hasNext()) {
            class_1293 effect = it.next();
            if (!effect.method_5585(this, () -> { }) && activeEffects.get(effect.method_5579()) == effect) method_6016(effect.method_5579());
        }
        method_5648(method_6059(class_1294.field_5905));
    }

    // ---- item use ----

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        field_6277 = stack;
        field_6222 = stack.method_7935(this);
        activeHand = hand;
    }

    public boolean method_6115() {
        return !field_6277.method_7960();
    }

    public class_1799 method_6030() {
        return field_6277;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public int method_6014() {
        return field_6222;
    }

    public int method_6048() {
        return method_6115() ? field_6277.method_7935(this) - field_6222 : 0;
    }

    protected void method_6076() {
        if (!method_6115()) return;
        if (method_5998(activeHand) != field_6277) {
            method_6021();
            return;
        }
        // For any item but a crossbow, the next step ends use through onStoppedUsing once the
        // countdown reaches zero. Minecraft instead finishes use through finishUsing, which can
        // replace the held stack, for example with an eaten item's result.
        field_6277.method_7909().method_7852(method_37908(), this, field_6277, field_6222);
        // A crossbow is used on release, as 1.21.1's isUsedOnRelease says: it stays drawn until let go.
        if (method_6115() && --field_6222 <= 0 && !(field_6277.method_7909() instanceof class_1764)) method_6075();
    }

    public void method_6075() {
        if (method_6115()) {
            // Released while still in use, as 1.21.1's stopUsingItem does, then cleared.
            field_6277.method_7930(method_37908(), this, field_6222);
            method_6021();
        }
    }

    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }

    /** A non-player finds no ammunition. */
    public class_1799 method_18808(class_1799 weapon) {
        return class_1799.field_8037;
    }

    // ---- damage ----

    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504() || method_31481()) return false;
        boolean fullHit = true;
        // The cooldown window applies to every damage source, while Minecraft lets sources tagged
        // bypasses_cooldown skip it.
        if (field_6008 > 10) {
            if (amount <= field_6253) return false;
            method_6074(source, amount - field_6253);
            field_6253 = amount;
            fullHit = false;
        } else {
            field_6253 = amount;
            field_6008 = 20;
            method_6074(source, amount);
            field_6235 = 10;
        }
        recentDamageSource = source;
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        if (fullHit && source.method_5526() != null && !source.method_48789(class_8103.field_42241)) {
            class_243 push = method_19538().method_1020(source.method_5526().method_19538());
            if (push.method_37267() > 1.0E-4) method_6005(0.4, -push.field_1352, -push.field_1350);
        }
        if (method_29504()) method_6078(source);
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        amount = method_6132(source, amount);
        amount = method_6036(source, amount);
        float afterAbsorption = Math.max(amount - method_6067(), 0.0f);
        method_6073(method_6067() - (amount - afterAbsorption));
        if (afterAbsorption != 0.0f) method_6033(method_6032() - afterAbsorption);
    }

    /** Armour and toughness reduce damage that does not bypass armour, which wears the armour. */
    protected float method_6132(class_1282 source, float amount) {
        if (source.method_48789(class_8103.field_42241)) return amount;
        method_6105(source, amount);
        float armor = method_6096();
        float toughness = (float) method_45325(class_5134.field_23725);
        float f = 2.0f + toughness / 4.0f;
        float g = class_3532.method_15363(armor - amount / f, armor * 0.2f, 20.0f);
        return amount * (1.0f - g / 25.0f);
    }

    protected void method_6105(class_1282 source, float amount) {
    }

    protected float method_6036(class_1282 source, float amount) {
        // The amount is only floored at zero, while Minecraft also lowers it here for the
        // Resistance effect and for protection enchantments.
        return Math.max(amount, 0.0f);
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_45325(class_5134.field_23718);
        if (strength <= 0.0) return;
        field_6037 = true;
        class_243 dir = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2.0 - dir.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - dir.field_1350);
    }

    public void method_6078(class_1282 source) {
        if (method_31481() || field_6272) return;
        field_6272 = true;
        if (!method_37908().field_9236) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public class_1282 method_6081() {
        return recentDamageSource;
    }

    // ---- ticking ----

    @Override
    public void method_5773() {
        super.method_5773();
        method_6076();
        syncEquipmentModifiers();
        method_6007();
        if (method_29504() && ++field_6213 >= 20) method_31472();
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (field_6008 > 0) field_6008--;
        if (field_6235 > 0) field_6235--;
        if (!method_37908().field_9236) method_6050();
    }

    /** Velocity with gravity and drag, stopping on the ground. */
    public void method_6007() {
        moveByVelocity();
        class_243 v = method_18798();
        double gravity = method_5740() || method_6059(class_1294.field_5902) ? 0.0 : 0.08;
        double horizontalDrag = method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * horizontalDrag, (v.field_1351 - gravity) * 0.98, v.field_1350 * horizontalDrag);
        if (method_24828() && method_18798().field_1351 < 0.0) method_18800(method_18798().field_1352, 0.0, method_18798().field_1350);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
        nbt.method_10548("AbsorptionAmount", absorption);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
        absorption = nbt.method_10583("AbsorptionAmount");
    }
}
