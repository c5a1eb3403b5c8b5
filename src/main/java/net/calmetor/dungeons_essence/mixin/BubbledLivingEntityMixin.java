package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.calmetor.dungeons_essence.util.BubbleManager;
import net.calmetor.dungeons_essence.util.BubbledEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The bubble state of a living entity. BubbleManager sets it on the server when it traps or pops
 * a bubble, and the client's bubbled sync sets it on the client's copy of the entity. The bubble
 * bursts when its entity takes damage.
 */
@Mixin(class_1309.class)
public abstract class BubbledLivingEntityMixin implements BubbledEntity {

    @Unique private boolean mcd_items$bubbled = false;

    @Unique private float mcd_items$bubbleRadius = 0.0F;

    @Override public boolean isBubbled() { return mcd_items$bubbled; }
    @Override public float getBubbleRadius() { return mcd_items$bubbleRadius; }
    @Override public void setBubbled(boolean bubbled, float radius) { mcd_items$bubbled = bubbled; mcd_items$bubbleRadius = radius; }

    /**
     * The hit's hurt time is cleared first, so the burst's own damage lands in full, as the mod's
     * extra hits do. BubbleManager clears the flag before it deals that damage.
     */
    @Inject(method = "method_5643", at = @At("RETURN"))
    private void mcd_items$burstOnDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValueZ() || !mcd_items$bubbled) return;
        ((class_1309) (Object) this).field_6008 = 0;
        BubbleManager.popBubble((class_1309) (Object) this);
    }
}
