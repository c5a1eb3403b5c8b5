// Stand-in for Minecraft's TagProvider (intermediary class_2474): the tags a data generator declares for one registry,
// written as {"values": [...]} under data/<namespace>/tags/<registry path>/. A required entry must name a value of
// the registry, or the run fails.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class class_2474<T> implements class_2405 {
    protected final class_7784.class_7489 field_39380;
    protected final class_5321<? extends class_2378<T>> field_40957;
    private final CompletableFuture<class_7225.class_7874> field_43107;
    private final Map<class_2960, List<JsonElement>> field_11481 = new LinkedHashMap<>();

    protected class_2474(class_7784 output, class_5321<? extends class_2378<T>> registryRef, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.field_39380 = output.method_60918(registryRef);
        this.field_40957 = registryRef;
        this.field_43107 = registryLookupFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 registryLookup);

    /** The entries of a tag in its JSON form ("id", "#tag" or {"id": ..., "required": false}), created empty. */
    protected List<JsonElement> entries(class_6862<T> tag) {
        return field_11481.computeIfAbsent(tag.comp_327(), id -> new ArrayList<>());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return field_43107.thenCompose(lookup -> {
            method_10514(lookup);
            class_7225.class_7226<T> registry = lookup.method_46762(field_40957);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            field_11481.forEach((id, entries) -> {
                JsonArray values = new JsonArray();
                for (JsonElement entry : entries) {
                    // Only plain strings without a leading # are checked; the game also checks
                    // required {"id": ...} objects and #tag references, which must name a tag the
                    // provider knows.
                    String ref = entry.isJsonPrimitive() ? entry.getAsString() : null;
                    if (ref != null && !ref.startsWith("#") && registry.method_46746(class_5321.method_29179(field_40957, class_2960.method_60654(ref))).isEmpty()) {
                        throw new IllegalStateException("Tag " + id + " names " + ref + ", which is not in " + field_40957.method_29177());
                    }
                    values.add(entry);
                }
                JsonObject json = new JsonObject();
                json.add("values", values);
                writes.add(class_2405.method_10320(writer, json, field_39380.method_44107(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() {
        return "Tags for " + field_40957.method_29177();
    }
}
