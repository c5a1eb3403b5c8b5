/*
 * Generates item tag data: sorts the mod's weapons and armor into built-in and mod-defined item
 * tags, then builds two umbrella tags that hold references to other tags instead of items. All
 * work happens in one override that the Fabric data generator calls. Each getOrCreateTagBuilder
 * call yields a builder for one tag key, and the chained add calls append items to it. The bow and
 * crossbow item lists each appear twice, once for the plain tag and once for the enchantable tag,
 * so a new ranged weapon has to be added in both places. The umbrella tags at the end rebuild the
 * enchantable tag keys from the same path strings, so those strings must stay identical.
 */
package net.calmetor.dungeons_essence.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.ModArmorItems;
import net.calmetor.dungeons_essence.ModItems;
import net.calmetor.dungeons_essence.util.ModTags;

/**
 * Marks the class as client-only under Fabric's environment annotation, so code that also runs on
 * a dedicated server must not reference it.
 */
@Environment(EnvType.CLIENT)
public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {

    /**
     * The future of the registry lookup is passed straight to the superclass. This class keeps no
     * fields of its own.
     */
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    /**
     * Fills every tag in one pass. The wrapperLookup parameter is never read; items come from the
     * static fields of ModItems and ModArmorItems, so those fields need to be initialized by the
     * time this runs. Splitting one tag's items across several chained add calls only groups them
     * visually, since every call appends to the same builder. An item listed under two tags
     * belongs to both.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {

        // 1. SWORDS
        getOrCreateTagBuilder(class_3489.field_42611)
                .add(ModItems.ANCHOR,
                        ModItems.ENCRUSTED_ANCHOR,
                        ModItems.SOUL_KNIFE,
                        ModItems.ETERNAL_KNIFE,
                        ModItems.TRUTHSEEKER)

                .add(ModItems.FIREBRAND,
                        ModItems.BATTLESTAFF,
                        ModItems.BATTLESTAFF_OF_TERROR,
                        ModItems.GROWING_STAFF)

                .add(ModItems.BACKSTABBER,
                        ModItems.SWIFT_STRIKER,
                        ModItems.BONECLUB,
                        ModItems.BONE_CUDGEL)

                .add(ModItems.CLAYMORE,
                        ModItems.HEARTSTEALER,
                        ModItems.GREAT_AXEBLADE,
                        ModItems.BROADSWORD,
                        ModItems.FROST_SLAYER)

                .add(ModItems.CORAL_BLADE,
                        ModItems.SPONGE_STRIKER,
                        ModItems.BROKEN_SAWBLADE,
                        ModItems.MECHANIZED_SAWBLADE)

                .add(ModItems.CUTLASS,
                        ModItems.DANCERS_SWORD,
                        ModItems.NAMELESS_BLADE,
                        ModItems.DAGGER,
                        ModItems.FANG_OF_FROST,
                        ModItems.MOON_DAGGER,
                        ModItems.SHEER_DAGGER)

                .add(ModItems.GAUNTLET,
                        ModItems.FIGHTER_BINDING,
                        ModItems.SOUL_FIST,
                        ModItems.MAULER)

                .add(ModItems.GLAIVE,
                        ModItems.GRAVE_BANE,
                        ModItems.VENOM_GLAIVE,
                        ModItems.CRACKLING_BROOM)

                .add(ModItems.GREAT_HAMMER,
                        ModItems.HAMMER_OF_GRAVITY,
                        ModItems.BONEHEAD_HAMMER,
                        ModItems.STORMLANDER)

                .add(ModItems.KATANA,
                        ModItems.MASTERS_KATANA,
                        ModItems.DARK_KATANA,
                        ModItems.MACE,
                        ModItems.SUN_GRACE,
                        ModItems.FLAIL)

                .add(ModItems.OBSIDIAN_CLAYMORE,
                        ModItems.THE_STARLESS_NIGHT,
                        ModItems.RAPIER,
                        ModItems.BEE_STINGER,
                        ModItems.FREEZING_FOIL)

                .add(ModItems.SICKLE,
                        ModItems.THE_LAST_LAUGH,
                        ModItems.GOLD_THE_LAST_LAUGH,
                        ModItems.NIGHTMARE_BITE)

                .add(ModItems.SOUL_SCYTHE,
                        ModItems.JAILORS_SCYTHE,
                        ModItems.FROST_SCYTHE,
                        ModItems.SKULL_SCYTHE)

                .add(ModItems.SPEAR,
                        ModItems.FORTUNE_SPEAR,
                        ModItems.WHISPERING_SPEAR,
                        ModItems.SPINE_CHILL_SPEAR)

                .add(ModItems.FULL_DIAMOND_SWORD,
                        ModItems.ENDER_SINISTER_SWORD,
                        ModItems.HAWKBRAND,
                        ModItems.SINISTER_SWORD)

                .add(ModItems.TEMPEST_KNIFE,
                        ModItems.RESOLUTE_TEMPEST_KNIFE,
                        ModItems.CHILL_GALE_KNIFE)

                .add(ModItems.VOID_TOUCHED_BLADES,
                        ModItems.THE_BEGINNING_AND_THE_END,
                        ModItems.WHIP,
                        ModItems.VINE_WHIP);

        // 2. AXES
        getOrCreateTagBuilder(class_3489.field_42612)
                .add(ModItems.HIGHLAND_AXE,
                        ModItems.DOUBLE_AXE,
                        ModItems.CURSED_AXE,
                        ModItems.WHIRLWIND);

        // 3. PICKAXES
        getOrCreateTagBuilder(class_3489.field_42614)
                .add(ModItems.DIAMOND_PICKAXE,
                        ModItems.MONKEY_MOTIVATOR);

        // 4. BOWS (RANGED WEAPONS)
        getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197,
                class_2960.method_60656("bows")))
                .add(ModItems.BONEBOW,
                        ModItems.TWIN_BOW,
                        ModItems.HAUNTED_BOW,
                        ModItems.BUBBLE_BOW,
                        ModItems.BUBBLE_BURSTER,
                        ModItems.GLOOPY_BOW,
                        ModItems.HUNTING_BOW,
                        ModItems.HUNTERS_PROMISE,
                        ModItems.ANCIENT_BOW,
                        ModItems.MASTERS_BOW,
                        ModItems.LONGBOW,
                        ModItems.RED_SNAKE,
                        ModItems.GUARDIAN_BOW,
                        ModItems.POWER_BOW,
                        ModItems.ELITE_POWER_BOW,
                        ModItems.SABREWING,
                        ModItems.PHANTOM_BOW,
                        ModItems.SHORT_BOW,
                        ModItems.LOVE_SPELL_BOW,
                        ModItems.MECHANICAL_BOW,
                        ModItems.PURPLE_STORM,
                        ModItems.SNOW_BOW,
                        ModItems.WINTERS_TOUCH,
                        ModItems.WEBBED_BOW,
                        ModItems.SOUL_BOW,
                        ModItems.BOW_OF_LOST_SOULS,
                        ModItems.NOCTURNAL_BOW,
                        ModItems.SHIVERING_BOW,
                        ModItems.TRICKBOW,
                        ModItems.GREEN_MENACE,
                        ModItems.PINK_SCOUNDREL,
                        ModItems.SUGAR_RUSH,
                        ModItems.TWISTING_VINE_BOW,
                        ModItems.WEEPING_VINE_BOW,
                        ModItems.VOID_BOW,
                        ModItems.CALL_OF_THE_VOID,
                        ModItems.WIND_BOW,
                        ModItems.ECHO_OF_VALLEY,
                        ModItems.BURST_GALE_BOW);

// 5. CROSSBOWS (RANGED WEAPONS)
        getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197,
                class_2960.method_60656("crossbows")))
                .add(ModItems.BURST_CROSSBOW,
                        ModItems.CORRUPTED_CROSSBOW,
                        ModItems.SOUL_HUNTER_CROSSBOW,
                        ModItems.COG_CROSSBOW,
                        ModItems.PRIDE_OF_PIGLINS,
                        ModItems.AZURE_SEEKER,
                        ModItems.THE_SLICER,
                        ModItems.DUAL_CROSSBOW,
                        ModItems.BABY_CROSSBOW,
                        ModItems.SPELLBOUND_CROSSBOW,
                        ModItems.EXPLODING_CROSSBOW,
                        ModItems.IMPLODING_CROSSBOW,
                        ModItems.FIREBOLT_TOWER,
                        ModItems.HARPOON_CROSSBOW,
                        ModItems.NAUTICAL_CROSSBOW,
                        ModItems.HEAVY_CROSSBOW,
                        ModItems.DOOM_CROSSBOW,
                        ModItems.SLAYER_CROSSBOW,
                        ModItems.RAPID_CROSSBOW,
                        ModItems.BUTTERFLY_CROSSBOW,
                        ModItems.AUTO_CROSSBOW,
                        ModItems.SCATTER_CROSSBOW,
                        ModItems.HARP_CROSSBOW,
                        ModItems.LIGHTNING_HARP_CROSSBOW,
                        ModItems.SHADOW_CROSSBOW,
                        ModItems.VEILED_CROSSBOW,
                        ModItems.SHRIEKING_CROSSBOW,
                        ModItems.SOUL_CROSSBOW,
                        ModItems.FERAL_SOUL_CROSSBOW,
                        ModItems.VOID_CALLER);





        // 6. ARMOR
        getOrCreateTagBuilder(ModTags.Items.ARMOR_PIECES)
                .add(ModArmorItems.CLIMBING_GEAR_HELMET,
                        ModArmorItems.CLIMBING_GEAR_CHESTPLATE,
                        ModArmorItems.CLIMBING_GEAR_LEGGINGS,
                        ModArmorItems.CLIMBING_GEAR_BOOTS)

                .add(ModArmorItems.RUGGED_CLIMBING_GEAR_HELMET,
                        ModArmorItems.RUGGED_CLIMBING_GEAR_CHESTPLATE,
                        ModArmorItems.RUGGED_CLIMBING_GEAR_LEGGINGS,
                        ModArmorItems.RUGGED_CLIMBING_GEAR_BOOTS)

                .add(ModArmorItems.GOAT_GEAR_HELMET,
                        ModArmorItems.GOAT_GEAR_CHESTPLATE,
                        ModArmorItems.GOAT_GEAR_LEGGINGS,
                        ModArmorItems.GOAT_GEAR_BOOTS);



        // Enchantable bow tag, keyed by a path string instead of a shared constant. Its item list
        // mirrors the bows tag above entry for entry, 39 items each, so adding or removing a bow
        // means editing both lists; otherwise the two tags drift apart.
        getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/bow")))
                .add(ModItems.BONEBOW, ModItems.TWIN_BOW, ModItems.HAUNTED_BOW, ModItems.BUBBLE_BOW, ModItems.BUBBLE_BURSTER,
                        ModItems.GLOOPY_BOW, ModItems.HUNTING_BOW, ModItems.HUNTERS_PROMISE, ModItems.ANCIENT_BOW,
                        ModItems.MASTERS_BOW, ModItems.LONGBOW, ModItems.RED_SNAKE, ModItems.GUARDIAN_BOW, ModItems.POWER_BOW,
                        ModItems.ELITE_POWER_BOW, ModItems.SABREWING, ModItems.PHANTOM_BOW, ModItems.SHORT_BOW,
                        ModItems.LOVE_SPELL_BOW, ModItems.MECHANICAL_BOW, ModItems.PURPLE_STORM, ModItems.SNOW_BOW,
                        ModItems.WINTERS_TOUCH, ModItems.WEBBED_BOW, ModItems.SOUL_BOW, ModItems.BOW_OF_LOST_SOULS,
                        ModItems.NOCTURNAL_BOW, ModItems.SHIVERING_BOW, ModItems.TRICKBOW, ModItems.GREEN_MENACE,
                        ModItems.PINK_SCOUNDREL, ModItems.SUGAR_RUSH, ModItems.TWISTING_VINE_BOW, ModItems.WEEPING_VINE_BOW,
                        ModItems.VOID_BOW, ModItems.CALL_OF_THE_VOID, ModItems.WIND_BOW, ModItems.ECHO_OF_VALLEY,
                        ModItems.BURST_GALE_BOW);

        // Same pattern for crossbows. These 30 entries repeat the crossbows list, and the path
        // string must match the one rebuilt in the umbrella tags at the end of the method.
        getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/crossbow")))
                .add(ModItems.BURST_CROSSBOW, ModItems.CORRUPTED_CROSSBOW, ModItems.SOUL_HUNTER_CROSSBOW, ModItems.COG_CROSSBOW,
                        ModItems.PRIDE_OF_PIGLINS, ModItems.AZURE_SEEKER, ModItems.THE_SLICER, ModItems.DUAL_CROSSBOW,
                        ModItems.BABY_CROSSBOW, ModItems.SPELLBOUND_CROSSBOW, ModItems.EXPLODING_CROSSBOW,
                        ModItems.IMPLODING_CROSSBOW, ModItems.FIREBOLT_TOWER, ModItems.HARPOON_CROSSBOW,
                        ModItems.NAUTICAL_CROSSBOW, ModItems.HEAVY_CROSSBOW, ModItems.DOOM_CROSSBOW, ModItems.SLAYER_CROSSBOW,
                        ModItems.RAPID_CROSSBOW, ModItems.BUTTERFLY_CROSSBOW, ModItems.AUTO_CROSSBOW, ModItems.SCATTER_CROSSBOW,
                        ModItems.HARP_CROSSBOW, ModItems.LIGHTNING_HARP_CROSSBOW, ModItems.SHADOW_CROSSBOW,
                        ModItems.VEILED_CROSSBOW, ModItems.SHRIEKING_CROSSBOW, ModItems.SOUL_CROSSBOW,
                        ModItems.FERAL_SOUL_CROSSBOW, ModItems.VOID_CALLER);

        // Three items from different groups join this built-in tag on top of their earlier tags:
        // FIREBRAND from the first list and two crossbows from the ranged list. Membership here
        // does not depend on the tags they were already added to.
        getOrCreateTagBuilder(class_3489.field_24481)
                .add(ModItems.FIREBRAND,
                        ModItems.COG_CROSSBOW,
                        ModItems.PRIDE_OF_PIGLINS);

        // Built from tag references, not items. addOptionalTag marks each reference as not
        // required, so tag loading does not fail if the referenced tag is absent, and the union
        // follows the bow and crossbow lists whenever they change. Because the keys are rebuilt
        // from strings, a typo here would give an empty reference instead of an error.
        getOrCreateTagBuilder(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE)
                .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/bow")))
                .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/crossbow")));

        // Widest union: the built-in tag passed first plus both enchantable ranged tags. For
        // example, the 39 bows and 30 crossbows add 69 items through the two references, since no
        // item appears in both lists, on top of whatever the built-in tag resolves to.
        getOrCreateTagBuilder(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE)
                .addOptionalTag(class_3489.field_48305)
                .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/bow")))
                .addOptionalTag(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("enchantable/crossbow")));
    }
    }
