package net.calmetor.dungeons_essence;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The forge's screen handler type. The client builds its handler through the two-argument
 * constructor, which has no world context; the server side builds its own from the block.
 */
public class ModScreenHandlers {

    private static final Logger LOGGER = LogManager.getLogger(ModScreenHandlers.class);

    public static final class_3917<DungeonsForgeScreenHandler> DUNGEONS_FORGE_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("dungeons_essence", "dungeons_forge"),
            new class_3917<>(DungeonsForgeScreenHandler::new, class_7701.field_40182));

    /**
     * Only logs. Calling it forces class load, which registers the type.
     */
    public static void registerAll() {
        LOGGER.info("Registrando screen handlers para dungeons_essence");
    }
}
