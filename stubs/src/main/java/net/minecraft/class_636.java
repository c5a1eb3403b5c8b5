// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636): sends the player's clicks in a
// screen to the server, whose answer syncs the client's handler.
package net.minecraft;

public class class_636 {
    private final class_310 field_3712;
    private final class_634 networkHandler;

    public class_636(class_310 client, class_634 networkHandler) {
        this.field_3712 = client;
        this.networkHandler = networkHandler;
    }

    public void method_2900(int syncId, int buttonId) {
        networkHandler.method_52787(new class_2811(syncId, buttonId));
    }

    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        networkHandler.method_52787(new class_2813(syncId, slotId, button, actionType));
    }
}
