package net.calmetor.dungeons_essence.util;

/**
 * Interfaz para proyectiles con la esencia de crecimiento.
 */
public interface GrowingProjectile {
    /**
     * GrowingArrowSyncPayload clamps levels to 0..100, but this interface enforces no range
     * itself.
     */
    int getGrowingLevel();
    void setGrowingLevel(int level);
    
    // Multiplicador de escala del proyectil
    float getGrowingScale();
}
