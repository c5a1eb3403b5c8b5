// Stand-in for Minecraft's start: the host's part of a run, after the loader has run the mod's entrypoints. It
// prints what the mod registered, starts a server world, lets one player join with the client connected in-process,
// ticks both, prints what happened and the text of one HUD frame. With --datagen DIR it runs the fabric-datagen
// entrypoints into DIR instead, prints what they wrote and stops.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_746;
import net.minecraft.class_7923;

public final class Main {
    private static final String MOD_ID = "dungeons_essence";

    private Main() {
    }

    public static void main(String[] args) {
        // Minecraft's server Main parses its options and starts a dedicated server, and Fabric
        // starts datagen from system properties. This stub needs exactly the two arguments
        // "--datagen DIR" for datagen and otherwise ignores every argument.
        if (args.length == 2 && args[0].equals("--datagen")) {
            generateData(Path.of(args[1]));
            return;
        }
        printRegistered();
        MinecraftServer server = new MinecraftServer(0L);
        class_3222 player = new class_3222(server, server.method_30002(), "Player");
        player.method_5814(0.0, 0.0, 0.0);
        class_310 client = class_310.method_1551();
        class_746 clientPlayer = client.joinServer(server, player);
        System.out.println("[host] " + player.method_5477().getString() + " joined " + server.method_30002().getClass().getSimpleName()
                + " with its client connected in-process, as client player #" + clientPlayer.method_5628());
        for (int i = 0; i < 20; i++) {
            server.tick(1);
            client.method_1574();
        }
        System.out.println("[host] ticked server and client 20 times; packets sent to the player: " + player.field_13987.connection().sent().size());
        for (class_1937.Recorded event : server.method_30002().recorded()) System.out.println("[host] recorded " + event);
        class_332 frame = client.renderFrame(0, 0);
        System.out.println("[client] one HUD frame: " + frame.drawn("texture").size() + " textures, " + frame.drawn("fill").size() + " fills, and this text:");
        for (String text : frame.drawn("text")) System.out.println("[client]   " + text.replaceAll("§.|[\uE000-\uF8FF]", "").trim());
    }

    private static void generateData(Path output) {
        FabricDataGenerator generator = new FabricDataGenerator(output, MOD_ID);
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        Map<String, Integer> kinds = new TreeMap<>();
        Set<Path> written = generator.run();
        for (Path file : written) {
            String kind = file.getName(2).toString();
            kinds.merge(kind.equals("tags") ? kind + "/" + file.getName(3) : kind, 1, Integer::sum);
        }
        System.out.println("[datagen] wrote " + written.size() + " files into " + output + ": " + kinds);
    }

    private static void printRegistered() {
        System.out.println("[host] registered by " + MOD_ID + ": "
                + count(class_7923.field_41178) + " items, "
                + count(class_7923.field_41175) + " blocks, "
                + count(class_7923.field_41190) + " attributes, "
                + count(class_7923.field_44687) + " creative tabs, "
                + count(class_7923.field_49658) + " component types, "
                + count(class_7923.field_41187) + " screen handler types, "
                + count(class_7923.field_41128) + " points of interest");
        System.out.println("[host] payload types: " + PayloadTypeRegistry.playS2C().ids());
        for (class_2960 id : class_7923.field_41195.method_10235()) {
            if (!id.method_12836().equals(MOD_ID)) continue;
            class_3852 profession = class_7923.field_41195.method_10223(id);
            Map<Integer, Integer> trades = new TreeMap<>();
            class_3853.field_17067.getOrDefault(profession, Map.of()).forEach((level, list) -> trades.put(level, list.size()));
            System.out.println("[host] villager profession " + id + ", trades by level " + trades);
        }
        System.out.println("[host] Combat Roll " + (FabricLoader.getInstance().isModLoaded("combat_roll") ? "found" : "not found"));
    }

    private static long count(class_2378<?> registry) {
        List<class_2960> ids = List.copyOf(registry.method_10235());
        return ids.stream().filter(id -> id.method_12836().equals(MOD_ID)).count();
    }
}
