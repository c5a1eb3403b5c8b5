/*
 * After method_7840 on class_1753 finishes, this hook fires one extra arrow at the second-nearest
 * living entity within 15. It runs only when the world is a class_3218, the user is a player and
 * the stack has the BONUS_SHOT enchantment. Pull progress, derived from use time, gates the shot,
 * sets its speed and decides whether it is critical. The arrow's damage is a level-based fraction
 * of the weapon's ranged damage, and the arrow is tagged mcd_burst_arrow. Any exception during
 * targeting or spawning is caught and printed, so it never escapes the hook.
 */
package net.calmetor.dungeons_essence.mixin;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.McdRangedWeapon;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1753.class)
public abstract class BonusShotMixin {

    @Inject(method = "method_7840", at = @At("TAIL"))
    private void onBonusShot(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!(world instanceof class_3218) || !(user instanceof class_1657)) {
            return;
        }

        // A 10-tick hold gives 10 / 20 = 0.5. Holds over 20 ticks clamp to 1.0, and anything under
        // 2 ticks (below 0.1) skips the bonus shot.
        int useTime = stack.method_7935(user) - remainingUseTicks;
        float pullProgress = useTime / 20.0f;
        if (pullProgress > 1.0f) {
            pullProgress = 1.0f;
        }
        if (pullProgress < 0.1f) {
            return;
        }

        // Copied into a final local so the lambda below can capture it.
        final float finalPullProgress = pullProgress;
        world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.BONUS_SHOT).ifPresent(bonusShotEntry -> {
            int level = class_1890.method_8225(bonusShotEntry, stack);
            if (level > 0) {
                // Find second nearest living entity
                try {
                    class_238 searchBox = user.method_5829().method_1014(15.0);
                    // The filter excludes the user, entities that are not alive, anything farther
                    // than 15 by distance (the box is square, so its corners need this check) and
                    // class_1296 instances.
                    List<class_1309> nearbyEnemies = world.method_8390(class_1309.class, searchBox, candidate -> candidate != user && candidate.method_5805() && candidate.method_5739(user) <= 15.0 && !(candidate instanceof class_1296));
                    if (nearbyEnemies.size() >= 2) {
                        // Sort by distance
                        nearbyEnemies.sort(Comparator.comparingDouble(candidate -> candidate.method_5739(user)));
                        // After the ascending sort, index 1 is the second-nearest entity, so the
                        // nearest is never the bonus target.
                        class_1309 secondaryTarget = nearbyEnemies.get(1);

                        // Shoot arrow at secondary target
                        class_1744 arrowItem = (class_1744) class_1802.field_8107;
                        class_1799 arrowStack = new class_1799(class_1802.field_8107);
                        class_1665 bonusArrow = arrowItem.method_7702(world, arrowStack, user, stack.method_7972());

                        double baseDamage = bonusArrow.method_7448();
                        if (stack.method_7909() instanceof McdRangedWeapon mcdWeapon) {
                            baseDamage = mcdWeapon.getRangedDamage();
                        }
                        // Level 1 gives 10%, level 2 gives 17% and any higher level 24%; for
                        // example, 10 ranged damage at level 2 yields 1.7.
                        double percentage = (level == 1) ? 0.10 : (level == 2) ? 0.17 : 0.24;
                        bonusArrow.method_7438(baseDamage * percentage);

                        class_243 targetPos = secondaryTarget.method_5829().method_1005();
                        // The aim is the normalised vector from user.method_33571() to the target
                        // box point. The shot adds 0.1 to its vertical part and uses a speed of 3
                        // × pull progress, so a full draw launches at 3.0.
                        class_243 shootVec = targetPos.method_1020(user.method_33571()).method_1029();
                        bonusArrow.method_7485(shootVec.field_1352, shootVec.field_1351 + 0.1, shootVec.field_1350, finalPullProgress * 3.0f, 1.0f);
                        if (finalPullProgress == 1.0f) {
                            bonusArrow.method_7439(true);
                        }
                        bonusArrow.field_7572 = class_1665.class_1666.field_7594;
                        bonusArrow.method_5780("mcd_burst_arrow");

                        // Spawn the burst arrow
                        world.method_8649(bonusArrow);
                        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14600, class_3419.field_15248, 0.8f, 1.0f / (world.method_8409().method_43057() * 0.4f + 1.2f) + finalPullProgress * 0.5f);
                    }
                } catch (Exception e) {
                    System.err.println("[MCD Items] Error interceptado en BonusShotMixin: " + e.getMessage());
                }
            }
        });
    }
}
