/*
 * Adds a Dynamo stack counter to class_1657 and exposes it through DynamoDataHandler. While the
 * counter is positive, each method_5773 tick shows it with method_7353, except when the world's
 * method_8608 or the player's method_7325 is true. The counter is written and read through the
 * entity's NBT under one shared key.
 */
package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.calmetor.dungeons_essence.util.DynamoDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class DynamoPlayerMixin implements DynamoDataHandler {

    @Unique
    private int mcd_items$dynamoStacks = 0;

    @Override
    public int getDynamoStacks() {
        return mcd_items$dynamoStacks;
    }

    @Override
    public void addDynamoStack() {
        // The counter stops at 20 when added to through this method, although a loaded NBT value
        // is not capped.
        if (mcd_items$dynamoStacks < 20) {
            mcd_items$dynamoStacks++;
        }
    }

    @Override
    public void resetDynamoStacks() {
        this.mcd_items$dynamoStacks = 0;
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void mcd_items$onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        if (player.method_37908().method_8608() || player.method_7325())
            return;

        // If they have stacks, show a persistent Action Bar HUD.
        if (mcd_items$dynamoStacks > 0) {
            player.method_7353(net.minecraft.class_2561.method_43470("§eDynamo: "
                    + mcd_items$dynamoStacks), true);
        }
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void mcd_items$writeNbt(class_2487 nbt, CallbackInfo ci) {
        // The write here and the read below must use the same key string, or saved counts are
        // lost.
        nbt.method_10569("mcd_items$dynamoStacks", mcd_items$dynamoStacks);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void mcd_items$readNbt(class_2487 nbt, CallbackInfo ci) {
        this.mcd_items$dynamoStacks = nbt.method_10550("mcd_items$dynamoStacks");
    }
}
