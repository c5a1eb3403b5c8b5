// Stand-in for Fabric API's FabricDataGenerator: the packs of providers a mod's datagen entrypoint adds, run in order
// into one output folder. Providers get a lookup of the item, block, point-of-interest and (empty) enchantment
// registries in which every tag answers, as the game's datagen lookup does. A provider that fails, or two with one
// name, fail the run.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import net.minecraft.class_2370;
import net.minecraft.class_2405;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, String modId) {
        this.output = new FabricDataOutput(modId, outputFolder);
        this.registries = CompletableFuture.completedFuture(new class_5455().add(class_7923.field_41178).add(class_7923.field_41175)
                .add(class_7923.field_41128).add(new class_2370<>(class_7924.field_41265)).withUnboundTags());
    }

    public String getModId() {
        return output.getModId();
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Runs every provider added, in order, and answers the files written, relative to the output folder. */
    public Set<Path> run() {
        Set<String> names = new HashSet<>();
        Set<Path> written = new TreeSet<>();
        class_7403 writer = (path, data, hash) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written.add(output.method_45971().relativize(path));
        };
        for (class_2405 provider : providers) {
            String name = provider.method_10321();
            if (!names.add(name)) throw new IllegalStateException("Two data providers are named " + name);
            try {
                provider.method_10319(writer).join();
            } catch (RuntimeException e) {
                throw new IllegalStateException("Data provider " + name + " failed", e instanceof CompletionException && e.getCause() != null ? e.getCause() : e);
            }
        }
        return written;
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
