// Stand-in for Fabric API's FabricDynamicRegistryProvider: entries of data-driven registries, each written in its JSON
// form to data/<namespace>/<registry path>/<path>.json. An entry added twice fails.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1887;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenCompose(lookup -> {
            Entries entries = new Entries();
            configure(lookup, entries);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            entries.values.forEach((key, value) -> {
                // Only enchantments are written here and any other entry throws, whereas Fabric
                // API encodes entries of each data-driven registry with that registry's codec.
                if (!(value instanceof class_1887 enchantment)) throw new UnsupportedOperationException("No JSON form for " + key);
                JsonObject json = enchantment.toJson();
                writes.add(class_2405.method_10320(writer, json, output.method_45973(class_7784.class_7490.field_39367,
                        key.method_41185().method_12832()).method_44107(key.method_29177())));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    public static final class Entries {
        private final Map<class_5321<?>, Object> values = new LinkedHashMap<>();

        public <T> void add(class_5321<T> key, T value) {
            if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Registry entry " + key + " is added twice");
        }
    }
}
