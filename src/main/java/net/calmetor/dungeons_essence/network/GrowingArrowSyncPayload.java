/*
 * Sends a growing level for one entity id as a payload of two integers, identified by ID. CODEC
 * decodes through the compact constructor, so values a receiver sees were clamped the same way as
 * values the sender created.
 */
package net.calmetor.dungeons_essence.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Payload S2C para sincronizar el nivel de crecimiento de una flecha con el cliente.
 */
public record GrowingArrowSyncPayload(int entityId, int growingLevel) implements class_8710 {
    public static final class_8710.class_9154<GrowingArrowSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("dungeons_essence", "growing_arrow_sync"));
    
    /**
     * Both components use the same integer codec, with entityId written first and growingLevel
     * second, which matches the constructor's argument order.
     */
    public static final class_9139<class_9129, GrowingArrowSyncPayload> CODEC = class_9139.method_56435(
        class_9135.field_49675, GrowingArrowSyncPayload::entityId,
        class_9135.field_49675, GrowingArrowSyncPayload::growingLevel,
        GrowingArrowSyncPayload::new
    );

    private static final Logger LOGGER = LogManager.getLogger(GrowingArrowSyncPayload.class);

    /**
     * Clamps growingLevel to the inclusive range 0..100. For example, 150 is logged and becomes
     * 100, -5 becomes 0, and 100 passes unchanged. At most one of the two level branches runs.
     */
    public GrowingArrowSyncPayload {
        int id = entityId;
        int lvl = growingLevel;

        // El entityId no puede ser negativo
        if (id < 0) {
            LOGGER.warn("[GrowingArrowSyncPayload] entityId negativo recibido ({}), se normaliza a 0", id);
            id = 0;
        }

        // El growingLevel se limita al rango 0..100
        if (lvl < 0) {
            LOGGER.warn("[GrowingArrowSyncPayload] growingLevel negativo ({}), se normaliza a 0", lvl);
            lvl = 0;
        } else if (lvl > 100) {
            LOGGER.warn("[GrowingArrowSyncPayload] growingLevel excesivo ({}), se limita a 100", lvl);
            lvl = 100;
        }

        entityId = id;
        growingLevel = lvl;
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
