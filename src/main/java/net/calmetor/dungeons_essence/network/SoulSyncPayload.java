/*
 * Wraps a soul count as a single-integer payload identified by ID and encoded by CODEC. The
 * compact constructor runs both on creation and on decode, so every instance holds a value in
 * 0..1_000_000.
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
 * Payload S2C para sincronizar el contador de almas del jugador.
 */
public record SoulSyncPayload(int souls) implements class_8710 {
    public static final class_8710.class_9154<SoulSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("dungeons_essence", "soul_sync"));
    
    public static final class_9139<class_9129, SoulSyncPayload> CODEC = class_9139.method_56434(
        class_9135.field_49675, SoulSyncPayload::souls,
        SoulSyncPayload::new
    );

    private static final Logger LOGGER = LogManager.getLogger(SoulSyncPayload.class);

    public SoulSyncPayload {
        // Validar y saturar el contador de almas:
        // No permitir valores negativos y limitar a un techo de 1_000_000.
        int sanitized = souls;

        if (sanitized < 0) {
            LOGGER.warn("[SoulSyncPayload] souls negativo recibido ({}), se normaliza a 0", sanitized);
            sanitized = 0;
        }

        // Runs after the negative check, which has already raised any negative value to 0, so at
        // most one warning is logged per value. For example, 2_500_000 logs once and becomes
        // 1_000_000.
        if (sanitized > 1_000_000) {
            LOGGER.warn("[SoulSyncPayload] souls excesivo recibido ({}), se limita a 1_000_000", sanitized);
            sanitized = 1_000_000;
        }

        souls = sanitized;
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
