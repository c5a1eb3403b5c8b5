// Stand-in for Minecraft's LootTable (intermediary class_52): its pools, rolled in order, and how a table is read from
// its JSON form.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_52 {
    private final List<class_55> pools;

    class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    /** What one opening of a chest with this table holds, for this random. */
    public List<class_1799> generate(class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55 pool : pools) pool.addGeneratedLoot(loot, random);
        return loot;
    }

    /**
     * A table's builder read from its JSON form: pools with constant or uniform rolls, random-chance and
     * survives-explosion conditions (no explosion happens here) and weighted item and empty entries.
     */
    public static class_53 fromJson(JsonObject json) {
        class_53 table = method_324();
        if (!json.has("pools")) return table;
        for (JsonElement element : json.getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            class_55.class_56 builder = class_55.method_347().method_352(number(pool.get("rolls")));
            if (pool.has("conditions")) {
                for (JsonElement condition : pool.getAsJsonArray("conditions")) builder.method_840(condition(condition.getAsJsonObject()));
            }
            for (JsonElement e : pool.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                // Only item and empty entries are read; other entry types Minecraft accepts, such
                // as tag and loot_table, throw here.
                class_85.class_86<?> leaf = switch (entry.get("type").getAsString()) {
                    case "minecraft:item" -> class_77.method_411(class_1856.item(entry.get("name").getAsString()));
                    case "minecraft:empty" -> class_73.method_401();
                    default -> throw new IllegalArgumentException("Unknown loot entry type " + entry.get("type"));
                };
                // Only weight is read from an entry; its functions, conditions and quality are
                // ignored, though Minecraft applies them.
                if (entry.has("weight")) leaf.method_437(entry.get("weight").getAsInt());
                builder.method_351(leaf);
            }
            table.method_336(builder);
        }
        return table;
    }

    private static class_5658 number(JsonElement json) {
        if (json.isJsonPrimitive()) return class_44.method_32448(json.getAsFloat());
        JsonObject object = json.getAsJsonObject();
        return switch (object.get("type").getAsString()) {
            case "minecraft:constant" -> class_44.method_32448(object.get("value").getAsFloat());
            case "minecraft:uniform" -> class_5662.method_32462(object.get("min").getAsFloat(), object.get("max").getAsFloat());
            default -> throw new IllegalArgumentException("Unknown loot number type " + object.get("type"));
        };
    }

    /**
     * Only these two conditions are read; any other loot condition Minecraft defines throws here.
     */
    private static class_5341.class_210 condition(JsonObject json) {
        return switch (json.get("condition").getAsString()) {
            case "minecraft:random_chance" -> class_219.method_932(json.get("chance").getAsFloat());
            case "minecraft:survives_explosion" -> () -> random -> true;
            default -> throw new IllegalArgumentException("Unknown loot condition " + json.get("condition"));
        };
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.method_355());
            return this;
        }

        public class_52 method_338() {
            return new class_52(List.copyOf(pools));
        }
    }
}
