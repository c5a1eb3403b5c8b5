// Stand-in for the game's loading of its data packs at server start: from every data/ folder on the classpath, the
// item, block and point-of-interest tags, the enchantment registry and its tags, the recipes and the loot tables
// (each table given to Fabric's LootTableEvents.MODIFY as it loads).
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1863;
import net.minecraft.class_1887;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9383;

/**
 * The "replace" flag of a tag file is never read here, whereas vanilla uses it to discard entries
 * that lower-priority packs gave the same tag.
 */
final class DataLoader {
    /** The files read, by folder: the classpath does not change during a run, so each server start reads it once. */
    private static final Map<String, Map<class_2960, JsonObject>> FILES = new ConcurrentHashMap<>();

    private DataLoader() {
    }

    /** Loads into the registries and the recipe manager, and answers the loot tables. */
    static class_9383.class_9385 load(class_5455 registries, class_1863 recipeManager) {
        class_3300 data = new class_3300("data");
        class_7225.class_7874 lookup = registries.withUnboundTags();
        loadTags(data, class_7923.field_41178);
        loadTags(data, class_7923.field_41175);
        loadTags(data, class_7923.field_41128);
        class_2378<class_1887> enchantments = registries.method_30530(class_7924.field_41265);
        read(data, "enchantment").forEach((id, json) ->
                class_2378.method_10230(enchantments, id, class_1887.fromJson(json, lookup)));
        loadTags(data, enchantments);
        List<class_8786<?>> recipes = new ArrayList<>();
        read(data, "recipe").forEach((id, json) -> recipes.add(class_1863.method_17720(id, json, lookup)));
        recipeManager.method_20702(recipes);
        Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();
        read(data, "loot_table").forEach((id, json) -> {
            class_5321<class_52> key = class_5321.method_29179(class_7924.LOOT_TABLE, id);
            class_52.class_53 table = class_52.fromJson(json);
            // Unlike Fabric, which takes the source from the pack a table came from and also has
            // DATA_PACK and REPLACED, this stub picks the source from the namespace alone, so any
            // non-minecraft namespace counts as MOD.
            LootTableSource source = id.method_12836().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD;
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, source);
            lootTables.put(key, table.method_338());
        });
        return new class_9383.class_9385(lootTables);
    }

    /** The JSON files under data/<namespace>/<folder>/, by namespace and path inside the folder without ".json". */
    private static Map<class_2960, JsonObject> read(class_3300 data, String folder) {
        return FILES.computeIfAbsent(folder, f -> readFiles(data, folder));
    }

    private static Map<class_2960, JsonObject> readFiles(class_3300 data, String folder) {
        Map<class_2960, JsonObject> files = new TreeMap<>();
        data.method_14488(folder, id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
            String path = file.method_12832();
            try (Reader reader = resource.method_43039()) {
                files.put(class_2960.method_60655(file.method_12836(), path.substring(folder.length() + 1, path.length() - 5)),
                        JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return files;
    }

    /** Every tag of the registry, with nested tags expanded; a missing required entry or tag is an error. */
    private static <T> void loadTags(class_3300 data, class_2378<T> registry) {
        Map<class_2960, JsonObject> files = read(data, "tags/" + registry.method_30517().method_29177().method_12832());
        Map<class_2960, List<class_6880<T>>> resolved = new HashMap<>();
        Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();
        for (class_2960 id : files.keySet()) tags.put(class_6862.method_40092(registry.method_30517(), id), resolve(id, files, registry, resolved, new HashSet<>()));
        ((class_2370<T>) registry).method_40257(tags);
    }

    private static <T> List<class_6880<T>> resolve(class_2960 id, Map<class_2960, JsonObject> files, class_2378<T> registry,
                                                   Map<class_2960, List<class_6880<T>>> resolved, Set<class_2960> visiting) {
        if (resolved.containsKey(id)) return resolved.get(id);
        if (!visiting.add(id)) throw new IllegalStateException("Tag " + id + " includes itself");
        Set<class_6880<T>> entries = new LinkedHashSet<>();
        for (JsonElement value : files.get(id).getAsJsonArray("values")) {
            JsonObject object = value.isJsonObject() ? value.getAsJsonObject() : null;
            String ref = object != null ? object.get("id").getAsString() : value.getAsString();
            boolean required = object == null || !object.has("required") || object.get("required").getAsBoolean();
            class_2960 refId = class_2960.method_60654(ref.startsWith("#") ? ref.substring(1) : ref);
            Optional<? extends class_6880<T>> entry = ref.startsWith("#") ? Optional.empty()
                    : registry.method_40264(class_5321.method_29179(registry.method_30517(), refId));
            if (ref.startsWith("#") && files.containsKey(refId)) entries.addAll(resolve(refId, files, registry, resolved, visiting));
            else if (entry.isPresent()) entries.add(entry.get());
            else if (required) throw new IllegalStateException("Tag " + id + " of " + registry + " names " + ref + ", which is missing");
        }
        List<class_6880<T>> list = List.copyOf(entries);
        resolved.put(id, list);
        return list;
    }
}
