// Stand-in for Fabric API's EntityTrackingEvents: START_TRACKING, fired by a server world when a player starts
// tracking an entity, after the client has been told of it.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

public final class EntityTrackingEvents {
    public static final Event<StartTracking> START_TRACKING = Event.create(StartTracking.class, listeners -> (entity, player) -> {
        for (StartTracking listener : listeners) listener.onStartTracking(entity, player);
    });

    private EntityTrackingEvents() {
    }

    @FunctionalInterface
    public interface StartTracking {
        void onStartTracking(class_1297 trackedEntity, class_3222 player);
    }
}
