/*
 * Rewrites an item stack's tooltip list in place. addMcdTooltips first asks shouldHandleTooltip,
 * then strips existing stat, slot-header, range, ranged-damage, draw-speed and trait lines,
 * keeping the last four kinds aside. It then sums the stack's modifier entries per attribute and
 * appends a blank line, a slot header and rebuilt stat lines. The config flag enableCustomTooltips
 * chooses between a layout of raw formatting-code strings and one built from translation keys.
 * Matching against existing lines works on text lowered and stripped of acute accents by
 * normalizeTooltipLine, with English and Spanish phrases side by side. The class keeps no fields,
 * so each call depends only on the stack, the list and the config.
 */
package net.calmetor.dungeons_essence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_124;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9362;
import net.calmetor.dungeons_essence.config.ModConfigs;
import net.calmetor.dungeons_essence.util.McdRangedWeapon;
import net.calmetor.dungeons_essence.util.ModAttributes;

/**
 * Holds only static methods. The list passed in must support both add and iterator removal,
 * because addMcdTooltips does both.
 */
public class ModTooltipHandler {

    /**
     * Returns false for a null or method_7960 stack. Otherwise returns true on the first test that
     * hits: one of the four mod data components, an armor, ranged or melee item type, a non-empty
     * modifier component, or an existing tooltip line with a known phrase. False only when all of
     * these miss.
     */
    public static boolean shouldHandleTooltip(class_1799 stack, List<class_2561> tooltip) {
        if (stack == null || stack.method_7960()) return false;
        if (stack.method_57826(ModDataComponentTypes.SOUL_GATHERING)
                || stack.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE)
                || stack.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE)
                || stack.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)) {
            return true;
        }
        if (isArmorLike(stack) || isRangedLike(stack) || isMeleeLike(stack)) {
            return true;
        }

        // method_57825 falls back to class_9285.field_49326 when the stack has no such component,
        // which is why comp_2393 is called here without a null check.
        class_9285 component = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        if (!component.comp_2393().isEmpty()) {
            return true;
        }

        // Scans lines already present so stacks whose stat lines come from elsewhere are still
        // caught. Matching is by substring on normalized text, so any line merely containing
        // "reach" or "when on" counts.
        for (class_2561 text : tooltip) {
            String line = normalizeTooltipLine(text.getString());
            if (line.contains("attack damage") || line.contains("daño por ataque")
                    || line.contains("attack speed") || line.contains("velocidad de ataque")
                    || line.contains("attack range") || line.contains("rango de ataque")
                    || line.contains("interaction range") || line.contains("rango de interaccion")
                    || line.contains("reach") || line.contains("alcance")
                    || line.contains("ranged damage") || line.contains("daño a distancia")
                    || line.contains("draw speed") || line.contains("velocidad de tensado")
                    || line.contains("when in main hand") || line.contains("cuando esta en la mano principal")
                    || line.contains("when in off hand") || line.contains("cuando esta en la mano secundaria")
                    || line.contains("when on") || line.contains("cuando se lleva")) {
                return true;
            }
        }

        return false;
    }

    /**
     * First pass removes lines from the tooltip, second pass sums modifiers, then new lines are
     * appended after whatever survived the removal. Nothing is inserted in place of the removed
     * lines.
     */
    public static void addMcdTooltips(class_1799 stack, List<class_2561> tooltip) {
        if (!shouldHandleTooltip(stack, tooltip)) return;

        // Read once per call; it switches every formatted line below between the two layouts,
        // including the header color.
        boolean customRPG = ModConfigs.get().enableCustomTooltips;

        // Only the last matching line of each kind is kept; an earlier match of the same kind is
        // removed and lost. Traits keep every match, in order.
        class_2561 displacedRange = null;
        class_2561 displacedRangedDamage = null;
        class_2561 displacedDrawSpeed = null;
        List<class_2561> displacedTraits = new ArrayList<>();

        // Removal goes through the iterator so the list can be edited while walking it. Branch
        // order matters: ranged damage, draw speed and range are tested before the generic stat
        // check, which would otherwise discard a line like "+2 attack range" without saving it.
        Iterator<class_2561> iterator = tooltip.iterator();
        while (iterator.hasNext()) {
            class_2561 text = iterator.next();
            String line = normalizeTooltipLine(text.getString());
            if (line.contains("two-handed") || line.contains("dual wielding") || line.contains("sinergico") || line.contains("a dos manos") || line.contains("two handed")) {
                // Trait lines come back later under the Special Properties heading, which is also
                // why a non-empty list sets hasSpecialProperties.
                displacedTraits.add(text);
                iterator.remove();
            } else if (line.contains("when in main hand") || line.contains("when in off hand") || line.contains("when on") || line.contains("cuando esta en la mano principal") || line.contains("cuando esta en la mano secundaria") || line.contains("cuando se lleva")) {
                // Slot headers are dropped outright; getTooltipHeaderText supplies a single new
                // one later.
                iterator.remove();
            } else if (looksLikeModifierLine(line) && (line.contains("ranged damage") || line.contains("daño a distancia"))) {
                // Only lines whose first non-space character is a digit or sign count, so a ranged
                // damage line written as a sentence stays untouched in the tooltip.
                displacedRangedDamage = text;
                iterator.remove();
            } else if (looksLikeModifierLine(line) && (line.contains("draw speed") || line.contains("velocidad de tensado"))) {
                displacedDrawSpeed = text;
                iterator.remove();
            } else if (isRangeModifierLine(line)) {
                // The whole text is kept because appendAttackRangeLine reads its first number as
                // the base range.
                displacedRange = text;
                iterator.remove();
            } else if (isStatModifierLine(line)) {
                // Generic stat lines are discarded without saving; their values are rebuilt from
                // the modifier sums below.
                iterator.remove();
            }
        }

        class_9285 component = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        // Every sum starts at zero, and a zero sum later means no line for that stat.
        double atkDmgBoost = 0.0, atkSpeedBoost = 0.0, maxHpBoost = 0.0, moveSpeedEffect = 0.0, rangeBoost = 0.0;
        double armorValue = 0.0, armorToughnessValue = 0.0, kbResValue = 0.0;
        double lifesteal = 0.0, armorPen = 0.0, lethality = 0.0, critChance = 0.0, critDamage = 0.0;
        double magicPower = 0.0, magicResist = 0.0, magicPen = 0.0, magicLethality = 0.0, magicDamage = 0.0, trueDamage = 0.0;
        double healthRegen = 0.0, omnivamp = 0.0, healShieldPower = 0.0;

        // Each entry adds its comp_2449 value to the sum for its attribute, so entries for one
        // attribute in different slots are added together. Entries for attributes not listed here
        // are ignored, and comp_2449 is the only modifier field read.
        for (class_9285.class_9287 entry : component.comp_2393()) {
            if (entry.comp_2395().equals(class_5134.field_23721)) atkDmgBoost += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(class_5134.field_23723)) atkSpeedBoost += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(class_5134.field_23716)) maxHpBoost += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(class_5134.field_23719)) moveSpeedEffect += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(class_5134.field_47759)) rangeBoost += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(class_5134.field_23724)) armorValue += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(class_5134.field_23725)) armorToughnessValue += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(class_5134.field_23718)) kbResValue += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.LIFESTEAL)) lifesteal += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.ARMOR_PENETRATION)) armorPen += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.LETHALITY)) lethality += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.CRIT_CHANCE)) critChance += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.CRIT_DAMAGE)) critDamage += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.MAGIC_POWER)) magicPower += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.MAGIC_RESISTANCE)) magicResist += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.MAGIC_PENETRATION)) magicPen += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.MAGIC_LETHALITY)) magicLethality += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.MAGIC_DAMAGE)) magicDamage += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.TRUE_DAMAGE)) trueDamage += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.HEALTH_REGEN)) healthRegen += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.OMNIVAMP)) omnivamp += entry.comp_2396().comp_2449();
            if (entry.comp_2395().equals(ModAttributes.HEAL_AND_SHIELD_POWER)) healShieldPower += entry.comp_2396().comp_2449();
        }

        // An McdRangedWeapon makes the stack ranged even when isRangedLike is not consulted, and
        // it later supplies damage and draw speed from the item itself.
        boolean isMcdRanged = stack.method_7909() instanceof McdRangedWeapon;
        boolean isRanged = isMcdRanged || isRangedLike(stack);
        boolean isArmor = isArmorLike(stack);
        // The vanilla sums and magic or true damage count when non-zero, while the other mod sums
        // count only when positive. A stack whose only modifier is a negative lifesteal therefore
        // has no stat here. An McdRangedWeapon counts even with no modifiers at all.
        boolean hasAnyStat = atkDmgBoost != 0.0 || magicDamage != 0.0 || trueDamage != 0.0 
                || atkSpeedBoost != 0.0 || maxHpBoost != 0.0 
                || displacedRange != null || displacedRangedDamage != null || displacedDrawSpeed != null || !displacedTraits.isEmpty()
                || moveSpeedEffect != 0.0 || isMcdRanged || lifesteal > 0 || armorPen > 0 || lethality > 0 || critChance > 0 || critDamage > 0 
                || magicPower > 0 || magicResist > 0 || magicPen > 0 || magicLethality > 0 || healthRegen > 0 || omnivamp > 0 || healShieldPower > 0
                || armorValue != 0.0 || armorToughnessValue != 0.0 || kbResValue != 0.0;
        // Any of the four data components qualifies, even when the stack has no modifiers.
        boolean hasSpecialProperties = !displacedTraits.isEmpty()
                || stack.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE) || stack.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE) || stack.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)
                || stack.method_57826(ModDataComponentTypes.SOUL_GATHERING);

        // Lines removed by the first pass stay removed when this returns, so such a stack ends up
        // with those lines gone and nothing appended.
        if (!hasAnyStat && !hasSpecialProperties) return;

        // --- Build Unified Tooltip ---
        tooltip.add(class_2561.method_43473());
        // The header key comes from getTooltipHeaderKey, which looks at the slots the modifiers
        // target.
        tooltip.add(getTooltipHeaderText(stack, customRPG));
        
        // Each line here is a raw string: formatting codes, a prefix character, a label and a
        // value from signedValue, which gives negative values a §c minus form. Armor stats are
        // grouped first. For other stacks the damage line comes from the first available of: the
        // saved ranged damage line, the McdRangedWeapon damage, then attack damage.
        if (customRPG) {
            // Custom RPG-style layout
            if (isArmor) {
                // signedValue with whole gives "§e+3" for 3.0 and "§c-2" for -2.0.
                if (armorValue != 0.0) tooltip.add(class_2561.method_43470("§e\uE080 §eArmor: " + signedValue(armorValue, "§e", whole(armorValue))));
                if (armorToughnessValue != 0.0) tooltip.add(class_2561.method_43470("§e\uE092 §eArmor Toughness: " + signedValue(armorToughnessValue, "§e", oneDecimal(armorToughnessValue))));
                if (kbResValue != 0.0) tooltip.add(class_2561.method_43470("§e\uE091 §eKnockback Resistance: " + signedValue(kbResValue, "§e", percent(kbResValue))));
                // Attack damage and speed are shown as totals over fixed bases of 1.0 and 4.0, so
                // a damage boost of 6.0 shows +7 and a speed boost of -2.4 shows +1.6.
                if (atkDmgBoost != 0.0) tooltip.add(class_2561.method_43470("§6\uE08D §6Attack Damage: " + signedValue(1.0 + atkDmgBoost, "§6", oneDecimal(1.0 + atkDmgBoost))));
                if (atkSpeedBoost != 0.0) tooltip.add(class_2561.method_43470("§e\uE08C §eAttack Speed: " + signedValue(4.0 + atkSpeedBoost, "§e", oneDecimal(4.0 + atkSpeedBoost))));
                if (maxHpBoost != 0.0) tooltip.add(class_2561.method_43470("§2\uE090 §2Bonus Health: " + signedValue(maxHpBoost, "§2", oneDecimal(maxHpBoost))));
                if (moveSpeedEffect != 0.0) tooltip.add(class_2561.method_43470("§f\uE085 §fMovement Speed: " + signedValue(moveSpeedEffect, "§f", percent(moveSpeedEffect))));
                if (magicResist != 0.0) tooltip.add(class_2561.method_43470("§b\uE087 §bMagic Resistance: " + signedValue(magicResist, "§b", whole(magicResist))));
                if (healthRegen != 0.0) tooltip.add(class_2561.method_43470("§a\uE088 §aHealth Regen: " + signedValue(healthRegen, "§a", oneDecimal(healthRegen) + "/s")));
                if (healShieldPower != 0.0) tooltip.add(class_2561.method_43470("§a\uE088 §aHeal and Shield Power: " + signedValue(healShieldPower, "§a", percent(healShieldPower))));
                if (lifesteal > 0) tooltip.add(class_2561.method_43470("§4\uE08F §4Life Steal: " + signedValue(lifesteal, "§4", percent(lifesteal))));
                if (omnivamp > 0) tooltip.add(class_2561.method_43470("§4\uE083 §4Omnivamp: " + signedValue(omnivamp, "§4", percent(omnivamp))));
            } else if (isRanged && displacedRangedDamage != null) tooltip.add(class_2561.method_43470("§6\uE08A §6" + displacedRangedDamage.getString().trim()));
            else if (isMcdRanged) {
                // The cast is guarded by isMcdRanged. This branch runs only when no ranged damage
                // line was saved, so the weapon's own value stands in.
                McdRangedWeapon rw = (McdRangedWeapon) stack.method_7909();
                tooltip.add(class_2561.method_43470("§6\uE08A §6Ranged Damage: " + signedValue(rw.getRangedDamage(), "§6", oneDecimal(rw.getRangedDamage()))));
            } else if (atkDmgBoost != 0.0) tooltip.add(class_2561.method_43470("§6\uE08D §6Attack Damage: " + signedValue(1.0 + atkDmgBoost, "§6", oneDecimal(1.0 + atkDmgBoost))));

            // The second line is the saved draw speed line if any, else the McdRangedWeapon
            // multiplier, else attack speed for non-armor stacks.
            if (displacedDrawSpeed != null) tooltip.add(class_2561.method_43470("§e\uE08B §e" + displacedDrawSpeed.getString().trim()));
            else if (isMcdRanged) {
                McdRangedWeapon rw = (McdRangedWeapon) stack.method_7909();
                float mult = rw.getDrawSpeedMultiplier();
                if (mult != 1.0f) {
                    // The multiplier becomes a percent change. 1.25 gives 25 with a plus sign; 0.8
                    // gives 20, and signedValue(-0.2) adds the red minus. Exactly 1.0 shows
                    // nothing.
                    int percentSpeed = Math.round(Math.abs(mult - 1.0f) * 100f);
                    tooltip.add(class_2561.method_43470("§e\uE08B §eDraw Speed: " + signedValue(mult - 1.0f, "§e", percentSpeed + "%")));
                }
            } else if (!isArmor && atkSpeedBoost != 0.0) tooltip.add(class_2561.method_43470("§e\uE08C §eAttack Speed: " + signedValue(4.0 + atkSpeedBoost, "§e", oneDecimal(4.0 + atkSpeedBoost))));

            // Range shows only for non-armor stacks, and only when a saved range line or a range
            // modifier exists.
            if (!isArmor && (displacedRange != null || rangeBoost != 0.0)) {
                appendAttackRangeLine(tooltip, true, rangeBoost, displacedRange, isMeleeLike(stack));
            }

            // From here on, stats already printed in the armor block are guarded by !isArmor so
            // they do not appear twice. The rest print for any stack type.
            if (magicDamage != 0.0) tooltip.add(class_2561.method_43470("§3\uE08D §3Magic Damage: " + signedValue(magicDamage, "§3", oneDecimal(magicDamage))));
            if (trueDamage != 0.0) tooltip.add(class_2561.method_43470("§f\uE08D §fTrue Damage: " + signedValue(trueDamage, "§f", oneDecimal(trueDamage))));
            if (!isArmor && maxHpBoost != 0.0) tooltip.add(class_2561.method_43470("§2\uE090 §2Bonus Health: " + signedValue(maxHpBoost, "§2", oneDecimal(maxHpBoost))));
            if (!isArmor && moveSpeedEffect != 0.0) tooltip.add(class_2561.method_43470("§f\uE085 §fMovement Speed: " + signedValue(moveSpeedEffect, "§f", percent(moveSpeedEffect))));
            if (!isArmor && lifesteal > 0) tooltip.add(class_2561.method_43470("§4\uE08F §4Life Steal: " + signedValue(lifesteal, "§4", percent(lifesteal))));
            if (!isArmor && omnivamp > 0) tooltip.add(class_2561.method_43470("§4\uE083 §4Omnivamp: " + signedValue(omnivamp, "§4", percent(omnivamp))));
            // percent rounds, so an armor penetration sum of 0.255 reads "+26%".
            if (armorPen > 0) tooltip.add(class_2561.method_43470("§c\uE089 §cArmor Penetration: " + signedValue(armorPen, "§c", percent(armorPen))));
            // whole truncates, so 7.9 lethality reads "+7".
            if (lethality > 0) tooltip.add(class_2561.method_43470("§c\uE089 §cLethality: " + signedValue(lethality, "§c", whole(lethality))));
            if (critChance > 0) tooltip.add(class_2561.method_43470("§4\uE084 §4Critical Hit Chance: " + signedValue(critChance, "§4", percent(critChance))));
            // Critical damage is shown as a multiplier: 0.5 reads "+0.5x" and 1.0 reads "+1x".
            if (critDamage > 0) tooltip.add(class_2561.method_43470("§4\uE084 §4Critical Damage: " + signedValue(critDamage, "§4", xMultiplier(critDamage))));
            if (magicPower > 0) tooltip.add(class_2561.method_43470("§d\uE086 §dMagic Power: " + signedValue(magicPower, "§d", whole(magicPower))));
            if (!isArmor && magicResist > 0) tooltip.add(class_2561.method_43470("§b\uE087 §bMagic Resistance: " + signedValue(magicResist, "§b", whole(magicResist))));
            if (magicPen > 0) tooltip.add(class_2561.method_43470("§d\uE086 §dMagic Penetration: " + signedValue(magicPen, "§d", percent(magicPen))));
            if (magicLethality > 0) tooltip.add(class_2561.method_43470("§d\uE086 §dMagic Lethality: " + signedValue(magicLethality, "§d", whole(magicLethality))));
            if (!isArmor && healthRegen > 0) tooltip.add(class_2561.method_43470("§a\uE088 §aHealth Regen: " + signedValue(healthRegen, "§a", oneDecimal(healthRegen) + "/s")));
            if (!isArmor && healShieldPower > 0) tooltip.add(class_2561.method_43470("§a\uE088 §aHeal and Shield Power: " + signedValue(healShieldPower, "§a", percent(healShieldPower))));

            // Re-inject Special Properties header in Custom UI if they exist
            if (hasSpecialProperties) {
                // Runs only in this layout; the translation-key layout prints its own version
                // after the if/else.
                tooltip.add(class_2561.method_43473());
                tooltip.add(class_2561.method_43470("Special Properties:").method_27692(class_124.field_1062));
                for (class_2561 trait : displacedTraits) tooltip.add(class_2561.method_43470(trait.getString().trim()).method_27692(class_124.field_1075));
                // Component values are passed to signedValue as numbers. percent scales by 100, so
                // 0.05 reads "+5%", and a negative value gets the red minus.
                if (stack.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE)) tooltip.add(class_2561.method_43470("\uE08D Target Max HP Damage: " + signedValue(stack.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE), "§b", percent(stack.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE)))));
                if (stack.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE)) tooltip.add(class_2561.method_43470("\uE08D Target Current HP Damage: " + signedValue(stack.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE), "§b", percent(stack.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE)))));
                if (stack.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)) tooltip.add(class_2561.method_43470("\uE08D Target Missing HP Damage: " + signedValue(stack.method_57824(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE), "§b", percent(stack.method_57824(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)))));
                // Souls go through whole, so the count is shown without decimals.
                if (stack.method_57826(ModDataComponentTypes.SOUL_GATHERING)) tooltip.add(class_2561.method_43470("\uE06C Souls on kill: " + signedValue(stack.method_57824(ModDataComponentTypes.SOUL_GATHERING), "§b", whole(stack.method_57824(ModDataComponentTypes.SOUL_GATHERING)))));
            }
        } else {
            // Vanilla-style layout
            if (isArmor) {
                // Values are formatted with %.1f and ".0" removed, so 3.0 reads "+3" and 2.5 reads
                // "+2.5"; negatives keep the minus from the format. method_10852 joins the number
                // with a translatable attribute name, and method_27692 styles the combined text.
                if (armorValue != 0.0) tooltip.add(class_2561.method_43470((armorValue > 0 ? "+" : "") + String.format(Locale.ROOT, "%.1f", armorValue).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.generic.armor")).method_27692(class_124.field_1077));
                if (armorToughnessValue != 0.0) tooltip.add(class_2561.method_43470((armorToughnessValue > 0 ? "+" : "") + String.format(Locale.ROOT, "%.1f", armorToughnessValue).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.generic.armor_toughness")).method_27692(class_124.field_1077));
                // Percent stats in this layout truncate rather than round, so 0.255 reads 25%
                // where the custom layout shows 26%.
                if (kbResValue != 0.0) tooltip.add(class_2561.method_43470((kbResValue > 0 ? "+" : "") + (int)(kbResValue * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.generic.knockback_resistance")).method_27692(class_124.field_1077));
                // Attack damage and speed carry no sign prefix and use the same 1.0 and 4.0 bases
                // as the custom layout.
                if (atkDmgBoost != 0.0) tooltip.add(class_2561.method_43470(String.format(Locale.ROOT, "%.1f", 1.0 + atkDmgBoost).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.generic.attack_damage")).method_27692(class_124.field_1077));
                if (atkSpeedBoost != 0.0) tooltip.add(class_2561.method_43470(String.format(Locale.ROOT, "%.1f", 4.0 + atkSpeedBoost).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.generic.attack_speed")).method_27692(class_124.field_1077));
            } else if (isRanged && displacedRangedDamage != null) tooltip.add(class_2561.method_43470(displacedRangedDamage.getString().trim()).method_27692(class_124.field_1077));
            else if (isMcdRanged) {
                McdRangedWeapon rw = (McdRangedWeapon) stack.method_7909();
                // Unlike most lines here, the label is literal English text rather than a
                // translation key.
                tooltip.add(class_2561.method_43470(String.format(Locale.ROOT, "%.1f", rw.getRangedDamage()).replace(".0", "") + " Ranged Damage").method_27692(class_124.field_1077));
            }
            else if (atkDmgBoost != 0.0) tooltip.add(class_2561.method_43470(String.format(Locale.ROOT, "%.1f", 1.0 + atkDmgBoost).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.generic.attack_damage")).method_27692(class_124.field_1077));

            // Negative magic or true damage switches to the field_1061 style instead of
            // field_1077.
            if (magicDamage != 0.0) tooltip.add(class_2561.method_43470((magicDamage > 0 ? "+" : "") + String.format(Locale.ROOT, "%.1f", magicDamage).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.magic_damage")).method_27692(magicDamage > 0 ? class_124.field_1077 : class_124.field_1061));
            if (trueDamage != 0.0) tooltip.add(class_2561.method_43470((trueDamage > 0 ? "+" : "") + String.format(Locale.ROOT, "%.1f", trueDamage).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.true_damage")).method_27692(trueDamage > 0 ? class_124.field_1077 : class_124.field_1061));

            // Draw speed and attack speed apply only to non-armor stacks, because the armor block
            // already printed attack speed.
            if (!isArmor) {
                if (displacedDrawSpeed != null) tooltip.add(class_2561.method_43470(displacedDrawSpeed.getString().trim()).method_27692(class_124.field_1077));
                else if (isMcdRanged) {
                    McdRangedWeapon rw = (McdRangedWeapon) stack.method_7909();
                    float mult = rw.getDrawSpeedMultiplier();
                    if (mult != 1.0f) {
                        int pct = Math.round(Math.abs(mult - 1.0f) * 100f);
                        // The sign comes from the multiplier itself: 1.1 gives "+10% Draw Speed"
                        // and 0.9 gives "-10% Draw Speed".
                        tooltip.add(class_2561.method_43470((mult > 1.0f ? "+" : "-") + pct + "% Draw Speed").method_27692(class_124.field_1077));
                    }
                }
                else if (atkSpeedBoost != 0.0) tooltip.add(class_2561.method_43470(String.format(Locale.ROOT, "%.1f", 4.0 + atkSpeedBoost).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.generic.attack_speed")).method_27692(class_124.field_1077));
            }

            if (!isArmor && (displacedRange != null || rangeBoost != 0.0)) {
                appendAttackRangeLine(tooltip, false, rangeBoost, displacedRange, isMeleeLike(stack));
            }

            // Unlike the custom layout, max health and movement speed print for armor here too,
            // because this layout's armor block did not print them.
            if (maxHpBoost != 0.0) tooltip.add(class_2561.method_43470((maxHpBoost > 0 ? "+" : "") + String.format(Locale.ROOT, "%.1f", maxHpBoost).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.generic.max_health")).method_27692(class_124.field_1077));
            if (moveSpeedEffect != 0.0) tooltip.add(class_2561.method_43470((moveSpeedEffect > 0 ? "+" : "") + (int)(moveSpeedEffect * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.generic.movement_speed")).method_27692(class_124.field_1077));
            if (lifesteal > 0) tooltip.add(class_2561.method_43470("+" + (int)(lifesteal * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.lifesteal")).method_27692(class_124.field_1077));
            if (omnivamp > 0) tooltip.add(class_2561.method_43470("+" + (int)(omnivamp * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.omnivamp")).method_27692(class_124.field_1077));
            if (armorPen > 0) tooltip.add(class_2561.method_43470("+" + (int)(armorPen * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.armor_penetration")).method_27692(class_124.field_1077));
            // Flat mod stats are cast to int, so 7.9 lethality reads "+7".
            if (lethality > 0) tooltip.add(class_2561.method_43470("+" + (int)lethality + " ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.lethality")).method_27692(class_124.field_1077));
            if (critChance > 0) tooltip.add(class_2561.method_43470("+" + (int)(critChance * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.crit_chance")).method_27692(class_124.field_1077));
            if (critDamage > 0) tooltip.add(class_2561.method_43470("+" + (int)(critDamage * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.crit_damage")).method_27692(class_124.field_1077));
            if (magicPower > 0) tooltip.add(class_2561.method_43470("+" + (int)magicPower + " ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.magic_power")).method_27692(class_124.field_1077));
            if (magicResist > 0) tooltip.add(class_2561.method_43470("+" + (int)magicResist + " ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.magic_resistance")).method_27692(class_124.field_1077));
            if (magicPen > 0) tooltip.add(class_2561.method_43470("+" + (int)(magicPen * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.magic_penetration")).method_27692(class_124.field_1077));
            if (magicLethality > 0) tooltip.add(class_2561.method_43470("+" + (int)magicLethality + " ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.magic_lethality")).method_27692(class_124.field_1077));
            // Health regen keeps one decimal, so 0.5 reads "+0.5", and it has no per-second
            // suffix.
            if (healthRegen > 0) tooltip.add(class_2561.method_43470("+" + String.format(Locale.ROOT, "%.1f", healthRegen).replace(".0", "") + " ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.health_regen")).method_27692(class_124.field_1077));
            if (healShieldPower > 0) tooltip.add(class_2561.method_43470("+" + (int)(healShieldPower * 100) + "% ").method_10852(class_2561.method_43471("attribute.name.dungeons_essence.heal_and_shield_power")).method_27692(class_124.field_1077));
        }

        // Each percent component is multiplied by 100f and truncated, so 0.05 reads "+5%". Souls
        // print the raw component value after a plus sign.
        if (!customRPG && hasSpecialProperties) {
            tooltip.add(class_2561.method_43473());
            tooltip.add(class_2561.method_43470("Special Properties:").method_27692(class_124.field_1077));
            for (class_2561 trait : displacedTraits) tooltip.add(class_2561.method_43470(trait.getString().trim()).method_27692(class_124.field_1077));
            if (stack.method_57826(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE)) tooltip.add(class_2561.method_43470("Target Max HP Damage: +" + (int)(stack.method_57824(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE) * 100f) + "%").method_27692(class_124.field_1077));
            if (stack.method_57826(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE)) tooltip.add(class_2561.method_43470("Target Current HP Damage: +" + (int)(stack.method_57824(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE) * 100f) + "%").method_27692(class_124.field_1077));
            if (stack.method_57826(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE)) tooltip.add(class_2561.method_43470("Target Missing HP Damage: +" + (int)(stack.method_57824(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE) * 100f) + "%").method_27692(class_124.field_1077));
            if (stack.method_57826(ModDataComponentTypes.SOUL_GATHERING)) tooltip.add(class_2561.method_43470("Souls on kill: +" + stack.method_57824(ModDataComponentTypes.SOUL_GATHERING)).method_27692(class_124.field_1077));
        }
    }

    /**
     * A class_1738 item selects the armor blocks in both layouts and is one of the triggers in
     * shouldHandleTooltip.
     */
    private static boolean isArmorLike(class_1799 stack) {
        return stack.method_7909() instanceof class_1738;
    }

    /**
     * The custom layout styles the header with field_1080, the other layout with field_1063.
     */
    private static class_2561 getTooltipHeaderText(class_1799 stack, boolean customRPG) {
        class_124 headerColor = customRPG ? class_124.field_1080 : class_124.field_1063;
        return class_2561.method_43471(getTooltipHeaderKey(stack)).method_27692(headerColor);
    }

    /**
     * Counts modifier entries per slot group and returns the key of the group with the most
     * entries. With no entries it falls back to a class_1738 item's method_48398 value, and
     * otherwise to the mainhand key.
     */
    private static String getTooltipHeaderKey(class_1799 stack) {
        class_9285 component = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        int head = 0, chest = 0, legs = 0, feet = 0, offhand = 0, mainhand = 0;

        for (class_9285.class_9287 entry : component.comp_2393()) {
            class_9274 slot = entry.comp_2397();
            switch (slot) {
                case field_49223 -> head++;
                case field_49222 -> chest++;
                case field_49221 -> legs++;
                case field_49220 -> feet++;
                case field_49218 -> offhand++;
                // field_49217 and field_49219 both count toward the mainhand key; any other slot
                // value is ignored.
                case field_49217, field_49219 -> mainhand++;
                default -> {
                }
            }
        }

        // Ties are broken in the order mainhand, offhand, head, chest, legs, feet. Two head
        // entries and two mainhand entries give the mainhand key.
        int maxCount = Math.max(Math.max(Math.max(head, chest), Math.max(legs, feet)), Math.max(offhand, mainhand));
        String dominantKey = null;
        if (maxCount > 0) {
            if (mainhand == maxCount) dominantKey = "item.modifiers.mainhand";
            else if (offhand == maxCount) dominantKey = "item.modifiers.offhand";
            else if (head == maxCount) dominantKey = "item.modifiers.head";
            else if (chest == maxCount) dominantKey = "item.modifiers.chest";
            else if (legs == maxCount) dominantKey = "item.modifiers.legs";
            else if (feet == maxCount) dominantKey = "item.modifiers.feet";
        }

        if (dominantKey != null) return dominantKey;

        // Reached only when no entry targets a counted slot, for example when the modifier
        // component is empty.
        if (stack.method_7909() instanceof class_1738 armorItem) {
            return switch (armorItem.method_48398()) {
                case field_41934 -> "item.modifiers.head";
                case field_41935 -> "item.modifiers.chest";
                case field_41936 -> "item.modifiers.legs";
                case field_41937 -> "item.modifiers.feet";
                default -> "item.modifiers.mainhand";
            };
        }

        return "item.modifiers.mainhand";
    }

    /**
     * Besides shouldHandleTooltip, this decides whether appendAttackRangeLine may assume a 3.0
     * base range.
     */
    private static boolean isMeleeLike(class_1799 stack) {
        return stack.method_7909() instanceof class_1829
                || stack.method_7909() instanceof class_1743
                || stack.method_7909() instanceof class_1794
                || stack.method_7909() instanceof class_9362
                || stack.method_7909() instanceof class_1835;
    }

    /**
     * Includes McdRangedWeapon, so isRanged in addMcdTooltips is true for those items either way.
     */
    private static boolean isRangedLike(class_1799 stack) {
        return stack.method_7909() instanceof McdRangedWeapon
                || stack.method_7909() instanceof class_1753
                || stack.method_7909() instanceof class_1764;
    }

    /**
     * magnitudeText must already be unsigned. signedValue(-2.0, "§e", "2") gives "§c-2", and a
     * zero or positive value gives the color code plus "+", such as "§e+2".
     */
    private static String signedValue(double value, String positiveColorCode, String magnitudeText) {
        return value < 0 ? "§c-" + magnitudeText : positiveColorCode + "+" + magnitudeText;
    }

    /**
     * Works on the absolute value, since signedValue adds the sign: -3.0 gives "3" and 2.54 gives
     * "2.5".
     */
    private static String oneDecimal(double value) {
        return String.format(Locale.ROOT, "%.1f", Math.abs(value)).replace(".0", "");
    }

    /**
     * Truncates toward zero after taking the absolute value, so -2.7 gives "2".
     */
    private static String whole(double value) {
        return String.valueOf((int) Math.abs(value));
    }

    /**
     * Scales by 100 and rounds: -0.125 gives "13%" and 0.3 gives "30%".
     */
    private static String percent(double value) {
        return (int) Math.round(Math.abs(value) * 100.0) + "%";
    }

    /**
     * Reuses oneDecimal, so 1.0 gives "1x" and 0.25 gives "0.3x".
     */
    private static String xMultiplier(double value) {
        return oneDecimal(value) + "x";
    }

    /**
     * The base comes from the first number in the saved range line, or 3.0 for melee-like stacks
     * without one, and the range modifier sum is added to it. A saved "4.5 attack range" line with
     * a 0.5 modifier shows 5.
     */
    private static void appendAttackRangeLine(List<class_2561> tooltip, boolean customRPG, double rangeBoost, class_2561 displacedRange, boolean meleeLike) {
        Double base = null;
        if (displacedRange != null) {
            base = extractFirstNumber(normalizeTooltipLine(displacedRange.getString()));
        }
        // A saved line with no number also ends up here, so melee stacks still get a base.
        if (base == null && meleeLike) {
            base = 3.0;
        }

        if (base != null) {
            double total = base + rangeBoost;
            if (customRPG) {
                tooltip.add(class_2561.method_43470("§a\uE08E §aAttack Range: " + signedValue(total, "§a", oneDecimal(total))));
            } else {
                // Totals below 3.0 get the field_1061 style, so 2.5 is marked while 3 and above
                // use field_1077.
                tooltip.add(class_2561.method_43470(String.format(Locale.ROOT, "%.1f", total).replace(".0", "") + " Attack Range")
                        .method_27692(total >= 3.0 ? class_124.field_1077 : class_124.field_1061));
            }
            return;
        }

        // Non-melee stacks with no usable saved line still show a range when a modifier exists,
        // using 3.0 as the base.
        if (rangeBoost != 0.0) {
            double total = 3.0 + rangeBoost;
            if (customRPG) {
                tooltip.add(class_2561.method_43470("§a\uE08E §aAttack Range: " + signedValue(total, "§a", oneDecimal(total))));
            } else {
                tooltip.add(class_2561.method_43470(String.format(Locale.ROOT, "%.1f", total).replace(".0", "") + " Attack Range")
                        .method_27692(total >= 3.0 ? class_124.field_1077 : class_124.field_1061));
            }
        }
    }

    /**
     * Takes the first optionally signed integer or decimal, accepting a comma as the decimal mark.
     * "4,5 attack range" gives 4.5, "-0.5 reach" gives -0.5, and text with no digits gives null.
     */
    private static Double extractFirstNumber(String text) {
        Matcher matcher = Pattern.compile("[-+]?\\d+(?:[.,]\\d+)?").matcher(text);
        if (!matcher.find()) return null;
        try {
            return Double.parseDouble(matcher.group().replace(',', '.'));
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * True when the first non-space character is a digit, '+' or '-'; empty or blank text gives
     * false.
     */
    private static boolean looksLikeModifierLine(String line) {
        String trimmed = line.trim();
        return !trimmed.isEmpty() && (Character.isDigit(trimmed.charAt(0)) || trimmed.charAt(0) == '+' || trimmed.charAt(0) == '-');
    }

    /**
     * Broader than looksLikeModifierLine: a colon anywhere, or a sign directly before a digit,
     * also qualifies. "attack range: 4" and "attack range (+1)" both pass.
     */
    private static boolean looksLikeStatEntryFormat(String line) {
        String trimmed = line.trim();
        return looksLikeModifierLine(trimmed) || trimmed.contains(":") || trimmed.matches(".*[+\\-]\\d.*");
    }

    /**
     * Range phrases count only in a stat-like format, so a plain description mentioning "reach" is
     * kept.
     */
    private static boolean isRangeModifierLine(String line) {
        boolean hasRangeToken = line.contains("attack range")
                || line.contains("rango de ataque")
                || line.contains("interaction range")
                || line.contains("rango de interaccion")
                || line.contains("reach")
                || line.contains("alcance");
        return hasRangeToken && looksLikeStatEntryFormat(line);
    }

    /**
     * The "armor" substring already covers "armor toughness". "reach" and "alcance" are not listed
     * here and are caught only by isRangeModifierLine.
     */
    private static boolean isStatModifierLine(String line) {
        boolean hasKnownStat = line.contains("attack damage") || line.contains("daño por ataque")
                || line.contains("attack speed") || line.contains("velocidad de ataque")
                || line.contains("attack range") || line.contains("rango de ataque")
                || line.contains("interaction range") || line.contains("rango de interaccion")
                || line.contains("max health") || line.contains("vida maxima")
                || line.contains("movement speed") || line.contains("velocidad de movimiento")
                || line.contains("armor") || line.contains("armadura")
                || line.contains("armor toughness") || line.contains("dureza de armadura")
                || line.contains("knockback resistance") || line.contains("resistencia al retroceso")
                || line.contains("magic resistance") || line.contains("resistencia magica")
                || line.contains("health regen") || line.contains("regeneracion de vida")
                || line.contains("heal and shield power") || line.contains("poder de curacion");
        return hasKnownStat && looksLikeStatEntryFormat(line);
    }

    /**
     * Lowercases first, so only lowercase accented vowels need replacing. A non-breaking space
     * becomes a normal space, and ñ is left as is, so the "daño" phrases match as written.
     */
    private static String normalizeTooltipLine(String line) {
        return line.toLowerCase()
                .replace('\u00A0', ' ')
                .replace('á', 'a')
                .replace('é', 'e')
                .replace('í', 'i')
                .replace('ó', 'o')
                .replace('ú', 'u')
                .trim();
    }
}
