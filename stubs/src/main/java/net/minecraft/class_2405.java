// Stand-in for Minecraft's DataProvider (intermediary class_2405): one generator of data files, and the JSON writer
// they share (keys sorted with "type" and "parent" first, two-space indent, as the game writes its data).
package net.minecraft;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface class_2405 {
    Comparator<String> field_39213 = Comparator.comparingInt((String key) -> key.equals("type") ? 0 : key.equals("parent") ? 1 : 2)
            .thenComparing(Comparator.naturalOrder());

    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    /**
     * Writes on the calling thread and returns an already finished future, whereas the game's
     * writer runs the same work on its worker pool.
     */
    @SuppressWarnings("deprecation")
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json))
                .getBytes(StandardCharsets.UTF_8);
        try {
            writer.method_43346(path, data, Hashing.sha1().hashBytes(data));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonArray()) {
            JsonArray array = new JsonArray();
            json.getAsJsonArray().forEach(e -> array.add(sorted(e)));
            return array;
        }
        if (!json.isJsonObject()) return json;
        JsonObject object = new JsonObject();
        json.getAsJsonObject().keySet().stream().sorted(field_39213).forEach(key -> object.add(key, sorted(json.getAsJsonObject().get(key))));
        return object;
    }
}
