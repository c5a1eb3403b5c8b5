// Stand-in for Cloth Config's AutoConfig ConfigHolder: the loaded instance of a config class, saved and reloaded
// through its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        load();
    }

    public T getConfig() {
        return config;
    }

    /** Reads the file, or the defaults when there is none, and writes it back. */
    public boolean load() {
        try {
            config = serializer.deserialize();
            save();
            return true;
        } catch (Exception e) {
            config = serializer.createDefault();
            return false;
        }
    }

    public void save() {
        try {
            serializer.serialize(config);
        } catch (Exception e) {
            throw new IllegalStateException("Could not save config", e);
        }
    }
}
