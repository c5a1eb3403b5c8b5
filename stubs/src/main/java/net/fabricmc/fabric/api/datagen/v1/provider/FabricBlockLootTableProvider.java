// Stand-in for Fabric API's FabricBlockLootTableProvider: the block loot tables of the game's generator, written to
// data/<namespace>/loot_table/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = dataOutput;
        this.registryLookup = registryLookup;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // The lookup goes unused; Fabric's provider serializes tables with registry ops from it
        // and, under strict validation, rejects mod blocks lacking tables.
        return registryLookup.thenCompose(lookup -> {
            method_10379();
            class_7784.class_7489 folder = output.method_45973(class_7784.class_7490.field_39367, "loot_table");
            List<CompletableFuture<?>> writes = new ArrayList<>();
            field_40610.forEach((id, table) -> writes.add(class_2405.method_10320(writer, table, folder.method_44107(id))));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
