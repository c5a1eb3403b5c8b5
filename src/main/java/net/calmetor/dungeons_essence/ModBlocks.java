/*
 * Registers the dungeons_forge block and a matching block item under the same id when the class
 * loads; registerModBlocks() only logs, and calling it is what forces that loading.
 */
package net.calmetor.dungeons_essence;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModBlocks {

    private static final Logger LOGGER = LogManager.getLogger(ModBlocks.class);

    public static final class_2248 DUNGEONS_FORGE = registerBlock("dungeons_forge",
            new DungeonsForgeBlock(class_4970.class_2251.method_9637()
                .method_9629(1.0f, 5.0f)
                .method_9626(class_2498.field_11531)
                .method_29292()
                .method_22488()));

    /**
     * Registers the block first, then wraps the registered instance in a class_1747 with default
     * settings, registers that under the same name in class_7923.field_41178, and returns the
     * block.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("dungeons_essence", name), block);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("dungeons_essence", name),
            new class_1747(registeredBlock, new class_1792.class_1793()));
        return registeredBlock;
    }

    public static void registerModBlocks() {
        LOGGER.info("Registrando ModBlocks para dungeons_essence");
    }
}
