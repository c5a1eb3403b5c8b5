// Stand-in for Minecraft's ScreenHandler (intermediary class_1703): slots, properties, a cursor stack, clicks,
// button clicks, shift-click inserts, closing, and sending changed slots and properties to its sync handler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private final class_3917<?> type;
    private final List<class_3915> field_17285 = new ArrayList<>();
    private final List<class_1799> trackedStacks = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;
    private class_5916 syncHandler;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        trackedStacks.add(class_1799.field_8037);
        return slot;
    }

    protected class_3915 method_17362(class_3915 property) {
        field_17285.add(property);
        return property;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    public void method_7606(int id, int value) {
        field_17285.get(id).method_17404(value);
    }

    public void method_7609(class_1263 inventory) {
        method_7623();
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        return context.method_17396((world, pos) -> world.method_8320(pos).method_27852(block)
                && player.method_19538().method_1022(pos.method_46558()) <= 8.0, true);
    }

    /** A pickup takes the slot's stack onto the cursor or puts the cursor's down; a quick move shift-clicks. */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        // Out-of-range indexes do nothing here, while the game treats a click outside the window
        // as dropping the cursor stack.
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        if (action == class_1713.field_7794) {
            // Called once here, while the game repeats the quick move as long as it returns the
            // same item the slot still holds.
            method_7601(player, slotIndex);
        } else if (cursorStack.method_7960()) {
            if (slot.method_7681()) {
                // The button is ignored, so the whole stack is taken; in the game a right click
                // takes half.
                class_1799 taken = slot.method_7671(slot.method_7677().method_7947());
                cursorStack = taken;
                slot.method_7667(player, taken);
            }
        } else if (slot.method_7680(cursorStack)) {
            class_1799 inSlot = slot.method_7677();
            if (inSlot.method_7960()) {
                slot.method_53512(cursorStack);
                cursorStack = class_1799.field_8037;
            } else if (class_1799.method_31577(inSlot, cursorStack)) {
                int moved = Math.min(cursorStack.method_7947(), slot.method_7676(inSlot) - inSlot.method_7947());
                inSlot.method_7933(moved);
                cursorStack.method_7934(moved);
                slot.method_7668();
            }
        }
        method_7623();
    }

    /** Merges a stack into the slots from start (inclusive) to end (exclusive), as shift-click does. */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean inserted = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 inSlot = slot.method_7677();
                if (pass == 0 && !inSlot.method_7960() && class_1799.method_31577(stack, inSlot)) {
                    int moved = Math.min(stack.method_7947(), slot.method_7676(inSlot) - inSlot.method_7947());
                    if (moved > 0) {
                        inSlot.method_7933(moved);
                        stack.method_7934(moved);
                        slot.method_7668();
                        inserted = true;
                    }
                } else if (pass == 1 && inSlot.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(slot.method_7676(stack)));
                    inserted = true;
                }
            }
        }
        return inserted;
    }

    /**
     * What does not fit in the inventory is not dropped here, while the game drops it into the
     * world.
     */
    public void method_7595(class_1657 player) {
        if (!cursorStack.method_7960()) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    /** Gives each stack of the inventory back to the player. */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5441(i);
            if (!stack.method_7960()) player.method_31548().method_7398(stack);
        }
    }

    public void method_34248(class_5916 handler) {
        this.syncHandler = handler;
        method_34252();
    }

    /** Sends every slot and property. */
    public void method_34252() {
        int[] values = new int[field_17285.size()];
        for (int i = 0; i < values.length; i++) values[i] = field_17285.get(i).method_17407();
        class_2371<class_1799> stacks = class_2371.method_10211();
        for (int i = 0; i < field_7761.size(); i++) {
            stacks.add(field_7761.get(i).method_7677().method_7972());
            trackedStacks.set(i, field_7761.get(i).method_7677().method_7972());
        }
        if (syncHandler != null) syncHandler.method_34263(this, stacks, cursorStack.method_7972(), values);
    }

    /** Sends the slots and properties that changed since the last send. */
    public void method_7623() {
        // Cursor changes are not sent here, unlike the game, which checks the cursor stack too;
        // here only the full sync carries it.
        for (int i = 0; i < field_7761.size(); i++) {
            class_1799 stack = field_7761.get(i).method_7677();
            if (!class_1799.method_7973(trackedStacks.get(i), stack)) {
                trackedStacks.set(i, stack.method_7972());
                if (syncHandler != null) syncHandler.method_34261(this, i, stack.method_7972());
            }
        }
        for (int i = 0; i < field_17285.size(); i++) {
            class_3915 property = field_17285.get(i);
            if (property.method_17408() && syncHandler != null) syncHandler.method_34260(this, i, property.method_17407());
        }
    }
}
