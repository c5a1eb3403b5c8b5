/*
 * Contract for a soul counter; the maximum is 50 unless an implementing class overrides it.
 */
package net.calmetor.dungeons_essence.util;

public interface SoulDataHandler {
    int getSouls();
    void addSouls(int amount);
    void setSouls(int souls);
    default int getMaxSouls() { return 50; }
}
