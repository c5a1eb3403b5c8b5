// Stand-in for Combat Roll's ServerSideRollEvents: PLAYER_START_ROLLING, fired by the host when a player rolls.
package net.combat_roll.api.event;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public final class ServerSideRollEvents {
    public static final Event<PlayerStartRolling> PLAYER_START_ROLLING = Event.create(PlayerStartRolling.class, listeners -> (player, velocity) -> {
        for (PlayerStartRolling listener : listeners) listener.onPlayerStartedRolling(player, velocity);
    });

    private ServerSideRollEvents() {
    }

    @FunctionalInterface
    public interface PlayerStartRolling {
        void onPlayerStartedRolling(class_3222 player, class_243 velocity);
    }
}
