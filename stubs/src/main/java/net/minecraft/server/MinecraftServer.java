// Stand-in for Minecraft's MinecraftServer: one world, the registries (the static ones, the damage types and those
// loaded from data), the recipe manager, the loot tables and the players, ticked on request. The data on the
// classpath loads when it starts.
package net.minecraft.server;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_2370;
import net.minecraft.class_2966;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_9383;

public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();
    private final class_1863 recipeManager = new class_1863();
    private final class_3324 playerManager = new class_3324(this);
    private final class_9383.class_9385 reloadableRegistries;
    private final class_3218 overworld;
    private int ticks;

    public MinecraftServer(long seed) {
        class_2966.method_12851();
        registryManager.add(class_7923.field_41175).add(class_7923.field_41178).add(class_7923.field_41190)
                .add(class_7923.field_41195).add(class_7923.field_44687).add(class_7923.field_41128).add(class_7923.field_41174)
                .add(class_7923.field_41177).add(class_8111.createRegistry()).add(new class_2370<>(class_7924.field_41265));
        this.reloadableRegistries = DataLoader.load(registryManager, recipeManager);
        this.overworld = new class_3218(this, seed);
    }

    public class_5455 method_30611() {
        return registryManager;
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    public class_9383.class_9385 method_58576() {
        return reloadableRegistries;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public Iterable<class_3218> method_3738() {
        return List.of(overworld);
    }

    public int method_3780() {
        return ticks;
    }

    /** One server tick: every world, then the END_SERVER_TICK listeners. */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        overworld.method_18765(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Ticks n times. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) method_3748(() -> true);
    }
}
