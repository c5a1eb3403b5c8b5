package net.calmetor.dungeons_essence.util;

/**
 * Interfaz para armas a distancia con daño propio y multiplicador de velocidad de carga.
 */
public interface McdRangedWeapon {
    float getRangedDamage();

    /**
     * The default of 1.0 leaves draw speed unchanged, and implementers override it to scale it.
     */
    default float getDrawSpeedMultiplier() {
        return 1.0f;
    }
}
