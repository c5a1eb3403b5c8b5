/*
 * Writes the mod's recipe data. method_10419 builds shaped crafting recipes with the class_2447
 * builder and upgrade recipes through the private offerUpgradeRecipe helper, and hands each
 * finished recipe to the exporter it was given. Crafted weapons, bows, crossbows and climbing
 * gear, plus a few class_1802 items, become bases that offerUpgradeRecipe turns into upgraded
 * results, using a UNIQUE_UPGRADE template and a UNIQUE_STAR addition. UNIQUE_UPGRADE and
 * UNIQUE_STAR are crafted near the top, so every upgrade path depends on those two shaped recipes.
 * The class keeps no fields; all of its state passes through its superclass.
 */
package net.calmetor.dungeons_essence.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8074;
import net.minecraft.class_8790;
import net.calmetor.dungeons_essence.ModArmorItems;
import net.calmetor.dungeons_essence.ModBlocks;
import net.calmetor.dungeons_essence.ModItems;

/**
 * The class is tied to the client environment. Nothing in its body touches client-only types,
 * because every call builds recipe data from item references and identifiers.
 */
@Environment(EnvType.CLIENT)
public class ModRecipeGenerator extends FabricRecipeProvider {

    /**
     * Takes the data output and a future for the registry lookup, and keeps neither itself. The
     * provider base waits on that future before it asks for recipes, so recipe building never runs
     * against an unresolved registry.
     */
    public ModRecipeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        // Forwarding both arguments is all the constructor does; the base class uses them to place
        // the written recipe files and to supply the exporter passed to method_10419.
        super(output, registriesFuture);
    }

    /**
     * Called once per data run with the exporter that collects recipes. Each builder chain ends in
     * method_10431(exporter) or, through offerUpgradeRecipe, method_48537(exporter, id), and that
     * final call is what emits the recipe. A chain without it produces nothing. The recipes are
     * independent, so their order here changes no output; only ids and contents matter.
     */
    @Override
    public void method_10419(class_8790 exporter) {
        // The three strings are grid rows, top to bottom, and each method_10434 binds one letter
        // to an item for this recipe only. Every letter used must be bound and every bound letter
        // must appear in a row, or the builder throws. This 3x3 grid has no gaps: six field_8773,
        // two field_8620 and one field_16308, nine items in all. This call uses the two-argument
        // method_10437 with no count, unlike the count-taking method_10436 calls below. Each
        // method_10429 adds one unlock criterion, and holding any one listed item unlocks the
        // recipe.
        class_2447.method_10437(class_7800.field_40642, ModBlocks.DUNGEONS_FORGE)
                .method_10439("BBB")
                .method_10439("IAI")
                .method_10439("BBB")
                .method_10434('A', class_1802.field_16308)
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8620)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_16308), FabricRecipeProvider.method_10426(class_1802.field_16308))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8773), FabricRecipeProvider.method_10426(class_1802.field_8773))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8620), FabricRecipeProvider.method_10426(class_1802.field_8620))
                .method_10431(exporter);

        // One UNIQUE_UPGRADE in the centre and eight field_22021 around it yield 2 UNIQUE_UPGRADE.
        // Each craft therefore gains one template: after three crafts a player who started with 1
        // holds 4, having spent 24 field_22021. No recipe written here makes UNIQUE_UPGRADE
        // without already holding one, so the first one has to be obtained some other way before
        // this recipe can be used.
        class_2447.method_10436(class_7800.field_40642, ModItems.UNIQUE_UPGRADE, 2)
                .method_10439("BBB")
                .method_10439("BIB")
                .method_10439("BBB")
                .method_10434('B', class_1802.field_22021)
                .method_10434('I', ModItems.UNIQUE_UPGRADE)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_22021), FabricRecipeProvider.method_10426(class_1802.field_22021))
                .method_10429(FabricRecipeProvider.method_32807(ModItems.UNIQUE_UPGRADE), FabricRecipeProvider.method_10426(ModItems.UNIQUE_UPGRADE))
                .method_10431(exporter);

        // Four field_22021 in the corners, four field_8695 on the edges and one field_22020 in the
        // centre give one UNIQUE_STAR. Every offerUpgradeRecipe call passes UNIQUE_STAR as its
        // addition, so each upgrade costs one of these nine-item crafts.
        class_2447.method_10436(class_7800.field_40642, ModItems.UNIQUE_STAR, 1)
                .method_10439("ABA")
                .method_10439("BIB")
                .method_10439("ABA")
                .method_10434('A', class_1802.field_22021)
                .method_10434('B', class_1802.field_8695)
                .method_10434('I', class_1802.field_22020)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_22020), FabricRecipeProvider.method_10426(class_1802.field_22020))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_22021), FabricRecipeProvider.method_10426(class_1802.field_22021))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8695), FabricRecipeProvider.method_10426(class_1802.field_8695))
                .method_10431(exporter);

        // Only two rows are given, so the pattern is 3 wide and 2 tall and fits either the upper
        // or lower two rows of the grid. It uses six items: two field_8245, one field_8477, two
        // field_8745 and one field_23983. Only D and C carry criteria, so holding just R or L
        // items does not unlock it.
        class_2447.method_10436(class_7800.field_40639, ModArmorItems.CLIMBING_GEAR_HELMET, 1)
                .method_10439("RDR")
                .method_10439("LCL")
                .method_10434('D', class_1802.field_8477)
                .method_10434('R', class_1802.field_8245)
                .method_10434('L', class_1802.field_8745)
                .method_10434('C', class_1802.field_23983)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8477), FabricRecipeProvider.method_10426(class_1802.field_8477))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23983), FabricRecipeProvider.method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // The gap in "L L" is a required empty cell; filling it stops the match. The letter R here
        // is bound to field_8276, while the helmet bound R to field_8245. Letters are scoped to
        // their own builder, so reusing a letter across recipes is harmless. The pattern holds
        // eight items.
        class_2447.method_10436(class_7800.field_40639, ModArmorItems.CLIMBING_GEAR_CHESTPLATE, 1)
                .method_10439("L L")
                .method_10439("RDR")
                .method_10439("ICI")
                .method_10434('D', class_1802.field_8477)
                .method_10434('L', class_1802.field_8745)
                .method_10434('R', class_1802.field_8276)
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_23983)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8477), FabricRecipeProvider.method_10426(class_1802.field_8477))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23983), FabricRecipeProvider.method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // Seven items with two required empty cells, in the centre of the middle and bottom rows.
        // Its R is field_16482, a third meaning for that letter.
        class_2447.method_10436(class_7800.field_40639, ModArmorItems.CLIMBING_GEAR_LEGGINGS, 1)
                .method_10439("DRD")
                .method_10439("L L")
                .method_10439("I I")
                .method_10434('D', class_1802.field_8477)
                .method_10434('R', class_1802.field_16482)
                .method_10434('L', class_1802.field_8745)
                .method_10434('I', class_1802.field_8620)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8477), FabricRecipeProvider.method_10426(class_1802.field_8477))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_16482), FabricRecipeProvider.method_10426(class_1802.field_16482))
                .method_10431(exporter);

        // The middle column is empty in every row but sits between filled columns, so the pattern
        // keeps its 3-wide shape and matches only with both outer columns filled: two field_8777,
        // two field_8745 and two field_27022.
        class_2447.method_10436(class_7800.field_40639, ModArmorItems.CLIMBING_GEAR_BOOTS, 1)
                .method_10439("S S")
                .method_10439("L L")
                .method_10439("C C")
                .method_10434('S', class_1802.field_8777)
                .method_10434('L', class_1802.field_8745)
                .method_10434('C', class_1802.field_27022)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8777), FabricRecipeProvider.method_10426(class_1802.field_8777))
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_27022), FabricRecipeProvider.method_10426(class_1802.field_27022))
                .method_10431(exporter);

        // The base is the helmet crafted above. The shaped helmet recipe takes its default id from
        // its result item, while this upgrade uses an explicit id ending in _smithing, so the two
        // ids cannot collide.
        offerUpgradeRecipe(exporter, ModArmorItems.CLIMBING_GEAR_HELMET, ModItems.UNIQUE_STAR, ModArmorItems.RUGGED_CLIMBING_GEAR_HELMET, "rugged_climbing_gear_helmet_smithing");
        // Same template and addition as the helmet line; only base, result and id change for the
        // chestplate.
        offerUpgradeRecipe(exporter, ModArmorItems.CLIMBING_GEAR_CHESTPLATE, ModItems.UNIQUE_STAR, ModArmorItems.RUGGED_CLIMBING_GEAR_CHESTPLATE, "rugged_climbing_gear_chestplate_smithing");
        // Upgrades the crafted leggings; the _smithing suffix keeps the id apart from the
        // leggings' own shaped recipe id.
        offerUpgradeRecipe(exporter, ModArmorItems.CLIMBING_GEAR_LEGGINGS, ModItems.UNIQUE_STAR, ModArmorItems.RUGGED_CLIMBING_GEAR_LEGGINGS, "rugged_climbing_gear_leggings_smithing");
        // The last of the four armor upgrades. Together they mean a full rugged set costs four
        // UNIQUE_STAR and four UNIQUE_UPGRADE on top of the four crafted pieces.
        offerUpgradeRecipe(exporter, ModArmorItems.CLIMBING_GEAR_BOOTS, ModItems.UNIQUE_STAR, ModArmorItems.RUGGED_CLIMBING_GEAR_BOOTS, "rugged_climbing_gear_boots_smithing");

        // Three field_8773 form the top and sides, and two field_23983 take the centre and the
        // bottom. Only field_23983 is a criterion, so the recipe unlocks when that item is held.
        class_2447.method_10436(class_7800.field_40639, ModItems.ANCHOR, 1)
                .method_10439(" I ")
                .method_10439("ICI")
                .method_10439(" C ")
                .method_10434('I', class_1802.field_8773)
                .method_10434('C', class_1802.field_23983)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23983), FabricRecipeProvider.method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // A single filled column padded with spaces. The empty side columns are trimmed when the
        // pattern is read, so the column of three can be placed in any of the grid's three
        // columns.
        class_2447.method_10436(class_7800.field_40639, ModItems.SOUL_KNIFE, 1)
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10439(" T ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8067)
                .method_10434('T', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8067), FabricRecipeProvider.method_10426(class_1802.field_8067))
                .method_10431(exporter);

        // A diagonal shape. Shaped recipes also match their left-right mirror, so the same items
        // laid from top-left to bottom-right craft it too. Two field_8600 form the shaft, with
        // field_27063 and field_8894 at the head.
        class_2447.method_10436(class_7800.field_40639, ModItems.BATTLESTAFF, 1)
                .method_10439(" AB")
                .method_10439(" S ")
                .method_10439("S  ")
                .method_10434('A', class_1802.field_27063)
                .method_10434('B', class_1802.field_8894)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8894), FabricRecipeProvider.method_10426(class_1802.field_8894))
                .method_10431(exporter);

        // Same diagonal frame as BATTLESTAFF, but its head is field_8145 and field_8620 rather
        // than field_27063 and field_8894, so the two never match the same grid.
        class_2447.method_10436(class_7800.field_40639, ModItems.BACKSTABBER, 1)
                .method_10439(" FI")
                .method_10439(" S ")
                .method_10439("S  ")
                .method_10434('F', class_1802.field_8145)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8145), FabricRecipeProvider.method_10426(class_1802.field_8145))
                .method_10431(exporter);

        // Three field_8242 fill the top-right block and two field_8600 run down to the
        // bottom-left. Because field_8600 also appears in the second row, the stick is not
        // confined to the diagonal line used by the neighbouring recipes.
        class_2447.method_10436(class_7800.field_40639, ModItems.BONECLUB, 1)
                .method_10439(" BB")
                .method_10439(" BS")
                .method_10439("S  ")
                .method_10434('B', class_1802.field_8242)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8242), FabricRecipeProvider.method_10426(class_1802.field_8242))
                .method_10431(exporter);

        // CLAYMORE shares the top two rows of the ANCHOR pattern, but its I is an iron ingot, not
        // an iron block, and its bottom row is a stick. Either difference keeps the two shapes from
        // matching the same grid.
        class_2447.method_10436(class_7800.field_40639, ModItems.CLAYMORE, 1)
                .method_10439(" I ")
                .method_10439("ICI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_23983)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23983), FabricRecipeProvider.method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // Single column again, so it fits any column of the grid. It differs from MACE, DAGGER and
        // the knives by its top item, field_8662.
        class_2447.method_10436(class_7800.field_40639, ModItems.CORAL_BLADE, 1)
                .method_10439(" P ")
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10434('P', class_1802.field_8662)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8662), FabricRecipeProvider.method_10426(class_1802.field_8662))
                .method_10431(exporter);

        // Four field_8620 surround one field_8793, with a field_8600 below. After trimming the top
        // row keeps its leading blank, so the left cell of that row must stay empty.
        class_2447.method_10436(class_7800.field_40639, ModItems.BROKEN_SAWBLADE, 1)
                .method_10439(" II")
                .method_10439("IRI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('R', class_1802.field_8793)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8793), FabricRecipeProvider.method_10426(class_1802.field_8793))
                .method_10431(exporter);

        // Two field_8620 run down the right column, with field_8695 at the centre and field_8600
        // bottom-left. KATANA uses the same frame with field_8648 in the centre, and that centre
        // item is the only thing telling them apart.
        class_2447.method_10436(class_7800.field_40639, ModItems.CUTLASS, 1)
                .method_10439("  I")
                .method_10439(" GI")
                .method_10439("S  ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('G', class_1802.field_8695)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8695), FabricRecipeProvider.method_10426(class_1802.field_8695))
                .method_10431(exporter);

        // Shares the single-column shape with SOUL_KNIFE, MACE, CORAL_BLADE, TEMPEST_KNIFE and
        // VOID_TOUCHED_BLADES. Reading top to bottom, field_8620, field_8145, field_8600 is unique
        // among them, so no two of these recipes match the same grid.
        class_2447.method_10436(class_7800.field_40639, ModItems.DAGGER, 1)
                .method_10439(" I ")
                .method_10439(" F ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('F', class_1802.field_8145)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8145), FabricRecipeProvider.method_10426(class_1802.field_8145))
                .method_10431(exporter);

        // HEAVY_CROSSBOW uses the same "X X", "ICI", " S " frame. There the top pair is field_8773
        // and the centre is field_23983, while here they are field_8620 and field_27022, so each
        // grid matches only one of them.
        class_2447.method_10436(class_7800.field_40639, ModItems.DOUBLE_AXE, 1)
                .method_10439("I I")
                .method_10439("ICI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_27022)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_27022), FabricRecipeProvider.method_10426(class_1802.field_27022))
                .method_10431(exporter);

        // Five field_8620, one field_8745 and one field_23983; the bottom corners must stay empty.
        class_2447.method_10436(class_7800.field_40639, ModItems.GAUNTLET, 1)
                .method_10439("ILI")
                .method_10439("ICI")
                .method_10439(" I ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('L', class_1802.field_8745)
                .method_10434('C', class_1802.field_23983)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23983), FabricRecipeProvider.method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // Only three items: one field_8620 and two field_8600 on a diagonal, mirrored forms
        // included. The criterion item field_8620 appears in many other recipes here, so this
        // unlocks as soon as that common item is held.
        class_2447.method_10436(class_7800.field_40639, ModItems.GLAIVE, 1)
                .method_10439("  I")
                .method_10439(" S ")
                .method_10439("S  ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8620), FabricRecipeProvider.method_10426(class_1802.field_8620))
                .method_10431(exporter);

        // Five field_8620 across the top and sides, field_20412 in the centre and a field_8600
        // handle, seven items in all.
        class_2447.method_10436(class_7800.field_40639, ModItems.GREAT_HAMMER, 1)
                .method_10439("III")
                .method_10439("ICI")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_20412)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_20412), FabricRecipeProvider.method_10426(class_1802.field_20412))
                .method_10431(exporter);

        // Same frame as CUTLASS; field_8648 in the centre is what picks this result.
        class_2447.method_10436(class_7800.field_40639, ModItems.KATANA, 1)
                .method_10439("  I")
                .method_10439(" BI")
                .method_10439("S  ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('B', class_1802.field_8648)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8648), FabricRecipeProvider.method_10426(class_1802.field_8648))
                .method_10431(exporter);

        // Single column of field_8620, field_23983 and field_8600, trimmed to one column wide like
        // the other single-column recipes.
        class_2447.method_10436(class_7800.field_40639, ModItems.MACE, 1)
                .method_10439(" I ")
                .method_10439(" C ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_23983)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23983), FabricRecipeProvider.method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // A one-column shape with two field_8281 above one field_22421 and no handle item, so none
        // of the other single-column recipes can match it.
        class_2447.method_10436(class_7800.field_40639, ModItems.OBSIDIAN_CLAYMORE, 1)
                .method_10439(" O ")
                .method_10439(" O ")
                .method_10439(" C ")
                .method_10434('O', class_1802.field_8281)
                .method_10434('C', class_1802.field_22421)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_22421), FabricRecipeProvider.method_10426(class_1802.field_22421))
                .method_10431(exporter);

        // Two field_8620 on the diagonal, with field_8695 and field_8600 side by side in the
        // bottom row. Its mirror also matches.
        class_2447.method_10436(class_7800.field_40639, ModItems.RAPIER, 1)
                .method_10439("  I")
                .method_10439(" I ")
                .method_10439("GS ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('G', class_1802.field_8695)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8695), FabricRecipeProvider.method_10426(class_1802.field_8695))
                .method_10431(exporter);

        // The first column is blank in every row, so it is trimmed and the pattern becomes 2 wide
        // by 3 tall: "II", "I ", "S ". It can therefore sit in the left or right pair of grid
        // columns.
        class_2447.method_10436(class_7800.field_40639, ModItems.SICKLE, 1)
                .method_10439(" II")
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8620), FabricRecipeProvider.method_10426(class_1802.field_8620))
                .method_10431(exporter);

        // The diagonal frame again, but here S is field_21999 and fills three cells, with one
        // field_8620 at the top right. No field_8600 is used, which separates it from BACKSTABBER
        // and BATTLESTAFF.
        class_2447.method_10436(class_7800.field_40639, ModItems.SOUL_SCYTHE, 1)
                .method_10439(" SI")
                .method_10439(" S ")
                .method_10439("S  ")
                .method_10434('S', class_1802.field_21999)
                .method_10434('I', class_1802.field_8620)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_21999), FabricRecipeProvider.method_10426(class_1802.field_21999))
                .method_10431(exporter);

        // Top to bottom: field_8620, field_8600, field_8648. SOUL_KNIFE starts with the same
        // field_8620 but continues field_8067, field_8600, so the two never collide.
        class_2447.method_10436(class_7800.field_40639, ModItems.SPEAR, 1)
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10439(" B ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10434('B', class_1802.field_8648)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8648), FabricRecipeProvider.method_10426(class_1802.field_8648))
                .method_10431(exporter);

        // The single-column form with field_8614 at the top. field_8614 also sits in WIND_BOW and
        // SHADOW_CROSSBOW, so holding it unlocks all three.
        class_2447.method_10436(class_7800.field_40639, ModItems.TEMPEST_KNIFE, 1)
                .method_10439(" M ")
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10434('M', class_1802.field_8614)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8614), FabricRecipeProvider.method_10426(class_1802.field_8614))
                .method_10431(exporter);

        // The single-column form with field_8449 at the top; that top item is the only difference
        // from CORAL_BLADE and TEMPEST_KNIFE.
        class_2447.method_10436(class_7800.field_40639, ModItems.VOID_TOUCHED_BLADES, 1)
                .method_10439(" E ")
                .method_10439(" I ")
                .method_10439(" S ")
                .method_10434('E', class_1802.field_8449)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8449), FabricRecipeProvider.method_10426(class_1802.field_8449))
                .method_10431(exporter);

        // Three field_23983 bend around one field_8745, with a field_8600 at the bottom-left. Its
        // mirror also matches.
        class_2447.method_10436(class_7800.field_40639, ModItems.WHIP, 1)
                .method_10439(" CC")
                .method_10439(" LC")
                .method_10439("S  ")
                .method_10434('C', class_1802.field_23983)
                .method_10434('L', class_1802.field_8745)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23983), FabricRecipeProvider.method_10426(class_1802.field_23983))
                .method_10431(exporter);

        // The bow recipes from here on go back to method_10437 without a count. Each uses three
        // field_8276 down the right column, with the recipe's own items in the other cells of the
        // "?S", "? S", "?S" frame. BUBBLE_BOW puts two field_8864 at top and bottom and field_8662
        // in the middle.
        class_2447.method_10437(class_7800.field_40639, ModItems.BUBBLE_BOW)
                .method_10439(" NS")
                .method_10439("P S")
                .method_10439(" NS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('P', class_1802.field_8662)
                .method_10434('N', class_1802.field_8864)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8864), FabricRecipeProvider.method_10426(class_1802.field_8864))
                .method_10431(exporter);

        // Unlike the other bows, the three middle-column cells are distinct items: field_8153 on
        // top, field_8600 at the bottom, with field_8745 on the left.
        class_2447.method_10437(class_7800.field_40639, ModItems.HUNTING_BOW)
                .method_10439(" FS")
                .method_10439("L S")
                .method_10439(" IS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('I', class_1802.field_8600)
                .method_10434('L', class_1802.field_8745)
                .method_10434('F', class_1802.field_8153)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8745), FabricRecipeProvider.method_10426(class_1802.field_8745))
                .method_10431(exporter);

        // The bow frame with two field_8648 and one field_8600; only field_8648 is a criterion.
        class_2447.method_10437(class_7800.field_40639, ModItems.LONGBOW)
                .method_10439(" BS")
                .method_10439("I S")
                .method_10439(" BS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('I', class_1802.field_8600)
                .method_10434('B', class_1802.field_8648)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8648), FabricRecipeProvider.method_10426(class_1802.field_8648))
                .method_10431(exporter);

        // The bow frame with two field_8620 and one field_27063; holding field_27063 unlocks it.
        class_2447.method_10437(class_7800.field_40639, ModItems.POWER_BOW)
                .method_10439(" IS")
                .method_10439("A S")
                .method_10439(" IS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('I', class_1802.field_8620)
                .method_10434('A', class_1802.field_27063)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_27063), FabricRecipeProvider.method_10426(class_1802.field_27063))
                .method_10431(exporter);

        // Uses only two item types: two field_8276 at the sides and two field_8600 at the top and
        // bottom centre, leaving the four corners and the centre empty.
        class_2447.method_10437(class_7800.field_40639, ModItems.SHORT_BOW)
                .method_10439(" I ")
                .method_10439("S S")
                .method_10439(" I ")
                .method_10434('S', class_1802.field_8276)
                .method_10434('I', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8600), FabricRecipeProvider.method_10426(class_1802.field_8600))
                .method_10431(exporter);

        // The middle column holds field_8081 on top and field_8543 at the bottom, with field_8600
        // on the left. Only field_8081 is a criterion.
        class_2447.method_10437(class_7800.field_40639, ModItems.SNOW_BOW)
                .method_10439(" PS")
                .method_10439("I S")
                .method_10439(" OS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('O', class_1802.field_8543)
                .method_10434('I', class_1802.field_8600)
                .method_10434('P', class_1802.field_8081)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8081), FabricRecipeProvider.method_10426(class_1802.field_8081))
                .method_10431(exporter);

        // The bow frame with two field_8067 and one field_22001; the criterion is field_22001.
        class_2447.method_10437(class_7800.field_40639, ModItems.SOUL_BOW)
                .method_10439(" AS")
                .method_10439("T S")
                .method_10439(" AS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('A', class_1802.field_8067)
                .method_10434('T', class_1802.field_22001)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_22001), FabricRecipeProvider.method_10426(class_1802.field_22001))
                .method_10431(exporter);

        // Two field_8725 with one field_8366, which is the criterion. EXPLODING_CROSSBOW and
        // BURST_CROSSBOW also use field_8725, but in different shapes.
        class_2447.method_10437(class_7800.field_40639, ModItems.TRICKBOW)
                .method_10439(" RS")
                .method_10439("H S")
                .method_10439(" RS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('R', class_1802.field_8725)
                .method_10434('H', class_1802.field_8366)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8366), FabricRecipeProvider.method_10426(class_1802.field_8366))
                .method_10431(exporter);

        // field_23070 on top, field_17523 at the bottom and field_8600 on the left; only
        // field_23070 unlocks it.
        class_2447.method_10437(class_7800.field_40639, ModItems.TWISTING_VINE_BOW)
                .method_10439(" VS")
                .method_10439("I S")
                .method_10439(" WS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('V', class_1802.field_23070)
                .method_10434('W', class_1802.field_17523)
                .method_10434('I', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_23070), FabricRecipeProvider.method_10426(class_1802.field_23070))
                .method_10431(exporter);

        // Two field_8634 and one field_8281. field_8281 also forms OBSIDIAN_CLAYMORE and
        // SHADOW_CROSSBOW, but the criterion here is field_8634.
        class_2447.method_10437(class_7800.field_40639, ModItems.VOID_BOW)
                .method_10439(" ES")
                .method_10439("O S")
                .method_10439(" ES")
                .method_10434('S', class_1802.field_8276)
                .method_10434('E', class_1802.field_8634)
                .method_10434('O', class_1802.field_8281)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8634), FabricRecipeProvider.method_10426(class_1802.field_8634))
                .method_10431(exporter);

        // Two field_8614 and one field_8153, with field_8614 as the criterion.
        class_2447.method_10437(class_7800.field_40639, ModItems.WIND_BOW)
                .method_10439(" PS")
                .method_10439("F S")
                .method_10439(" PS")
                .method_10434('S', class_1802.field_8276)
                .method_10434('P', class_1802.field_8614)
                .method_10434('F', class_1802.field_8153)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8614), FabricRecipeProvider.method_10426(class_1802.field_8614))
                .method_10431(exporter);

        // The crossbow recipes that follow are 3x3 shapes centred on a middle row. Here two
        // field_8620 sit in the top corners over field_8725, field_8814, field_8725, with a
        // field_8600 at the bottom centre.
        class_2447.method_10437(class_7800.field_40639, ModItems.BURST_CROSSBOW)
                .method_10439("I I")
                .method_10439("RFR")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('R', class_1802.field_8725)
                .method_10434('F', class_1802.field_8814)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8814), FabricRecipeProvider.method_10426(class_1802.field_8814))
                .method_10431(exporter);

        // Swaps BURST_CROSSBOW's middle row to field_27022, field_8725, field_27022, so the two
        // shapes match different grids.
        class_2447.method_10437(class_7800.field_40639, ModItems.COG_CROSSBOW)
                .method_10439("I I")
                .method_10439("CRC")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_27022)
                .method_10434('R', class_1802.field_8725)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_27022), FabricRecipeProvider.method_10426(class_1802.field_27022))
                .method_10431(exporter);

        // The two top-corner cells take field_8102, the same item that several upgrade calls below
        // use as a base. Crafting this recipe consumes two of them.
        class_2447.method_10437(class_7800.field_40639, ModItems.DUAL_CROSSBOW)
                .method_10439("B B")
                .method_10439("I I")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8102)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8102), FabricRecipeProvider.method_10426(class_1802.field_8102))
                .method_10431(exporter);

        // The top row is full (field_8620, field_8626, field_8620), with field_8725 and field_8600
        // below in the centre column.
        class_2447.method_10437(class_7800.field_40639, ModItems.EXPLODING_CROSSBOW)
                .method_10439("ITI")
                .method_10439(" R ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('T', class_1802.field_8626)
                .method_10434('R', class_1802.field_8725)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8626), FabricRecipeProvider.method_10426(class_1802.field_8626))
                .method_10431(exporter);

        // Here S is field_8276, not field_8600, and fills both the centre and the bottom centre;
        // field_8662 takes the top corners.
        class_2447.method_10437(class_7800.field_40639, ModItems.HARPOON_CROSSBOW)
                .method_10439("P P")
                .method_10439("ISI")
                .method_10439(" S ")
                .method_10434('P', class_1802.field_8662)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8276)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8662), FabricRecipeProvider.method_10426(class_1802.field_8662))
                .method_10431(exporter);

        // See DOUBLE_AXE for the shared frame. This recipe is told apart by field_8773 in the top
        // corners and field_23983 in the centre.
        class_2447.method_10437(class_7800.field_40639, ModItems.HEAVY_CROSSBOW)
                .method_10439("B B")
                .method_10439("ICI")
                .method_10439(" S ")
                .method_10434('B', class_1802.field_8773)
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_23983)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8773), FabricRecipeProvider.method_10426(class_1802.field_8773))
                .method_10431(exporter);

        // field_8620 top corners, field_8793 centre, and field_8619 at the bottom instead of the
        // usual field_8600.
        class_2447.method_10437(class_7800.field_40639, ModItems.RAPID_CROSSBOW)
                .method_10439("I I")
                .method_10439(" R ")
                .method_10439(" P ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('R', class_1802.field_8793)
                .method_10434('P', class_1802.field_8619)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8619), FabricRecipeProvider.method_10426(class_1802.field_8619))
                .method_10431(exporter);

        // A full row of three field_8620 over field_27063 and field_8600.
        class_2447.method_10437(class_7800.field_40639, ModItems.SCATTER_CROSSBOW)
                .method_10439("III")
                .method_10439(" A ")
                .method_10439(" S ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('A', class_1802.field_27063)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_27063), FabricRecipeProvider.method_10426(class_1802.field_27063))
                .method_10431(exporter);

        // Two field_8614 in the top corners over field_8281 and field_8600.
        class_2447.method_10437(class_7800.field_40639, ModItems.SHADOW_CROSSBOW)
                .method_10439("P P")
                .method_10439(" O ")
                .method_10439(" S ")
                .method_10434('P', class_1802.field_8614)
                .method_10434('O', class_1802.field_8281)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8614), FabricRecipeProvider.method_10426(class_1802.field_8614))
                .method_10431(exporter);

        // Two field_8067 in the top corners, field_8606 in the centre and field_8600 below, which
        // ends the shaped recipes.
        class_2447.method_10437(class_7800.field_40639, ModItems.SOUL_CROSSBOW)
                .method_10439("A A")
                .method_10439(" B ")
                .method_10439(" S ")
                .method_10434('A', class_1802.field_8067)
                .method_10434('B', class_1802.field_8606)
                .method_10434('S', class_1802.field_8600)
                .method_10429(FabricRecipeProvider.method_32807(class_1802.field_8067), FabricRecipeProvider.method_10426(class_1802.field_8067))
                .method_10431(exporter);

        // The base is either a mod item crafted above or a class_1802 item. Several bases appear
        // more than once with the same template and addition. For example, CLAYMORE appears four
        // times, and those entries differ only in result and id. Each recipeId here must stay
        // distinct from every other recipeId, or export throws.
        offerUpgradeRecipe(exporter, ModItems.ANCHOR, ModItems.UNIQUE_STAR, ModItems.ENCRUSTED_ANCHOR, "encrusted_anchor_smithing");
        // SOUL_KNIFE has two upgrade results. This line and the previous SOUL_KNIFE line take
        // exactly the same three inputs, so what sets them apart is their result and recipeId.
        offerUpgradeRecipe(exporter, ModItems.SOUL_KNIFE, ModItems.UNIQUE_STAR, ModItems.ETERNAL_KNIFE, "eternal_knife_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_KNIFE, ModItems.UNIQUE_STAR, ModItems.TRUTHSEEKER, "truthseeker_smithing");
        // The base is a class_1802 item, so this upgrade needs no recipe from this class to supply
        // its base; only the template and UNIQUE_STAR have to be crafted.
        offerUpgradeRecipe(exporter, class_1802.field_8475, ModItems.UNIQUE_STAR, ModItems.FIREBRAND, "firebrand_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8475, ModItems.UNIQUE_STAR, ModItems.HIGHLAND_AXE, "highland_axe_smithing");
        // BATTLESTAFF is crafted above; this and the next line both upgrade it.
        offerUpgradeRecipe(exporter, ModItems.BATTLESTAFF, ModItems.UNIQUE_STAR, ModItems.BATTLESTAFF_OF_TERROR, "battlestaff_of_terror_smithing");
        offerUpgradeRecipe(exporter, ModItems.BATTLESTAFF, ModItems.UNIQUE_STAR, ModItems.GROWING_STAFF, "growing_staff_smithing");
        offerUpgradeRecipe(exporter, ModItems.BACKSTABBER, ModItems.UNIQUE_STAR, ModItems.SWIFT_STRIKER, "swift_striker_smithing");
        offerUpgradeRecipe(exporter, ModItems.BONECLUB, ModItems.UNIQUE_STAR, ModItems.BONE_CUDGEL, "bone_cudgel_smithing");
        // Upgrades the CLAYMORE shaped recipe, whose pattern is described in the comment above
        // that recipe.
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.HEARTSTEALER, "heartstealer_smithing");
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.GREAT_AXEBLADE, "great_axeblade_smithing");
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.BROADSWORD, "broadsword_smithing");
        offerUpgradeRecipe(exporter, ModItems.CLAYMORE, ModItems.UNIQUE_STAR, ModItems.FROST_SLAYER, "frost_slayer_smithing");
        // CORAL_BLADE has a single upgrade result.
        offerUpgradeRecipe(exporter, ModItems.CORAL_BLADE, ModItems.UNIQUE_STAR, ModItems.SPONGE_STRIKER, "sponge_striker_smithing");
        offerUpgradeRecipe(exporter, ModItems.BROKEN_SAWBLADE, ModItems.UNIQUE_STAR, ModItems.MECHANIZED_SAWBLADE, "mechanized_sawblade_smithing");
        offerUpgradeRecipe(exporter, ModItems.CUTLASS, ModItems.UNIQUE_STAR, ModItems.DANCERS_SWORD, "dancers_sword_smithing");
        offerUpgradeRecipe(exporter, ModItems.CUTLASS, ModItems.UNIQUE_STAR, ModItems.NAMELESS_BLADE, "nameless_blade_smithing");
        // DAGGER is one of several bases with three results (DAGGER, GAUNTLET, GLAIVE,
        // GREAT_HAMMER, SICKLE, SOUL_SCYTHE, SPEAR, field_8802, POWER_BOW, SHORT_BOW, SOUL_BOW,
        // TRICKBOW). Each result costs its own UNIQUE_STAR.
        offerUpgradeRecipe(exporter, ModItems.DAGGER, ModItems.UNIQUE_STAR, ModItems.FANG_OF_FROST, "fang_of_frost_smithing");
        offerUpgradeRecipe(exporter, ModItems.DAGGER, ModItems.UNIQUE_STAR, ModItems.MOON_DAGGER, "moon_dagger_smithing");
        offerUpgradeRecipe(exporter, ModItems.DAGGER, ModItems.UNIQUE_STAR, ModItems.SHEER_DAGGER, "sheer_dagger_smithing");
        offerUpgradeRecipe(exporter, ModItems.DOUBLE_AXE, ModItems.UNIQUE_STAR, ModItems.CURSED_AXE, "cursed_axe_smithing");
        offerUpgradeRecipe(exporter, ModItems.DOUBLE_AXE, ModItems.UNIQUE_STAR, ModItems.WHIRLWIND, "whirlwind_smithing");
        offerUpgradeRecipe(exporter, ModItems.GAUNTLET, ModItems.UNIQUE_STAR, ModItems.FIGHTER_BINDING, "fighter_binding_smithing");
        offerUpgradeRecipe(exporter, ModItems.GAUNTLET, ModItems.UNIQUE_STAR, ModItems.SOUL_FIST, "soul_fist_smithing");
        offerUpgradeRecipe(exporter, ModItems.GAUNTLET, ModItems.UNIQUE_STAR, ModItems.MAULER, "mauler_smithing");
        offerUpgradeRecipe(exporter, ModItems.GLAIVE, ModItems.UNIQUE_STAR, ModItems.GRAVE_BANE, "grave_bane_smithing");
        offerUpgradeRecipe(exporter, ModItems.GLAIVE, ModItems.UNIQUE_STAR, ModItems.VENOM_GLAIVE, "venom_glaive_smithing");
        offerUpgradeRecipe(exporter, ModItems.GLAIVE, ModItems.UNIQUE_STAR, ModItems.CRACKLING_BROOM, "crackling_broom_smithing");
        // The three GREAT_HAMMER lines share one base; to add another, give it a new recipeId
        // ending in _smithing, as the rest do.
        offerUpgradeRecipe(exporter, ModItems.GREAT_HAMMER, ModItems.UNIQUE_STAR, ModItems.HAMMER_OF_GRAVITY, "hammer_of_gravity_smithing");
        offerUpgradeRecipe(exporter, ModItems.GREAT_HAMMER, ModItems.UNIQUE_STAR, ModItems.BONEHEAD_HAMMER, "bonehead_hammer_smithing");
        offerUpgradeRecipe(exporter, ModItems.GREAT_HAMMER, ModItems.UNIQUE_STAR, ModItems.STORMLANDER, "stormlander_smithing");
        offerUpgradeRecipe(exporter, ModItems.KATANA, ModItems.UNIQUE_STAR, ModItems.MASTERS_KATANA, "masters_katana_smithing");
        offerUpgradeRecipe(exporter, ModItems.KATANA, ModItems.UNIQUE_STAR, ModItems.DARK_KATANA, "dark_katana_smithing");
        offerUpgradeRecipe(exporter, ModItems.MACE, ModItems.UNIQUE_STAR, ModItems.SUN_GRACE, "sun_grace_smithing");
        offerUpgradeRecipe(exporter, ModItems.MACE, ModItems.UNIQUE_STAR, ModItems.FLAIL, "flail_smithing");
        // OBSIDIAN_CLAYMORE's single upgrade.
        offerUpgradeRecipe(exporter, ModItems.OBSIDIAN_CLAYMORE, ModItems.UNIQUE_STAR, ModItems.THE_STARLESS_NIGHT, "the_starless_night_smithing");
        // The id starts with full_diamond_pickaxe although the result is ModItems.DIAMOND_PICKAXE.
        // Ids and results are set separately, so changing this id renames the written recipe
        // without changing what it crafts.
        offerUpgradeRecipe(exporter, class_1802.field_8377, ModItems.UNIQUE_STAR, ModItems.DIAMOND_PICKAXE, "full_diamond_pickaxe_smithing");
        // Chains onto the previous line: the result there is the base here. Reaching
        // MONKEY_MOTIVATOR from class_1802.field_8377 takes two upgrade steps, costing two
        // UNIQUE_STAR and two templates.
        offerUpgradeRecipe(exporter, ModItems.DIAMOND_PICKAXE, ModItems.UNIQUE_STAR, ModItems.MONKEY_MOTIVATOR, "monkey_motivator_smithing");
        offerUpgradeRecipe(exporter, ModItems.RAPIER, ModItems.UNIQUE_STAR, ModItems.BEE_STINGER, "bee_stinger_smithing");
        offerUpgradeRecipe(exporter, ModItems.RAPIER, ModItems.UNIQUE_STAR, ModItems.FREEZING_FOIL, "freezing_foil_smithing");
        offerUpgradeRecipe(exporter, ModItems.SICKLE, ModItems.UNIQUE_STAR, ModItems.THE_LAST_LAUGH, "the_last_laugh_smithing");
        offerUpgradeRecipe(exporter, ModItems.SICKLE, ModItems.UNIQUE_STAR, ModItems.GOLD_THE_LAST_LAUGH, "gold_the_last_laugh_smithing");
        offerUpgradeRecipe(exporter, ModItems.SICKLE, ModItems.UNIQUE_STAR, ModItems.NIGHTMARE_BITE, "nightmare_bite_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_SCYTHE, ModItems.UNIQUE_STAR, ModItems.JAILORS_SCYTHE, "jailors_scythe_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_SCYTHE, ModItems.UNIQUE_STAR, ModItems.FROST_SCYTHE, "frost_scythe_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_SCYTHE, ModItems.UNIQUE_STAR, ModItems.SKULL_SCYTHE, "skull_scythe_smithing");
        offerUpgradeRecipe(exporter, ModItems.SPEAR, ModItems.UNIQUE_STAR, ModItems.FORTUNE_SPEAR, "fortune_spear_smithing");
        offerUpgradeRecipe(exporter, ModItems.SPEAR, ModItems.UNIQUE_STAR, ModItems.WHISPERING_SPEAR, "whispering_spear_smithing");
        offerUpgradeRecipe(exporter, ModItems.SPEAR, ModItems.UNIQUE_STAR, ModItems.SPINE_CHILL_SPEAR, "spine_chill_spear_smithing");
        // field_8802 is a class_1802 base with three results on this and the next two lines.
        offerUpgradeRecipe(exporter, class_1802.field_8802, ModItems.UNIQUE_STAR, ModItems.FULL_DIAMOND_SWORD, "full_diamond_sword_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8802, ModItems.UNIQUE_STAR, ModItems.HAWKBRAND, "hawkbrand_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8802, ModItems.UNIQUE_STAR, ModItems.SINISTER_SWORD, "sinister_sword_smithing");
        // A second chain: field_8802 to SINISTER_SWORD on the previous line, then SINISTER_SWORD
        // to ENDER_SINISTER_SWORD here, two steps in all.
        offerUpgradeRecipe(exporter, ModItems.SINISTER_SWORD, ModItems.UNIQUE_STAR, ModItems.ENDER_SINISTER_SWORD, "ender_sinister_sword_smithing");
        // TEMPEST_KNIFE gets two upgrades; both use the crafted knife as base.
        offerUpgradeRecipe(exporter, ModItems.TEMPEST_KNIFE, ModItems.UNIQUE_STAR, ModItems.RESOLUTE_TEMPEST_KNIFE, "resolute_tempest_knife_smithing");
        offerUpgradeRecipe(exporter, ModItems.TEMPEST_KNIFE, ModItems.UNIQUE_STAR, ModItems.CHILL_GALE_KNIFE, "chill_gale_knife_smithing");
        offerUpgradeRecipe(exporter, ModItems.VOID_TOUCHED_BLADES, ModItems.UNIQUE_STAR, ModItems.THE_BEGINNING_AND_THE_END, "the_beginning_and_the_end_smithing");
        offerUpgradeRecipe(exporter, ModItems.WHIP, ModItems.UNIQUE_STAR, ModItems.VINE_WHIP, "vine_whip_smithing");
        // class_1802.field_8102 is the most reused base, appearing in five calls (BONEBOW,
        // TWIN_BOW, HAUNTED_BOW, ANCIENT_BOW, WEBBED_BOW). It is also a DUAL_CROSSBOW ingredient.
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.BONEBOW, "bonebow_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.TWIN_BOW, "twin_bow_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.HAUNTED_BOW, "haunted_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.BUBBLE_BOW, ModItems.UNIQUE_STAR, ModItems.BUBBLE_BURSTER, "bubble_burster_smithing");
        offerUpgradeRecipe(exporter, ModItems.BUBBLE_BOW, ModItems.UNIQUE_STAR, ModItems.GLOOPY_BOW, "gloopy_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.HUNTING_BOW, ModItems.UNIQUE_STAR, ModItems.HUNTERS_PROMISE, "hunters_promise_smithing");
        // Another field_8102 upgrade, placed among the HUNTING_BOW lines; its position has no
        // effect on the output.
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.ANCIENT_BOW, "ancient_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.HUNTING_BOW, ModItems.UNIQUE_STAR, ModItems.MASTERS_BOW, "masters_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.LONGBOW, ModItems.UNIQUE_STAR, ModItems.RED_SNAKE, "red_snake_smithing");
        offerUpgradeRecipe(exporter, ModItems.LONGBOW, ModItems.UNIQUE_STAR, ModItems.GUARDIAN_BOW, "guardian_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.POWER_BOW, ModItems.UNIQUE_STAR, ModItems.ELITE_POWER_BOW, "elite_power_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.POWER_BOW, ModItems.UNIQUE_STAR, ModItems.SABREWING, "sabrewing_smithing");
        offerUpgradeRecipe(exporter, ModItems.POWER_BOW, ModItems.UNIQUE_STAR, ModItems.PHANTOM_BOW, "phantom_bow_smithing");
        // SHORT_BOW's three upgrades follow; the base is the crafted bow from the four-item recipe
        // above.
        offerUpgradeRecipe(exporter, ModItems.SHORT_BOW, ModItems.UNIQUE_STAR, ModItems.LOVE_SPELL_BOW, "love_spell_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SHORT_BOW, ModItems.UNIQUE_STAR, ModItems.MECHANICAL_BOW, "mechanical_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SHORT_BOW, ModItems.UNIQUE_STAR, ModItems.PURPLE_STORM, "purple_storm_smithing");
        offerUpgradeRecipe(exporter, ModItems.SNOW_BOW, ModItems.UNIQUE_STAR, ModItems.WINTERS_TOUCH, "winters_touch_smithing");
        // The fifth and last use of field_8102 as a base.
        offerUpgradeRecipe(exporter, class_1802.field_8102, ModItems.UNIQUE_STAR, ModItems.WEBBED_BOW, "webbed_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_BOW, ModItems.UNIQUE_STAR, ModItems.NOCTURNAL_BOW, "nocturnal_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_BOW, ModItems.UNIQUE_STAR, ModItems.BOW_OF_LOST_SOULS, "bow_of_lost_souls_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_BOW, ModItems.UNIQUE_STAR, ModItems.SHIVERING_BOW, "shivering_bow_smithing");
        offerUpgradeRecipe(exporter, ModItems.TRICKBOW, ModItems.UNIQUE_STAR, ModItems.GREEN_MENACE, "green_menace_smithing");
        offerUpgradeRecipe(exporter, ModItems.TRICKBOW, ModItems.UNIQUE_STAR, ModItems.PINK_SCOUNDREL, "pink_scoundrel_smithing");
        offerUpgradeRecipe(exporter, ModItems.TRICKBOW, ModItems.UNIQUE_STAR, ModItems.SUGAR_RUSH, "sugar_rush_smithing");
        offerUpgradeRecipe(exporter, ModItems.TWISTING_VINE_BOW, ModItems.UNIQUE_STAR, ModItems.WEEPING_VINE_BOW, "weeping_vine_bow_smithing");
        // VOID_BOW has a single upgrade.
        offerUpgradeRecipe(exporter, ModItems.VOID_BOW, ModItems.UNIQUE_STAR, ModItems.CALL_OF_THE_VOID, "call_of_the_void_smithing");
        offerUpgradeRecipe(exporter, ModItems.WIND_BOW, ModItems.UNIQUE_STAR, ModItems.ECHO_OF_VALLEY, "echo_of_valley_smithing");
        offerUpgradeRecipe(exporter, ModItems.WIND_BOW, ModItems.UNIQUE_STAR, ModItems.BURST_GALE_BOW, "burst_gale_bow_smithing");
        // The crossbow upgrades start here and use the crafted crossbows as bases, except the two
        // field_8399 lines below.
        offerUpgradeRecipe(exporter, ModItems.BURST_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.CORRUPTED_CROSSBOW, "corrupted_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.BURST_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SOUL_HUNTER_CROSSBOW, "soul_hunter_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.COG_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.PRIDE_OF_PIGLINS, "pride_of_piglins_smithing");
        // class_1802.field_8399 is a base for this and the next line, so these two crossbow
        // upgrades need no crafted crossbow.
        offerUpgradeRecipe(exporter, class_1802.field_8399, ModItems.UNIQUE_STAR, ModItems.AZURE_SEEKER, "azure_seeker_smithing");
        offerUpgradeRecipe(exporter, class_1802.field_8399, ModItems.UNIQUE_STAR, ModItems.THE_SLICER, "the_slicer_smithing");
        // DUAL_CROSSBOW, itself made from two field_8102, is the base for two upgrades.
        offerUpgradeRecipe(exporter, ModItems.DUAL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.BABY_CROSSBOW, "baby_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.DUAL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SPELLBOUND_CROSSBOW, "spellbound_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.EXPLODING_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.IMPLODING_CROSSBOW, "imploding_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.EXPLODING_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.FIREBOLT_TOWER, "firebolt_tower_smithing");
        offerUpgradeRecipe(exporter, ModItems.HARPOON_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.NAUTICAL_CROSSBOW, "nautical_crossbow_smithing");
        // HEAVY_CROSSBOW has two upgrades, on this line and the next.
        offerUpgradeRecipe(exporter, ModItems.HEAVY_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.DOOM_CROSSBOW, "doom_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.HEAVY_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SLAYER_CROSSBOW, "slayer_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.RAPID_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.BUTTERFLY_CROSSBOW, "butterfly_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.RAPID_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.AUTO_CROSSBOW, "auto_crossbow_smithing");
        // SCATTER_CROSSBOW has two upgrades, on this line and the next.
        offerUpgradeRecipe(exporter, ModItems.SCATTER_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.HARP_CROSSBOW, "harp_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SCATTER_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.LIGHTNING_HARP_CROSSBOW, "lightning_harp_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SHADOW_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.VEILED_CROSSBOW, "veiled_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SHADOW_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.SHRIEKING_CROSSBOW, "shrieking_crossbow_smithing");
        offerUpgradeRecipe(exporter, ModItems.SOUL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.FERAL_SOUL_CROSSBOW, "feral_soul_crossbow_smithing");
        // The last upgrade written. Counting the four armor lines, the unnumbered ANCHOR line and
        // this block, offerUpgradeRecipe runs 109 times, and each run needs its own distinct
        // recipeId.
        offerUpgradeRecipe(exporter, ModItems.SOUL_CROSSBOW, ModItems.UNIQUE_STAR, ModItems.VOID_CALLER, "void_caller_smithing");
    }

    // Smithing recipe with the unique upgrade as template: base + addition -> result
    private void offerUpgradeRecipe(class_8790 exporter, class_1792 base, class_1792 addition, class_1792 result, String recipeId) {
        // Each slot is an ingredient of exactly one item, so no tag or substitute matches. The
        // template is always UNIQUE_UPGRADE. The unlock criterion is also fixed to holding
        // UNIQUE_UPGRADE, so every recipe made here unlocks together,
        // regardless of base or result. The id is built explicitly in the dungeons_essence
        // namespace from recipeId. recipeId must be unique across every recipe this provider
        // writes, because the Fabric exporter throws on a duplicate id and the run stops. It must
        // also hold only lowercase letters, digits, '_', '-', '.' or '/', or building the id
        // throws. The addition parameter is open, but every call in method_10419 passes
        // UNIQUE_STAR.
        class_8074.method_48535(
                class_1856.method_8091(ModItems.UNIQUE_UPGRADE),
                class_1856.method_8091(base),
                class_1856.method_8091(addition),
                class_7800.field_40639,
                result
        ).method_48536(FabricRecipeProvider.method_32807(ModItems.UNIQUE_UPGRADE), FabricRecipeProvider.method_10426(ModItems.UNIQUE_UPGRADE))
         .method_48537(exporter, class_2960.method_60655("dungeons_essence", recipeId));
    }
}
