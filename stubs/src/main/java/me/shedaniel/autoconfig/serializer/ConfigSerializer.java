// Stand-in for Cloth Config's AutoConfig ConfigSerializer: saves and loads one config class.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;

public interface ConfigSerializer<T extends ConfigData> {
    void serialize(T config) throws Exception;

    T deserialize() throws Exception;

    T createDefault();

    @FunctionalInterface
    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(me.shedaniel.autoconfig.annotation.Config definition, Class<T> configClass);
    }
}
