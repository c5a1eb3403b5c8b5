// Stand-in for Fabric API's PlayerLookup: the players tracking an entity.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    private PlayerLookup() {
    }

    public static Collection<class_3222> tracking(class_1297 entity) {
        // Empty here off a server world, where Fabric API throws.
        if (!(entity.method_37908() instanceof class_3218 world)) return List.of();
        return List.copyOf(world.trackingPlayers(entity));
    }
}
