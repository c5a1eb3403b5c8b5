// Stand-in for Minecraft's RecipeExporter (intermediary class_8790): takes each generated recipe with the advancement
// that unlocks it, both in JSON form.
package net.minecraft;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface class_8790 {
    void accept(class_2960 recipeId, JsonObject recipe, class_2960 advancementId, JsonObject advancement);

    /**
     * Takes a recipe with the advancement the game builds for it, recipes/<category>/<path>: it grants the recipe
     * once the player has it or meets any of its criteria. A recipe without criteria fails.
     */
    default void offer(class_2960 id, JsonObject recipe, class_7800 category, Map<String, class_175> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("Recipe " + id + " has no criterion to unlock it");
        JsonObject all = new JsonObject();
        JsonArray anyOf = new JsonArray();
        all.add("has_the_recipe", class_175.recipeUnlocked(id).toJson());
        anyOf.add("has_the_recipe");
        criteria.forEach((name, criterion) -> {
            all.add(name, criterion.toJson());
            anyOf.add(name);
        });
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", all);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        accept(id, recipe, id.method_45138("recipes/" + category.method_46203() + "/"), advancement);
    }
}
