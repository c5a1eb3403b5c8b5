package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_8103;
import net.calmetor.dungeons_essence.util.ModAttributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class RpgArmorMixin {

    @Shadow
    public abstract int method_6096();

    @Shadow
    protected abstract void method_6105(class_1282 source, float amount);

    /**
     * Cancellable at the head: every source not in the bypass tag gets this formula in place of
     * the vanilla armor calculation, and wears the armor as the vanilla step does.
     */
    @Inject(method = "method_6132", at = @At("HEAD"), cancellable = true)
    private void dungeons_essence$applyRpgArmorFormula(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        if (source.method_48789(class_8103.field_42241)) {
            return;
        }

        // Armor percentage penetration is applied before flat lethality. For example, 20 armor
        // with 0.3 pen becomes 14, and 4 lethality then leaves 10.
        float effectiveArmor = this.method_6096();

        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1309 livingAttacker) {
            if (livingAttacker.method_6127().method_45331(ModAttributes.ARMOR_PENETRATION)) {
                double armorPen = livingAttacker.method_45325(ModAttributes.ARMOR_PENETRATION);
                if (armorPen > 0 && effectiveArmor > 0) {
                    effectiveArmor *= (float) (1.0 - armorPen);
                }
            }

            if (livingAttacker.method_6127().method_45331(ModAttributes.LETHALITY)) {
                double lethality = livingAttacker.method_45325(ModAttributes.LETHALITY);
                effectiveArmor -= (float) lethality;
            }

            // Penetration can't push naturally non-negative armor below zero
            if (effectiveArmor < 0 && this.method_6096() >= 0) {
                effectiveArmor = 0;
            }
        }

        float mitigatedDamage;

        // Positive armor reduces damage with diminishing returns, negative armor amplifies it up to double
        if (effectiveArmor >= 0) {
            // For example, 10 damage against 5 armor deals 5, and against 20 armor deals 2. At 0
            // armor the damage passes through unchanged.
            mitigatedDamage = amount * (5.0F / (5.0F + effectiveArmor));
        } else {
            // For example, −5 armor turns 10 damage into 15. The multiplier approaches 2 but never
            // reaches it.
            mitigatedDamage = amount * (2.0F - (5.0F / (5.0F - effectiveArmor)));
        }

        this.method_6105(source, amount);
        cir.setReturnValue(mitigatedDamage);
    }
}
