/*
 * Declares the mod's armor pieces as static constants, each built from an ArmorStats chain and
 * registered under dungeons_essence:<name> while the class's static fields initialize, in
 * declaration order. Each chain picks a piece type and set id through createArmorItem, sets stat
 * values and built-in enchantments, then build() turns every nonzero double stat and every
 * positive float stat into an attribute modifier tied to that piece's slot, adds data components
 * for the percent-damage and soul stats, and wraps everything in a GeoArmorItem. initialize() only
 * logs, but calling it loads the class, and loading is what runs all of these registrations.
 */
package net.calmetor.dungeons_essence;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.calmetor.dungeons_essence.util.ModAttributes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModArmorItems {

    /**
     * Used only by initialize().
     */
    private static final Logger LOGGER = LogManager.getLogger(ModArmorItems.class);

    // Traje de escalador
    public static final class_1792 CLIMBING_GEAR_HELMET = registerArmor("climbing_gear_helmet",
            createArmorItem(class_1738.class_8051.field_41934)
                    .hp(2)
                    .kbResist(0.05)
                    .mResist(8)
                    .regen(0.2)
                    .enchant(ModEnchantments.HIGHLANDER, 1)
                    .build());

    /**
     * Worked case: hp(6), kbResist(0.15), mResist(10) and healPower(0.1) leave four fields
     * nonzero, so build() emits exactly four modifiers, with ids made of the type prefix plus
     * _health, _knockback_resist, _magic_resist and _heal_power; the built-in map ends with one
     * entry, HIGHLANDER at level 1.
     */
    public static final class_1792 CLIMBING_GEAR_CHESTPLATE = registerArmor("climbing_gear_chestplate",
            createArmorItem(class_1738.class_8051.field_41935)
                    .hp(6)
                    .kbResist(0.15)
                    .mResist(10)
                    .healPower(0.1)
                    .enchant(ModEnchantments.HIGHLANDER, 1)
                    .build());

    /**
     * Leggings and boots are the only pieces in every set that call move(); helmets and
     * chestplates leave moveSpeed at 0, so build() adds no movement modifier for them.
     */
    public static final class_1792 CLIMBING_GEAR_LEGGINGS = registerArmor("climbing_gear_leggings",
            createArmorItem(class_1738.class_8051.field_41936)
                    .hp(4)
                    .kbResist(0.10)
                    .move(0.04)
                    .mResist(8)
                    .enchant(ModEnchantments.HIGHLANDER, 1)
                    .build());

    /**
     * The four base climbing pieces pass no set id, so the one-argument createArmorItem gives them
     * "climbing_gear", while the rugged and goat pieces spell out their set id.
     */
    public static final class_1792 CLIMBING_GEAR_BOOTS = registerArmor("climbing_gear_boots",
            createArmorItem(class_1738.class_8051.field_41937)
                    .hp(2)
                    .kbResist(0.1)
                    .move(0.08)
                    .regen(0.3)
                    .enchant(ModEnchantments.HIGHLANDER, 1)
                    .build());

    /**
     * Two enchant calls fill the built-in map with two entries, HIGHLANDER at 3 and
     * ENVIRONMENTAL_PROTECTION at 5; each call copies the map, so call order only matters when the
     * same key repeats, and then the later level wins.
     */
    public static final class_1792 RUGGED_CLIMBING_GEAR_HELMET = registerArmor("rugged_climbing_gear_helmet",
            createArmorItem(class_1738.class_8051.field_41934, "rugged_climbing_gear")
                    .hp(8)
                    .kbResist(0.15)
                    .mResist(20)
                    .regen(0.4)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .enchant(ModEnchantments.ENVIRONMENTAL_PROTECTION, 5)
                    .build());

    public static final class_1792 RUGGED_CLIMBING_GEAR_CHESTPLATE = registerArmor("rugged_climbing_gear_chestplate",
            createArmorItem(class_1738.class_8051.field_41935, "rugged_climbing_gear")
                    .hp(16)
                    .kbResist(0.25)
                    .mResist(24)
                    .healPower(0.2)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .enchant(ModEnchantments.ENVIRONMENTAL_PROTECTION, 5)
                    .build());

    public static final class_1792 RUGGED_CLIMBING_GEAR_LEGGINGS = registerArmor("rugged_climbing_gear_leggings",
            createArmorItem(class_1738.class_8051.field_41936, "rugged_climbing_gear")
                    .hp(12)
                    .kbResist(0.15)
                    .move(0.08)
                    .mResist(20)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .enchant(ModEnchantments.ENVIRONMENTAL_PROTECTION, 5)
                    .build());

    public static final class_1792 RUGGED_CLIMBING_GEAR_BOOTS = registerArmor("rugged_climbing_gear_boots",
            createArmorItem(class_1738.class_8051.field_41937, "rugged_climbing_gear")
                    .hp(8)
                    .kbResist(0.15)
                    .move(0.12)
                    .regen(0.5)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .enchant(ModEnchantments.ENVIRONMENTAL_PROTECTION, 5)
                    .build());

    /**
     * Among the goat pieces only the helmet adds a second built-in enchantment,
     * COMBAT_ROLL_MULTI_ROLL at level 3; the other three carry HIGHLANDER alone.
     */
    public static final class_1792 GOAT_GEAR_HELMET = registerArmor("goat_gear_helmet",
            createArmorItem(class_1738.class_8051.field_41934, "goat_gear")
                    .hp(10)
                    .kbResist(0.2)
                    .mResist(24)
                    .regen(0.5)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .enchant(ModEnchantments.COMBAT_ROLL_MULTI_ROLL, 3)
                    .build());

    public static final class_1792 GOAT_GEAR_CHESTPLATE = registerArmor("goat_gear_chestplate",
            createArmorItem(class_1738.class_8051.field_41935, "goat_gear")
                    .hp(20)
                    .kbResist(0.25)
                    .mResist(28)
                    .healPower(0.25)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .build());

    public static final class_1792 GOAT_GEAR_LEGGINGS = registerArmor("goat_gear_leggings",
            createArmorItem(class_1738.class_8051.field_41936, "goat_gear")
                    .hp(14)
                    .kbResist(0.15)
                    .move(0.1)
                    .mResist(24)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .build());

    public static final class_1792 GOAT_GEAR_BOOTS = registerArmor("goat_gear_boots",
            createArmorItem(class_1738.class_8051.field_41937, "goat_gear")
                    .hp(10)
                    .kbResist(0.15)
                    .move(0.15)
                    .regen(0.6)
                    .enchant(ModEnchantments.HIGHLANDER, 3)
                    .build());

    /**
     * Private so the class serves only as a holder of constants; nothing creates instances.
     */
    private ModArmorItems() {}

    /**
     * The log line is its only statement; what matters is that calling it forces the class to
     * load, and loading runs registerArmor for every field above, once per class load.
     */
    public static void initialize() {
        LOGGER.info("Registrando armaduras para dungeons_essence");
    }

    /**
     * Shortcut for the base set: it fixes the set id to "climbing_gear", so pieces of any other
     * set must use the two-argument form.
     */
    private static ArmorStats createArmorItem(class_1738.class_8051 type) {
        return new ArmorStats(type, "climbing_gear");
    }

    private static ArmorStats createArmorItem(class_1738.class_8051 type, String setId) {
        return new ArmorStats(type, setId);
    }

    /**
     * Registers the finished item in class_7923.field_41178 with namespace "dungeons_essence" and
     * the given path, and returns the result of the registry call, which the constant stores.
     */
    private static class_1792 registerArmor(String name, class_1792 item) {
        return class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("dungeons_essence", name),
                item);
    }

    // =========================================================================
    // ArmorStats — fluent builder para armaduras
    // =========================================================================
    private static final class ArmorStats {
        /**
         * Piece type; build() reads from it the slot group and the string prefix that starts every
         * modifier id.
         */
        private final class_1738.class_8051 type;
        /**
         * Set id passed straight through to GeoArmorItem; ArmorStats itself never reads it.
         */
        private final String setId;

        /**
         * The double stats; build() skips any that is exactly 0, so a negative value still
         * produces a modifier.
         */
        private double damage             = 0;
        private double speed              = 0;
        private double health             = 0;
        private double moveSpeed          = 0;
        private double range              = 0;
        private double armor              = 0;
        private double armorToughness     = 0;
        private double knockbackResistance = 0;

        /**
         * The float stats, filled through setters that cast their double argument; build() and
         * applyComponents act only when the value is greater than 0, so zero and negative values
         * both leave the piece without that stat.
         */
        private float lifesteal           = 0;
        private float critChance          = 0;
        private float critDamage          = 0;
        private float magicResist         = 0;
        private float magicPower          = 0;
        private float magicPenetration    = 0;
        private float magicLethality      = 0;
        private float magicDamage         = 0;
        private float trueDamage          = 0;
        private float healthRegen         = 0;
        private float omnivamp            = 0;
        private float healShieldPower     = 0;
        private float armorPen            = 0;
        private float lethality           = 0;
        private float maxHpDmg            = 0;
        private float curHpDmg            = 0;
        private float misHpDmg            = 0;
        /**
         * Soul count handed to applyComponents, which stores it as a SOUL_GATHERING component only
         * when positive.
         */
        private int   souls               = 0;

        /** Encantamientos built-in (clave del encantamiento → nivel). */
        private Map<class_5321<class_1887>, Integer> builtInEnchantments = Map.of();

        /**
         * Reachable only through createArmorItem, so every builder starts with all stats at 0 and
         * an empty enchantment map.
         */
        private ArmorStats(class_1738.class_8051 type, String setId) {
            this.type  = type;
            this.setId = setId;
        }

        /**
         * Each setter overwrites its field and returns this for chaining, so calling the same
         * setter twice keeps only the last value.
         */
        ArmorStats dmg(double v)   { this.damage             = v; return this; }
        ArmorStats spd(double v)   { this.speed              = v; return this; }
        ArmorStats hp(double v)    { this.health             = v; return this; }
        ArmorStats move(double v)  { this.moveSpeed          = v; return this; }
        ArmorStats range(double v) { this.range              = v; return this; }
        ArmorStats armor(double v) { this.armor              = v; return this; }
        ArmorStats toughness(double v) { this.armorToughness = v; return this; }
        ArmorStats kbResist(double v)  { this.knockbackResistance = v; return this; }

        /**
         * The (float) cast narrows the argument, so a value such as 0.2 is stored as the nearest
         * float rather than the exact double.
         */
        ArmorStats lifesteal(double v)      { this.lifesteal        = (float) v; return this; }
        ArmorStats aPen(double v)           { this.armorPen         = (float) v; return this; }
        ArmorStats lethality(double v)      { this.lethality        = (float) v; return this; }
        ArmorStats crit(double v)           { this.critChance       = (float) v; return this; }
        ArmorStats critDmg(double v)        { this.critDamage       = (float) v; return this; }
        ArmorStats mPower(double v)         { this.magicPower       = (float) v; return this; }
        ArmorStats mResist(double v)        { this.magicResist      = (float) v; return this; }
        ArmorStats mPen(double v)           { this.magicPenetration = (float) v; return this; }
        ArmorStats mLethality(double v)     { this.magicLethality   = (float) v; return this; }
        ArmorStats mDmg(double v)           { this.magicDamage      = (float) v; return this; }
        ArmorStats trueDmg(double v)        { this.trueDamage       = (float) v; return this; }
        ArmorStats regen(double v)          { this.healthRegen      = (float) v; return this; }
        ArmorStats omnivamp(double v)       { this.omnivamp         = (float) v; return this; }
        ArmorStats healPower(double v)      { this.healShieldPower  = (float) v; return this; }
        ArmorStats maxHpDmg(double v)       { this.maxHpDmg         = (float) v; return this; }
        ArmorStats curHpDmg(double v)       { this.curHpDmg         = (float) v; return this; }
        ArmorStats misHpDmg(double v)       { this.misHpDmg         = (float) v; return this; }
        ArmorStats souls(int v)             { this.souls            = v;         return this; }

        /**
         * Añade un encantamiento built-in a esta pieza.
         *
         * @param key   la clave del encantamiento (ModEnchantments.XXX)
         * @param level nivel del encantamiento; los niveles menores o iguales a 0 se ignoran
         */
        ArmorStats enchant(class_5321<class_1887> key, int level) {
            // A level of 0 or below returns before touching the map, so enchant(key, 0) leaves any
            // earlier level for the same key in place.
            if (level <= 0) return this;
            // The starting map is the immutable Map.of(), so each call copies into a fresh
            // HashMap, puts the key, and swaps the field; a repeated key keeps the later level.
            HashMap<class_5321<class_1887>, Integer> map = new HashMap<>(builtInEnchantments);
            map.put(key, level);
            this.builtInEnchantments = map;
            return this;
        }

        /**
         * Adds a data component for each percent-health damage stat and for souls, but only when
         * the value is above 0; it mutates and returns the same settings object, so build() can
         * call it inline.
         */
        private class_1792.class_1793 applyComponents(class_1792.class_1793 settings) {
            if (maxHpDmg > 0)
                settings.method_57349(ModDataComponentTypes.MAX_HEALTH_PERCENT_DAMAGE, maxHpDmg);
            if (curHpDmg > 0)
                settings.method_57349(ModDataComponentTypes.CURRENT_HEALTH_PERCENT_DAMAGE, curHpDmg);
            if (misHpDmg > 0)
                settings.method_57349(ModDataComponentTypes.MISSING_HEALTH_PERCENT_DAMAGE, misHpDmg);
            if (souls > 0)
                settings.method_57349(ModDataComponentTypes.SOUL_GATHERING, souls);
            return settings;
        }

        /**
         * Runs once per constant: collects modifiers for every stat that passed its threshold,
         * builds item settings, and hands type, settings, set id and the built-in map to
         * GeoArmorItem. The map is passed as the current field value, and enchant replaces rather
         * than edits that field, so later enchant calls on this builder would not change the built
         * item.
         */
        private class_1792 build() {
            var equipmentSlot = type.method_48399();
            // This slot group is attached to every modifier added below.
            var slot = class_9274.method_59524(equipmentSlot);
            // prefix starts every modifier id, so pieces of the same type share ids across sets:
            // any helmet with health gets dungeons_essence:<prefix>_health whether it is climbing,
            // rugged or goat gear.
            String prefix = type.method_48400();

            var modBuilder = class_9285.method_57480();

            // Each block follows one pattern: attribute, an id built from prefix plus a fixed
            // suffix, the value, an operation and the slot; adding a stat means adding a field, a
            // setter and one more block with its own suffix.
            if (damage != 0)
                modBuilder.method_57487(class_5134.field_23721,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_damage"),
                                damage, class_1322.class_1323.field_6328), slot);
            if (speed != 0)
                modBuilder.method_57487(class_5134.field_23723,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_speed"),
                                speed, class_1322.class_1323.field_6328), slot);
            if (health != 0)
                modBuilder.method_57487(class_5134.field_23716,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_health"),
                                health, class_1322.class_1323.field_6328), slot);
            // moveSpeed is the only stat built with class_1322.class_1323.field_6330; every other
            // block here uses field_6328.
            if (moveSpeed != 0)
                modBuilder.method_57487(class_5134.field_23719,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_move_speed"),
                                moveSpeed, class_1322.class_1323.field_6330), slot);
            if (range != 0)
                modBuilder.method_57487(class_5134.field_47759,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_range"),
                                range, class_1322.class_1323.field_6328), slot);
            if (armor != 0)
                modBuilder.method_57487(class_5134.field_23724,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_armor"),
                                armor, class_1322.class_1323.field_6328), slot);
            if (armorToughness != 0)
                modBuilder.method_57487(class_5134.field_23725,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_armor_toughness"),
                                armorToughness, class_1322.class_1323.field_6328), slot);
            if (knockbackResistance != 0)
                modBuilder.method_57487(class_5134.field_23718,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_knockback_resist"),
                                knockbackResistance, class_1322.class_1323.field_6328), slot);
            // From here on the attributes come from ModAttributes and the test is > 0 rather than
            // != 0, matching the float fields.
            if (lifesteal > 0)
                modBuilder.method_57487(ModAttributes.LIFESTEAL,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_lifesteal"),
                                lifesteal, class_1322.class_1323.field_6328), slot);
            if (armorPen > 0)
                modBuilder.method_57487(ModAttributes.ARMOR_PENETRATION,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_armor_pen"),
                                armorPen, class_1322.class_1323.field_6328), slot);
            if (lethality > 0)
                modBuilder.method_57487(ModAttributes.LETHALITY,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_lethality"),
                                lethality, class_1322.class_1323.field_6328), slot);
            if (critChance > 0)
                modBuilder.method_57487(ModAttributes.CRIT_CHANCE,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_crit_chance"),
                                critChance, class_1322.class_1323.field_6328), slot);
            if (critDamage > 0)
                modBuilder.method_57487(ModAttributes.CRIT_DAMAGE,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_crit_damage"),
                                critDamage, class_1322.class_1323.field_6328), slot);
            if (magicPower > 0)
                modBuilder.method_57487(ModAttributes.MAGIC_POWER,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_magic_power"),
                                magicPower, class_1322.class_1323.field_6328), slot);
            if (magicResist > 0)
                modBuilder.method_57487(ModAttributes.MAGIC_RESISTANCE,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_magic_resist"),
                                magicResist, class_1322.class_1323.field_6328), slot);
            if (magicPenetration > 0)
                modBuilder.method_57487(ModAttributes.MAGIC_PENETRATION,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_magic_pen"),
                                magicPenetration, class_1322.class_1323.field_6328), slot);
            if (magicLethality > 0)
                modBuilder.method_57487(ModAttributes.MAGIC_LETHALITY,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_magic_lethality"),
                                magicLethality, class_1322.class_1323.field_6328), slot);
            if (magicDamage > 0)
                modBuilder.method_57487(ModAttributes.MAGIC_DAMAGE,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_magic_damage"),
                                magicDamage, class_1322.class_1323.field_6328), slot);
            if (trueDamage > 0)
                modBuilder.method_57487(ModAttributes.TRUE_DAMAGE,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_true_damage"),
                                trueDamage, class_1322.class_1323.field_6328), slot);
            if (healthRegen > 0)
                modBuilder.method_57487(ModAttributes.HEALTH_REGEN,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_regen"),
                                healthRegen, class_1322.class_1323.field_6328), slot);
            if (omnivamp > 0)
                modBuilder.method_57487(ModAttributes.OMNIVAMP,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_omnivamp"),
                                omnivamp, class_1322.class_1323.field_6328), slot);
            if (healShieldPower > 0)
                modBuilder.method_57487(ModAttributes.HEAL_AND_SHIELD_POWER,
                        new class_1322(class_2960.method_60655("dungeons_essence", prefix + "_heal_power"),
                                healShieldPower, class_1322.class_1323.field_6328), slot);

            // Los modificadores no se muestran en el tooltip
            class_1792.class_1793 settings = new class_1792.class_1793()
                    .method_7889(1)
                    .method_57348(modBuilder.method_57486().method_58423(false));
            // Every piece uses class_1740.field_7889 as its material whatever its set; within this
            // builder, pieces differ only through setId, the modifiers, the components and the
            // enchantment map.
            return new GeoArmorItem(class_1740.field_7889, type, applyComponents(settings), setId, builtInEnchantments);
        }
    }
}
