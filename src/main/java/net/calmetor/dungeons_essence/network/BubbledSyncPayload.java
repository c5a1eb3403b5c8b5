/*
 * Carries one entity's bubble state (entity id, on/off flag and radius) as a network payload
 * identified by ID and encoded by CODEC in component order. Decoding builds the record through its
 * compact constructor, so the same clamping applies to received values and to locally created
 * ones.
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
 * Payload S2C para sincronizar el estado de burbuja de una entidad.
 */
public record BubbledSyncPayload(int entityId, boolean isBubbled, float radius) implements class_8710 {
    public static final class_8710.class_9154<BubbledSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("dungeons_essence", "bubbled_sync"));
    
    /**
     * The three codec entries are the wire order and must stay aligned with the record components,
     * because BubbledSyncPayload::new rebuilds the record from the decoded values in that order.
     */
    public static final class_9139<class_9129, BubbledSyncPayload> CODEC = class_9139.method_56436(
        class_9135.field_49675, BubbledSyncPayload::entityId,
        class_9135.field_48547, BubbledSyncPayload::isBubbled,
        class_9135.field_48552, BubbledSyncPayload::radius,
        BubbledSyncPayload::new
    );

    private static final Logger LOGGER = LogManager.getLogger(BubbledSyncPayload.class);

    /**
     * Bad values are logged and clamped, never rejected: entityId -3 becomes 0, radius 72.5
     * becomes 50.0 and radius -1 becomes 0.0. A NaN radius fails both comparisons and passes
     * unchanged.
     */
    public BubbledSyncPayload {
        int id = entityId;
        float r = radius;

        // El entityId no puede ser negativo
        if (id < 0) {
            LOGGER.warn("[BubbledSyncPayload] entityId negativo recibido ({}), se normaliza a 0", id);
            id = 0;
        }

        // El radius no puede ser negativo ni pasar de 50
        if (r < 0.0f) {
            LOGGER.warn("[BubbledSyncPayload] radius negativo recibido ({}), se normaliza a 0.0", r);
            r = 0.0f;
        } else if (r > 50.0f) {
            LOGGER.warn("[BubbledSyncPayload] radius excesivo recibido ({}), se limita a 50.0", r);
            r = 50.0f;
        }

        entityId = id;
        radius = r;
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
