// Stand-in for Minecraft's RecipeManager (intermediary class_1863): the loaded recipes by id, matched by type, and how
// a recipe is read from its JSON form (shaped crafting and smithing transform).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

public class class_1863 {
    private final Map<class_2960, class_8786<?>> recipes = new LinkedHashMap<>();

    public void method_20702(Iterable<class_8786<?>> entries) {
        recipes.clear();
        entries.forEach(entry -> recipes.put(entry.comp_1932(), entry));
    }

    public Collection<class_8786<?>> method_8126() {
        return recipes.values();
    }

    public Optional<class_8786<?>> method_8130(class_2960 id) {
        return Optional.ofNullable(recipes.get(id));
    }

    /** Every recipe of this type that matches, sorted by result name as the game does. */
    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_17877(class_3956<T> type, I input, class_1937 world) {
        List<class_8786<T>> matches = new ArrayList<>();
        for (class_8786<?> entry : recipes.values()) {
            if (entry.comp_1933().method_17716() == type && ((T) entry.comp_1933()).method_8115(input, world)) matches.add((class_8786<T>) entry);
        }
        matches.sort((a, b) -> a.comp_1933().method_8110(world.method_30349()).method_7922()
                .compareTo(b.comp_1933().method_8110(world.method_30349()).method_7922()));
        return matches;
    }

    public static class_8786<?> method_17720(class_2960 id, JsonObject json, class_7225.class_7874 lookup) {
        String type = json.get("type").getAsString();
        // Only shaped crafting and smithing transform are read, and the lookup is not used; any
        // other type throws, whereas Minecraft reads every registered recipe serializer.
        class_1860<?> recipe = switch (type) {
            case "minecraft:crafting_shaped" -> {
                Map<Character, class_1856> key = new LinkedHashMap<>();
                json.getAsJsonObject("key").entrySet().forEach(e -> key.put(e.getKey().charAt(0), class_1856.fromJson(e.getValue())));
                List<String> pattern = new ArrayList<>();
                json.getAsJsonArray("pattern").forEach(row -> pattern.add(row.getAsString()));
                yield new class_1869(json.has("group") ? json.get("group").getAsString() : "", json.get("category").getAsString(), pattern, key,
                        class_1856.stack(json.getAsJsonObject("result")));
            }
            case "minecraft:smithing_transform" -> new class_8060(class_1856.fromJson(json.get("template")), class_1856.fromJson(json.get("base")),
                    class_1856.fromJson(json.get("addition")), class_1856.stack(json.getAsJsonObject("result")));
            default -> throw new IllegalArgumentException("Recipe " + id + " has an unknown type: " + type);
        };
        return new class_8786<>(id, recipe);
    }
}
