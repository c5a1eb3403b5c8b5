// Stand-in for Minecraft's Enchantment (intermediary class_1887): a data-driven enchantment's description and
// definition (items, weight, levels, costs, slots), and its JSON form. What vanilla enchantments do is in class_1890.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Unlike vanilla's Enchantment, this record holds no exclusive set and no effects, so the JSON
 * written and read here has no exclusive_set or effects field.
 */
public record class_1887(class_2561 description, class_9427 definition) {
    public int method_8183() {
        return definition.maxLevel();
    }

    public int method_8187() {
        return 1;
    }

    public int method_58445() {
        return definition.weight();
    }

    public int method_58446() {
        return definition.anvilCost();
    }

    public boolean method_60046(class_1799 stack) {
        return definition.supportedItems().method_40241(stack.method_7909().method_40131());
    }

    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost,
                                         class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    /** The cost of a level: base plus perLevelAboveFirst for each level above the first. */
    public record class_9426(int base, int perLevelAboveFirst) {
        public int method_58447(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }
    }

    public record class_9427(class_6885<class_1792> supportedItems, Optional<class_6885<class_1792>> primaryItems, int weight,
                             int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {
    }

    public static final class class_9700 {
        private final class_9427 definition;

        class_9700(class_9427 definition) {
            this.definition = definition;
        }

        /** The description is the translation key enchantment.<namespace>.<path> of the id. */
        public class_1887 method_60060(class_2960 id) {
            return new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832()), definition);
        }
    }

    /**
     * Vanilla encodes enchantments through a codec that takes any text as description and either a
     * tag or a list of items; here the cast needs a translatable description, and tagRef accepts
     * only a tag.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("anvil_cost", definition.anvilCost());
        JsonObject text = new JsonObject();
        text.addProperty("translate", ((class_5250) description).key());
        json.add("description", text);
        json.add("max_cost", cost(definition.maxCost()));
        json.addProperty("max_level", definition.maxLevel());
        json.add("min_cost", cost(definition.minCost()));
        definition.primaryItems().ifPresent(items -> json.addProperty("primary_items", tagRef(items)));
        JsonArray slots = new JsonArray();
        definition.slots().forEach(slot -> slots.add(slot.method_15434()));
        json.add("slots", slots);
        json.addProperty("supported_items", tagRef(definition.supportedItems()));
        json.addProperty("weight", definition.weight());
        return json;
    }

    /** An enchantment read from its JSON form; its item tags come from the lookup, filled once they load. */
    public static class_1887 fromJson(JsonObject json, class_7225.class_7874 lookup) {
        class_7225.class_7226<class_1792> items = lookup.method_46762(class_7924.field_41197);
        List<class_9274> slots = new ArrayList<>();
        // A slot name that matches no slot is skipped here, where vanilla's codec rejects the
        // whole enchantment.
        json.getAsJsonArray("slots").forEach(name -> {
            for (class_9274 slot : class_9274.values()) if (slot.method_15434().equals(name.getAsString())) slots.add(slot);
        });
        class_9427 definition = new class_9427(tag(items, json.get("supported_items").getAsString()),
                json.has("primary_items") ? Optional.of(tag(items, json.get("primary_items").getAsString())) : Optional.empty(),
                json.get("weight").getAsInt(), json.get("max_level").getAsInt(), cost(json.getAsJsonObject("min_cost")),
                cost(json.getAsJsonObject("max_cost")), json.get("anvil_cost").getAsInt(), List.copyOf(slots));
        return new class_1887(class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString()), definition);
    }

    private static String tagRef(class_6885<class_1792> items) {
        if (items instanceof class_6885.class_6888<class_1792> named) return "#" + named.method_40251().comp_327();
        throw new IllegalArgumentException("Only item tags are written for an enchantment's items");
    }

    private static class_6885<class_1792> tag(class_7225.class_7226<class_1792> items, String ref) {
        if (!ref.startsWith("#")) throw new IllegalArgumentException("Only item tags are read for an enchantment's items: " + ref);
        return items.method_46735(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(ref.substring(1))));
    }

    private static JsonObject cost(class_9426 cost) {
        JsonObject json = new JsonObject();
        json.addProperty("base", cost.base());
        json.addProperty("per_level_above_first", cost.perLevelAboveFirst());
        return json;
    }

    private static class_9426 cost(JsonObject json) {
        return new class_9426(json.get("base").getAsInt(), json.get("per_level_above_first").getAsInt());
    }
}
