// Stand-in for Minecraft's SmithingTransformRecipeJsonBuilder (intermediary class_8074): a smithing transform recipe
// in the game's JSON form.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

public class class_8074 {
    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;
    private final class_7800 category;
    private final class_1792 result;
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    private class_8074(class_1856 template, class_1856 base, class_1856 addition, class_7800 category, class_1792 result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.category = category;
        this.result = result;
    }

    public static class_8074 method_48535(class_1856 template, class_1856 base, class_1856 addition, class_7800 category, class_1792 result) {
        return new class_8074(template, base, addition, category, result);
    }

    public class_8074 method_48536(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * The game hands the exporter a recipe object and a built advancement; this stub hands it JSON
     * instead, and the no-criteria failure comes from offer.
     */
    public void method_48537(class_8790 exporter, class_2960 recipeId) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smithing_transform");
        json.add("addition", addition.toJson());
        json.add("base", base.toJson());
        json.add("result", class_1856.stackJson(result, 1));
        json.add("template", template.toJson());
        exporter.offer(recipeId, json, category, criteria);
    }
}
