package net.calmetor.dungeons_essence;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Data components the weapons carry. The three percent values are fractions of the target's
 * health; SOUL_GATHERING is the souls given per kill. Each saves and syncs like a vanilla
 * component, so tooltips on the client read the same values the server uses.
 */
public class ModDataComponentTypes {

    private static final Logger LOGGER = LogManager.getLogger(ModDataComponentTypes.class);

    public static final class_9331<Float> MAX_HEALTH_PERCENT_DAMAGE = register("max_health_percent_damage", Codec.FLOAT, class_9135.field_48552);
    public static final class_9331<Float> CURRENT_HEALTH_PERCENT_DAMAGE = register("current_health_percent_damage", Codec.FLOAT, class_9135.field_48552);
    public static final class_9331<Float> MISSING_HEALTH_PERCENT_DAMAGE = register("missing_health_percent_damage", Codec.FLOAT, class_9135.field_48552);
    public static final class_9331<Integer> SOUL_GATHERING = register("soul_gathering", Codec.INT, class_9135.field_48550);

    private static <T> class_9331<T> register(String name, Codec<T> codec, net.minecraft.class_9139<? super net.minecraft.class_9129, T> packetCodec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("dungeons_essence", name),
                class_9331.<T>method_57873().method_57881(codec).method_57882(packetCodec).method_57880());
    }

    /**
     * Only logs. Calling it forces class load, which registers the four types before ModItems
     * builds settings with them.
     */
    public static void registerComponents() {
        LOGGER.info("Registrando componentes de datos para dungeons_essence");
    }
}
