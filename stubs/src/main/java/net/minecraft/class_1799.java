// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and components over the item's
// defaults.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 implements class_9322 {
    private static final Object REMOVED = new Object();
    public static final class_1799 field_8037 = new class_1799((Void) null);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> changes = new LinkedHashMap<>();

    public class_1799(Void empty) {
        this.item = null;
        this.count = 0;
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    public int method_7914() {
        return method_7960() ? 64 : item.method_7882();
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.method_47983(method_7909()).method_40220(tag);
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.changes.putAll(changes);
        return copy;
    }

    public class_1799 method_46651(int count) {
        class_1799 copy = method_7972();
        if (!copy.method_7960()) copy.method_7939(count);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        if (method_7960()) return null;
        Object value = changes.containsKey(type) ? changes.get(type) : item.components.get(type);
        return value == REMOVED ? null : (T) value;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        T previous = (T) method_57824(type);
        changes.put(type, value == null ? REMOVED : value);
        return previous;
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        T previous = method_57824(type);
        changes.put(type, REMOVED);
        return previous;
    }

    /** A stack of another item with this stack's component changes, as smithing makes. */
    public class_1799 method_56701(class_1935 item, int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.changes.putAll(changes);
        return copy;
    }

    public class_9304 method_58657() {
        return method_57825(class_9334.field_49633, class_9304.field_49385);
    }

    public int method_7919() {
        return (Integer) changes.getOrDefault(DAMAGE, 0);
    }

    public void method_7974(int damage) {
        changes.put(DAMAGE, Math.max(0, damage));
    }

    public int method_7936() {
        return method_7960() ? 0 : item.maxDamage;
    }

    /** Takes durability; a stack that runs out breaks. */
    public void method_7970(int amount, class_1309 holder, class_1304 slot) {
        // No Unbreaking or other enchantment lowers the amount here, and no break callback runs,
        // unlike Minecraft's damage method.
        if (method_7936() <= 0 || amount <= 0) return;
        if (holder instanceof class_1657 player && player.method_7337()) return;
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7936()) method_7934(1);
    }

    public int method_7935(class_1309 user) {
        return method_7960() ? 0 : item.method_7881(this, user);
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    /**
     * The amount is ignored and no crafted-items statistic is counted, unlike Minecraft, which
     * adds the amount to that statistic.
     */
    public void method_7982(class_1937 world, class_1657 player, int amount) {
        method_7909().method_54465(this, world, player);
    }

    public class_2561 method_7964() {
        return method_7909().method_7864(this);
    }

    /**
     * The name, then the attribute modifiers by slot ("When in Main Hand:", "+6 Attack Damage"), then what the
     * ItemTooltipCallback listeners change.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // Far fewer lines than Minecraft's tooltip: no enchantment, lore, durability or item id
        // lines. The player and the advanced flag are ignored, and each modifier shows only its
        // own amount, with no base attack damage added.
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        class_9285 modifiers = method_57825(class_9334.field_49636, class_9285.field_49326);
        for (class_9274 slot : class_9274.values()) {
            List<class_9285.class_9287> entries = modifiers.comp_2394() ? modifiers.comp_2393().stream().filter(e -> e.comp_2397() == slot).toList() : List.of();
            if (!entries.isEmpty()) {
                lines.add(class_2561.method_43473());
                lines.add(class_2561.method_43471("item.modifiers." + slot.method_15434()));
            }
            for (class_9285.class_9287 e : entries) {
                double amount = e.comp_2396().comp_2449();
                lines.add(class_2561.method_43470((amount >= 0 ? "+" : "") + String.valueOf(amount).replaceAll("\\.0$", "") + " ")
                        .method_10852(class_2561.method_43471(e.comp_2395().comp_349().method_26830())));
            }
        }
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    public String method_7922() {
        return method_7909().method_7876();
    }

    public static boolean method_7973(class_1799 left, class_1799 right) {
        return left == right || left.method_7947() == right.method_7947() && method_31577(left, right);
    }

    public static boolean method_31577(class_1799 left, class_1799 right) {
        if (left.method_7960() || right.method_7960()) return left.method_7960() && right.method_7960();
        return left.item == right.item && Objects.equals(left.effective(), right.effective());
    }

    private Map<class_9331<?>, Object> effective() {
        Map<class_9331<?>, Object> all = new LinkedHashMap<>(item.components);
        changes.forEach((type, value) -> {
            if (value == REMOVED) all.remove(type);
            else all.put(type, value);
        });
        return all;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }

    /** The stack's damage, kept with its other changes. */
    private static final class_9331<Integer> DAMAGE = class_9331.<Integer>method_57873().method_57880();
}
