package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1657;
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
     * armour and hunger are not drawn. The air bubbles, which the mod does not draw, still are.
     */
    @Inject(method = "method_37298", at = @At("HEAD"), cancellable = true)
    private void dungeons_essence$hideVanillaHearts(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex,
                                                     float maxHealth, int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) ci.cancel();
    }

    @Inject(method = "method_58478", at = @At("HEAD"), cancellable = true)
    private static void dungeons_essence$hideVanillaArmor(class_332 context, class_1657 player, int y, int lines, int lineHeight, int x, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) ci.cancel();
    }

    @Inject(method = "method_58477", at = @At("HEAD"), cancellable = true)
    private void dungeons_essence$hideVanillaFood(class_332 context, class_1657 player, int top, int right, CallbackInfo ci) {
        if (ModConfigs.get().enableRpgHealthBar) ci.cancel();
    }
}
