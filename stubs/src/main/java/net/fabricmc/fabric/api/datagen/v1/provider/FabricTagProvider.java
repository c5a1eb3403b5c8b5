// Stand-in for Fabric API's FabricTagProvider: tags built with FabricTagBuilder, written by the game's tag provider.
// Values are added by registry key, or by value where the registry is a static one (items, blocks).
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> extends class_2474<T> {
    protected FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey,
                                CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registryKey, registriesFuture);
    }

    /** The key of a value, for adding values rather than keys. */
    protected class_5321<T> reverseLookup(T element) {
        // Every registry throws here until a subclass overrides this; Fabric API's default looks
        // the value up in the matching static registry and throws only when there is none.
        throw new UnsupportedOperationException("Values of " + field_40957.method_29177() + " are added by key");
    }

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return new FabricTagBuilder(entries(tag));
    }

    public final class FabricTagBuilder {
        private final List<JsonElement> entries;

        private FabricTagBuilder(List<JsonElement> entries) {
            this.entries = entries;
        }

        public FabricTagBuilder add(class_5321<T> key) {
            entries.add(new JsonPrimitive(key.method_29177().toString()));
            return this;
        }

        @SafeVarargs
        public final FabricTagBuilder add(T... elements) {
            for (T element : elements) add(reverseLookup(element));
            return this;
        }

        /** An entry the tag keeps only if it exists when tags load. */
        public FabricTagBuilder addOptional(class_2960 id) {
            return optional(id.toString());
        }

        public FabricTagBuilder addOptionalTag(class_6862<T> tag) {
            return optional("#" + tag.comp_327());
        }

        private FabricTagBuilder optional(String id) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("required", false);
            entries.add(json);
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7924.field_41197, completableFuture);
        }

        @Override
        protected class_5321<class_1792> reverseLookup(class_1792 element) {
            return class_5321.method_29179(class_7924.field_41197, class_7923.field_41178.method_10221(element));
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41175.method_30517(), registriesFuture);
        }

        @Override
        protected class_5321<class_2248> reverseLookup(class_2248 element) {
            return class_5321.method_29179(class_7923.field_41175.method_30517(), class_7923.field_41175.method_10221(element));
        }
    }

    public abstract static class EnchantmentTagProvider extends FabricTagProvider<class_1887> {
        public EnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7924.field_41265, completableFuture);
        }
    }
}
