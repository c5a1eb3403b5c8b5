/*
 * Contract for a roll-charge tick counter that callers can read, set or consume.
 */
package net.calmetor.dungeons_essence.util;

public interface RollChargeDataHandler {
    int mcd_items$getRollChargeTicks();
    void mcd_items$setRollChargeTicks(int ticks);
    void mcd_items$consumeRollCharge();
}
