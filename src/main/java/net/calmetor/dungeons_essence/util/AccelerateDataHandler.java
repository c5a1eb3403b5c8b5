package net.calmetor.dungeons_essence.util;

/**
 * Interfaz para guardar los stacks de Accelerate de una entidad.
 */
public interface AccelerateDataHandler {
    /**
     * AccelerateMath.totalBoost treats any stack count of zero or less as no boost.
     */
    int mcd_items$getAccelerateStacks();
    void mcd_items$addAccelerateStack();
    void mcd_items$resetAccelerateStacks();
}
