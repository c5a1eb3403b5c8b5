// Stand-in for Fabric API's FabricModelProvider: block states under assets/<namespace>/blockstates/ and models under
// assets/<namespace>/models/. A block state or model defined twice, or a block of the mod without a state, fails.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2248, JsonElement> states = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        BiConsumer<class_2960, Supplier<JsonElement>> modelCollector = (id, model) -> {
            if (models.put(id, model) != null) throw new IllegalStateException("Model " + id + " is defined twice");
        };
        generateBlockStateModels(new class_4910((block, state) -> {
            if (states.put(block, state) != null) throw new IllegalStateException("Block state of " + block + " is defined twice");
        }, modelCollector));
        generateItemModels(new class_4915(modelCollector));
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            if (id.method_12836().equals(output.getModId()) && !states.containsKey(class_7923.field_41175.method_10223(id))) {
                throw new IllegalStateException("Block " + id + " has no block state");
            }
        }
        class_7784.class_7489 stateFolder = output.method_45973(class_7784.class_7490.RESOURCE_PACK, "blockstates");
        class_7784.class_7489 modelFolder = output.method_45973(class_7784.class_7490.RESOURCE_PACK, "models");
        // Fabric API gives each of the mod's block items that has no item model one whose parent
        // is its block's model; no such models are added here.
        List<CompletableFuture<?>> writes = new ArrayList<>();
        states.forEach((block, state) -> writes.add(class_2405.method_10320(writer, state, stateFolder.method_44107(class_7923.field_41175.method_10221(block)))));
        models.forEach((id, model) -> writes.add(class_2405.method_10320(writer, model.get(), modelFolder.method_44107(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
