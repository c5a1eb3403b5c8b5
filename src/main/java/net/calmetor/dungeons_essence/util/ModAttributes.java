/*
 * Registers fourteen numeric entity attributes under the dungeons_essence namespace, each with its
 * own default, lower and upper bound. Every public field is filled by register while the class is
 * being initialised, so all attributes enter the registry in field order the first time the class
 * is touched. registerModAttributes has no body beyond a log line, but calling it is what triggers
 * that initialisation, so it must run during mod setup before the registry is frozen.
 */
package net.calmetor.dungeons_essence.util;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModAttributes {

    private static final Logger LOGGER = LogManager.getLogger(ModAttributes.class);

    // --- PENETRADORES Y OFENSIVA ---
    public static final class_6880<class_1320> LIFESTEAL = 
        register("lifesteal", 0.0, 0.0, 10.0);
        
    public static final class_6880<class_1320> ARMOR_PENETRATION = 
        register("armor_penetration", 0.0, 0.0, 1.0);
        
    public static final class_6880<class_1320> LETHALITY = 
        register("lethality", 0.0, 0.0, 1000.0);
        
    public static final class_6880<class_1320> CRIT_CHANCE = 
        register("crit_chance", 0.0, 0.0, 1.0);
        
    /**
     * The only attribute with a non-zero default: an entity without modifiers starts at 1.5, and
     * modifiers can move it anywhere from 0 to 10.
     */
    public static final class_6880<class_1320> CRIT_DAMAGE = 
        register("crit_damage", 1.5, 0.0, 10.0);
        
    public static final class_6880<class_1320> MAGIC_POWER = 
        register("magic_power", 0.0, 0.0, 10000.0);

    // --- DEFENSA, MAGIA Y VITALIDAD ---
    
    public static final class_6880<class_1320> MAGIC_RESISTANCE = 
        register("magic_resistance", 0.0, 0.0, 1000.0);
        
    public static final class_6880<class_1320> MAGIC_PENETRATION = 
        register("magic_penetration", 0.0, 0.0, 1.0);
        
    public static final class_6880<class_1320> MAGIC_LETHALITY = 
        register("magic_lethality", 0.0, 0.0, 1000.0);

    public static final class_6880<class_1320> MAGIC_DAMAGE = 
        register("magic_damage", 0.0, 0.0, 10000.0);

    public static final class_6880<class_1320> TRUE_DAMAGE = 
        register("true_damage", 0.0, 0.0, 10000.0);
        
    public static final class_6880<class_1320> HEALTH_REGEN = 
        register("health_regen", 0.0, 0.0, 1000.0);

    public static final class_6880<class_1320> OMNIVAMP = 
        register("omnivamp", 0.0, 0.0, 1.0);

    public static final class_6880<class_1320> HEAL_AND_SHIELD_POWER = 
        register("heal_and_shield_power", 0.0, 0.0, 10.0);

    /**
     * Utilidad centralizada de registro de atributos sincronizados con el cliente.
     */
    private static class_6880<class_1320> register(String name, double defaultValue, double minValue, double maxValue) {
        // Builds a bounded attribute whose display key is the name appended to a fixed prefix, for
        // example crit_damage gives attribute.name.dungeons_essence.crit_damage; the true flag on
        // method_26829 matches the comment above about client syncing.
        class_1320 attribute = new class_1329(
                "attribute.name.dungeons_essence." + name, 
                defaultValue, 
                minValue, 
                maxValue
        ).method_26829(true);
        
        // The registry id reuses the same name, so crit_damage is stored as
        // dungeons_essence:crit_damage, and the returned entry is what the public field keeps.
        return class_2378.method_47985(
                class_7923.field_41190, 
                class_2960.method_60655("dungeons_essence", name), 
                attribute
        );
    }

    /**
     * Referencing this static method forces ModAttributes to initialise, which runs every register
     * call above; the log line itself changes nothing.
     */
    public static void registerModAttributes() {
        LOGGER.info("Registrando atributos supremos de dungeons_essence...");
    }
}
