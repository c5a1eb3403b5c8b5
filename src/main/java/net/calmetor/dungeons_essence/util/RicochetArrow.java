/*
 * Describes the state a ricochet-capable arrow must expose: two enchantment levels, a bounce count
 * and a set of UUIDs for entities already hit. copyHitEntities fills that set from another set.
 */
package net.calmetor.dungeons_essence.util;

import java.util.Set;
import java.util.UUID;

public interface RicochetArrow {
    int getRicochetLevel();
    void setRicochetLevel(int level);
    int getReliableRicochetLevel();
    void setReliableRicochetLevel(int level);
    int getRicochetBounces();
    void setRicochetBounces(int bounces);
    Set<UUID> getHitEntities();
    void addHitEntity(UUID entityId);
    void copyHitEntities(Set<UUID> entityIds);
}
