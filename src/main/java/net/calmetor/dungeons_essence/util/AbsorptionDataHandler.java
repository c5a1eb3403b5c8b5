/*
 * Declares an absorbed-damage total that can be read, added to and reset.
 */
package net.calmetor.dungeons_essence.util;

public interface AbsorptionDataHandler {
    float getAbsorbedDamage();
    void addAbsorbedDamage(float damage);
    void resetAbsorbedDamage();
}
