// Stand-in for Minecraft's BlockLootTableGenerator (intermediary class_7788): the block loot tables a data generator
// declares, in the game's JSON form, by table id (<namespace>:blocks/<path>).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class class_7788 {
    protected final Map<class_2960, JsonObject> field_40610 = new LinkedHashMap<>();

    public abstract void method_10379();

    /** The block drops its item once, if it survives the explosion that broke it, if any. */
    public void method_46025(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block).method_45138("blocks/");
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", class_7923.field_41178.method_10221(block.method_8389()).toString());
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonObject pool = new JsonObject();
        pool.addProperty("bonus_rolls", 0.0f);
        pool.add("conditions", array(condition));
        pool.add("entries", array(entry));
        pool.addProperty("rolls", 1.0f);
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", array(pool));
        table.addProperty("random_sequence", id.toString());
        if (field_40610.put(id, table) != null) throw new IllegalStateException("Two loot tables for " + id);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
