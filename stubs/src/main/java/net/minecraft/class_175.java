// Stand-in for Minecraft's AdvancementCriterion (intermediary class_175): a trigger with its conditions, in JSON form.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public record class_175(String trigger, JsonObject conditions) {
    /** Met when the player's inventory holds the item. */
    public static class_175 inventoryChanged(class_2960 item) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", item.toString());
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return new class_175("minecraft:inventory_changed", conditions);
    }

    /** Met when the player has the recipe. */
    public static class_175 recipeUnlocked(class_2960 recipe) {
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipe.toString());
        return new class_175("minecraft:recipe_unlocked", conditions);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("conditions", conditions);
        json.addProperty("trigger", trigger);
        return json;
    }
}
