/*
 * Registers five creative-inventory item groups under the "dungeons_essence" namespace and fills
 * them with this mod's melee weapons, ranged weapons, armor pieces, enchanted books and forge
 * items. Each public static final field holds the result of class_2378.method_10230 on
 * class_7923.field_44687, given its own identifier and a group built through
 * FabricItemGroup.builder(). All five registrations therefore run during static initialization of
 * the class, in the order the fields are written. The entries lambdas cast fields of ModItems and
 * ModArmorItems to McdSwordItem, McdBowItem, McdCrossbowItem or GeoArmorItem and pass along the
 * stack each one returns from getDungeonsStack(displayContext). registerItemGroups holds no
 * registration logic; calling it triggers the class initialization if that has not already
 * happened.
 */
package net.calmetor.dungeons_essence;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * All state is static. Each field is final and is assigned exactly once by the class initializer,
 * so the groups cannot be replaced or re-registered through this class after that point.
 */
public class ModItemGroups {
    /**
     * Log4j logger named after this class. Its only use is the single info message in
     * registerItemGroups.
     */
    private static final Logger LOGGER = LogManager.getLogger(ModItemGroups.class);

    /**
     * Melee weapon group, identified by namespace "dungeons_essence" and path "mcd_weapons". The
     * icon supplier builds a new plain class_1799 of ModItems.FULL_DIAMOND_SWORD each time it is
     * invoked, so it is not the stack that getDungeonsStack produces for the same item in the list
     * below. The string passed to class_2561.method_43471 repeats the path after
     * "itemGroup.dungeons_essence."; keep the two in step if either is renamed. Item fields are
     * read only inside the lambdas, so they are touched when the lambdas run, not while this
     * field's own expression is evaluated.
     */
    public static final class_1761 MCD_WEAPONS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("dungeons_essence", "mcd_weapons"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.FULL_DIAMOND_SWORD))
                    .method_47321(class_2561.method_43471("itemGroup.dungeons_essence.mcd_weapons"))
                    .method_47317((displayContext, entries) -> {
                        // Each of the 81 lines in this lambda casts one ModItems field to
                        // McdSwordItem and passes the stack returned by
                        // getDungeonsStack(displayContext) to entries.method_45420. The casts are
                        // checked only when this lambda runs. If a field's object is not an
                        // McdSwordItem, a ClassCastException is thrown at that point. If a field
                        // is null, the cast succeeds and the getDungeonsStack call throws a
                        // NullPointerException. Stacks are handed over one at a time, top to
                        // bottom, in the written order.
                        entries.method_45420(((McdSwordItem) ModItems.ANCHOR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.ENCRUSTED_ANCHOR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FIREBRAND).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HIGHLAND_AXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SOUL_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.ETERNAL_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.TRUTHSEEKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BATTLESTAFF).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BATTLESTAFF_OF_TERROR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GROWING_STAFF).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BACKSTABBER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SWIFT_STRIKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BONECLUB).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BONE_CUDGEL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CLAYMORE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HEARTSTEALER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GREAT_AXEBLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BROADSWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FROST_SLAYER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CORAL_BLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SPONGE_STRIKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BROKEN_SAWBLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MECHANIZED_SAWBLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CUTLASS).getDungeonsStack(displayContext));
                        // The display context handed to this lambda is passed unchanged into every
                        // getDungeonsStack call. Any per-context variation in a stack, for example
                        // in its components, comes from that method and not from anything in this
                        // class.
                        entries.method_45420(((McdSwordItem) ModItems.NAMELESS_BLADE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DANCERS_SWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DAGGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FANG_OF_FROST).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MOON_DAGGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SHEER_DAGGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DOUBLE_AXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CURSED_AXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.WHIRLWIND).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GAUNTLET).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FIGHTER_BINDING).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SOUL_FIST).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MAULER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GLAIVE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GRAVE_BANE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.VENOM_GLAIVE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CRACKLING_BROOM).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GREAT_HAMMER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BONEHEAD_HAMMER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HAMMER_OF_GRAVITY).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.STORMLANDER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.KATANA).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MASTERS_KATANA).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DARK_KATANA).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MACE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SUN_GRACE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FLAIL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.OBSIDIAN_CLAYMORE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.THE_STARLESS_NIGHT).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.DIAMOND_PICKAXE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.MONKEY_MOTIVATOR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.RAPIER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.BEE_STINGER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FREEZING_FOIL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SICKLE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.THE_LAST_LAUGH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.GOLD_THE_LAST_LAUGH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.NIGHTMARE_BITE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SOUL_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.JAILORS_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FROST_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SKULL_SCYTHE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SPEAR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.FORTUNE_SPEAR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.WHISPERING_SPEAR).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SPINE_CHILL_SPEAR).getDungeonsStack(displayContext));
                        // FULL_DIAMOND_SWORD appears only once in this list, even though it also
                        // supplies the icon above. The icon uses a direct class_1799 construction
                        // rather than this getDungeonsStack call.
                        entries.method_45420(((McdSwordItem) ModItems.FULL_DIAMOND_SWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.HAWKBRAND).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.SINISTER_SWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.ENDER_SINISTER_SWORD).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.TEMPEST_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.RESOLUTE_TEMPEST_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.CHILL_GALE_KNIFE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.VOID_TOUCHED_BLADES).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.THE_BEGINNING_AND_THE_END).getDungeonsStack(displayContext));
                        entries.method_45420(((McdSwordItem) ModItems.WHIP).getDungeonsStack(displayContext));
                        // This is the last sword entry. Nothing in the class discovers items on
                        // its own, so a new sword appears in this group only if a line with the
                        // same McdSwordItem cast is added here.
                        entries.method_45420(((McdSwordItem) ModItems.VINE_WHIP).getDungeonsStack(displayContext));
                    })
                    .method_47324()
    );

    /**
     * Ranged weapon group with path "mcd_ranged_weapons". Its icon is a plain class_1799 of
     * ModItems.SOUL_HUNTER_CROSSBOW, and that same item is listed again through getDungeonsStack
     * inside the entries. The translation key string follows the same
     * "itemGroup.dungeons_essence." plus path pattern as the other groups.
     */
    public static final class_1761 MCD_RANGED_WEAPONS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("dungeons_essence", "mcd_ranged_weapons"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.SOUL_HUNTER_CROSSBOW))
                    .method_47321(class_2561.method_43471("itemGroup.dungeons_essence.mcd_ranged_weapons"))
                    .method_47317((displayContext, entries) -> {
                        // This lambda adds 69 entries. It switches between McdBowItem casts (39
                        // entries) and McdCrossbowItem casts (30 entries) in runs, and both types
                        // provide getDungeonsStack(displayContext). The cast on each line must
                        // match the class of that particular field, not the class of its
                        // neighbours. A bow cast applied to a crossbow field throws
                        // ClassCastException when the tab's entries are built. The first run
                        // covers six bows, from BONEBOW to GLOOPY_BOW.
                        entries.method_45420(((McdBowItem) ModItems.BONEBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.TWIN_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.HAUNTED_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BUBBLE_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BUBBLE_BURSTER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.GLOOPY_BOW).getDungeonsStack(displayContext));
                        // The first crossbow run starts here. It holds 18 McdCrossbowItem casts,
                        // from BURST_CROSSBOW to SLAYER_CROSSBOW.
                        entries.method_45420(((McdCrossbowItem) ModItems.BURST_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.CORRUPTED_CROSSBOW).getDungeonsStack(displayContext));
                        // SOUL_HUNTER_CROSSBOW is listed here through getDungeonsStack. This is
                        // separate from the plain stack the icon supplier builds for the same
                        // item.
                        entries.method_45420(((McdCrossbowItem) ModItems.SOUL_HUNTER_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.COG_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.PRIDE_OF_PIGLINS).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.AZURE_SEEKER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.THE_SLICER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.DUAL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.BABY_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SPELLBOUND_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.EXPLODING_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.IMPLODING_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.FIREBOLT_TOWER).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.HARPOON_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.NAUTICAL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.HEAVY_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.DOOM_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SLAYER_CROSSBOW).getDungeonsStack(displayContext));
                        // The list returns to McdBowItem casts for 11 entries, from HUNTING_BOW to
                        // PHANTOM_BOW.
                        entries.method_45420(((McdBowItem) ModItems.HUNTING_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.HUNTERS_PROMISE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.ANCIENT_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.MASTERS_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.LONGBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.RED_SNAKE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.GUARDIAN_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.POWER_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.ELITE_POWER_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SABREWING).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.PHANTOM_BOW).getDungeonsStack(displayContext));
                        // The second crossbow run has 9 entries, from RAPID_CROSSBOW to
                        // SHRIEKING_CROSSBOW.
                        entries.method_45420(((McdCrossbowItem) ModItems.RAPID_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.BUTTERFLY_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.AUTO_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SCATTER_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.HARP_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.LIGHTNING_HARP_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SHADOW_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.VEILED_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.SHRIEKING_CROSSBOW).getDungeonsStack(displayContext));
                        // The second bow run after crossbows has 11 entries, from SHORT_BOW to
                        // SHIVERING_BOW.
                        entries.method_45420(((McdBowItem) ModItems.SHORT_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.LOVE_SPELL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.MECHANICAL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.PURPLE_STORM).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SNOW_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WINTERS_TOUCH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WEBBED_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SOUL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BOW_OF_LOST_SOULS).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.NOCTURNAL_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SHIVERING_BOW).getDungeonsStack(displayContext));
                        // A short run of three McdCrossbowItem casts, covering SOUL_CROSSBOW,
                        // FERAL_SOUL_CROSSBOW and VOID_CALLER.
                        entries.method_45420(((McdCrossbowItem) ModItems.SOUL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.FERAL_SOUL_CROSSBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdCrossbowItem) ModItems.VOID_CALLER).getDungeonsStack(displayContext));
                        // The final bow run has 11 entries and ends with BURST_GALE_BOW, so the
                        // group closes on a bow. Add new ranged items with the cast that matches
                        // their own class, wherever they are placed.
                        entries.method_45420(((McdBowItem) ModItems.TRICKBOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.GREEN_MENACE).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.PINK_SCOUNDREL).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.SUGAR_RUSH).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.TWISTING_VINE_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WEEPING_VINE_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.VOID_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.CALL_OF_THE_VOID).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.WIND_BOW).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.ECHO_OF_VALLEY).getDungeonsStack(displayContext));
                        entries.method_45420(((McdBowItem) ModItems.BURST_GALE_BOW).getDungeonsStack(displayContext));
                    })
                    .method_47324()
    );

    /**
     * Armor group with path "mcd_armor". Both its icon and its entries read from ModArmorItems
     * instead of ModItems. The icon is a plain class_1799 of CLIMBING_GEAR_HELMET, which is also
     * the first entry listed.
     */
    public static final class_1761 MCD_ARMOR_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("dungeons_essence", "mcd_armor"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModArmorItems.CLIMBING_GEAR_HELMET))
                    .method_47321(class_2561.method_43471("itemGroup.dungeons_essence.mcd_armor"))
                    .method_47317((displayContext, entries) -> {
                        // This lambda adds 12 entries: three sets of four, each in helmet,
                        // chestplate, leggings, boots order. Every field is cast to GeoArmorItem,
                        // so any piece that is not a GeoArmorItem throws ClassCastException when
                        // this lambda runs. The first set is CLIMBING_GEAR.
                        entries.method_45420(((GeoArmorItem) ModArmorItems.CLIMBING_GEAR_HELMET).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.CLIMBING_GEAR_CHESTPLATE).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.CLIMBING_GEAR_LEGGINGS).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.CLIMBING_GEAR_BOOTS).getDungeonsStack(displayContext));
                        // The second set, RUGGED_CLIMBING_GEAR, follows the same four-slot order.
                        entries.method_45420(((GeoArmorItem) ModArmorItems.RUGGED_CLIMBING_GEAR_HELMET).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.RUGGED_CLIMBING_GEAR_CHESTPLATE).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.RUGGED_CLIMBING_GEAR_LEGGINGS).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.RUGGED_CLIMBING_GEAR_BOOTS).getDungeonsStack(displayContext));
                        // The third and last set, GOAT_GEAR, again follows helmet, chestplate,
                        // leggings, boots.
                        entries.method_45420(((GeoArmorItem) ModArmorItems.GOAT_GEAR_HELMET).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.GOAT_GEAR_CHESTPLATE).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.GOAT_GEAR_LEGGINGS).getDungeonsStack(displayContext));
                        entries.method_45420(((GeoArmorItem) ModArmorItems.GOAT_GEAR_BOOTS).getDungeonsStack(displayContext));
                    })
                    .method_47324()
    );

    /**
     * Enchanted-book group with path "mcd_enchantments". Its icon comes from class_1802.field_8598
     * rather than from a mod item field. Unlike the other groups, its entries come from
     * ModEnchantments registry keys resolved at run time, not from fields that already hold item
     * objects.
     */
    public static final class_1761 MCD_ENCHANTMENTS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("dungeons_essence", "mcd_enchantments"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(class_1802.field_8598))
                    .method_47321(class_2561.method_43471("itemGroup.dungeons_essence.mcd_enchantments"))
                    .method_47317((displayContext, entries) -> {
                        // The registry lookup is fetched from displayContext each time the lambda
                        // runs and is not stored anywhere in this class. Each run therefore
                        // resolves the keys below against whatever that run's context supplies.
                        class_7225.class_7226<class_1887> enchantmentRegistry = displayContext.comp_1253().method_46762(class_7924.field_41265);

                        // The array holds 53 ModEnchantments keys, and books are added in this
                        // order. Java cannot create an array of a parameterized type, so the array
                        // is created as a raw class_5321[] and assigned to the generic type
                        // through an unchecked conversion. To add an enchantment book, append its
                        // key here.
                        class_5321<class_1887>[] allEnchantments = new class_5321[] {
                                ModEnchantments.SOUL_SIPHON,
                                ModEnchantments.CRITICAL_HIT,
                                ModEnchantments.COMMITTED,
                                ModEnchantments.GRAVITY,
                                ModEnchantments.SHATTERING_IMPACT,
                                ModEnchantments.POISON_CLOUD,
                                ModEnchantments.STUNNING,
                                ModEnchantments.EXPLODING,
                                ModEnchantments.AMBUSH,
                                ModEnchantments.ILLAGERS_BANE,
                                ModEnchantments.WIDE_SWEEP,
                                ModEnchantments.DYNAMO,
                                ModEnchantments.FREEZING,
                                ModEnchantments.ABSORPTION,
                                ModEnchantments.MECHANIZED,
                                ModEnchantments.RAMPAGING,
                                ModEnchantments.WEAKENING,
                                ModEnchantments.DUAL_WIELDING,
                                ModEnchantments.ENIGMA_RESONATOR,
                                ModEnchantments.SWIRLING,
                                ModEnchantments.SHOCKWAVE,
                                ModEnchantments.THUNDERING,
                                ModEnchantments.RADIANCE,
                                ModEnchantments.CHAINS,
                                ModEnchantments.SHARED_PAIN,
                                ModEnchantments.RAPIER_FLURRY,
                                ModEnchantments.PROSPECTOR,
                                ModEnchantments.BUSY_BEE,
                                ModEnchantments.ECHO,
                                ModEnchantments.RUSHDOWN,
                                ModEnchantments.VOID_STRIKE,
                                ModEnchantments.GROWING,
                                ModEnchantments.BONUS_SHOT,
                                ModEnchantments.RICOCHET,
                                ModEnchantments.RELIABLE_RICOCHET,
                                ModEnchantments.CROSSBOW_BURST,
                                ModEnchantments.RATCHET_FIRE,
                                ModEnchantments.EXPLODING_ARROW,
                                ModEnchantments.CHAIN_REACTION,
                                ModEnchantments.HARPOONED,
                                ModEnchantments.HUNTERS_PROMISE,
                                ModEnchantments.SUPERCHARGE,
                                ModEnchantments.AUTOMATIC,
                                ModEnchantments.ACCELERATE,
                                ModEnchantments.HARPED,
                                ModEnchantments.SHADOW_SHOT,
                                ModEnchantments.SHADOW_BARB,
                                ModEnchantments.WILD_RAGE,
                                ModEnchantments.TEMPO_THEFT,
                                ModEnchantments.ROLL_CHARGE,
                                ModEnchantments.POISON_TRAIL,
                                ModEnchantments.ENVIRONMENTAL_PROTECTION,
                                ModEnchantments.HIGHLANDER
                        };

                        // The loop walks the array in order and adds at most one stack per key.
                        // With all 53 keys resolved, the group holds 53 books.
                        for (class_5321<class_1887> key : allEnchantments) {
                            // Because of ifPresent, a key that does not resolve in this lookup
                            // adds nothing, throws nothing and logs nothing; the group simply has
                            // one fewer book. For example, if two of the 53 keys fail to resolve,
                            // 51 books are listed and the remaining ones keep their relative
                            // order.
                            enchantmentRegistry.method_46746(key).ifPresent(enchantmentEntry -> {
                                // Builds one book per resolved key. Its level is whatever
                                // method_8183 returns for that enchantment, so the tab never holds
                                // a separate book for each level. For example, if that call
                                // returns 3, only the level-3 book is listed.
                                entries.method_45420(class_1772.method_7808(new class_1889(enchantmentEntry, enchantmentEntry.comp_349().method_8183())));
                            });
                        }
                    })
                    .method_47324()
    );

    /**
     * Group with path "mcd_tools". Its icon is a plain class_1799 of ModItems.UNIQUE_STAR, which
     * is also the group's last entry.
     */
    public static final class_1761 MCD_TOOLS_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("dungeons_essence", "mcd_tools"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.UNIQUE_STAR))
                    .method_47321(class_2561.method_43471("itemGroup.dungeons_essence.mcd_tools"))
                    .method_47317((displayContext, entries) -> {
                        // The three stacks in this group are built with new class_1799 directly.
                        // There is no cast and no getDungeonsStack call, so the display context is
                        // ignored here. DUNGEONS_FORGE comes from ModBlocks and is passed straight
                        // to the class_1799 constructor, the same way the two ModItems fields
                        // below are.
                        entries.method_45420(new class_1799(ModBlocks.DUNGEONS_FORGE));
                        entries.method_45420(new class_1799(ModItems.UNIQUE_UPGRADE));
                        // UNIQUE_STAR appears both here and as the icon. Each is a separate new
                        // stack built from the same field.
                        entries.method_45420(new class_1799(ModItems.UNIQUE_STAR));
                    })
                    .method_47324()
    );

    /**
     * The only statement is a log call. The work happens through the class initializer, which runs
     * all five method_10230 registrations before this body executes on the first call. Later calls
     * only log again, because static initialization happens once per class loader.
     */
    public static void registerItemGroups() {
        // Logged at info level each time the method is called, after the five field initializers
        // have already run.
        LOGGER.info("Registrando pestanas creativas para dungeons_essence");
    }
}
