// Stand-in for Cloth Config's AutoConfig GsonConfigSerializer: config/<name>.json, written with Gson.
package me.shedaniel.autoconfig.serializer;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Read, parse and write failures reach the caller as the raw IOException or Gson exception,
 * whereas Cloth Config's serializer wraps them in its SerializationException.
 */
public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Config definition;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
    }

    public Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json");
    }

    @Override
    public void serialize(T config) throws Exception {
        Files.createDirectories(path().getParent());
        try (Writer writer = Files.newBufferedWriter(path(), StandardCharsets.UTF_8)) {
            GSON.toJson(config, writer);
        }
    }

    @Override
    public T deserialize() throws Exception {
        if (!Files.exists(path())) return createDefault();
        try (Reader reader = Files.newBufferedReader(path(), StandardCharsets.UTF_8)) {
            T config = GSON.fromJson(reader, configClass);
            return config != null ? config : createDefault();
        }
    }

    @Override
    public T createDefault() {
        try {
            Constructor<T> constructor = configClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Config class " + configClass + " needs a no-argument constructor", e);
        }
    }
}
