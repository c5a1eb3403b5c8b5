package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.calmetor.dungeons_essence.config.ModConfigs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {

    /**
     * With the RPG health bar on, SoulHudOverlay draws health, armour and hunger as bars, so the vanilla hearts,
     * armour and hunger are not drawn.
     */
    @Inject(method = "method_1760", at = @At("HEAD"), cancellable = true)
    private void dungeons_essence$hideVanillaStatusBars(class_332 context, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) ci.cancel();
    }
}
