/*
 * Adds a float counter to the mixed-in class through the AbsorptionDataHandler interface, so other
 * code can read it, add to it and reset it. At the head of method_5643 the amount is added to the
 * counter, but only when method_8608 is false, the amount is positive and the main-hand item
 * carries the ABSORPTION enchantment. The damage hook caps the total at 50. The counter is written
 * to and read back from NBT under the key absorbedDamage, so it persists with the entity's saved
 * data.
 */
package net.calmetor.dungeons_essence.mixin;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2487;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.AbsorptionDataHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class AbsorptionPlayerMixin implements AbsorptionDataHandler {

    @Unique
    private float absorbedDamage = 0.0f;

    @Override
    public float getAbsorbedDamage() {
        return this.absorbedDamage;
    }

    @Override
    public void addAbsorbedDamage(float amount) {
        // No cap is applied here; only the damage hook limits the total, so direct callers can
        // push it past 50.
        this.absorbedDamage += amount;
    }

    @Override
    public void resetAbsorbedDamage() {
        this.absorbedDamage = 0.0f;
    }

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void onDamageTaken(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_37908().method_8608() || amount <= 0.0f) return;

        class_1799 mainHand = player.method_6047();
        Optional<class_6880.class_6883<class_1887>> absorptionEntry = player.method_37908().method_30349()
                .method_30530(class_7924.field_41265).method_40264(ModEnchantments.ABSORPTION);

        if (absorptionEntry.isPresent()) {
            class_9304 enchantments = mainHand.method_57825(class_9334.field_49633, class_9304.field_49385);
            if (enchantments.method_57536(absorptionEntry.get()) > 0) {
                // Absorb the damage: cap at 50 to avoid too much
                if (this.absorbedDamage < 50.0f) {
                    // The added amount is limited to the room left under 50. With 45 already
                    // absorbed and an amount of 8, min(8, 5) adds 5 and the total reaches exactly
                    // 50. From then on the outer check skips every later add until the counter is
                    // reset.
                    this.addAbsorbedDamage(Math.min(amount, 50.0f - this.absorbedDamage));
                }
            }
        }
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10548("absorbedDamage", this.absorbedDamage);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readNbt(class_2487 nbt, CallbackInfo ci) {
        // Runs after the target's own read, so the stored value replaces whatever was in memory.
        this.absorbedDamage = nbt.method_10583("absorbedDamage");
    }
}
