/*
 * Post-processes the float returned by method_6036 on class_1309. First, armor enchantment totals
 * cut environmental damage and damage tagged class_8103.field_42250. Then magic-typed sources are
 * reduced by the target's MAGIC_RESISTANCE after the attacker's magic penetration and lethality
 * are subtracted. Each step reads the previous step's return value, so the reductions multiply.
 */
package net.calmetor.dungeons_essence.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8111;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.ModAttributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class RpgMagicResistMixin {
    /**
     * Sums an enchantment's level over every stack from method_5661, so pieces add together.
     */
    @Unique
    private static int getTotalArmorEnchantLevel(class_1309 entity, class_6880<class_1887> enchantment) {
        int total = 0;
        for (class_1799 piece : entity.method_5661()) {
            total += class_1890.method_8225(enchantment, piece);
        }
        return total;
    }

    @Unique
    private static boolean isEnvironmentalDamage(class_1282 source) {
        // True when the source carries either tag or matches any of the seven listed types.
        return source.method_48789(class_8103.field_42246) ||
                source.method_49708(class_8111.field_42354) ||
                source.method_49708(class_8111.field_42342) ||
                source.method_49708(class_8111.field_42344) ||
                source.method_49708(class_8111.field_42353) ||
                source.method_49708(class_8111.field_42339) ||
                source.method_49708(class_8111.field_42355) ||
                source.method_49708(class_8111.field_42346) ||
                source.method_48789(class_8103.field_42253);
    }

    @Inject(method = "method_6036", at = @At("RETURN"), cancellable = true)
    private void dungeons_essence$applyMagicResistanceAndPenetration(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        // A non-positive result is returned unchanged, so no reduction applies to it.
        float damage = cir.getReturnValue();
        if (damage <= 0) return;

        class_1309 target = (class_1309) (Object) this;
        class_2378<class_1887> enchantmentRegistry = target.method_37908().method_30349().method_30530(class_7924.field_41265);

        enchantmentRegistry.method_40264(ModEnchantments.ENVIRONMENTAL_PROTECTION).ifPresent(entry -> {
            int level = getTotalArmorEnchantLevel(target, entry);
            if (level > 0 && isEnvironmentalDamage(source)) {
                // 6% per total level, capped at 75% from 13 levels on; 4 levels keep 76% of the
                // damage.
                float reduction = Math.min(0.75F, level * 0.06F);
                cir.setReturnValue(cir.getReturnValue() * (1.0F - reduction));
            }
        });

        enchantmentRegistry.method_40264(ModEnchantments.HIGHLANDER).ifPresent(entry -> {
            int level = getTotalArmorEnchantLevel(target, entry);
            if (level > 0 && source.method_48789(class_8103.field_42250)) {
                // 10% per level, capped at 90% from level 9, and multiplied onto whatever the
                // environmental cut already left.
                float reduction = Math.min(0.9F, level * 0.1F);
                cir.setReturnValue(cir.getReturnValue() * (1.0F - reduction));
            }
        });

        // Re-reads the value after the enchantment cuts; a zero result ends the hook here.
        damage = cir.getReturnValue();
        if (damage <= 0) return;

        if (source.method_48789(class_8103.field_42248) || source.method_49708(class_8111.field_42349) || source.method_49708(class_8111.field_42329)) {
            // A target without a MAGIC_RESISTANCE attribute instance takes the damage without this
            // mitigation.
            if (!target.method_6127().method_45331(ModAttributes.MAGIC_RESISTANCE)) return;

            double baseMr = target.method_45325(ModAttributes.MAGIC_RESISTANCE);
            double effectiveMr = baseMr;

            class_1297 attacker = source.method_5529();
            if (attacker instanceof class_1309 livingAttacker) {

                // Magic lethality is read only when the attacker also has MAGIC_PENETRATION; the
                // percent cut comes before the flat one: MR 50, pen 0.4 and lethality 10 give 50 ×
                // 0.6 − 10 = 20.
                if (livingAttacker.method_6127().method_45331(ModAttributes.MAGIC_PENETRATION)) {
                    double magicPen = livingAttacker.method_45325(ModAttributes.MAGIC_PENETRATION);
                    double magicLethality = livingAttacker.method_45325(ModAttributes.MAGIC_LETHALITY);

                    if (magicPen > 0 && effectiveMr > 0) {
                        effectiveMr *= (1.0 - magicPen);
                    }

                    effectiveMr -= magicLethality;
                }
            }

            // Penetration can't push naturally non-negative resistance below zero
            if (effectiveMr < 0 && baseMr >= 0) {
                effectiveMr = 0;
            }

            float mitigatedDamage;

            // MR 20 keeps 5/25 = 20% of the damage; a negative base such as −5 multiplies it by 2
            // − 5/10 = 1.5, rising toward double as MR falls.
            if (effectiveMr >= 0) {
                mitigatedDamage = damage * (float) (5.0 / (5.0 + effectiveMr));
            } else {
                mitigatedDamage = damage * (float) (2.0 - (5.0 / (5.0 - effectiveMr)));
            }

            cir.setReturnValue(mitigatedDamage);
        }
    }
}
