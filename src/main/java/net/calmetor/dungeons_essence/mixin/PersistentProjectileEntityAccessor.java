package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Reaches the projectile's private pierce-level setter, so burst and ratchet arrows can copy the
 * crossbow's Piercing level.
 */
@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {
    @Invoker("method_7451")
    void invokeSetPierceLevel(byte level);
}
