// Stand-in for Minecraft's RecipeProvider (intermediary class_2446): writes the recipes a data generator offers to
// data/<namespace>/recipe/ and their unlock advancements to data/<namespace>/advancement/. A recipe id offered twice
// fails the run.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public abstract class class_2446 implements class_2405 {
    private final class_7784.class_7489 field_39378;
    private final class_7784.class_7489 field_39379;
    private final CompletableFuture<class_7225.class_7874> field_48981;

    public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.field_39378 = output.method_45973(class_7784.class_7490.field_39367, "recipe");
        this.field_39379 = output.method_45973(class_7784.class_7490.field_39367, "advancement");
        this.field_48981 = registryLookupFuture;
    }

    public abstract void method_10419(class_8790 exporter);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return field_48981.thenCompose(lookup -> {
            Set<class_2960> ids = new HashSet<>();
            List<CompletableFuture<?>> writes = new ArrayList<>();
            method_10419((recipeId, recipe, advancementId, advancement) -> {
                if (!ids.add(recipeId)) throw new IllegalStateException("Duplicate recipe " + recipeId);
                writes.add(class_2405.method_10320(writer, recipe, field_39378.method_44107(recipeId)));
                // Each recipe's advancement is written here, even a null one; the game writes it
                // only when it is not null.
                writes.add(class_2405.method_10320(writer, advancement, field_39379.method_44107(advancementId)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() {
        return "Recipes";
    }

    /** The criterion name for holding an item: has_<item path>. */
    public static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    public static class_175 method_10426(class_1935 item) {
        return class_175.inventoryChanged(class_7923.field_41178.method_10221(item.method_8389()));
    }
}
