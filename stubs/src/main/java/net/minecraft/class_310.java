// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the one client of this process, with its player,
// world, window, text renderer, HUD, open screen and interaction manager; it runs tasks handed to execute at once,
// as it has one thread. Host pieces: joinServer connects a server player's client side in-process, and renderFrame
// draws one frame (the HUD, then the open screen) into a draw context that records it.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329(this);
    private final class_1041 window = new class_1041(427, 240);
    private class_634 networkHandler;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    /** One tick: the world and its entities, then END_CLIENT_TICK. */
    public void method_1574() {
        if (field_1687 != null) {
            field_1687.method_8441(() -> true);
            field_1687.method_18116();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Draws one frame with the mouse at a point: the HUD, then the open screen. */
    public class_332 renderFrame(int mouseX, int mouseY) {
        class_332 context = new class_332(this);
        field_1705.method_1753(context, class_9779.field_51956);
        if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 1.0f);
        return context;
    }

    /**
     * Lets a server player join with this client as its client side: a new client world and player under the
     * player's id, one connection each way, the client's attached before the server's join.
     */
    @SuppressWarnings("unchecked")
    public class_746 joinServer(MinecraftServer server, class_3222 player) {
        class_2535 toServer = new class_2535();
        class_2535 toClient = new class_2535();
        toServer.connect(packet -> ((class_2596<class_2792>) packet).method_11054(player.field_13987));
        field_1687 = new class_638(this, server.method_30611(), server.method_3772());
        networkHandler = new class_634(this, field_1687, toServer);
        field_1761 = new class_636(this, networkHandler);
        field_1755 = null;
        field_1724 = new class_746(this, field_1687, networkHandler, player.method_5477().getString());
        field_1724.method_5838(player.method_5628());
        field_1724.method_5826(player.method_5667());
        field_1724.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        field_1687.method_53875(field_1724);
        toClient.connect(packet -> ((class_2596<class_2602>) packet).method_11054(networkHandler));
        server.method_3760().method_14570(toClient, player);
        return field_1724;
    }
}
