/*
 * Computes Accelerate speed bonuses from a level and a stack count using plain float arithmetic.
 * totalBoost caps the linear per-stack bonus, and speedMultiplier adds 1 to that bonus.
 */
package net.calmetor.dungeons_essence.util;

/**
 * Utilidades puras para Accelerate (sin dependencias de Minecraft).
 */
public final class AccelerateMath {
    private AccelerateMath() {}

    public static float boostPerStack(int accelerateLevel) {
        return accelerateLevel == 1 ? 0.05f : (accelerateLevel == 2 ? 0.10f : 0.25f);
    }

    public static float maxBoost(int accelerateLevel) {
        return accelerateLevel == 1 ? 4.0f : (accelerateLevel == 2 ? 9.0f : 24.0f);
    }

    /**
     * Levels above 2 use the level-3 values. For example, level 1 with 100 stacks gives 0.05*100 =
     * 5.0, which is capped to 4.0, so speedMultiplier returns 5.0.
     */
    public static float totalBoost(int accelerateLevel, int stacks) {
        if (accelerateLevel <= 0 || stacks <= 0) return 0f;
        return Math.min(boostPerStack(accelerateLevel) * stacks, maxBoost(accelerateLevel));
    }

    public static float speedMultiplier(int accelerateLevel, int stacks) {
        return 1.0f + totalBoost(accelerateLevel, stacks);
    }
}
