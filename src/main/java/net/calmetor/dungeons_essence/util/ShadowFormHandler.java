/*
 * Contract for a shadow-barb charge counter that callers can read, set or consume.
 */
package net.calmetor.dungeons_essence.util;

public interface ShadowFormHandler {
    int mcd_items$getShadowBarbCharges();
    void mcd_items$setShadowBarbCharges(int charges);
    void mcd_items$consumeShadowBarbCharge();
}
