// Stand-in for Minecraft's Model (intermediary class_4942): a model parent that item and block models name.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

public class class_4942 {
    private final Optional<class_2960> field_22901;

    public class_4942(Optional<class_2960> parent) {
        this.field_22901 = parent;
    }

    /** {"parent": ..., "textures": {...}}, the model file written under this id. */
    public JsonObject method_48524(class_2960 id, Map<String, class_2960> textures) {
        JsonObject json = new JsonObject();
        field_22901.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        if (!textures.isEmpty()) {
            JsonObject map = new JsonObject();
            textures.forEach((key, texture) -> map.addProperty(key, texture.toString()));
            json.add("textures", map);
        }
        return json;
    }
}
