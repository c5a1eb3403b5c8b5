// Stand-in for Minecraft's Ingredient (intermediary class_1856): the items a recipe slot accepts, and its JSON form
// ({"item": id}, {"tag": id} or a list of those).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class class_1856 implements Predicate<class_1799> {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Arrays.stream(items).map(class_1935::method_8389).toList());
    }

    @Override
    public boolean test(class_1799 stack) {
        return stack != null && !stack.method_7960() && items.contains(stack.method_7909());
    }

    public boolean method_8103() {
        return items.isEmpty();
    }

    public class_1799[] method_8105() {
        return items.stream().map(class_1799::new).toArray(class_1799[]::new);
    }

    public List<class_1792> items() {
        return items;
    }

    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (class_1792 item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("item", class_7923.field_41178.method_10221(item).toString());
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    /** An ingredient from its JSON form; a tag gives the items in it when read. */
    public static class_1856 fromJson(JsonElement json) {
        List<class_1792> items = new ArrayList<>();
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(e -> items.addAll(fromJson(e).items));
        } else if (json.getAsJsonObject().has("tag")) {
            class_6862<class_1792> tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(json.getAsJsonObject().get("tag").getAsString()));
            class_7923.field_41178.method_46733(tag).ifPresent(list -> list.forEach(entry -> items.add(entry.comp_349())));
        } else {
            items.add(item(json.getAsJsonObject().get("item").getAsString()));
        }
        return new class_1856(List.copyOf(items));
    }

    /** A registered item by id; an unknown id is an error. */
    static class_1792 item(String id) {
        return class_7923.field_41178.method_40264(class_5321.method_29179(class_7924.field_41197, class_2960.method_60654(id)))
                .orElseThrow(() -> new IllegalArgumentException("Unknown item " + id)).comp_349();
    }

    /** A recipe result: {"count": n, "id": item}. */
    static JsonObject stackJson(class_1792 item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("count", count);
        json.addProperty("id", class_7923.field_41178.method_10221(item).toString());
        return json;
    }

    static class_1799 stack(JsonObject json) {
        return new class_1799(item(json.get("id").getAsString()), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
