/*
 * Creates the mod's item constants and registers each one under a "dungeons_essence" id through
 * registerItem, all inside one static initializer. Per item, a fresh Stats builder collects
 * numbers through chained setters. buildMelee or buildRanged then turns those numbers into
 * attribute modifiers on a new class_1792.class_1793, and the private applyComponents adds the
 * percent-damage and soul values as data components. Each McdSwordItem entry gets buildMelee
 * settings, a tool material and an enchantment-to-level map. Each McdBowItem or McdCrossbowItem
 * entry gets buildRanged settings, the map and two float values. Registration happens once, when
 * the class is first initialized; a call to initialize() is one way to trigger that.
 */
package net.calmetor.dungeons_essence;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.calmetor.dungeons_essence.util.ModAttributes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Every member here is static: the builder type, the registration helper, the item constants, the
 * logger and the map, so the class is reached only through its static members.
 */
public class ModItems {
    /**
     * Logger for this class; initialize() is its only user in this file.
     */
    private static final Logger LOGGER = LogManager.getLogger(ModItems.class);

    /**
     * Mutable builder. Each setter writes one field and returns the same instance, so a chain such
     * as create().dmg(10).spd(-3.0) configures one object step by step. Neither build method
     * resets the fields. Every definition below therefore starts from its own create() call, which
     * keeps values from leaking between items.
     */
    public static class Stats {
        /**
         * The five double fields feed base attributes. Zero is the default, and for all of them
         * except damage and speed a zero means no modifier is emitted.
         */
        double damage = 0;
        double speed = 0;
        double moveSpeed = 0;
        double health = 0;
        double range = 0;

        /**
         * Each of these float stats maps to one ModAttributes entry. Both build methods emit it
         * only when it is strictly positive.
         */
        float lifesteal = 0.0f;
        float armorPen = 0.0f;
        float lethality = 0.0f;
        float critChance = 0.0f;
        float critDamage = 0.0f;
        float magicPower = 0.0f;
        float magicResist = 0.0f;
        float magicPen = 0.0f;
        float magicLethality = 0.0f;
        float magicDamage = 0.0f;
        float trueDamage = 0.0f;
        float healthRegen = 0.0f;
        float omnivamp = 0.0f;
        float healShieldPower = 0.0f;

        /**
         * The three health-percent values and the soul count never reach the attribute builder;
         * applyComponents stores each of them as a data component when it is positive.
         */
        float maxHpDmg = 0.0f;
        float curHpDmg = 0.0f;
        float misHpDmg = 0.0f;
        int souls = 0;

        /**
         * Plain factory, equivalent to the constructor; every item definition below begins its
         * chain here.
         */
        public static Stats create() {
            return new Stats();
        }

        /**
         * Setters store the argument without checks and overwrite any earlier value. dmg(5).dmg(7)
         * leaves damage at 7, and negative arguments are kept exactly as given.
         */
        public Stats dmg(double v) { this.damage = v; return this; }
        public Stats spd(double v) { this.speed = v; return this; }
        public Stats move(double v) { this.moveSpeed = v; return this; }
        public Stats hp(double v) { this.health = v; return this; }
        public Stats range(double v) { this.range = v; return this; }

        /**
         * These setters take a double and narrow it with a cast, so callers can write plain double
         * literals. A value such as 0.30 is stored as the nearest float.
         */
        public Stats lifesteal(double v) { this.lifesteal = (float)v; return this; }
        public Stats aPen(double v) { this.armorPen = (float)v; return this; }
        public Stats lethality(double v) { this.lethality = (float)v; return this; }
        public Stats crit(double v) { this.critChance = (float)v; return this; }
        public Stats critDmg(double v) { this.critDamage = (float)v; return this; }
        public Stats mPower(double v) { this.magicPower = (float)v; return this; }
        public Stats mResist(double v) { this.magicResist = (float)v; return this; }
        public Stats mPen(double v) { this.magicPen = (float)v; return this; }
        public Stats mLethality(double v) { this.magicLethality = (float)v; return this; }
        public Stats mDmg(double v) { this.magicDamage = (float)v; return this; }
        public Stats trueDmg(double v) { this.trueDamage = (float)v; return this; }
        public Stats regen(double v) { this.healthRegen = (float)v; return this; }
        public Stats omnivamp(double v) { this.omnivamp = (float)v; return this; }
        public Stats healPower(double v) { this.healShieldPower = (float)v; return this; }

        /**
         * These three values are read only by applyComponents, so they take effect the same way
         * for melee and ranged builds.
         */
        public Stats maxHpDmg(double v) { this.maxHpDmg = (float)v; return this; }
        public Stats curHpDmg(double v) { this.curHpDmg = (float)v; return this; }
        public Stats misHpDmg(double v) { this.misHpDmg = (float)v; return this; }
        /**
         * The only integer stat; it becomes the SOUL_GATHERING component when above zero.
         */
        public Stats souls(int v) { this.souls = v; return this; }

        /**
         * Adds up to four data components to the given settings with method_57349, one per
         * positive value, and returns that same settings object. Zero or negative inputs are
         * skipped, so souls(0) or curHpDmg(-0.1) add nothing. Both build methods call it last,
         * after any attribute component has been set, so its components sit beside the modifiers
         * on one settings object.
         */
        private class_1792.class_1793 applyComponents(class_1792.class_1793 settings) {
            if (maxHpDmg > 0) settings.method_57349(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE, maxHpDmg);
            if (curHpDmg > 0) settings.method_57349(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE, curHpDmg);
            if (misHpDmg > 0) settings.method_57349(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE, misHpDmg);
            if (souls > 0) settings.method_57349(ModDataComponentTypes.SOUL_GATHERING, souls);
            return settings;
        }

        /**
         * Collects every stat that passes its test into one attribute component, with each
         * modifier in slot class_9274.field_49217. Damage and speed are always written, moveSpeed,
         * health and range need a non-zero value, and the ModAttributes stats need a positive one.
         * For ANCHOR (dmg 14, spd -3.35, move -0.15) this gives exactly three modifiers and, with
         * no percent or soul values, no data components.
         */
        public class_1792.class_1793 buildMelee() {
            class_9285.class_9286 builder = class_9285.method_57480();
            // Written unconditionally, so a chain without dmg still yields a base_damage modifier
            // with amount 0.
            builder.method_57487(class_5134.field_23721, new class_1322(class_2960.method_60655("dungeons_essence", "base_damage"), damage, class_1322.class_1323.field_6328), class_9274.field_49217);
            // Speed is also always written. The values used below are all negative, from -0.5 to
            // -3.5, and pass straight through as the modifier amount.
            builder.method_57487(class_5134.field_23723, new class_1322(class_2960.method_60655("dungeons_essence", "base_speed"), speed, class_1322.class_1323.field_6328), class_9274.field_49217);

            // Move speed is the one modifier built with operation field_6330 instead of
            // field_6328, so its amount is combined differently from every other stat here. The !=
            // 0.0 test keeps negative values: move(-0.15) on ANCHOR still produces a modifier.
            if (moveSpeed != 0.0) builder.method_57487(class_5134.field_23719, new class_1322(class_2960.method_60655("dungeons_essence", "move_speed"), moveSpeed, class_1322.class_1323.field_6330), class_9274.field_49217);
            // Bonus health uses the same non-zero test; hp(10) on HEARTSTEALER yields a
            // bonus_health modifier of 10.
            if (health != 0.0) builder.method_57487(class_5134.field_23716, new class_1322(class_2960.method_60655("dungeons_essence", "bonus_health"), health, class_1322.class_1323.field_6328), class_9274.field_49217);
            // Range goes to class_5134.field_47759. GLAIVE's range(3.0) adds 3.0 here, while
            // entries with no range call emit nothing.
            if (range != 0.0) builder.method_57487(class_5134.field_47759, new class_1322(class_2960.method_60655("dungeons_essence", "attack_range"), range, class_1322.class_1323.field_6328), class_9274.field_49217);
            // From this line on, each stat is emitted only when greater than zero, so a negative
            // value for any of these is dropped silently. Each modifier uses a fixed id such as
            // lifesteal_modifier, and buildRanged reuses the same ids.
            if (lifesteal > 0) builder.method_57487(ModAttributes.LIFESTEAL, new class_1322(class_2960.method_60655("dungeons_essence", "lifesteal_modifier"), lifesteal, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (armorPen > 0) builder.method_57487(ModAttributes.ARMOR_PENETRATION, new class_1322(class_2960.method_60655("dungeons_essence", "armor_pen_modifier"), armorPen, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (lethality > 0) builder.method_57487(ModAttributes.LETHALITY, new class_1322(class_2960.method_60655("dungeons_essence", "lethality_modifier"), lethality, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (critChance > 0) builder.method_57487(ModAttributes.CRIT_CHANCE, new class_1322(class_2960.method_60655("dungeons_essence", "crit_chance_modifier"), critChance, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (critDamage > 0) builder.method_57487(ModAttributes.CRIT_DAMAGE, new class_1322(class_2960.method_60655("dungeons_essence", "crit_damage_modifier"), critDamage, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (magicPower > 0) builder.method_57487(ModAttributes.MAGIC_POWER, new class_1322(class_2960.method_60655("dungeons_essence", "magic_power_modifier"), magicPower, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (magicResist > 0) builder.method_57487(ModAttributes.MAGIC_RESISTANCE, new class_1322(class_2960.method_60655("dungeons_essence", "magic_resist_modifier"), magicResist, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (magicPen > 0) builder.method_57487(ModAttributes.MAGIC_PENETRATION, new class_1322(class_2960.method_60655("dungeons_essence", "magic_pen_modifier"), magicPen, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (magicLethality > 0) builder.method_57487(ModAttributes.MAGIC_LETHALITY, new class_1322(class_2960.method_60655("dungeons_essence", "magic_lethality_modifier"), magicLethality, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (magicDamage > 0) builder.method_57487(ModAttributes.MAGIC_DAMAGE, new class_1322(class_2960.method_60655("dungeons_essence", "magic_damage_modifier"), magicDamage, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (trueDamage > 0) builder.method_57487(ModAttributes.TRUE_DAMAGE, new class_1322(class_2960.method_60655("dungeons_essence", "true_damage_modifier"), trueDamage, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (healthRegen > 0) builder.method_57487(ModAttributes.HEALTH_REGEN, new class_1322(class_2960.method_60655("dungeons_essence", "health_regen_modifier"), healthRegen, class_1322.class_1323.field_6328), class_9274.field_49217);
            if (omnivamp > 0) builder.method_57487(ModAttributes.OMNIVAMP, new class_1322(class_2960.method_60655("dungeons_essence", "omnivamp_modifier"), omnivamp, class_1322.class_1323.field_6328), class_9274.field_49217);
            // Last of the positive-only stats. A new stat needs a field, a setter and a matching
            // line here and in buildRanged, because the two methods keep separate lists.
            if (healShieldPower > 0) builder.method_57487(ModAttributes.HEAL_AND_SHIELD_POWER, new class_1322(class_2960.method_60655("dungeons_essence", "heal_shield_modifier"), healShieldPower, class_1322.class_1323.field_6328), class_9274.field_49217);

            // method_57486 finishes the modifier builder, and method_58423(false) is applied to
            // the result. That value is set on fresh settings through method_57348, and
            // applyComponents then adds the data components to those same settings.
            return applyComponents(new class_1792.class_1793()
                    .method_57348(builder.method_57486().method_58423(false)));
        }

        /**
         * Builds settings for the McdBowItem and McdCrossbowItem entries. The durability argument
         * goes to method_7895, and only moveSpeed plus the ModAttributes stats become modifiers.
         * Damage, speed, health and range are not read here, so dmg, spd, hp or range calls have
         * no effect on the result. The percent and soul values still pass through applyComponents.
         */
        public class_1792.class_1793 buildRanged(int durability) {
            class_9285.class_9286 extraBuilder = class_9285.method_57480();
            // Records whether at least one modifier was added, because the attribute component is
            // attached only in that case.
            boolean hasExtra = false;

            // Same field_6330 operation and non-zero test as in buildMelee, but under the id
            // move_speed_ranged instead of move_speed. SLAYER_CROSSBOW's move(-0.10) therefore
            // still yields a modifier.
            if (moveSpeed != 0.0) {
                extraBuilder.method_57487(class_5134.field_23719, new class_1322(class_2960.method_60655("dungeons_essence", "move_speed_ranged"), moveSpeed, class_1322.class_1323.field_6330), class_9274.field_49217);
                hasExtra = true;
            }
            // The remaining branches reuse the melee ids and the positive-only rule. Every branch
            // sets hasExtra, so a single positive stat is enough to attach the component.
            if (lifesteal > 0) { extraBuilder.method_57487(ModAttributes.LIFESTEAL, new class_1322(class_2960.method_60655("dungeons_essence", "lifesteal_modifier"), lifesteal, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (armorPen > 0) { extraBuilder.method_57487(ModAttributes.ARMOR_PENETRATION, new class_1322(class_2960.method_60655("dungeons_essence", "armor_pen_modifier"), armorPen, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (lethality > 0) { extraBuilder.method_57487(ModAttributes.LETHALITY, new class_1322(class_2960.method_60655("dungeons_essence", "lethality_modifier"), lethality, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (critChance > 0) { extraBuilder.method_57487(ModAttributes.CRIT_CHANCE, new class_1322(class_2960.method_60655("dungeons_essence", "crit_chance_modifier"), critChance, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (critDamage > 0) { extraBuilder.method_57487(ModAttributes.CRIT_DAMAGE, new class_1322(class_2960.method_60655("dungeons_essence", "crit_damage_modifier"), critDamage, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (magicPower > 0) { extraBuilder.method_57487(ModAttributes.MAGIC_POWER, new class_1322(class_2960.method_60655("dungeons_essence", "magic_power_modifier"), magicPower, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (magicResist > 0) { extraBuilder.method_57487(ModAttributes.MAGIC_RESISTANCE, new class_1322(class_2960.method_60655("dungeons_essence", "magic_resist_modifier"), magicResist, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (magicPen > 0) { extraBuilder.method_57487(ModAttributes.MAGIC_PENETRATION, new class_1322(class_2960.method_60655("dungeons_essence", "magic_pen_modifier"), magicPen, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (magicLethality > 0) { extraBuilder.method_57487(ModAttributes.MAGIC_LETHALITY, new class_1322(class_2960.method_60655("dungeons_essence", "magic_lethality_modifier"), magicLethality, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (magicDamage > 0) { extraBuilder.method_57487(ModAttributes.MAGIC_DAMAGE, new class_1322(class_2960.method_60655("dungeons_essence", "magic_damage_modifier"), magicDamage, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (trueDamage > 0) { extraBuilder.method_57487(ModAttributes.TRUE_DAMAGE, new class_1322(class_2960.method_60655("dungeons_essence", "true_damage_modifier"), trueDamage, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (healthRegen > 0) { extraBuilder.method_57487(ModAttributes.HEALTH_REGEN, new class_1322(class_2960.method_60655("dungeons_essence", "health_regen_modifier"), healthRegen, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (omnivamp > 0) { extraBuilder.method_57487(ModAttributes.OMNIVAMP, new class_1322(class_2960.method_60655("dungeons_essence", "omnivamp_modifier"), omnivamp, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }
            if (healShieldPower > 0) { extraBuilder.method_57487(ModAttributes.HEAL_AND_SHIELD_POWER, new class_1322(class_2960.method_60655("dungeons_essence", "heal_shield_modifier"), healShieldPower, class_1322.class_1323.field_6328), class_9274.field_49217); hasExtra = true; }

            // Ranged items only get an attribute component when they carry extra stats
            class_1792.class_1793 settings = new class_1792.class_1793().method_7895(durability);
            // BONEBOW calls buildRanged(400) with no stats, so hasExtra stays false and its
            // settings carry only durability 400. TWIN_BOW's move, aPen and lethality make it
            // true, with three modifiers.
            if (hasExtra) {
                // The reassignment keeps whatever method_57348 returns as the settings object that
                // applyComponents receives.
                settings = settings.method_57348(extraBuilder.method_57486().method_58423(false));
            }
            // Runs even when no modifiers were added. SHORT_BOW sets only curHpDmg(0.05), so it
            // gets no attribute component but does get CURRENT_HEALTH_PERCENT_DAMAGE 0.05.
            return applyComponents(settings);
        }
    }

    /**
     * Hands the item to class_2378.method_10230 together with class_7923.field_41178 and an id
     * that class_2960.method_60655 builds from "dungeons_essence" and the given name. It returns
     * that call's result, which each static assignment below stores as the constant.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("dungeons_essence", name), item);
    }

    // === MELEE ===

    public static final class_1792 GOD_SWORD;

    /**
     * Each constant is a blank final. Java requires the static block to assign each one exactly
     * once, so declaring one here without an assignment below, or assigning one twice, fails
     * compilation.
     */
    public static final class_1792 SOUL_KNIFE;
    public static final class_1792 ETERNAL_KNIFE;
    public static final class_1792 TRUTHSEEKER;
    public static final class_1792 ANCHOR;
    public static final class_1792 ENCRUSTED_ANCHOR;
    public static final class_1792 FIREBRAND;
    public static final class_1792 HIGHLAND_AXE;

    public static final class_1792 BATTLESTAFF;
    public static final class_1792 BATTLESTAFF_OF_TERROR;
    public static final class_1792 GROWING_STAFF;
    public static final class_1792 BACKSTABBER;
    public static final class_1792 SWIFT_STRIKER;
    public static final class_1792 BONECLUB;
    public static final class_1792 BONE_CUDGEL;
    public static final class_1792 CLAYMORE;
    public static final class_1792 HEARTSTEALER;
    public static final class_1792 GREAT_AXEBLADE;

    public static final class_1792 BROADSWORD;
    public static final class_1792 FROST_SLAYER;
    public static final class_1792 CORAL_BLADE;
    public static final class_1792 SPONGE_STRIKER;
    public static final class_1792 BROKEN_SAWBLADE;
    public static final class_1792 MECHANIZED_SAWBLADE;
    public static final class_1792 CUTLASS;
    public static final class_1792 NAMELESS_BLADE;
    public static final class_1792 DANCERS_SWORD;
    public static final class_1792 DAGGER;
    public static final class_1792 FANG_OF_FROST;
    public static final class_1792 MOON_DAGGER;
    public static final class_1792 SHEER_DAGGER;
    public static final class_1792 DOUBLE_AXE;
    public static final class_1792 CURSED_AXE;
    public static final class_1792 WHIRLWIND;
    public static final class_1792 GAUNTLET;
    public static final class_1792 FIGHTER_BINDING;
    public static final class_1792 SOUL_FIST;
    public static final class_1792 MAULER;
    public static final class_1792 GLAIVE;
    public static final class_1792 GRAVE_BANE;
    public static final class_1792 VENOM_GLAIVE;
    public static final class_1792 CRACKLING_BROOM;
    public static final class_1792 GREAT_HAMMER;
    public static final class_1792 BONEHEAD_HAMMER;
    public static final class_1792 HAMMER_OF_GRAVITY;
    public static final class_1792 STORMLANDER;
    public static final class_1792 KATANA;
    public static final class_1792 MASTERS_KATANA;
    public static final class_1792 DARK_KATANA;
    public static final class_1792 MACE;
    public static final class_1792 SUN_GRACE;
    public static final class_1792 FLAIL;
    public static final class_1792 OBSIDIAN_CLAYMORE;
    public static final class_1792 THE_STARLESS_NIGHT;
    public static final class_1792 DIAMOND_PICKAXE;
    public static final class_1792 MONKEY_MOTIVATOR;
    public static final class_1792 RAPIER;

    public static final class_1792 BEE_STINGER;

    public static final class_1792 FREEZING_FOIL;

    public static final class_1792 SICKLE;
    public static final class_1792 THE_LAST_LAUGH;
    public static final class_1792 GOLD_THE_LAST_LAUGH;
    public static final class_1792 NIGHTMARE_BITE;
    public static final class_1792 SOUL_SCYTHE;
    public static final class_1792 JAILORS_SCYTHE;
    public static final class_1792 FROST_SCYTHE;
    public static final class_1792 SKULL_SCYTHE;
    public static final class_1792 SPEAR;
    public static final class_1792 FORTUNE_SPEAR;
    public static final class_1792 WHISPERING_SPEAR;
    public static final class_1792 SPINE_CHILL_SPEAR;
    public static final class_1792 FULL_DIAMOND_SWORD;
    public static final class_1792 HAWKBRAND;

    public static final class_1792 SINISTER_SWORD;
    public static final class_1792 ENDER_SINISTER_SWORD;
    public static final class_1792 TEMPEST_KNIFE;
    public static final class_1792 RESOLUTE_TEMPEST_KNIFE;
    public static final class_1792 CHILL_GALE_KNIFE;
    public static final class_1792 VOID_TOUCHED_BLADES;
    public static final class_1792 THE_BEGINNING_AND_THE_END;
    public static final class_1792 WHIP;
    public static final class_1792 VINE_WHIP;

    // === RANGED ===
    public static final class_1792 BONEBOW;
    /**
     * Same blank-final rule as the melee constants. Their assignments below build McdBowItem or
     * McdCrossbowItem from buildRanged settings.
     */
    public static final class_1792 TWIN_BOW;
    public static final class_1792 HAUNTED_BOW;
    public static final class_1792 BUBBLE_BOW;
    public static final class_1792 BUBBLE_BURSTER;
    public static final class_1792 GLOOPY_BOW;
    public static final class_1792 BURST_CROSSBOW;
    public static final class_1792 CORRUPTED_CROSSBOW;
    public static final class_1792 SOUL_HUNTER_CROSSBOW;
    public static final class_1792 COG_CROSSBOW;
    public static final class_1792 PRIDE_OF_PIGLINS;
    public static final class_1792 AZURE_SEEKER;
    public static final class_1792 THE_SLICER;
    public static final class_1792 DUAL_CROSSBOW;
    public static final class_1792 BABY_CROSSBOW;
    public static final class_1792 SPELLBOUND_CROSSBOW;
    public static final class_1792 EXPLODING_CROSSBOW;
    public static final class_1792 IMPLODING_CROSSBOW;
    public static final class_1792 FIREBOLT_TOWER;
    public static final class_1792 HARPOON_CROSSBOW;
    public static final class_1792 NAUTICAL_CROSSBOW;
    public static final class_1792 HEAVY_CROSSBOW;
    public static final class_1792 DOOM_CROSSBOW;
    public static final class_1792 SLAYER_CROSSBOW;
    public static final class_1792 HUNTING_BOW;
    public static final class_1792 HUNTERS_PROMISE;
    public static final class_1792 ANCIENT_BOW;
    public static final class_1792 MASTERS_BOW;
    public static final class_1792 LONGBOW;
    public static final class_1792 RED_SNAKE;
    public static final class_1792 GUARDIAN_BOW;
    public static final class_1792 POWER_BOW;
    public static final class_1792 ELITE_POWER_BOW;
    public static final class_1792 SABREWING;
    public static final class_1792 PHANTOM_BOW;
    public static final class_1792 RAPID_CROSSBOW;
    public static final class_1792 BUTTERFLY_CROSSBOW;
    public static final class_1792 AUTO_CROSSBOW;
    public static final class_1792 SCATTER_CROSSBOW;
    public static final class_1792 HARP_CROSSBOW;
    public static final class_1792 LIGHTNING_HARP_CROSSBOW;
    public static final class_1792 SHADOW_CROSSBOW;
    public static final class_1792 VEILED_CROSSBOW;
    public static final class_1792 SHRIEKING_CROSSBOW;
    public static final class_1792 SHORT_BOW;
    public static final class_1792 LOVE_SPELL_BOW;
    public static final class_1792 MECHANICAL_BOW;
    public static final class_1792 PURPLE_STORM;
    public static final class_1792 SNOW_BOW;
    public static final class_1792 WINTERS_TOUCH;
    public static final class_1792 WEBBED_BOW;
    public static final class_1792 SOUL_BOW;
    public static final class_1792 BOW_OF_LOST_SOULS;
    public static final class_1792 NOCTURNAL_BOW;
    public static final class_1792 SHIVERING_BOW;
    public static final class_1792 SOUL_CROSSBOW;
    public static final class_1792 FERAL_SOUL_CROSSBOW;
    public static final class_1792 VOID_CALLER;
    public static final class_1792 TRICKBOW;
    public static final class_1792 SUGAR_RUSH;
    public static final class_1792 GREEN_MENACE;
    public static final class_1792 PINK_SCOUNDREL;
    public static final class_1792 TWISTING_VINE_BOW;
    public static final class_1792 WEEPING_VINE_BOW;
    public static final class_1792 VOID_BOW;
    public static final class_1792 CALL_OF_THE_VOID;
    public static final class_1792 WIND_BOW;
    public static final class_1792 ECHO_OF_VALLEY;
    public static final class_1792 BURST_GALE_BOW;

    // === UPGRADES ===
    public static final class_1792 UNIQUE_UPGRADE;
    /**
     * UNIQUE_UPGRADE and UNIQUE_STAR get default class_1792.class_1793 settings and no Stats, so
     * this class gives them neither modifiers nor data components.
     */
    public static final class_1792 UNIQUE_STAR;

    /**
     * The body only logs. Calling a static method forces class initialization the first time,
     * though, and that runs LOGGER, DUAL_WIELD_SYNERGIES and then the static block in textual
     * order, registering every item. Later calls only log again.
     */
    public static void initialize() {
        // Logged at info level on every call, not only on the first.
        LOGGER.info("Registrando items para dungeons_essence");
    }

    /**
     * A HashMap from one class_1792 to another. Its initializer runs before the static block
     * below, because static initializers execute in textual order, so code in that block could
     * already use it.
     */
    public static final Map<class_1792, class_1792> DUAL_WIELD_SYNERGIES = new HashMap<>();

    static {

        // === MELEE ===

        GOD_SWORD = registerItem("god_sword", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(20).spd(-2.0).move(0.15).hp(10).range(2.5)
                        .lifesteal(0.20).aPen(0.30).lethality(15).crit(0.50).mResist(40).mPen(0.30).mLethality(10).mDmg(5).trueDmg(3)
                        .regen(1.5).omnivamp(0.15).healPower(0.20)
                        .maxHpDmg(0.05).curHpDmg(0.08).misHpDmg(0.10).souls(3)
                        .buildMelee(), Map.of(ModEnchantments.VOID_STRIKE, 3)));

        // Trace: buildMelee emits base_damage 10, base_speed -3.0 and attack_range 1.5. souls(1)
        // passes the > 0 test in applyComponents, giving SOUL_GATHERING 1. Map.of() supplies an
        // empty enchantment map.
        SOUL_KNIFE = registerItem("soul_knife", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(10).spd(-3.0).range(1.5).souls(1)
                        .buildMelee(), Map.of()));

        // Setter order does not matter, since each call writes its own field; putting lifesteal
        // and omnivamp after souls gives the same Stats as putting them earlier. The result has
        // modifiers for damage 16, speed -2.8, range 1.5, magic damage 8, lifesteal 0.15 and
        // omnivamp 0.05, plus SOUL_GATHERING 8.
        ETERNAL_KNIFE = registerItem("eternal_knife", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(16).spd(-2.8).range(1.5).mDmg(8).souls(8)
                        .lifesteal(0.15).omnivamp(0.05)
                        .buildMelee(), Map.of(ModEnchantments.SOUL_SIPHON, 3)));

        // misHpDmg(0.15) becomes the MISSING_HEALTH_PERCENT_DAMAGE component rather than a
        // modifier. aPen 0.40 and lethality 10 each become a modifier, and souls 3 becomes
        // SOUL_GATHERING.
        TRUTHSEEKER = registerItem("truthseeker", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(18).spd(-3.0).range(2.0).aPen(0.40).lethality(10).misHpDmg(0.15).souls(3)
                        .buildMelee(), Map.of(ModEnchantments.COMMITTED, 3)));

        // Map.of with two pairs builds an immutable map and throws IllegalArgumentException if a
        // key repeats. That would abort class initialization, and with it every registration in
        // this block. The same holds for every map literal below.
        ANCHOR = registerItem("anchor", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(14).spd(-3.35).move(-0.15)
                        .buildMelee(), Map.of(ModEnchantments.GRAVITY, 1, ModEnchantments.SHATTERING_IMPACT, 1)));

        // Map.of throws NullPointerException on a null key, so each ModEnchantments constant used
        // here must already be non-null when this block runs. Its overloads stop at ten pairs, so
        // a longer list needs Map.ofEntries.
        ENCRUSTED_ANCHOR = registerItem("encrusted_anchor", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(24).spd(-3.4).move(-0.2).mDmg(12).trueDmg(5).aPen(0.40)
                        .buildMelee(), Map.of(ModEnchantments.GRAVITY, 3, ModEnchantments.SHATTERING_IMPACT, 3, ModEnchantments.POISON_CLOUD, 3)));

        // Keys from class_1893 and from ModEnchantments go into the same maps, so they share one
        // key type. Here field_9124 gets level 3, and mDmg 10 and mPen 0.20 each become a
        // modifier.
        FIREBRAND = registerItem("firebrand", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-2.8).mDmg(10).mPen(0.20)
                        .buildMelee(), Map.of(class_1893.field_9124, 3)));

        HIGHLAND_AXE = registerItem("highland_axe", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(16).spd(-3.0).aPen(0.35).move(0.10)
                        .buildMelee(), Map.of(ModEnchantments.STUNNING, 3)));

        // curHpDmg(0.07) becomes CURRENT_HEALTH_PERCENT_DAMAGE 0.07 in applyComponents. The only
        // modifiers are damage 8, speed -2.5 and range 1.5.
        BATTLESTAFF = registerItem("battlestaff", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(8).spd(-2.5).range(1.5).curHpDmg(0.07)
                        .buildMelee(), Map.of()));

        BATTLESTAFF_OF_TERROR = registerItem("battlestaff_of_terror", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-2.5).range(1.5).curHpDmg(0.12).aPen(0.25)
                        .buildMelee(), Map.of(ModEnchantments.EXPLODING, 3)));

        GROWING_STAFF = registerItem("growing_staff", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(12).spd(-2.4).range(1.5).move(0.15).curHpDmg(0.15)
                        .buildMelee(), Map.of(ModEnchantments.COMMITTED, 3)));

        // MCD_RARE material. lethality 10 becomes a modifier and misHpDmg 0.10 a component; the
        // map holds AMBUSH at level 1.
        BACKSTABBER = registerItem("backstabber", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(7).spd(-2.0).lethality(10).misHpDmg(0.10)
                        .buildMelee(), Map.of(ModEnchantments.AMBUSH, 1)));

        SWIFT_STRIKER = registerItem("swift_striker", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(11).spd(-1.8).move(0.20).lethality(15).crit(0.40).critDmg(0.50).misHpDmg(0.15)
                        .buildMelee(), Map.of(ModEnchantments.AMBUSH, 3, ModEnchantments.CRITICAL_HIT, 2)));

        // dmg takes a double, so a fractional base such as 11.5 reaches the modifier unchanged.
        // move(-0.15) passes the non-zero test and is kept.
        BONECLUB = registerItem("boneclub", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(11.5).spd(-3.4).move(-0.15).range(2.0)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 1, class_1893.field_9121, 1)));

        BONE_CUDGEL = registerItem("bone_cudgel", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(18).spd(-3.4).move(-0.15).range(2.5).aPen(0.5).trueDmg(5)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 3, class_1893.field_9121, 2, ModEnchantments.ILLAGERS_BANE, 3)));

        CLAYMORE = registerItem("claymore", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(12).spd(-3.3).move(-0.10)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 1)));

        // hp(10) passes the non-zero test and becomes a bonus_health modifier of 10, alongside
        // lifesteal 0.40, omnivamp 0.15 and move -0.10.
        HEARTSTEALER = registerItem("heartstealer", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(17).spd(-3.3).move(-0.10).lifesteal(0.40).omnivamp(0.15).hp(10)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 3)));

        GREAT_AXEBLADE = registerItem("great_axeblade", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(18).spd(-3.3).move(-0.05).aPen(0.45)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 3, ModEnchantments.DYNAMO, 3)));

        BROADSWORD = registerItem("broadsword", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(18).spd(-3.35).move(-0.15).aPen(0.20).hp(20).mResist(30)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 2, class_1893.field_9118, 4)));

        FROST_SLAYER = registerItem("frost_slayer", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(17).spd(-3.3).move(-0.10).mDmg(12).mResist(40)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 2, ModEnchantments.FREEZING, 3)));

        // Only damage 7 and speed -1.5 become modifiers; maxHpDmg(0.03) becomes the
        // MAX_HEALTH_PERCENT_DAMAGE component.
        CORAL_BLADE = registerItem("coral_blade", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(7).spd(-1.5).maxHpDmg(0.03)
                        .buildMelee(), Map.of()));

        SPONGE_STRIKER = registerItem("sponge_striker", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(10).spd(-1.5).maxHpDmg(0.08).hp(16).healPower(0.50)
                        .buildMelee(), Map.of(ModEnchantments.ABSORPTION, 3)));

        // Nothing beyond damage and speed is set, so the attribute component holds exactly those
        // two modifiers, 6 and -2.3.
        BROKEN_SAWBLADE = registerItem("broken_sawblade", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(6).spd(-2.3)
                        .buildMelee(), Map.of(ModEnchantments.MECHANIZED, 1)));

        MECHANIZED_SAWBLADE = registerItem("mechanized_sawblade", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(10).spd(-1.0).lethality(20).aPen(0.30)
                        .buildMelee(), Map.of(ModEnchantments.MECHANIZED, 3)));

        CUTLASS = registerItem("cutlass", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(6).spd(-2.3).maxHpDmg(0.02)
                        .buildMelee(), Map.of()));

        NAMELESS_BLADE = registerItem("nameless_blade", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(11).spd(-2.2).maxHpDmg(0.05).mResist(30).lifesteal(0.25)
                        .buildMelee(), Map.of(ModEnchantments.WEAKENING, 3)));

        DANCERS_SWORD = registerItem("dancers_sword", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(12).spd(-2.0).move(0.20).maxHpDmg(0.06).crit(0.30)
                        .buildMelee(), Map.of(ModEnchantments.RAMPAGING, 3)));

        // Same two-modifier shape as BROKEN_SAWBLADE. DUAL_WIELDING is at level 1 here, while
        // several MCD_UNIQUE entries such as FANG_OF_FROST use it at level 3.
        DAGGER = registerItem("dagger", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(6).spd(-2.0)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 1)));

        FANG_OF_FROST = registerItem("fang_of_frost", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(11).spd(-1.8).mDmg(8).mPen(0.20).crit(0.25)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.FREEZING, 3)));

        MOON_DAGGER = registerItem("moon_dagger", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(12).spd(-1.8).souls(5).mDmg(5).crit(0.35)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.ENIGMA_RESONATOR, 3)));

        SHEER_DAGGER = registerItem("sheer_dagger", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(12).spd(-1.8).lethality(15).move(0.15)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.SWIRLING, 3)));

        DOUBLE_AXE = registerItem("double_axe", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(10).spd(-3.0).aPen(0.10)
                        .buildMelee(), Map.of()));

        CURSED_AXE = registerItem("cursed_axe", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(16).spd(-2.8).aPen(0.25).mDmg(8)
                        .buildMelee(), Map.of(ModEnchantments.EXPLODING, 3)));

        WHIRLWIND = registerItem("whirlwind", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(16).spd(-2.8).aPen(0.35).move(0.10)
                        .buildMelee(), Map.of(ModEnchantments.SHOCKWAVE, 3)));

        GAUNTLET = registerItem("gauntlet", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(6).spd(-2.0).crit(0.25)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 1)));

        // Speed -0.5 passes through as given. crit 0.35, lethality 10 and move 0.20 (with
        // operation field_6330) are added beside it.
        FIGHTER_BINDING = registerItem("fighter_binding", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(9).spd(-0.5).crit(0.35).move(0.20).lethality(10)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3)));

        SOUL_FIST = registerItem("soul_fist", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(9).spd(-1.0).crit(0.35).mDmg(4).souls(6)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.ENIGMA_RESONATOR, 3)));

        MAULER = registerItem("mauler", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(11).spd(-1.5).curHpDmg(0.12).aPen(0.20).lifesteal(0.10)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.RAMPAGING, 3)));

        GLAIVE = registerItem("glaive", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(9).spd(-3.3).range(3.0)
                        .buildMelee(), Map.of()));

        GRAVE_BANE = registerItem("grave_bane", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-3.0).range(3.5).aPen(0.40)
                        .buildMelee(), Map.of(class_1893.field_9123, 5)));

        VENOM_GLAIVE = registerItem("venom_glaive", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-3.0).range(3.5).mDmg(10).mPen(0.20)
                        .buildMelee(), Map.of(ModEnchantments.POISON_CLOUD, 3)));

        CRACKLING_BROOM = registerItem("crackling_broom", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-3.0).range(3.5).mDmg(6).mPen(0.30)
                        .buildMelee(), Map.of(class_1893.field_9123, 4, ModEnchantments.WIDE_SWEEP, 2)));

        // No optional stat is set, so the modifiers are damage 12 and speed -3.5, and
        // applyComponents adds nothing.
        GREAT_HAMMER = registerItem("great_hammer", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(12).spd(-3.5)
                        .buildMelee(), Map.of(ModEnchantments.SHATTERING_IMPACT, 2)));

        BONEHEAD_HAMMER = registerItem("bonehead_hammer", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(20).spd(-3.4).aPen(0.50).trueDmg(5)
                        .buildMelee(), Map.of(ModEnchantments.SHATTERING_IMPACT, 3, class_1893.field_9123, 5)));

        HAMMER_OF_GRAVITY = registerItem("hammer_of_gravity", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(18).spd(-3.4).mDmg(8).mPen(0.30)
                        .buildMelee(), Map.of(ModEnchantments.SHATTERING_IMPACT, 3, ModEnchantments.GRAVITY, 3)));

        STORMLANDER = registerItem("stormlander", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(18).spd(-3.4).mDmg(12).mPen(0.20)
                        .buildMelee(), Map.of(ModEnchantments.SHATTERING_IMPACT, 3, ModEnchantments.THUNDERING, 3)));

        KATANA = registerItem("katana", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(10).spd(-2.1).aPen(0.30)
                        .buildMelee(), Map.of()));

        // critDmg(1.00) narrows to exactly 1.0f. It is emitted with crit 0.40 and aPen 0.40 as
        // separate modifiers under their shared ids.
        MASTERS_KATANA = registerItem("masters_katana", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(15).spd(-2.0).aPen(0.40).crit(0.40).critDmg(1.00)
                        .buildMelee(), Map.of(ModEnchantments.CRITICAL_HIT, 3)));

        DARK_KATANA = registerItem("dark_katana", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(15).spd(-2.0).aPen(0.30).lethality(20).trueDmg(5)
                        .buildMelee(), Map.of(class_1893.field_9123, 5)));

        MACE = registerItem("mace", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(9).spd(-3.1)
                        .buildMelee(), Map.of()));

        SUN_GRACE = registerItem("sun_grace", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-2.8).regen(3.0).healPower(0.60).hp(12)
                        .buildMelee(), Map.of(ModEnchantments.RADIANCE, 3)));

        FLAIL = registerItem("flail", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-2.9).aPen(0.40).range(2.5)
                        .buildMelee(), Map.of(ModEnchantments.CHAINS, 3)));

        OBSIDIAN_CLAYMORE = registerItem("obsidian_claymore", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(12).spd(-3.3).move(-0.10)
                        .buildMelee(), Map.of(ModEnchantments.SHATTERING_IMPACT, 1, ModEnchantments.WIDE_SWEEP, 1)));

        // Three map pairs. move(-0.20) is kept by the non-zero test, and aPen 0.60, trueDmg 8 and
        // critDmg 0.50 each pass the positive test.
        THE_STARLESS_NIGHT = registerItem("the_starless_night", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(24).spd(-3.4).move(-0.20).aPen(0.60).trueDmg(8).critDmg(0.50)
                        .buildMelee(), Map.of(ModEnchantments.SHATTERING_IMPACT, 3, ModEnchantments.WIDE_SWEEP, 3, ModEnchantments.SHARED_PAIN, 3)));

        DIAMOND_PICKAXE = registerItem("diamond_pickaxe", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(11).spd(-2.4).trueDmg(5).aPen(0.30)
                        .buildMelee(), Map.of(ModEnchantments.PROSPECTOR, 3)));

        MONKEY_MOTIVATOR = registerItem("monkey_motivator", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(12).spd(-2.2).misHpDmg(0.20).move(0.15)
                        .buildMelee(), Map.of(ModEnchantments.COMMITTED, 3)));

        RAPIER = registerItem("rapier", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(6).spd(-2.2)
                        .buildMelee(), Map.of(ModEnchantments.RAPIER_FLURRY, 1)));

        BEE_STINGER = registerItem("bee_stinger", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(9).spd(-1.5).regen(2.0).crit(0.30).move(0.10)
                        .buildMelee(), Map.of(ModEnchantments.RAPIER_FLURRY, 3, ModEnchantments.BUSY_BEE, 3)));

        FREEZING_FOIL = registerItem("freezing_foil", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(9).spd(-1.5).mResist(30).mDmg(6).mPen(0.20)
                        .buildMelee(), Map.of(ModEnchantments.RAPIER_FLURRY, 3, ModEnchantments.FREEZING, 3)));

        SICKLE = registerItem("sickle", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(6).spd(-2.3).misHpDmg(0.03)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 1)));

        THE_LAST_LAUGH = registerItem("the_last_laugh", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(10).spd(-2.0).misHpDmg(0.12).lifesteal(0.25)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.PROSPECTOR, 3)));

        GOLD_THE_LAST_LAUGH = registerItem("gold_the_last_laugh", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(11).spd(-2.0).misHpDmg(0.15).lifesteal(0.30)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.PROSPECTOR, 3)));

        NIGHTMARE_BITE = registerItem("nightmare_bite", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(11).spd(-2.0).misHpDmg(0.12).mDmg(8).mPen(0.25)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.POISON_CLOUD, 3)));

        SOUL_SCYTHE = registerItem("soul_scythe", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(8).spd(-3.1).souls(1)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 1)));

        JAILORS_SCYTHE = registerItem("jailors_scythe", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-3.0).souls(6).mPen(0.40).mDmg(5)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 3, ModEnchantments.CHAINS, 3)));

        FROST_SCYTHE = registerItem("frost_scythe", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-3.0).souls(6).mResist(35).mDmg(8)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 3, ModEnchantments.FREEZING, 3)));

        SKULL_SCYTHE = registerItem("skull_scythe", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(16).spd(-3.0).souls(6).lethality(15).trueDmg(5).aPen(0.20)
                        .buildMelee(), Map.of(ModEnchantments.WIDE_SWEEP, 3, class_1893.field_9123, 5)));

        SPEAR = registerItem("spear", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(7).spd(-3.0).range(2.5)
                        .buildMelee(), Map.of()));

        FORTUNE_SPEAR = registerItem("fortune_spear", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(12).spd(-2.8).range(3.0).move(0.10)
                        .buildMelee(), Map.of(class_1893.field_9110, 3)));

        WHISPERING_SPEAR = registerItem("whispering_spear", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-2.8).range(3.5).aPen(0.35).trueDmg(3)
                        .buildMelee(), Map.of(ModEnchantments.ECHO, 3)));

        SPINE_CHILL_SPEAR = registerItem("spine_chill_spear", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-2.8).range(3.5).mDmg(8).mPen(0.20)
                        .buildMelee(), Map.of(ModEnchantments.ECHO, 3, class_1893.field_9123, 5)));

        // hp(15) adds a bonus_health modifier. The map combines two class_1893 keys, field_9118 at
        // 5 and field_9119 at 3.
        FULL_DIAMOND_SWORD = registerItem("full_diamond_sword", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-2.2).aPen(0.25).hp(15)
                        .buildMelee(), Map.of(class_1893.field_9118, 5, class_1893.field_9119, 3)));

        HAWKBRAND = registerItem("hawkbrand", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-2.2).crit(0.40).critDmg(0.50).move(0.15)
                        .buildMelee(), Map.of(class_1893.field_9118, 5, ModEnchantments.CRITICAL_HIT, 3)));

        SINISTER_SWORD = registerItem("sinister_sword", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-2.2).lifesteal(0.40).omnivamp(0.10)
                        .buildMelee(), Map.of(class_1893.field_9118, 5)));

        ENDER_SINISTER_SWORD = registerItem("ender_sinister_sword", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-2.2).mDmg(10).mPen(0.30).lifesteal(0.25)
                        .buildMelee(), Map.of(class_1893.field_9118, 5, ModEnchantments.VOID_STRIKE, 3)));

        TEMPEST_KNIFE = registerItem("tempest_knife", new McdSwordItem(ModToolMaterials.MCD_COMMON,
                Stats.create().dmg(9).spd(-2.3)
                        .buildMelee(), Map.of(ModEnchantments.RUSHDOWN, 1)));

        RESOLUTE_TEMPEST_KNIFE = registerItem("resolute_tempest_knife", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(15).spd(-2.0).move(0.20).misHpDmg(0.15).lethality(10)
                        .buildMelee(), Map.of(ModEnchantments.RUSHDOWN, 3, ModEnchantments.COMMITTED, 3)));

        CHILL_GALE_KNIFE = registerItem("chill_gale_knife", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(14).spd(-2.0).move(0.20).mResist(30).mDmg(8)
                        .buildMelee(), Map.of(ModEnchantments.RUSHDOWN, 3, ModEnchantments.FREEZING, 3)));

        VOID_TOUCHED_BLADES = registerItem("void_touched_blades", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(7).spd(-2.2)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 1, ModEnchantments.VOID_STRIKE, 1)));

        THE_BEGINNING_AND_THE_END = registerItem("the_beginning_and_the_end", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-1.8).lifesteal(0.25).mDmg(8).mPen(0.35)
                        .buildMelee(), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.VOID_STRIKE, 3)));

        // range(3.0) and lethality(5) join damage 7 and speed -2.15; the enchantment map is empty.
        WHIP = registerItem("whip", new McdSwordItem(ModToolMaterials.MCD_RARE,
                Stats.create().dmg(7).spd(-2.15).range(3.0).lethality(5)
                        .buildMelee(), Map.of()));

        // Last melee entry: damage 13, speed -2.0, range 3.5, lethality 10, magic damage 10 and
        // magic penetration 0.20, with POISON_CLOUD at 3.
        VINE_WHIP = registerItem("vine_whip", new McdSwordItem(ModToolMaterials.MCD_UNIQUE,
                Stats.create().dmg(13).spd(-2.0).range(3.5).lethality(10).mDmg(10).mPen(0.20)
                        .buildMelee(), Map.of(ModEnchantments.POISON_CLOUD, 3)));

        // === RANGED ===

        BONEBOW = registerItem("bonebow", new McdBowItem(
                Stats.create().buildRanged(400), Map.of(ModEnchantments.GROWING, 3), 12f, 1.0f));

        // McdBowItem takes the settings first, then the enchantment map and two floats, here 12f
        // and 1.0f; no tool material is passed. move 0.15, aPen 0.30 and lethality 10 give three
        // modifiers on durability 600.
        TWIN_BOW = registerItem("twin_bow", new McdBowItem(
                Stats.create().move(0.15).aPen(0.30).lethality(10).buildRanged(600), Map.of(ModEnchantments.BONUS_SHOT, 3), 12f, 1.0f));

        // souls(3) still reaches SOUL_GATHERING through applyComponents, even though this is a
        // buildRanged entry.
        HAUNTED_BOW = registerItem("haunted_bow", new McdBowItem(
                Stats.create().mDmg(8).mPen(0.30).crit(0.35).souls(3).buildRanged(600), Map.of(ModEnchantments.CRITICAL_HIT, 3), 12f, 1.0f));

        // No stats, so hasExtra stays false and the settings carry only durability 384.
        BUBBLE_BOW = registerItem("bubble_bow", new McdBowItem(
                Stats.create().buildRanged(384), Map.of(ModEnchantments.BUBBLE_BURST, 1), 8f, 1.0f));

        BUBBLE_BURSTER = registerItem("bubble_burster", new McdBowItem(
                Stats.create().aPen(0.20).move(0.10).buildRanged(600), Map.of(ModEnchantments.BUBBLE_BURST, 3, ModEnchantments.RELIABLE_RICOCHET, 3), 11f, 1.0f));

        GLOOPY_BOW = registerItem("gloopy_bow", new McdBowItem(
                Stats.create().mDmg(8).mPen(0.35).buildRanged(600), Map.of(ModEnchantments.BUBBLE_BURST, 3, ModEnchantments.POISON_CLOUD, 3), 11f, 1.0f));

        // McdCrossbowItem takes the same argument order as McdBowItem. 326 is the value given to
        // method_7895, and 9f and 1.0f are the two floats.
        BURST_CROSSBOW = registerItem("burst_crossbow", new McdCrossbowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.CROSSBOW_BURST, 1), 9f, 1.0f));

        CORRUPTED_CROSSBOW = registerItem("corrupted_crossbow", new McdCrossbowItem(
                Stats.create().mDmg(8).mPen(0.35).buildRanged(600), Map.of(ModEnchantments.CROSSBOW_BURST, 3, ModEnchantments.DYNAMO, 3), 13f, 1.0f));

        SOUL_HUNTER_CROSSBOW = registerItem("soul_hunter_crossbow", new McdCrossbowItem(
                Stats.create().souls(5).crit(0.35).mDmg(5).buildRanged(600), Map.of(ModEnchantments.CROSSBOW_BURST, 3, ModEnchantments.ENIGMA_RESONATOR, 3), 13f, 1.0f));

        COG_CROSSBOW = registerItem("cog_crossbow", new McdCrossbowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.RATCHET_FIRE, 1), 10f, 1.0f));

        PRIDE_OF_PIGLINS = registerItem("pride_of_piglins", new McdCrossbowItem(
                Stats.create().trueDmg(5).aPen(0.40).buildRanged(600), Map.of(ModEnchantments.RATCHET_FIRE, 3, class_1893.field_9132, 4), 14f, 1.0f));

        // Same shape as other crossbows, but the second float is 1.5f. aPen 0.35 and move 0.15
        // make hasExtra true.
        AZURE_SEEKER = registerItem("azure_seeker", new McdCrossbowItem(
                Stats.create().aPen(0.35).move(0.15).buildRanged(600), Map.of(class_1893.field_9098, 3), 14f, 1.5f));

        THE_SLICER = registerItem("the_slicer", new McdCrossbowItem(
                Stats.create().aPen(0.30).lethality(20).buildRanged(600), Map.of(class_1893.field_9132, 4), 15f, 1.0f));

        // The second float here is 0.95f, the value also used by BABY_CROSSBOW and
        // SPELLBOUND_CROSSBOW.
        DUAL_CROSSBOW = registerItem("dual_crossbow", new McdCrossbowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.DUAL_WIELDING, 1), 11f, 0.95f));

        BABY_CROSSBOW = registerItem("baby_crossbow", new McdCrossbowItem(
                Stats.create().crit(0.35).aPen(0.20).buildRanged(600), Map.of(ModEnchantments.DUAL_WIELDING, 3, ModEnchantments.GROWING, 3), 13f, 0.95f));

        SPELLBOUND_CROSSBOW = registerItem("spellbound_crossbow", new McdCrossbowItem(
                Stats.create().mDmg(10).mPen(0.25).buildRanged(600), Map.of(ModEnchantments.DUAL_WIELDING, 3), 14f, 0.95f));

        EXPLODING_CROSSBOW = registerItem("exploding_crossbow", new McdCrossbowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.EXPLODING_ARROW, 1), 12f, 0.7f));

        IMPLODING_CROSSBOW = registerItem("imploding_crossbow", new McdCrossbowItem(
                Stats.create().aPen(0.40).trueDmg(5).buildRanged(600), Map.of(ModEnchantments.EXPLODING_ARROW, 3, ModEnchantments.GRAVITY, 3), 16f, 0.7f));

        FIREBOLT_TOWER = registerItem("firebolt_tower", new McdCrossbowItem(
                Stats.create().mPen(0.30).mDmg(10).buildRanged(600), Map.of(ModEnchantments.EXPLODING_ARROW, 3, ModEnchantments.CHAIN_REACTION, 3), 16f, 0.7f));

        // Durability is 326 like the stat-less crossbows, but aPen 0.40 sets hasExtra, so an
        // attribute component is attached.
        HARPOON_CROSSBOW = registerItem("harpoon_crossbow", new McdCrossbowItem(
                Stats.create().aPen(0.40).buildRanged(326), Map.of(ModEnchantments.HARPOONED, 1), 11f, 1.0f));

        NAUTICAL_CROSSBOW = registerItem("nautical_crossbow", new McdCrossbowItem(
                Stats.create().aPen(0.60).trueDmg(6).buildRanged(600), Map.of(ModEnchantments.HARPOONED, 3, class_1893.field_9132, 4), 15f, 1.0f));

        HEAVY_CROSSBOW = registerItem("heavy_crossbow", new McdCrossbowItem(
                Stats.create().aPen(0.30).buildRanged(326), Map.of(ModEnchantments.SUPERCHARGE, 1), 18f, 0.75f));

        // Durability 800 with first float 28f. aPen, crit and critDmg each pass the > 0 test and
        // become modifiers.
        DOOM_CROSSBOW = registerItem("doom_crossbow", new McdCrossbowItem(
                Stats.create().aPen(0.50).crit(0.40).critDmg(0.50).buildRanged(800), Map.of(class_1893.field_9116, 2, ModEnchantments.SUPERCHARGE, 3), 28f, 0.75f));

        // move(-0.10) is kept by the non-zero test under the move_speed_ranged id, while aPen 0.40
        // and lethality 20 are positive and also emitted.
        SLAYER_CROSSBOW = registerItem("slayer_crossbow", new McdCrossbowItem(
                Stats.create().aPen(0.40).lethality(20).move(-0.10).buildRanged(800), Map.of(ModEnchantments.RICOCHET, 3, ModEnchantments.SUPERCHARGE, 3), 28f, 0.75f));

        HUNTING_BOW = registerItem("hunting_bow", new McdBowItem(
                Stats.create().buildRanged(360), Map.of(ModEnchantments.HUNTERS_PROMISE, 1), 9f, 1.0f));

        HUNTERS_PROMISE = registerItem("hunters_promise", new McdBowItem(
                Stats.create().trueDmg(5).aPen(0.20).buildRanged(600), Map.of(ModEnchantments.HUNTERS_PROMISE, 3, class_1893.field_9125, 1), 12f, 1.0f));

        ANCIENT_BOW = registerItem("ancient_bow", new McdBowItem(
                Stats.create().aPen(0.40).trueDmg(3).buildRanged(800), Map.of(ModEnchantments.HUNTERS_PROMISE, 3, ModEnchantments.DYNAMO, 3), 13f, 1.0f));

        // curHpDmg(0.15) becomes a component and aPen 0.30 a modifier, so this entry exercises
        // both paths of buildRanged.
        MASTERS_BOW = registerItem("masters_bow", new McdBowItem(
                Stats.create().curHpDmg(0.15).aPen(0.30).buildRanged(800), Map.of(ModEnchantments.HUNTERS_PROMISE, 3, class_1893.field_9103, 5), 14f, 1.0f));

        LONGBOW = registerItem("longbow", new McdBowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.SUPERCHARGE, 1), 10f, 1.0f));

        RED_SNAKE = registerItem("red_snake", new McdBowItem(
                Stats.create().mDmg(8).mPen(0.20).buildRanged(600), Map.of(ModEnchantments.SUPERCHARGE, 3, ModEnchantments.EXPLODING_ARROW, 3), 14f, 1.0f));

        GUARDIAN_BOW = registerItem("guardian_bow", new McdBowItem(
                Stats.create().aPen(0.60).trueDmg(5).critDmg(0.50).buildRanged(800), Map.of(ModEnchantments.SUPERCHARGE, 3), 17f, 0.85f));

        POWER_BOW = registerItem("power_bow", new McdBowItem(
                Stats.create().buildRanged(326), Map.of(class_1893.field_9103, 3), 12f, 1.0f));

        ELITE_POWER_BOW = registerItem("elite_power_bow", new McdBowItem(
                Stats.create().curHpDmg(0.12).lethality(15).buildRanged(800), Map.of(class_1893.field_9103, 5), 18f, 1.0f));

        // healPower 0.50 and regen 2.0 become modifiers. The map pairs class_1893.field_9103 at
        // level 4 with RADIANCE at 3.
        SABREWING = registerItem("sabrewing", new McdBowItem(
                Stats.create().healPower(0.50).regen(2.0).hp(10).buildRanged(600), Map.of(class_1893.field_9103, 4, ModEnchantments.RADIANCE, 3), 15f, 1.0f));

        PHANTOM_BOW = registerItem("phantom_bow", new McdBowItem(
                Stats.create().mDmg(10).mPen(0.40).souls(5).buildRanged(600), Map.of(class_1893.field_9103, 4, ModEnchantments.SUPERCHARGE, 3), 14f, 1.0f));

        // No stats, so only durability 326 is set. The floats 6f and 1.75f are passed with
        // AUTOMATIC at level 1.
        RAPID_CROSSBOW = registerItem("rapid_crossbow", new McdCrossbowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.AUTOMATIC, 1), 6f, 1.75f));

        BUTTERFLY_CROSSBOW = registerItem("butterfly_crossbow", new McdCrossbowItem(
                Stats.create().crit(0.30).move(0.15).aPen(0.20).buildRanged(600), Map.of(ModEnchantments.AUTOMATIC, 3, ModEnchantments.BONUS_SHOT, 3), 9f, 1.75f));

        AUTO_CROSSBOW = registerItem("auto_crossbow", new McdCrossbowItem(
                Stats.create().lethality(15).move(0.15).buildRanged(600), Map.of(ModEnchantments.AUTOMATIC, 3, ModEnchantments.ACCELERATE, 3), 9f, 1.85f));

        SCATTER_CROSSBOW = registerItem("scatter_crossbow", new McdCrossbowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.HARPED, 1), 9f, 1.0f));

        HARP_CROSSBOW = registerItem("harp_crossbow", new McdCrossbowItem(
                Stats.create().crit(0.35).critDmg(0.25).buildRanged(600), Map.of(ModEnchantments.HARPED, 3, class_1893.field_9108, 1), 12f, 1.0f));

        LIGHTNING_HARP_CROSSBOW = registerItem("lightning_harp_crossbow", new McdCrossbowItem(
                Stats.create().mDmg(8).mPen(0.30).buildRanged(600), Map.of(ModEnchantments.HARPED, 3, ModEnchantments.THUNDERING, 3), 12f, 1.0f));

        SHADOW_CROSSBOW = registerItem("shadow_crossbow", new McdCrossbowItem(
                Stats.create().mDmg(4).buildRanged(326), Map.of(ModEnchantments.SHADOW_SHOT, 1), 9f, 1.0f));

        VEILED_CROSSBOW = registerItem("veiled_crossbow", new McdCrossbowItem(
                Stats.create().mDmg(10).lethality(15).buildRanged(600), Map.of(ModEnchantments.SHADOW_SHOT, 3, ModEnchantments.SHADOW_BARB, 3), 13f, 1.0f));

        SHRIEKING_CROSSBOW = registerItem("shrieking_crossbow", new McdCrossbowItem(
                Stats.create().mPen(0.40).souls(5).mDmg(5).buildRanged(600), Map.of(ModEnchantments.SHADOW_SHOT, 3), 13f, 1.0f));

        // Empty enchantment map and no attribute component; the settings carry durability 326 and
        // the CURRENT_HEALTH_PERCENT_DAMAGE component.
        SHORT_BOW = registerItem("short_bow", new McdBowItem(
                Stats.create().curHpDmg(0.05).buildRanged(326), Map.of(), 7f, 1.5f));

        LOVE_SPELL_BOW = registerItem("love_spell_bow", new McdBowItem(
                Stats.create().curHpDmg(0.08).mDmg(5).mPen(0.20).buildRanged(600), Map.of(ModEnchantments.WILD_RAGE, 3), 11f, 1.5f));

        MECHANICAL_BOW = registerItem("mechanical_bow", new McdBowItem(
                Stats.create().curHpDmg(0.10).lethality(15).buildRanged(600), Map.of(ModEnchantments.ACCELERATE, 3), 11f, 1.5f));

        // Empty map again. move 0.20 is the only modifier, and curHpDmg 0.10 becomes a component.
        PURPLE_STORM = registerItem("purple_storm", new McdBowItem(
                Stats.create().curHpDmg(0.10).move(0.20).buildRanged(600), Map.of(), 11f, 1.75f));

        SNOW_BOW = registerItem("snow_bow", new McdBowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.FREEZING, 1), 8f, 1.0f));

        WINTERS_TOUCH = registerItem("winters_touch", new McdBowItem(
                Stats.create().mDmg(8).mResist(30).mPen(0.20).buildRanged(600), Map.of(ModEnchantments.FREEZING, 3, class_1893.field_9108, 1), 12f, 1.0f));

        WEBBED_BOW = registerItem("webbed_bow", new McdBowItem(
                Stats.create().aPen(0.30).buildRanged(600), Map.of(ModEnchantments.FREEZING, 3, ModEnchantments.HARPED, 3), 12f, 1.0f));

        // mResist(10) is positive, so hasExtra becomes true on a 326-durability bow, and souls(1)
        // adds SOUL_GATHERING 1.
        SOUL_BOW = registerItem("soul_bow", new McdBowItem(
                Stats.create().mResist(10).souls(1).buildRanged(326), Map.of(), 8f, 1.0f));

        BOW_OF_LOST_SOULS = registerItem("bow_of_lost_souls", new McdBowItem(
                Stats.create().mResist(25).souls(5).mDmg(6).buildRanged(600), Map.of(class_1893.field_9108, 1), 11f, 1.0f));

        NOCTURNAL_BOW = registerItem("nocturnal_bow", new McdBowItem(
                Stats.create().mResist(30).souls(4).lifesteal(0.20).buildRanged(600), Map.of(ModEnchantments.TEMPO_THEFT, 3), 11f, 1.0f));

        SHIVERING_BOW = registerItem("shivering_bow", new McdBowItem(
                Stats.create().mDmg(8).mResist(30).souls(5).buildRanged(600), Map.of(ModEnchantments.FREEZING, 3), 11f, 1.0f));

        // mDmg(3) gives a single magic-damage modifier, and souls(1) a component, on durability
        // 326 with an empty map.
        SOUL_CROSSBOW = registerItem("soul_crossbow", new McdCrossbowItem(
                Stats.create().mDmg(3).souls(1).buildRanged(326), Map.of(), 8f, 1.0f));

        FERAL_SOUL_CROSSBOW = registerItem("feral_soul_crossbow", new McdCrossbowItem(
                Stats.create().mDmg(6).mPen(0.25).souls(5).crit(0.40).buildRanged(600), Map.of(ModEnchantments.ENIGMA_RESONATOR, 3), 12f, 1.0f));

        VOID_CALLER = registerItem("void_caller", new McdCrossbowItem(
                Stats.create().mDmg(8).souls(5).omnivamp(0.15).buildRanged(600), Map.of(ModEnchantments.GRAVITY, 3), 12f, 1.0f));

        TRICKBOW = registerItem("trickbow", new McdBowItem(
                Stats.create().crit(0.25).buildRanged(326), Map.of(ModEnchantments.RICOCHET, 1), 7f, 1.0f));

        SUGAR_RUSH = registerItem("sugar_rush", new McdBowItem(
                Stats.create().crit(0.40).critDmg(0.50).move(0.15).buildRanged(600), Map.of(ModEnchantments.RICOCHET, 3), 10f, 1.0f));

        GREEN_MENACE = registerItem("green_menace", new McdBowItem(
                Stats.create().crit(0.35).mDmg(8).mPen(0.20).buildRanged(600), Map.of(ModEnchantments.RICOCHET, 3, ModEnchantments.POISON_CLOUD, 3), 10f, 1.0f));

        PINK_SCOUNDREL = registerItem("pink_scoundrel", new McdBowItem(
                Stats.create().crit(0.35).aPen(0.20).buildRanged(600), Map.of(ModEnchantments.RICOCHET, 3, ModEnchantments.WILD_RAGE, 3), 10f, 1.0f));

        TWISTING_VINE_BOW = registerItem("twisting_vine_bow", new McdBowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.POISON_TRAIL, 1), 9f, 1.0f));

        WEEPING_VINE_BOW = registerItem("weeping_vine_bow", new McdBowItem(
                Stats.create().omnivamp(0.20).mDmg(6).mPen(0.25).buildRanged(600), Map.of(ModEnchantments.POISON_TRAIL, 3, ModEnchantments.ROLL_CHARGE, 3), 13f, 1.0f));

        // mDmg(3) is the only modifier; VOID_STRIKE is set at level 1 with floats 7f and 1.0f.
        VOID_BOW = registerItem("void_bow", new McdBowItem(
                Stats.create().mDmg(3).buildRanged(326), Map.of(ModEnchantments.VOID_STRIKE, 1), 7f, 1.0f));

        CALL_OF_THE_VOID = registerItem("call_of_the_void", new McdBowItem(
                Stats.create().mDmg(10).mPen(0.35).buildRanged(600), Map.of(ModEnchantments.VOID_STRIKE, 3, ModEnchantments.EXPLODING_ARROW, 3), 11f, 1.0f));

        WIND_BOW = registerItem("wind_bow", new McdBowItem(
                Stats.create().buildRanged(326), Map.of(ModEnchantments.WIND_PULL, 1), 8f, 1.0f));

        ECHO_OF_VALLEY = registerItem("echo_of_valley", new McdBowItem(
                Stats.create().move(0.20).aPen(0.25).buildRanged(600), Map.of(ModEnchantments.WIND_PULL, 3, ModEnchantments.RICOCHET, 3), 12f, 1.0f));

        // Last ranged entry: move 0.25 and aPen 0.30 become modifiers on durability 600, with
        // WIND_PULL and ROLL_CHARGE at level 3.
        BURST_GALE_BOW = registerItem("burst_gale_bow", new McdBowItem(
                Stats.create().move(0.25).aPen(0.30).buildRanged(600), Map.of(ModEnchantments.WIND_PULL, 3, ModEnchantments.ROLL_CHARGE, 3), 12f, 1.0f));

        // === UPGRADES ===
        UNIQUE_UPGRADE = registerItem("unique_upgrade", new class_1792(new class_1792.class_1793()));
        // Last assignment in the block; once it runs, every blank final above has been assigned
        // exactly once.
        UNIQUE_STAR = registerItem("unique_star", new class_1792(new class_1792.class_1793()));

    }
}
