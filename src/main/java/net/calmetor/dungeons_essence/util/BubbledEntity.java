package net.calmetor.dungeons_essence.util;

/**
 * Interfaz para sincronizar el estado de burbuja de una entidad.
 */
public interface BubbledEntity {
    boolean isBubbled();
    float getBubbleRadius();
    /**
     * The flag and radius change together, mirroring BubbledSyncPayload's isBubbled and radius.
     */
    void setBubbled(boolean bubbled, float radius);
}
