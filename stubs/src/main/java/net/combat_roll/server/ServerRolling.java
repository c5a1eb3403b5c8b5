// Stand-in for Combat Roll's server side of a roll: the player is pushed along its look and PLAYER_START_ROLLING fires.
package net.combat_roll.server;

import net.combat_roll.api.event.ServerSideRollEvents;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public final class ServerRolling {
    private ServerRolling() {
    }

    /** The host's part when a player rolls: a push of one block per tick along its horizontal look, then the event. */
    public static void roll(class_3222 player) {
        class_243 look = player.method_5720();
        class_243 velocity = new class_243(look.field_1352, 0.0, look.field_1350).method_1029();
        player.method_18799(player.method_18798().method_1019(velocity));
        ServerSideRollEvents.PLAYER_START_ROLLING.invoker().onPlayerStartedRolling(player, velocity);
    }
}
