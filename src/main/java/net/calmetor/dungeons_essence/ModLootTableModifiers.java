package net.calmetor.dungeons_essence;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

/**
 * UNIQUE_UPGRADE's first source: the forge recipes can only multiply upgrades a player already
 * holds, so a few vanilla structure chests may hold one.
 */
public class ModLootTableModifiers {

    /** Vanilla chest tables that get the upgrade pool. */
    private static final Set<class_2960> UPGRADE_CHESTS = Set.of(
            class_2960.method_60656("chests/simple_dungeon"),
            class_2960.method_60656("chests/abandoned_mineshaft"),
            class_2960.method_60656("chests/desert_pyramid"),
            class_2960.method_60656("chests/jungle_temple"),
            class_2960.method_60656("chests/stronghold_corridor"),
            class_2960.method_60656("chests/ancient_city"));

    /** Chance that one opening of such a chest holds an upgrade. */
    private static final float UPGRADE_CHANCE = 0.08f;

    public static void modifyLootTables() {
        // Only the built-in tables are changed, so a data pack that replaces one keeps its own.
        LootTableEvents.MODIFY.register((key, tableBuilder, source) -> {
            if (!source.isBuiltin() || !UPGRADE_CHESTS.contains(key.method_29177())) return;
            tableBuilder.method_336(class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_840(class_219.method_932(UPGRADE_CHANCE))
                    .method_351(class_77.method_411(ModItems.UNIQUE_UPGRADE)));
        });
    }
}
