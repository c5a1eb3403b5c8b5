// Stand-in for Minecraft's ItemModelGenerator (intermediary class_4915) in data generation: item models, each given
// to the writer under its model id.
package net.minecraft;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

public class class_4915 {
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22844;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.field_22844 = writer;
    }

    /** A model with this parent whose layer0 texture has the item's model id. */
    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 id = class_4941.method_25840(item);
        field_22844.accept(id, () -> model.method_48524(id, Map.of("layer0", id)));
    }
}
