// Stand-in for Minecraft's ShapedRecipeJsonBuilder (intermediary class_2447): a shaped crafting recipe in the game's
// JSON form. Rows must be equally wide, a symbol is defined once, and at export every symbol in the pattern must be
// defined, every defined one used, and at least one criterion given.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1856> inputs = new LinkedHashMap<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    private class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2447 method_10437(class_7800 category, class_1935 output) {
        return method_10436(category, output, 1);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10434(Character symbol, class_1935 item) {
        if (symbol == ' ' || inputs.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' cannot be defined twice or be a space");
        inputs.put(symbol, class_1856.method_8091(item));
        return this;
    }

    public class_2447 method_10439(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) throw new IllegalArgumentException("Pattern rows must be equally wide");
        pattern.add(row);
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        // The game's builder also throws at this point when no criterion was added; this method
        // passes the criteria on unchecked.
        if (pattern.isEmpty()) throw new IllegalStateException("Shaped recipe " + recipeId + " has no pattern");
        Set<Character> unused = new HashSet<>(inputs.keySet());
        JsonArray rows = new JsonArray();
        for (String row : pattern) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !inputs.containsKey(symbol)) throw new IllegalStateException("Shaped recipe " + recipeId + " uses undefined symbol '" + symbol + "'");
                unused.remove(symbol);
            }
            rows.add(row);
        }
        if (!unused.isEmpty()) throw new IllegalStateException("Shaped recipe " + recipeId + " defines symbols its pattern does not use: " + unused);
        JsonObject key = new JsonObject();
        inputs.forEach((symbol, ingredient) -> key.add(String.valueOf(symbol), ingredient.toJson()));
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.craftingCategory());
        json.add("key", key);
        json.add("pattern", rows);
        json.add("result", class_1856.stackJson(output, count));
        exporter.offer(recipeId, json, category, criteria);
    }
}
