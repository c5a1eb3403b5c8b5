package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1309;
import net.calmetor.dungeons_essence.util.BubbledEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * The bubble state of a living entity. BubbleManager sets it on the server when it traps or pops
 * a bubble, and the client's bubbled sync sets it on the client's copy of the entity.
 */
@Mixin(class_1309.class)
public abstract class BubbledLivingEntityMixin implements BubbledEntity {

    @Unique private boolean mcd_items$bubbled = false;

    @Unique private float mcd_items$bubbleRadius = 0.0F;

    @Override public boolean isBubbled() { return mcd_items$bubbled; }
    @Override public float getBubbleRadius() { return mcd_items$bubbleRadius; }
    @Override public void setBubbled(boolean bubbled, float radius) { mcd_items$bubbled = bubbled; mcd_items$bubbleRadius = radius; }
}
