/*
 * Registry keys for the mod's enchantments, one constant per id, each built by the same helper
 * under the mod namespace, plus one key under another namespace. A key is only a name in the
 * enchantment registry, so making one needs no loaded data. Code resolves a key later through a
 * registry or lookup, and stackOf and applyOnCraft skip any key that resolves to nothing. Loading
 * the class creates every key at once, which initialize forces.
 */
package net.calmetor.dungeons_essence;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keys of the mod's enchantments. The enchantments themselves are data, written by
 * ModEnchantmentGenerator under the same ids, so a key whose data is missing resolves to nothing.
 */
public class ModEnchantments {

    /**
     * Used only by initialize.
     */
    private static final Logger LOGGER = LogManager.getLogger(ModEnchantments.class);

    /**
     * Each path must equal the id of the enchantment's data file, or lookups of this key find
     * nothing.
     */
    public static final class_5321<class_1887> ABSORPTION = of("absorption");
    public static final class_5321<class_1887> ACCELERATE = of("accelerate");
    public static final class_5321<class_1887> AMBUSH = of("ambush");
    public static final class_5321<class_1887> AUTOMATIC = of("automatic");
    public static final class_5321<class_1887> BONUS_SHOT = of("bonus_shot");
    public static final class_5321<class_1887> BUBBLE_BURST = of("bubble_burst");
    public static final class_5321<class_1887> BUSY_BEE = of("busy_bee");
    public static final class_5321<class_1887> CHAINS = of("chains");
    /**
     * The arrow mixin reads this level from the shooting weapon at each hit; level 2 splits the
     * arrow with chance 0.2.
     */
    public static final class_5321<class_1887> CHAIN_REACTION = of("chain_reaction");
    public static final class_5321<class_1887> COMMITTED = of("committed");
    public static final class_5321<class_1887> CRITICAL_HIT = of("critical_hit");
    public static final class_5321<class_1887> CROSSBOW_BURST = of("crossbow_burst");
    public static final class_5321<class_1887> DUAL_WIELDING = of("dual_wielding");
    public static final class_5321<class_1887> DYNAMO = of("dynamo");
    public static final class_5321<class_1887> ECHO = of("echo");
    public static final class_5321<class_1887> ENIGMA_RESONATOR = of("enigma_resonator");
    public static final class_5321<class_1887> ENVIRONMENTAL_PROTECTION = of("environmental_protection");
    /**
     * A separate id from EXPLODING_ARROW; the arrow blast reads only EXPLODING_ARROW.
     */
    public static final class_5321<class_1887> EXPLODING = of("exploding");
    public static final class_5321<class_1887> EXPLODING_ARROW = of("exploding_arrow");
    public static final class_5321<class_1887> FREEZING = of("freezing");
    public static final class_5321<class_1887> GRAVITY = of("gravity");
    public static final class_5321<class_1887> GROWING = of("growing");
    public static final class_5321<class_1887> HARPED = of("harped");
    public static final class_5321<class_1887> HARPOONED = of("harpooned");
    public static final class_5321<class_1887> HIGHLANDER = of("highlander");
    /**
     * On a hit, level 2 makes the target glow for 120 ticks.
     */
    public static final class_5321<class_1887> HUNTERS_PROMISE = of("hunters_promise");
    public static final class_5321<class_1887> ILLAGERS_BANE = of("illagers_bane");
    /**
     * The sword reads this level to decide whether use is held and how long it strikes; level 2
     * overheats after 40 ticks.
     */
    public static final class_5321<class_1887> MECHANIZED = of("mechanized");
    public static final class_5321<class_1887> POISON_CLOUD = of("poison_cloud");
    /**
     * Level n gives the trail clouds poison with amplifier n minus 1, so level 1 is plain poison.
     */
    public static final class_5321<class_1887> POISON_TRAIL = of("poison_trail");
    public static final class_5321<class_1887> PROSPECTOR = of("prospector");
    public static final class_5321<class_1887> RADIANCE = of("radiance");
    public static final class_5321<class_1887> RAMPAGING = of("rampaging");
    public static final class_5321<class_1887> RAPIER_FLURRY = of("rapier_flurry");
    public static final class_5321<class_1887> RATCHET_FIRE = of("ratchet_fire");
    /**
     * The arrow mixin keeps this level and Ricochet's on the arrow's own fields and does not look
     * them up through the weapon.
     */
    public static final class_5321<class_1887> RELIABLE_RICOCHET = of("reliable_ricochet");
    public static final class_5321<class_1887> RICOCHET = of("ricochet");
    public static final class_5321<class_1887> ROLL_CHARGE = of("roll_charge");
    public static final class_5321<class_1887> RUSHDOWN = of("rushdown");
    public static final class_5321<class_1887> SHADOW_BARB = of("shadow_barb");
    public static final class_5321<class_1887> SHADOW_SHOT = of("shadow_shot");
    public static final class_5321<class_1887> SHARED_PAIN = of("shared_pain");
    public static final class_5321<class_1887> SHATTERING_IMPACT = of("shattering_impact");
    public static final class_5321<class_1887> SHOCKWAVE = of("shockwave");
    public static final class_5321<class_1887> SOUL_SIPHON = of("soul_siphon");
    public static final class_5321<class_1887> STUNNING = of("stunning");
    /**
     * Counts only for a critical arrow; there level 2 multiplies the hit's damage by 1.5.
     */
    public static final class_5321<class_1887> SUPERCHARGE = of("supercharge");
    public static final class_5321<class_1887> SWIRLING = of("swirling");
    public static final class_5321<class_1887> TEMPO_THEFT = of("tempo_theft");
    public static final class_5321<class_1887> THUNDERING = of("thundering");
    public static final class_5321<class_1887> VOID_STRIKE = of("void_strike");
    public static final class_5321<class_1887> WEAKENING = of("weakening");
    public static final class_5321<class_1887> WIDE_SWEEP = of("wide_sweep");
    public static final class_5321<class_1887> WILD_RAGE = of("wild_rage");
    /**
     * Level 2 pulls the hit target towards the shooter at speed 0.8.
     */
    public static final class_5321<class_1887> WIND_PULL = of("wind_pull");

    /**
     * Combat Roll's own enchantment, worn by the goat gear helmet. Without that mod it is not in
     * the registry and is skipped wherever it is looked up.
     */
    public static final class_5321<class_1887> COMBAT_ROLL_MULTI_ROLL =
            class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("combat_roll", "multi_roll"));

    /**
     * For example of("echo") gives the key dungeons_essence:echo in the enchantment registry.
     */
    private static class_5321<class_1887> of(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("dungeons_essence", name));
    }

    /**
     * Only logs. Calling it forces class load, so the keys exist before ModItems uses them.
     */
    public static void initialize() {
        // Only logs; calling it forces the class, and with it every key above, to load.
        LOGGER.info("Registrando claves de encantamientos para dungeons_essence");
    }
}
