package net.calmetor.dungeons_essence.util;

/**
 * Interfaz para proyectiles que guardan el nivel de Bubble Burst.
 */
public interface BubbleProjectile {
    /**
     * Only the setter changes the level, and this interface enforces no range.
     */
    int getBubbleBurstLevel();
    void setBubbleBurstLevel(int level);
}
