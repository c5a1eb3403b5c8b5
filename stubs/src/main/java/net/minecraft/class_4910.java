// Stand-in for Minecraft's BlockStateModelGenerator (intermediary class_4910) in data generation: block states and the
// models of block items.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4910 {
    private final BiConsumer<class_2248, JsonElement> blockStateCollector;
    private final BiConsumer<class_2960, Supplier<JsonElement>> modelCollector;

    public class_4910(BiConsumer<class_2248, JsonElement> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        this.blockStateCollector = blockStateCollector;
        this.modelCollector = modelCollector;
    }

    /** One state for the whole block: {"variants": {"": {"model": <namespace>:block/<path>}}}. */
    public void method_25681(class_2248 block) {
        JsonObject model = new JsonObject();
        model.addProperty("model", class_4941.method_25842(block).toString());
        JsonObject variants = new JsonObject();
        variants.add("", model);
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        blockStateCollector.accept(block, json);
    }

    /** The block item's model: {"parent": parentModelId}. */
    public void method_25623(class_2248 block, class_2960 parentModelId) {
        modelCollector.accept(class_4941.method_25840(block.method_8389()), () -> {
            JsonObject json = new JsonObject();
            json.addProperty("parent", parentModelId.toString());
            return json;
        });
    }
}
