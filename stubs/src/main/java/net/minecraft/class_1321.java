// Stand-in for Minecraft's TameableEntity (intermediary class_1321): an animal a player can own.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    private UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Unlike Minecraft, tamed here just means an owner id is set.
     */
    public boolean method_6181() {
        return ownerUuid != null;
    }

    public void method_6174(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public void method_6170(class_1657 player) {
        method_6174(player.method_5667());
    }

    public boolean method_6171(class_1309 entity) {
        return ownerUuid != null && ownerUuid.equals(entity.method_5667());
    }
}
