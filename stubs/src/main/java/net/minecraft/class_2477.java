// Stand-in for Minecraft's Language (intermediary class_2477): en_us translations from every
// assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations;

    private class_2477(Map<String, String> translations) {
        this.translations = translations;
    }

    public static synchronized class_2477 method_10517() {
        if (instance == null) instance = new class_2477(load());
        return instance;
    }

    public String method_4679(String key, String fallback) {
        return translations.getOrDefault(key, fallback);
    }

    public boolean method_4678(String key) {
        return translations.containsKey(key);
    }

    /**
     * Loads en_us.json from every namespace and keeps each value as written; the game's language
     * reads only assets/minecraft/lang/en_us.json and rewrites %d-style placeholders to %s.
     */
    private static Map<String, String> load() {
        Map<String, String> translations = new HashMap<>();
        new class_3300("assets").method_14488("lang", id -> id.method_12832().equals("lang/en_us.json")).values().forEach(file -> {
            try (var reader = file.method_43039()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    translations.put(e.getKey(), e.getValue().getAsString());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return translations;
    }
}
