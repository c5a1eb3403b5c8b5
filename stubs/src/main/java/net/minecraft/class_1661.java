// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 main slots (the first 9 the hotbar), 4 armour
// slots and the off hand, seen as one inventory in that order.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    @Override
    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    @Override
    public boolean method_5442() {
        return combined.stream().allMatch(list -> list.stream().allMatch(class_1799::method_7960));
    }

    @Override
    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return method_5438(slot).method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    /**
     * Does nothing here; Minecraft counts each change.
     */
    @Override
    public void method_5431() {
    }

    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    /** Merges the stack into matching main slots, then the first empty one; what is left stays in the stack. */
    public boolean method_7394(class_1799 stack) {
        // Unlike Minecraft, the selected slot and the off hand get no priority, and a creative
        // player's leftovers are not voided.
        for (class_1799 inSlot : field_7547) {
            // An empty stack gives true here, where Minecraft returns false.
            if (stack.method_7960()) return true;
            if (!inSlot.method_7960() && class_1799.method_31577(inSlot, stack)) {
                int moved = Math.min(stack.method_7947(), inSlot.method_7914() - inSlot.method_7947());
                inSlot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        if (stack.method_7960()) return true;
        int empty = method_7376();
        // After a partial merge with no empty slot this gives false, where Minecraft gives true
        // because some of the stack moved.
        if (empty < 0) return false;
        field_7547.set(empty, stack.method_7972());
        stack.method_7939(0);
        return true;
    }

    /** Inserts the stack; what does not fit falls at the player's feet. */
    public void method_7398(class_1799 stack) {
        if (!method_7394(stack) || !stack.method_7960()) field_7546.method_7328(stack, false);
    }
}
