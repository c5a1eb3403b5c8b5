/*
 * Builds the mod's client resource files and its tag and loot data through Fabric's data
 * generation entrypoint, rather than at game runtime. The entry method creates one pack and
 * registers ten provider factories on it. The five nested providers each fill in one kind of
 * output: JSON item and block models, a block loot table, block and point-of-interest tags, and
 * the English language file. Item model JSON for 3D weapons, bows, crossbows and flat armor is
 * built by hand with Gson and handed to the model generator's output consumer as suppliers, so
 * every path string built here must match a model or texture file kept in the resources. The
 * nested providers keep no fields and share no state; they are linked only by the item, block and
 * villager constants they read.
 */
package net.calmetor.dungeons_essence.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_4158;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_7225;
import net.minecraft.class_7473;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.ModArmorItems;
import net.calmetor.dungeons_essence.ModBlocks;
import net.calmetor.dungeons_essence.ModItems;
import net.calmetor.dungeons_essence.ModVillagers;

/**
 * Fabric loads this entrypoint and its nested providers only in a client environment, which suits
 * it because most of what it writes, such as models and language entries, is client-side resource
 * data.
 */
@Environment(EnvType.CLIENT)
public class DungeonsEssenceDataGenerator implements DataGeneratorEntrypoint {
    /**
     * Fabric calls this once per data generation run and passes in the generator instance. All
     * output has to be registered here, because providers added after the method returns are never
     * given to the pack.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Every provider below is registered on this single pack, so all generated files go into
        // one output set. A second createPack call would split them into a separate pack.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Constructor references serve as provider factories. ModelGenerator's constructor takes
        // only the output, while the other nested providers also take a future of the registry
        // lookup, and addProvider accepts either factory shape.
        pack.addProvider(ModelGenerator::new);
        pack.addProvider(LanguageGenerator::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModEnchantmentTagProvider::new);
        pack.addProvider(ModBetterCombatProvider::new);

        // Enchantment and recipe providers are registered here by constructor reference like the
        // rest; the pack creates each one and passes in the output and, where the constructor asks
        // for it, the registry lookup.
        pack.addProvider(ModEnchantmentGenerator::new);
        pack.addProvider(ModRecipeGenerator::new);

        // Only one block goes through this provider, so adding a new mod block also means adding a
        // line in BlockLootTableGenerator.
        pack.addProvider(BlockLootTableGenerator::new);


        // The block tag provider and the point-of-interest tag provider write to separate
        // registries, so they are registered as separate providers even though both only add tag
        // entries.
        pack.addProvider(BlockTagGenerator::new);
        // The point-of-interest tag links the villager workstation to the job-site tag; without
        // this provider the forge's POI key appears in no tag written here.
        pack.addProvider(PoiTagGenerator::new);


    }

    /**
     * Writes the forge's block-state and model files and one item model for every weapon, bow,
     * crossbow, armor piece and star registered in the item method. Flat items use the generator's
     * built-in template call, while 3D items get hand-built JSON through the private helpers.
     */
    @Environment(EnvType.CLIENT)
    private static class ModelGenerator extends FabricModelProvider {
        /**
         * Only the output is needed, because model files do not depend on registry contents; this
         * is why the pack can build it from the one-argument factory.
         */
        public ModelGenerator(FabricDataOutput output) {
            super(output);
        }

        /**
         * The generator passes in the block-state model helper, and each block that needs state
         * files must be handed to it here.
         */
        @Override
        public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
            // The forge is the only block given block-state output in this method, so any further
            // mod block needs its own call here to get a state file.
            blockStateModelGenerator.method_25681(ModBlocks.DUNGEONS_FORGE);

            // Points the block's item model at the custom block model in the resources
            blockStateModelGenerator.method_25623(ModBlocks.DUNGEONS_FORGE, class_2960.method_60655("dungeons_essence", "block/dungeons_forge"));

        }

        /**
         * Each item is routed through one kind of call, and the group decides the model's shape: a
         * flat template model, a flat armor texture, a single 3D parent, a 3D parent with pull
         * frames, or a 3D parent with pull and charge frames. Moving an item to another group
         * changes which resource files it expects to find.
         */
        @Override
        public void generateItemModels(class_4915 itemModelGenerator) {
            // Flat handheld weapons
            itemModelGenerator.method_25733(ModItems.BACKSTABBER, class_4943.field_22939);
            // Each flat weapon uses the same class_4943 template as the first, so all eight share
            // one model layout and differ only in the item they are generated for.
            itemModelGenerator.method_25733(ModItems.SWIFT_STRIKER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.DAGGER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.FANG_OF_FROST, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.MOON_DAGGER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.SHEER_DAGGER, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.VOID_TOUCHED_BLADES, class_4943.field_22939);
            itemModelGenerator.method_25733(ModItems.THE_BEGINNING_AND_THE_END, class_4943.field_22939);

            // 2D Flat Armor
            register2DArmor(itemModelGenerator, ModArmorItems.CLIMBING_GEAR_HELMET);
            // Each armor piece goes through register2DArmor, which looks for a texture named after
            // the item's registry path under item/armor. A missing texture file shows up only when
            // the game loads the model, not during generation.
            register2DArmor(itemModelGenerator, ModArmorItems.CLIMBING_GEAR_CHESTPLATE);
            register2DArmor(itemModelGenerator, ModArmorItems.CLIMBING_GEAR_LEGGINGS);
            register2DArmor(itemModelGenerator, ModArmorItems.CLIMBING_GEAR_BOOTS);

            // The rugged set follows the same naming rule as the base set, so its four textures
            // must sit beside the others under item/armor with matching registry paths.
            register2DArmor(itemModelGenerator, ModArmorItems.RUGGED_CLIMBING_GEAR_HELMET);
            register2DArmor(itemModelGenerator, ModArmorItems.RUGGED_CLIMBING_GEAR_CHESTPLATE);
            register2DArmor(itemModelGenerator, ModArmorItems.RUGGED_CLIMBING_GEAR_LEGGINGS);
            register2DArmor(itemModelGenerator, ModArmorItems.RUGGED_CLIMBING_GEAR_BOOTS);

            // The goat set is the third and last armor set; each of its four textures also needs a
            // matching registry path under item/armor.
            register2DArmor(itemModelGenerator, ModArmorItems.GOAT_GEAR_HELMET);
            register2DArmor(itemModelGenerator, ModArmorItems.GOAT_GEAR_CHESTPLATE);
            register2DArmor(itemModelGenerator, ModArmorItems.GOAT_GEAR_LEGGINGS);
            register2DArmor(itemModelGenerator, ModArmorItems.GOAT_GEAR_BOOTS);

            // 3D Complex Weapons
            register3DWeapon(itemModelGenerator, ModItems.CORAL_BLADE, false);
            // Every weapon call here passes false. Each of these items therefore gets a model
            // whose only content is a parent reference to its own _3d model, and that _3d file
            // must exist in the resources.
            register3DWeapon(itemModelGenerator, ModItems.SPONGE_STRIKER, false);
            register3DWeapon(itemModelGenerator, ModItems.SOUL_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.ETERNAL_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.TRUTHSEEKER, false);
            register3DWeapon(itemModelGenerator, ModItems.FIREBRAND, false);
            register3DWeapon(itemModelGenerator, ModItems.HIGHLAND_AXE, false);
            register3DWeapon(itemModelGenerator, ModItems.ANCHOR, false);
            register3DWeapon(itemModelGenerator, ModItems.ENCRUSTED_ANCHOR, false);
            register3DWeapon(itemModelGenerator, ModItems.BATTLESTAFF, false);
            register3DWeapon(itemModelGenerator, ModItems.BATTLESTAFF_OF_TERROR, false);
            register3DWeapon(itemModelGenerator, ModItems.GROWING_STAFF, false);
            register3DWeapon(itemModelGenerator, ModItems.BONECLUB, false);
            register3DWeapon(itemModelGenerator, ModItems.BONE_CUDGEL, false);
            register3DWeapon(itemModelGenerator, ModItems.CLAYMORE, false);
            register3DWeapon(itemModelGenerator, ModItems.HEARTSTEALER, false);
            register3DWeapon(itemModelGenerator, ModItems.GREAT_AXEBLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.BROADSWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.FROST_SLAYER, false);
            register3DWeapon(itemModelGenerator, ModItems.BROKEN_SAWBLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.MECHANIZED_SAWBLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.DANCERS_SWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.CUTLASS, false);
            register3DWeapon(itemModelGenerator, ModItems.NAMELESS_BLADE, false);
            register3DWeapon(itemModelGenerator, ModItems.DOUBLE_AXE, false);
            register3DWeapon(itemModelGenerator, ModItems.CURSED_AXE, false);
            register3DWeapon(itemModelGenerator, ModItems.WHIRLWIND, false);
            register3DWeapon(itemModelGenerator, ModItems.GAUNTLET, false);
            register3DWeapon(itemModelGenerator, ModItems.FIGHTER_BINDING, false);
            register3DWeapon(itemModelGenerator, ModItems.SOUL_FIST, false);
            register3DWeapon(itemModelGenerator, ModItems.MAULER, false);
            register3DWeapon(itemModelGenerator, ModItems.GLAIVE, false);
            register3DWeapon(itemModelGenerator, ModItems.GRAVE_BANE, false);
            register3DWeapon(itemModelGenerator, ModItems.VENOM_GLAIVE, false);
            register3DWeapon(itemModelGenerator, ModItems.CRACKLING_BROOM, false);
            register3DWeapon(itemModelGenerator, ModItems.GREAT_HAMMER, false);
            register3DWeapon(itemModelGenerator, ModItems.BONEHEAD_HAMMER, false);
            register3DWeapon(itemModelGenerator, ModItems.HAMMER_OF_GRAVITY, false);
            register3DWeapon(itemModelGenerator, ModItems.STORMLANDER, false);
            register3DWeapon(itemModelGenerator, ModItems.KATANA, false);
            register3DWeapon(itemModelGenerator, ModItems.MASTERS_KATANA, false);
            register3DWeapon(itemModelGenerator, ModItems.DARK_KATANA, false);
            register3DWeapon(itemModelGenerator, ModItems.MACE, false);
            register3DWeapon(itemModelGenerator, ModItems.SUN_GRACE, false);
            register3DWeapon(itemModelGenerator, ModItems.FLAIL, false);
            register3DWeapon(itemModelGenerator, ModItems.OBSIDIAN_CLAYMORE, false);
            register3DWeapon(itemModelGenerator, ModItems.THE_STARLESS_NIGHT, false);
            register3DWeapon(itemModelGenerator, ModItems.DIAMOND_PICKAXE, false);
            register3DWeapon(itemModelGenerator, ModItems.MONKEY_MOTIVATOR, false);
            register3DWeapon(itemModelGenerator, ModItems.RAPIER, false);
            register3DWeapon(itemModelGenerator, ModItems.BEE_STINGER, false);
            register3DWeapon(itemModelGenerator, ModItems.FREEZING_FOIL, false);
            register3DWeapon(itemModelGenerator, ModItems.SICKLE, false);
            register3DWeapon(itemModelGenerator, ModItems.THE_LAST_LAUGH, false);
            register3DWeapon(itemModelGenerator, ModItems.GOLD_THE_LAST_LAUGH, false);
            register3DWeapon(itemModelGenerator, ModItems.NIGHTMARE_BITE, false);
            register3DWeapon(itemModelGenerator, ModItems.SOUL_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.JAILORS_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.FROST_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.SKULL_SCYTHE, false);
            register3DWeapon(itemModelGenerator, ModItems.SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.FORTUNE_SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.WHISPERING_SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.SPINE_CHILL_SPEAR, false);
            register3DWeapon(itemModelGenerator, ModItems.FULL_DIAMOND_SWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.HAWKBRAND, false);
            register3DWeapon(itemModelGenerator, ModItems.SINISTER_SWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.ENDER_SINISTER_SWORD, false);
            register3DWeapon(itemModelGenerator, ModItems.TEMPEST_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.RESOLUTE_TEMPEST_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.CHILL_GALE_KNIFE, false);
            register3DWeapon(itemModelGenerator, ModItems.WHIP, false);
            register3DWeapon(itemModelGenerator, ModItems.VINE_WHIP, false);

            // 2D Basic Stars
            itemModelGenerator.method_25733(ModItems.UNIQUE_UPGRADE, class_4943.field_22938);
            // The two star items use field_22938 instead of the field_22939 template that the flat
            // weapons use, so their model layout differs from that of the handheld items.
            itemModelGenerator.method_25733(ModItems.UNIQUE_STAR, class_4943.field_22938);

            // 3D Bows
            register3DBow(itemModelGenerator, ModItems.BONEBOW);
            // Each bow also needs three pulling frame models next to its _3d model under item/bow,
            // because register3DBow writes overrides that point at them.
            register3DBow(itemModelGenerator, ModItems.TWIN_BOW);
            register3DBow(itemModelGenerator, ModItems.HAUNTED_BOW);
            register3DBow(itemModelGenerator, ModItems.BUBBLE_BOW);
            register3DBow(itemModelGenerator, ModItems.BUBBLE_BURSTER);
            register3DBow(itemModelGenerator, ModItems.GLOOPY_BOW);
            register3DBow(itemModelGenerator, ModItems.HUNTING_BOW);
            register3DBow(itemModelGenerator, ModItems.HUNTERS_PROMISE);
            register3DBow(itemModelGenerator, ModItems.ANCIENT_BOW);
            register3DBow(itemModelGenerator, ModItems.MASTERS_BOW);
            register3DBow(itemModelGenerator, ModItems.LONGBOW);
            register3DBow(itemModelGenerator, ModItems.RED_SNAKE);
            register3DBow(itemModelGenerator, ModItems.GUARDIAN_BOW);
            register3DBow(itemModelGenerator, ModItems.POWER_BOW);
            register3DBow(itemModelGenerator, ModItems.ELITE_POWER_BOW);
            register3DBow(itemModelGenerator, ModItems.SABREWING);
            register3DBow(itemModelGenerator, ModItems.PHANTOM_BOW);
            register3DBow(itemModelGenerator, ModItems.SHORT_BOW);
            register3DBow(itemModelGenerator, ModItems.LOVE_SPELL_BOW);
            register3DBow(itemModelGenerator, ModItems.MECHANICAL_BOW);
            register3DBow(itemModelGenerator, ModItems.PURPLE_STORM);
            register3DBow(itemModelGenerator, ModItems.SNOW_BOW);
            register3DBow(itemModelGenerator, ModItems.WINTERS_TOUCH);
            register3DBow(itemModelGenerator, ModItems.WEBBED_BOW);
            register3DBow(itemModelGenerator, ModItems.SOUL_BOW);
            register3DBow(itemModelGenerator, ModItems.BOW_OF_LOST_SOULS);
            register3DBow(itemModelGenerator, ModItems.NOCTURNAL_BOW);
            register3DBow(itemModelGenerator, ModItems.SHIVERING_BOW);
            register3DBow(itemModelGenerator, ModItems.TRICKBOW);
            register3DBow(itemModelGenerator, ModItems.GREEN_MENACE);
            register3DBow(itemModelGenerator, ModItems.PINK_SCOUNDREL);
            register3DBow(itemModelGenerator, ModItems.SUGAR_RUSH);
            register3DBow(itemModelGenerator, ModItems.TWISTING_VINE_BOW);
            register3DBow(itemModelGenerator, ModItems.WEEPING_VINE_BOW);
            register3DBow(itemModelGenerator, ModItems.VOID_BOW);
            register3DBow(itemModelGenerator, ModItems.CALL_OF_THE_VOID);
            register3DBow(itemModelGenerator, ModItems.WIND_BOW);
            register3DBow(itemModelGenerator, ModItems.ECHO_OF_VALLEY);
            register3DBow(itemModelGenerator, ModItems.BURST_GALE_BOW);

            // 3D Crossbows
            register3DCrossbow(itemModelGenerator, ModItems.BURST_CROSSBOW);
            // Each crossbow needs six extra models besides its _3d model: three pulling frames,
            // one charged frame and one firework frame, all under item/crossbow.
            register3DCrossbow(itemModelGenerator, ModItems.CORRUPTED_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SOUL_HUNTER_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.COG_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.PRIDE_OF_PIGLINS);
            register3DCrossbow(itemModelGenerator, ModItems.AZURE_SEEKER);
            register3DCrossbow(itemModelGenerator, ModItems.THE_SLICER);
            register3DCrossbow(itemModelGenerator, ModItems.DUAL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.BABY_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SPELLBOUND_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.EXPLODING_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.IMPLODING_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.FIREBOLT_TOWER);
            register3DCrossbow(itemModelGenerator, ModItems.HARPOON_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.NAUTICAL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.HEAVY_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.DOOM_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SLAYER_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.RAPID_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.BUTTERFLY_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.AUTO_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SCATTER_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.HARP_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.LIGHTNING_HARP_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SHADOW_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.VEILED_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SHRIEKING_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.SOUL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.FERAL_SOUL_CROSSBOW);
            register3DCrossbow(itemModelGenerator, ModItems.VOID_CALLER);
        }

        // Writes an item model that points at the weapon's separate "_3d" model
        private void register3DWeapon(class_4915 generator, class_1792 item, boolean render2DInInventory) {
            // The id returned here is where the generated JSON is stored, and it also provides the
            // two parts of the parent path built below, so the model's location and its parent
            // stay consistent.
            class_2960 itemId = class_4941.method_25840(item);

            // The consumer takes the id and a supplier. The lambda runs only when the supplier is
            // called and builds a fresh JsonObject each time, capturing itemId and the flag, which
            // do not change after this method returns.
            generator.field_22844.accept(itemId, () -> {
                JsonObject json = new JsonObject();

                // The flag chooses between two model shapes. With false, the only property written
                // is the parent, so textures, display transforms and any overrides all come from
                // the referenced _3d model.
                if (render2DInInventory) {
                    // Shows a flat 2D item when in inventory, but switches to the 3D model when held
                    json.addProperty("parent", "minecraft:item/handheld");
                    JsonObject textures = new JsonObject();
                    textures.addProperty("layer0", itemId.toString());
                    json.add("textures", textures);

                    JsonArray overrides = new JsonArray();
                    JsonObject overrideMainHand = new JsonObject();
                    JsonObject predicateMainHand = new JsonObject();
                    predicateMainHand.addProperty("dungeons_essence:is_held", 1.0f);
                    overrideMainHand.add("predicate", predicateMainHand);
                    overrideMainHand.addProperty("model", itemId.method_12836() + ":" + itemId.method_12832() + "_3d");
                    overrides.add(overrideMainHand);

                    json.add("overrides", overrides);
                } else {
                    // Uses the 3D model everywhere
                    json.addProperty("parent", itemId.method_12836() + ":" + itemId.method_12832() + "_3d");
                }

                // The returned object is the entire model file for this item; nothing else is
                // merged into it here.
                return json;
            });
        }

        // Builds the bow model with its pull override variants
        private void register3DBow(class_4915 generator, class_1792 item) {
            // itemId decides where the generated JSON is written, while itemName below comes from
            // the item registry separately and is used only to build the file paths under
            // item/bow.
            class_2960 itemId = class_4941.method_25840(item);

            // The item's registry path names its model files
            String itemName = class_7923.field_41178.method_10221(item).method_12832();

            // The namespace is fixed to dungeons_essence rather than taken from itemId, so the _3d
            // model must be in this mod's assets. For a registry path of bonebow, this gives
            // dungeons_essence:item/bow/bonebow_3d.
            String custom3DModelPath = "dungeons_essence:item/bow/" + itemName + "_3d";

            // As with the weapon helper, the supplier captures only custom3DModelPath and builds
            // its JSON when it is called, so every bow gets its own independent object.
            generator.field_22844.accept(itemId, () -> {
                JsonObject json = new JsonObject();
                // The parent is the model shown when no override matches, which includes a bow
                // that is not being drawn.
                json.addProperty("parent", custom3DModelPath);

                JsonArray overrides = new JsonArray();
                // There are three frames, numbered 0 to 2. The value at index 0 is never written,
                // because frame 0 matches on pulling alone, and the index also numbers each
                // frame's file name.
                float[] pulls = {0.0f, 0.65f, 0.9f};

                // Overrides are added in rising pull order, which matters because the game uses
                // the last override whose predicates all match. At pull 0.7, frames 0 and 1 both
                // match and frame 1 is used; at 0.95 all three match and frame 2 is used.
                for (int i = 0; i < pulls.length; i++) {
                    JsonObject override = new JsonObject();
                    JsonObject predicate = new JsonObject();

                    // Every frame requires pulling equal to 1, so none of them applies to a bow
                    // that is not being drawn, which then falls back to the parent model.
                    predicate.addProperty("pulling", 1);
                    // Only frames 1 and 2 get a pull threshold, 0.65 and 0.9. A draw below 0.65
                    // therefore matches only frame 0.
                    if (i > 0) {
                        predicate.addProperty("pull", pulls[i]);
                    }

                    // The predicate is attached before the model path. The path swaps _3d for
                    // _pulling_<i>_3d, so bonebow_3d becomes bonebow_pulling_1_3d when i is 1.
                    // String.replace swaps every occurrence, so this assumes the registry path
                    // contains no _3d of its own.
                    override.add("predicate", predicate);
                    // Points to the matching bow frame model
                    override.addProperty("model", custom3DModelPath.replace("_3d", "_pulling_" + i + "_3d"));
                    // Overrides are appended inside the loop, so their order in the array follows
                    // the order of the pulls array.
                    overrides.add(override);
                }

                // The overrides array is attached only after the loop, so the finished model
                // always holds exactly three bow overrides.
                json.add("overrides", overrides);
                return json;
            });
        }

        /**
         * Builds a crossbow model in the same way as register3DBow, under item/crossbow, but with
         * two extra charged-state overrides appended after the three pulling frames.
         */
        private void register3DCrossbow(class_4915 generator, class_1792 item) {
            // As in the bow helper, this id only decides where the file is written; the model
            // paths below come from the registry path and the fixed dungeons_essence namespace.
            class_2960 itemId = class_4941.method_25840(item);
            String itemName = class_7923.field_41178.method_10221(item).method_12832();
            // For a registry path of cog_crossbow, this gives
            // dungeons_essence:item/crossbow/cog_crossbow_3d. The five frame paths below are
            // derived from it by replacing _3d.
            String custom3DModelPath = "dungeons_essence:item/crossbow/" + itemName + "_3d";

            generator.field_22844.accept(itemId, () -> {
                JsonObject json = new JsonObject();
                // The parent is what an idle, uncharged crossbow shows, since every override needs
                // either pulling or charged.
                json.addProperty("parent", custom3DModelPath);

                JsonArray overrides = new JsonArray();

                // 1. Pulling Frames
                float[] pulls = {0.0f, 0.58f, 1.0f};
                // With thresholds of 0.58 and 1.0, a pull of 0.3 matches only frame 0 and a pull
                // of 0.7 ends on frame 1. Frame 2 is used only once pull reaches 1.0, because the
                // last matching override wins.
                for (int i = 0; i < pulls.length; i++) {
                    JsonObject override = new JsonObject();
                    JsonObject predicate = new JsonObject();
                    // pulling is stored as the integer 1, while pull values are floats; both end
                    // up as JSON numbers.
                    predicate.addProperty("pulling", 1);
                    // As with bows, frame 0 has no pull condition, so it covers every draw below
                    // the 0.58 threshold.
                    if (i > 0) predicate.addProperty("pull", pulls[i]);
                    override.add("predicate", predicate);
                    // For i of 2, cog_crossbow_3d becomes cog_crossbow_pulling_2_3d. The crossbow
                    // models must use exactly these names.
                    override.addProperty("model", custom3DModelPath.replace("_3d", "_pulling_" + i + "_3d"));
                    overrides.add(override);
                }

                // 2. Charged Frame
                JsonObject overrideArrow = new JsonObject();
                JsonObject predicateArrow = new JsonObject();
                // This frame needs only charged equal to 1, so it also matches a crossbow loaded
                // with a firework; the firework override below has to come after it to take over
                // in that case.
                predicateArrow.addProperty("charged", 1);
                overrideArrow.add("predicate", predicateArrow);
                overrideArrow.addProperty("model", custom3DModelPath.replace("_3d", "_arrow_3d"));
                // It is appended after the pulling frames, so a charged crossbow takes this model
                // over any pulling frame whose predicates also happen to match.
                overrides.add(overrideArrow);

                // 3. Charged with a firework
                JsonObject overrideFirework = new JsonObject();
                JsonObject predicateFirework = new JsonObject();
                // This override carries both charged and firework set to 1, so it matches only a
                // charged crossbow whose load is a firework.
                predicateFirework.addProperty("charged", 1);
                predicateFirework.addProperty("firework", 1);
                overrideFirework.add("predicate", predicateFirework);
                overrideFirework.addProperty("model", custom3DModelPath.replace("_3d", "_firework_3d"));
                // Being last in the array, this override wins whenever it matches. For a firework
                // load, both charged overrides match and the firework model is used; swapping the
                // order would hide it behind the arrow frame.
                overrides.add(overrideFirework);

                // The crossbow model ends with five overrides in a fixed order: three pulling
                // frames, then arrow, then firework.
                json.add("overrides", overrides);
                return json;
            });
        }

        /**
         * Writes a flat item model for one armor piece from a single texture. Unlike the weapon
         * helpers, it points at a texture, not at a separate model file.
         */
        private void register2DArmor(class_4915 generator, class_1792 item) {
            // This id only decides where the model file is written; the texture path comes from
            // the registry path read on the next step.
            class_2960 itemId = class_4941.method_25840(item);

            // The item's registry path names its texture
            String itemName = class_7923.field_41178.method_10221(item).method_12832();

            // The texture namespace is fixed, so the file must be in this mod's assets. For a
            // registry path of goat_gear_helmet, this gives
            // dungeons_essence:item/armor/goat_gear_helmet.
            String customTexturePath = "dungeons_essence:item/armor/" + itemName;

            generator.field_22844.accept(itemId, () -> {
                JsonObject json = new JsonObject();
                // The parent is the game's generated item model, so the armor is drawn from a
                // texture with no custom 3D shape.
                json.addProperty("parent", "minecraft:item/generated");

                JsonObject textures = new JsonObject();
                // Only layer0 is set, so each armor piece is a single texture layer with no
                // overlay and no overrides.
                textures.addProperty("layer0", customTexturePath);

                json.add("textures", textures);
                return json;
            });
        }
    }

    /**
     * Writes the block loot table for the forge. The table belongs to the server data output, even
     * though this nested class shares the outer class's client environment marker.
     */
    @Environment(EnvType.CLIENT)
    private static class BlockLootTableGenerator extends FabricBlockLootTableProvider {
        /**
         * The registry lookup future is passed straight to the Fabric loot table provider, which
         * is how the loot entries can refer to registry contents.
         */
        public BlockLootTableGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, registryLookup);
        }

        /**
         * This is the only table this provider generates, so any other mod block gets no loot
         * table from it and needs its own line here.
         */
        @Override
        public void method_10379() {
            // Generates the loot table ensuring it drops the block itself
            method_46025(ModBlocks.DUNGEONS_FORGE);
        }
    }

    /**
     * Adds the forge to two block tags that the game reads when deciding how the block is mined.
     */
    @Environment(EnvType.CLIENT)
    private static class BlockTagGenerator extends FabricTagProvider.BlockTagProvider {
        /**
         * The registry future is passed to the tag provider so tag contents can be resolved
         * against the registries before the files are written.
         */
        public BlockTagGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        /**
         * The forge goes into both tags. getOrCreateTagBuilder returns the builder for a tag key,
         * so several add calls for one key build up a single tag.
         */
        @Override
        protected void method_10514(class_7225.class_7874 registryLookup) {
            // 1. Mineable with a pickaxe
            getOrCreateTagBuilder(class_3481.field_33719)
                    .add(ModBlocks.DUNGEONS_FORGE);

            // 2. Mining tool tier tag
            getOrCreateTagBuilder(class_3481.field_33715)
                    .add(ModBlocks.DUNGEONS_FORGE);
        }
    }

    /**
     * Writes a tag file in the point-of-interest registry so that the forge's POI belongs to the
     * tag named below.
     */
    @Environment(EnvType.CLIENT)
    private static class PoiTagGenerator extends FabricTagProvider<class_4158> {
        /**
         * The registry future is passed through in the same way as for the block tag provider.
         */
        public PoiTagGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            // class_7924.field_41212 picks the registry whose tag files this provider writes, and
            // that registry must hold class_4158 entries to match the type parameter.
            super(output, class_7924.field_41212, registriesFuture);
        }

        /**
         * The POI is added by its registry key, so the tag entry depends only on that key and not
         * on the POI object.
         */
        @Override
        protected void method_10514(class_7225.class_7874 registryLookup) {
            // Adds the forge POI to the villager job site tag
            getOrCreateTagBuilder(class_7473.field_39262)
                    .add(ModVillagers.FORGE_POI_KEY);
        }
    }

    /**
     * Writes the English language file: display names for every item, armor piece and the forge
     * block, plus string keys for item groups, attributes, config options, key bindings, the
     * villager profession, the forge container and enchantment names and descriptions.
     */
    @Environment(EnvType.CLIENT)
    private static class LanguageGenerator extends FabricLanguageProvider {
        /**
         * The registry lookup future is required by the Fabric language provider's constructor and
         * is passed straight through.
         */
        public LanguageGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, registryLookup);
        }

        /**
         * Each add call maps one translation key to one string. The item and block overloads
         * derive the key from the registered object, while the string overloads use the key as
         * given. Fabric's builder rejects a key that has already been added, so a key must not be
         * added twice.
         */
        @Override
        public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
            // --- SWORDS & MELEE ---
            translationBuilder.add(ModItems.SOUL_KNIFE, "Soul Knife");
            // A name that starts with § and one more character carries a Minecraft formatting code
            // that the client applies when it shows the name. Plain names such as Soul Knife keep
            // the default style.
            translationBuilder.add(ModItems.ETERNAL_KNIFE, "§5Eternal Knife");
            translationBuilder.add(ModItems.TRUTHSEEKER, "§2Truthseeker");
            // Base weapons such as Anchor have no formatting code, while their upgraded versions
            // do. This pattern of paired entries runs through the whole list.
            translationBuilder.add(ModItems.ANCHOR, "Anchor");
            translationBuilder.add(ModItems.ENCRUSTED_ANCHOR, "§6Encrusted Anchor");
            translationBuilder.add(ModItems.FIREBRAND, "§6Firebrand");
            translationBuilder.add(ModItems.HIGHLAND_AXE, "§aHighland Axe");
            translationBuilder.add(ModItems.BATTLESTAFF, "Battlestaff");
            translationBuilder.add(ModItems.BATTLESTAFF_OF_TERROR, "§5Battlestaff of Terror");
            translationBuilder.add(ModItems.GROWING_STAFF, "§6Growing Staff");
            translationBuilder.add(ModItems.BACKSTABBER, "Backstabber");
            translationBuilder.add(ModItems.SWIFT_STRIKER, "§3Swift Striker");
            translationBuilder.add(ModItems.BONECLUB, "Boneclub");
            translationBuilder.add(ModItems.BONE_CUDGEL, "§5Bone Cudgel");
            translationBuilder.add(ModItems.CLAYMORE, "Claymore");
            translationBuilder.add(ModItems.HEARTSTEALER, "§4Heartstealer");
            translationBuilder.add(ModItems.GREAT_AXEBLADE, "§2Great Axeblade");
            translationBuilder.add(ModItems.BROADSWORD, "§1Broadsword");
            translationBuilder.add(ModItems.FROST_SLAYER, "§bFrost Slayer");
            translationBuilder.add(ModItems.CORAL_BLADE, "Coral Blade");
            translationBuilder.add(ModItems.SPONGE_STRIKER, "§eSponge Striker");
            translationBuilder.add(ModItems.BROKEN_SAWBLADE, "Broken Sawblade");
            translationBuilder.add(ModItems.MECHANIZED_SAWBLADE, "§eMechanized Sawblade");
            translationBuilder.add(ModItems.CUTLASS, "Cutlass");
            translationBuilder.add(ModItems.NAMELESS_BLADE, "§5Nameless Blade");
            translationBuilder.add(ModItems.DANCERS_SWORD, "§eDancer's Sword");
            translationBuilder.add(ModItems.DAGGER, "Dagger");
            translationBuilder.add(ModItems.FANG_OF_FROST, "§bFang Of Frost");
            translationBuilder.add(ModItems.MOON_DAGGER, "§eMoon Dagger");
            translationBuilder.add(ModItems.SHEER_DAGGER, "§2Sheer Dagger");
            translationBuilder.add(ModItems.DOUBLE_AXE, "Double Axe");
            translationBuilder.add(ModItems.CURSED_AXE, "§5Cursed Axe");
            translationBuilder.add(ModItems.WHIRLWIND, "§3Whirlwind");
            translationBuilder.add(ModItems.GAUNTLET, "Gauntlet");
            translationBuilder.add(ModItems.FIGHTER_BINDING, "§4Fighter Binding");
            translationBuilder.add(ModItems.SOUL_FIST, "§eSoul Fist");
            translationBuilder.add(ModItems.MAULER, "§6Mauler");
            translationBuilder.add(ModItems.GLAIVE, "Glaive");
            translationBuilder.add(ModItems.GRAVE_BANE, "§6Grave Bane");
            translationBuilder.add(ModItems.VENOM_GLAIVE, "§aVenom Glaive");
            translationBuilder.add(ModItems.CRACKLING_BROOM, "§5Crackling Broom");
            translationBuilder.add(ModItems.GREAT_HAMMER, "Great Hammer");
            translationBuilder.add(ModItems.BONEHEAD_HAMMER, "§cBonehead Hammer");
            translationBuilder.add(ModItems.HAMMER_OF_GRAVITY, "§dHammer of Gravity");
            translationBuilder.add(ModItems.STORMLANDER, "§3Stormlander");
            translationBuilder.add(ModItems.KATANA, "Katana");
            translationBuilder.add(ModItems.MASTERS_KATANA, "§cMaster's Katana");
            translationBuilder.add(ModItems.DARK_KATANA, "§5Dark Katana");
            translationBuilder.add(ModItems.MACE, "Mace");
            translationBuilder.add(ModItems.SUN_GRACE, "§6Sun's Grace");
            translationBuilder.add(ModItems.FLAIL, "§8Flail");
            translationBuilder.add(ModItems.OBSIDIAN_CLAYMORE, "Obsidian Claymore");
            translationBuilder.add(ModItems.THE_STARLESS_NIGHT, "§aThe Starless Night");
            translationBuilder.add(ModItems.DIAMOND_PICKAXE, "§bFull Diamond Pickaxe");
            translationBuilder.add(ModItems.MONKEY_MOTIVATOR, "§eMonkey Motivator");
            translationBuilder.add(ModItems.RAPIER, "Rapier");
            translationBuilder.add(ModItems.BEE_STINGER, "§eBee Stinger");
            translationBuilder.add(ModItems.FREEZING_FOIL, "§3Freezing Foil");
            translationBuilder.add(ModItems.SICKLE, "Sickle");
            translationBuilder.add(ModItems.THE_LAST_LAUGH, "§6The Last Laugh");
            // The two Last Laugh entries are separate items and therefore separate keys, even
            // though both use the same formatting code.
            translationBuilder.add(ModItems.GOLD_THE_LAST_LAUGH, "§6Golden The Last Laugh");
            translationBuilder.add(ModItems.NIGHTMARE_BITE, "§aNightmare Bite");
            translationBuilder.add(ModItems.SOUL_SCYTHE, "Soul Scythe");
            translationBuilder.add(ModItems.JAILORS_SCYTHE, "§5Jailor's Scythe");
            translationBuilder.add(ModItems.FROST_SCYTHE, "§BFrost Scythe");
            translationBuilder.add(ModItems.SKULL_SCYTHE, "§4Skull Scythe");
            translationBuilder.add(ModItems.SPEAR, "Spear");
            translationBuilder.add(ModItems.FORTUNE_SPEAR, "§6Fortune Spear");
            translationBuilder.add(ModItems.WHISPERING_SPEAR, "§3Whispering Spear");
            translationBuilder.add(ModItems.SPINE_CHILL_SPEAR, "§2Spine Chill Spear");
            translationBuilder.add(ModItems.FULL_DIAMOND_SWORD, "§bFull Diamond Sword");
            translationBuilder.add(ModItems.HAWKBRAND, "§2Hawkbrand");
            translationBuilder.add(ModItems.SINISTER_SWORD, "§4Sinister Sword");
            translationBuilder.add(ModItems.ENDER_SINISTER_SWORD, "§5Ender Sinister Sword");
            translationBuilder.add(ModItems.TEMPEST_KNIFE, "Tempest Knife");
            translationBuilder.add(ModItems.RESOLUTE_TEMPEST_KNIFE, "§eResolute Tempest Knife");
            translationBuilder.add(ModItems.CHILL_GALE_KNIFE, "§aChill Gale Knife");
            // The item constant is plural while the display name is singular; the key comes from
            // the item, so only the shown text changes.
            translationBuilder.add(ModItems.VOID_TOUCHED_BLADES, "Void Touched Blade");
            translationBuilder.add(ModItems.THE_BEGINNING_AND_THE_END, "§6The Beginning and The End");
            translationBuilder.add(ModItems.WHIP, "Whip");
            translationBuilder.add(ModItems.VINE_WHIP, "§aVine Whip");
            // --- RANGED ITEMS ---
            translationBuilder.add(ModItems.BONEBOW, "§6Bonebow");
            // The order of add calls has no effect on lookups, because each entry is found by its
            // key. Bows and crossbows are mixed here, unlike their grouping in the model provider.
            translationBuilder.add(ModItems.TWIN_BOW, "§2Twin Bow");
            translationBuilder.add(ModItems.HAUNTED_BOW, "§5Haunted Bow");
            translationBuilder.add(ModItems.BUBBLE_BOW, "Bubble Bow");
            translationBuilder.add(ModItems.BUBBLE_BURSTER, "§3Bubble Burster");
            translationBuilder.add(ModItems.GLOOPY_BOW, "§aGloopy Bow");
            // Every crossbow given 3D models in ModelGenerator also needs a name here. An item
            // with no entry shows its raw translation key in game.
            translationBuilder.add(ModItems.BURST_CROSSBOW, "Burst Crossbow");
            translationBuilder.add(ModItems.CORRUPTED_CROSSBOW, "§dCorrupted Crossbow");
            translationBuilder.add(ModItems.SOUL_HUNTER_CROSSBOW, "§5Soul Hunter Crossbow");
            translationBuilder.add(ModItems.COG_CROSSBOW, "Cog Crossbow");
            translationBuilder.add(ModItems.PRIDE_OF_PIGLINS, "§4Pride of the Piglins");
            translationBuilder.add(ModItems.AZURE_SEEKER, "§3Azure Seeker");
            translationBuilder.add(ModItems.THE_SLICER, "§2The Slicer");
            translationBuilder.add(ModItems.DUAL_CROSSBOW, "Dual Crossbow");
            translationBuilder.add(ModItems.BABY_CROSSBOW, "§dBaby Crossbow");
            translationBuilder.add(ModItems.SPELLBOUND_CROSSBOW, "§3Spellbound Crossbow");
            translationBuilder.add(ModItems.EXPLODING_CROSSBOW, "Exploding Crossbow");
            translationBuilder.add(ModItems.IMPLODING_CROSSBOW, "§5Imploding Crossbow");
            translationBuilder.add(ModItems.FIREBOLT_TOWER, "§6Firebolt Tower");
            translationBuilder.add(ModItems.HARPOON_CROSSBOW, "Harpoon Crossbow");
            translationBuilder.add(ModItems.NAUTICAL_CROSSBOW, "§6Nautical Crossbow");
            translationBuilder.add(ModItems.HEAVY_CROSSBOW, "Heavy Crossbow");
            translationBuilder.add(ModItems.DOOM_CROSSBOW, "§3Doom Crossbow");
            translationBuilder.add(ModItems.SLAYER_CROSSBOW, "§5Slayer Crossbow");
            translationBuilder.add(ModItems.HUNTING_BOW, "Hunting Bow");
            translationBuilder.add(ModItems.HUNTERS_PROMISE, "§6Hunter's Promise");
            translationBuilder.add(ModItems.ANCIENT_BOW, "§8Ancient Bow");
            translationBuilder.add(ModItems.MASTERS_BOW, "§6Master's Bow");
            translationBuilder.add(ModItems.LONGBOW, "Longbow");
            translationBuilder.add(ModItems.RED_SNAKE, "§4Red Snake");
            translationBuilder.add(ModItems.GUARDIAN_BOW, "§3Guardian Bow");
            translationBuilder.add(ModItems.POWER_BOW, "Power Bow");
            translationBuilder.add(ModItems.ELITE_POWER_BOW, "§6Elite Power Bow");
            translationBuilder.add(ModItems.SABREWING, "§eSabrewing");
            translationBuilder.add(ModItems.PHANTOM_BOW, "§3Phantom Bow");
            translationBuilder.add(ModItems.RAPID_CROSSBOW, "Rapid Crossbow");
            translationBuilder.add(ModItems.BUTTERFLY_CROSSBOW, "§2Butterfly Crossbow");
            translationBuilder.add(ModItems.AUTO_CROSSBOW, "§8Auto Crossbow");
            translationBuilder.add(ModItems.SCATTER_CROSSBOW, "Scatter Crossbow");
            translationBuilder.add(ModItems.HARP_CROSSBOW, "§6Harp Crossbow");
            translationBuilder.add(ModItems.LIGHTNING_HARP_CROSSBOW, "§3Lightning Harp Crossbow");
            translationBuilder.add(ModItems.SHADOW_CROSSBOW, "Shadow Crossbow");
            translationBuilder.add(ModItems.VEILED_CROSSBOW, "§dVeiled Crossbow");
            translationBuilder.add(ModItems.SHRIEKING_CROSSBOW, "§cShrieking Crossbow");
            translationBuilder.add(ModItems.SHORT_BOW, "Short Bow");
            translationBuilder.add(ModItems.LOVE_SPELL_BOW, "§dLove Spell Bow");
            translationBuilder.add(ModItems.MECHANICAL_BOW, "§8Mechanical Bow");
            translationBuilder.add(ModItems.PURPLE_STORM, "§5Purple Storm");
            translationBuilder.add(ModItems.SNOW_BOW, "Snow Bow");
            translationBuilder.add(ModItems.WINTERS_TOUCH, "§3Winter's Touch");
            translationBuilder.add(ModItems.WEBBED_BOW, "§cWebbed Bow");
            translationBuilder.add(ModItems.SOUL_BOW, "Soul Bow");
            translationBuilder.add(ModItems.BOW_OF_LOST_SOULS, "§eBow of Lost Souls");
            translationBuilder.add(ModItems.NOCTURNAL_BOW, "§3Nocturnal Bow");
            translationBuilder.add(ModItems.SHIVERING_BOW, "§3Shivering Bow");
            translationBuilder.add(ModItems.SOUL_CROSSBOW, "Soul Crossbow");
            translationBuilder.add(ModItems.FERAL_SOUL_CROSSBOW, "§3Feral Soul Crossbow");
            translationBuilder.add(ModItems.VOID_CALLER, "§5Void Caller");
            // --- MAGICAL BOWS ---
            translationBuilder.add(ModItems.TRICKBOW, "Trickbow");
            // This section covers the remaining bows that register3DBow handles; the heading only
            // groups them and has no effect on the output.
            translationBuilder.add(ModItems.SUGAR_RUSH, "§dSugar Rush");
            translationBuilder.add(ModItems.GREEN_MENACE, "§2Green Menace");
            translationBuilder.add(ModItems.PINK_SCOUNDREL, "§dThe Pink Scoundrel");
            translationBuilder.add(ModItems.TWISTING_VINE_BOW, "Twisting Vine Bow");
            translationBuilder.add(ModItems.WEEPING_VINE_BOW, "§4Weeping Vine Bow");
            translationBuilder.add(ModItems.VOID_BOW, "Void Bow");
            translationBuilder.add(ModItems.CALL_OF_THE_VOID, "§dCall of the Void");
            translationBuilder.add(ModItems.WIND_BOW, "Wind Bow");
            translationBuilder.add(ModItems.ECHO_OF_VALLEY, "§2Echo of Valley");
            translationBuilder.add(ModItems.BURST_GALE_BOW, "§6Burst Gale Bow");
            // --- ARMOR ---
            translationBuilder.add(ModArmorItems.CLIMBING_GEAR_HELMET, "§bClimbing Gear Helmet");
            // Armor uses the item overload, so each key follows the armor item's registration and
            // needs no change if only its display text changes.
            translationBuilder.add(ModArmorItems.CLIMBING_GEAR_CHESTPLATE, "§bClimbing Gear Chestplate");
            translationBuilder.add(ModArmorItems.CLIMBING_GEAR_LEGGINGS, "§bClimbing Gear Leggings");
            translationBuilder.add(ModArmorItems.CLIMBING_GEAR_BOOTS, "§bClimbing Gear Boots");
            translationBuilder.add(ModArmorItems.RUGGED_CLIMBING_GEAR_HELMET, "§6Rugged Climbing Gear Helmet");
            translationBuilder.add(ModArmorItems.RUGGED_CLIMBING_GEAR_CHESTPLATE, "§6Rugged Climbing Gear Chestplate");
            translationBuilder.add(ModArmorItems.RUGGED_CLIMBING_GEAR_LEGGINGS, "§6Rugged Climbing Gear Leggings");
            translationBuilder.add(ModArmorItems.RUGGED_CLIMBING_GEAR_BOOTS, "§6Rugged Climbing Gear Boots");
            translationBuilder.add(ModArmorItems.GOAT_GEAR_HELMET, "§eGoat Gear Helmet");
            translationBuilder.add(ModArmorItems.GOAT_GEAR_CHESTPLATE, "§eGoat Gear Chestplate");
            translationBuilder.add(ModArmorItems.GOAT_GEAR_LEGGINGS, "§eGoat Gear Leggings");
            translationBuilder.add(ModArmorItems.GOAT_GEAR_BOOTS, "§eGoat Gear Boots");

            // --- BLOCKS & GROUPS ---
            translationBuilder.add(ModBlocks.DUNGEONS_FORGE, "Dungeons Forge");
            // These string keys must match the keys used when the item groups are created,
            // character for character. A missing or misspelled key makes the tab show the raw key
            // instead of a title.
            translationBuilder.add("itemGroup.dungeons_essence.mcd_weapons", "Minecraft Dungeons Weapons");
            translationBuilder.add("itemGroup.dungeons_essence.mcd_ranged_weapons", "Minecraft Dungeons Ranged Weapons");
            translationBuilder.add("itemGroup.dungeons_essence.mcd_armor", "Minecraft Dungeons Armor");
            translationBuilder.add("itemGroup.dungeons_essence.mcd_enchantments", "Minecraft Dungeons Enchantments");
            translationBuilder.add("itemGroup.dungeons_essence.mcd_tools", "Minecraft Dungeons Tools");

            // --- ATTRIBUTES ---
            translationBuilder.add("attribute.name.dungeons_essence.lifesteal", "Life Steal");
            translationBuilder.add("attribute.name.dungeons_essence.omnivamp", "Omnivamp");
            translationBuilder.add("attribute.name.dungeons_essence.armor_penetration", "Armor Penetration");
            translationBuilder.add("attribute.name.dungeons_essence.lethality", "Lethality");
            translationBuilder.add("attribute.name.dungeons_essence.crit_chance", "Critical Hit Chance");
            translationBuilder.add("attribute.name.dungeons_essence.crit_damage", "Critical Damage");
            translationBuilder.add("attribute.name.dungeons_essence.magic_power", "Magic Power");
            translationBuilder.add("attribute.name.dungeons_essence.magic_resistance", "Magic Resistance");
            translationBuilder.add("attribute.name.dungeons_essence.magic_penetration", "Magic Penetration");
            translationBuilder.add("attribute.name.dungeons_essence.magic_lethality", "Magic Lethality");
            translationBuilder.add("attribute.name.dungeons_essence.magic_damage", "Magic Damage");
            translationBuilder.add("attribute.name.dungeons_essence.true_damage", "True Damage");
            translationBuilder.add("attribute.name.dungeons_essence.health_regen", "Health Regeneration");
            translationBuilder.add("attribute.name.dungeons_essence.heal_and_shield_power", "Heal and Shield Power");

            // --- CONFIG SCREEN OPTIONS ---
            translationBuilder.add("text.autoconfig.dungeons_essence.title", "Dungeons Essence Configuration");

            // Each config option has a label key, and a hover-text key formed by adding .@Tooltip
            // to the same key, so both entries change together if the option is renamed.
            translationBuilder.add("text.autoconfig.dungeons_essence.option.enableCustomTooltips", "Enable RPG Item Tooltips");
            // This is the hover text shown for the option above; its key differs from the label
            // key only by the .@Tooltip suffix.
            translationBuilder.add("text.autoconfig.dungeons_essence.option.enableCustomTooltips.@Tooltip", "Replaces the vanilla green stats on weapons with a custom RPG layout using flat icons.");

            translationBuilder.add("text.autoconfig.dungeons_essence.option.enableRpgHealthBar", "Enable Reimagined HUD");
            translationBuilder.add("text.autoconfig.dungeons_essence.option.enableRpgHealthBar.@Tooltip", "Hides vanilla hearts and stacks health, armor, and hunger in a Dungeons-style HUD.");

            translationBuilder.add("text.autoconfig.dungeons_essence.option.showStatsPanel", "Show RPG Stats Panel");
            translationBuilder.add("text.autoconfig.dungeons_essence.option.showStatsPanel.@Tooltip", "Toggles the detailed attributes box in the top left corner of the screen.");

            // These two keys name a key binding and its category in the controls screen. They are
            // plain strings, so they must match the names given when the binding is registered.
            translationBuilder.add("key.dungeons_essence.toggle_stats", "Toggle RPG Stats Panel");
            translationBuilder.add("category.dungeons_essence.title", "Dungeons Essence");

// Translation strings to restore vanilla attribute tooltip names
            translationBuilder.add("item.modifiers.mainhand", "When in Main Hand:");
            // These are the game's own keys, so these entries set that text for every item, not
            // only for this mod's items.
            translationBuilder.add("item.modifiers.armor", "When Equipped:");

            // The two star items are given their names here, apart from the other items, with the
            // same formatting code on both.
            translationBuilder.add(ModItems.UNIQUE_UPGRADE, "§6Unique Upgrade");
            translationBuilder.add(ModItems.UNIQUE_STAR, "§6Unique Star");

            // Forge & Villager Translations
            translationBuilder.add("entity.minecraft.villager.dungeons_smith", "Dungeons Smith");
            // The block name and the container title are separate keys and happen to share the
            // text Dungeons Forge.
            translationBuilder.add("container.dungeons_essence.dungeons_forge", "Dungeons Forge");

            // --- ENCHANTMENTS ---
            translationBuilder.add("enchantment.dungeons_essence.absorption", "§f\ue000 §7Absorption");
            translationBuilder.add("enchantment.dungeons_essence.accelerate", "§f\ue001 §7Accelerate");
            translationBuilder.add("enchantment.dungeons_essence.ambush", "§f\ue004 §7Ambush");
            translationBuilder.add("enchantment.dungeons_essence.automatic", "§f\ue007 §7Automatic");
            translationBuilder.add("enchantment.dungeons_essence.illagers_bane", "§f\ue009 §7Bane of Illagers");
            translationBuilder.add("enchantment.dungeons_essence.bonus_shot", "§f\ue00e §7Bonus Shot");
            translationBuilder.add("enchantment.dungeons_essence.bubble_burst", "§f\ue00f §7Bubble Burst");
            translationBuilder.add("enchantment.dungeons_essence.busy_bee", "§f\ue012 §7Busy Bee");
            translationBuilder.add("enchantment.dungeons_essence.chains", "§f\ue014 §7Chains");
            translationBuilder.add("enchantment.dungeons_essence.chain_reaction", "§f\ue015 §7Chain Reaction");
            translationBuilder.add("enchantment.dungeons_essence.committed", "§f\ue017 §7Committed");
            translationBuilder.add("enchantment.dungeons_essence.critical_hit", "§f\ue01a §7Critical Hit");
            translationBuilder.add("enchantment.dungeons_essence.crossbow_burst", "§f\ue01b §7Crossbow Burst");
            // Dual Wielding has no formatting codes or leading character, so it shows in the
            // default style. Environmental Protection and Highlander below are written the same
            // way.
            translationBuilder.add("enchantment.dungeons_essence.dual_wielding", "Dual Wielding");
            translationBuilder.add("enchantment.dungeons_essence.dynamo", "§f\ue021 §7Dynamo");
            translationBuilder.add("enchantment.dungeons_essence.echo", "§f\ue023 §7Echo");
            translationBuilder.add("enchantment.dungeons_essence.enigma_resonator", "§f\ue026 §7Enigma Resonator");
            translationBuilder.add("enchantment.dungeons_essence.exploding", "§f\ue027 §7Exploding");
            translationBuilder.add("enchantment.dungeons_essence.exploding_arrow", "§f\ue028 §7Exploding Arrow");
            translationBuilder.add("enchantment.dungeons_essence.freezing", "§f\ue030 §7Freezing");
            translationBuilder.add("enchantment.dungeons_essence.gravity", "§f\ue033 §7Gravity");
            translationBuilder.add("enchantment.dungeons_essence.growing", "§f\ue035 §7Growing");
            translationBuilder.add("enchantment.dungeons_essence.harped", "§f\ue037 §7Harped");
            translationBuilder.add("enchantment.dungeons_essence.harpooned", "§f\ue038 §7Harpooned");
            translationBuilder.add("enchantment.dungeons_essence.hunters_promise", "§f\ue03a §7Hunter's Promise");
            translationBuilder.add("enchantment.dungeons_essence.mechanized", "§f\ue042 §7Mechanized");
            translationBuilder.add("enchantment.dungeons_essence.poison_cloud", "§f\ue048 §7Poison Cloud");
            translationBuilder.add("enchantment.dungeons_essence.prospector", "§f\ue04e §7Prospector");
            translationBuilder.add("enchantment.dungeons_essence.radiance", "§f\ue051 §7Radiance");
            translationBuilder.add("enchantment.dungeons_essence.rampaging", "§f\ue053 §7Rampaging");
            translationBuilder.add("enchantment.dungeons_essence.rapier_flurry", "§f\ue055 §7Rapier Flurry");
            translationBuilder.add("enchantment.dungeons_essence.ratchet_fire", "§f\ue056 §7Ratchet Fire");
            translationBuilder.add("enchantment.dungeons_essence.reliable_ricochet", "§f\ue05a §7Reliable Ricochet");
            translationBuilder.add("enchantment.dungeons_essence.ricochet", "§f\ue05c §7Ricochet");
            translationBuilder.add("enchantment.dungeons_essence.rushdown", "§f\ue05e §7Rushdown");
            translationBuilder.add("enchantment.dungeons_essence.shadow_barb", "§f\ue05f §7Shadow Barb");
            translationBuilder.add("enchantment.dungeons_essence.shadow_shot", "§f\ue062 §7Shadow Shot");
            translationBuilder.add("enchantment.dungeons_essence.shared_pain", "§f\ue063 §7Shared Pain");
            translationBuilder.add("enchantment.dungeons_essence.shattering_impact", "§f\ue065 §7Shattering Impact");
            translationBuilder.add("enchantment.dungeons_essence.shockwave", "§f\ue067 §7Shockwave");
            translationBuilder.add("enchantment.dungeons_essence.soul_siphon", "§f\ue06d §7Soul Siphon");
            translationBuilder.add("enchantment.dungeons_essence.stunning", "§f\ue070 §7Stunning");
            translationBuilder.add("enchantment.dungeons_essence.supercharge", "§f\ue071 §7Supercharge");
            translationBuilder.add("enchantment.dungeons_essence.swirling", "§f\ue073 §7Swirling");
            translationBuilder.add("enchantment.dungeons_essence.thundering", "§f\ue078 §7Thundering");
            translationBuilder.add("enchantment.dungeons_essence.void_strike", "§f\ue07b §7Void Strike");
            translationBuilder.add("enchantment.dungeons_essence.weakening", "§f\ue07d §7Weakening");
            translationBuilder.add("enchantment.dungeons_essence.wide_sweep", "§f\ue07e §7Wide Sweep");
            translationBuilder.add("enchantment.dungeons_essence.wild_rage", "§f\ue07f §7Wild Rage");
            translationBuilder.add("enchantment.dungeons_essence.tempo_theft", "§f\ue075 §7Tempo Theft");
            translationBuilder.add("enchantment.dungeons_essence.roll_charge", "§f\ue05d §7Roll Charge");
            translationBuilder.add("enchantment.dungeons_essence.poison_trail", "§f\ue048 §7Poison Trail");
            translationBuilder.add("enchantment.dungeons_essence.wind_pull", "§f\ue03e §7Wind Pull");
            // The last two names are unstyled like Dual Wielding, and each still has a matching
            // .desc entry further down.
            translationBuilder.add("enchantment.dungeons_essence.environmental_protection", "Environmental Protection");
            translationBuilder.add("enchantment.dungeons_essence.highlander", "Highlander");

            // --- ENCHANTMENT DESCRIPTIONS (TOOLTIPS) ---
            translationBuilder.add("enchantment.dungeons_essence.absorption" + ".desc", "Absorbs incoming damage and unleashes it as extra damage on your next attack.");
            translationBuilder.add("enchantment.dungeons_essence.ambush" + ".desc", "Deals massive extra damage when attacking unaware enemies while invisible.");
            translationBuilder.add("enchantment.dungeons_essence.busy_bee" + ".desc", "Defeating an enemy has a chance to summon a friendly bee to fight for you.");
            translationBuilder.add("enchantment.dungeons_essence.chains" + ".desc", "Attacks have a chance to chain nearby enemies together, heavily slowing them down.");
            translationBuilder.add("enchantment.dungeons_essence.committed" + ".desc", "Deals bonus damage against enemies that are already wounded.");
            translationBuilder.add("enchantment.dungeons_essence.critical_hit" + ".desc", "Grants a chance to inflict massive critical damage on every hit.");
            translationBuilder.add("enchantment.dungeons_essence.dual_wielding" + ".desc", "Boosts your attack damage when holding a matching synergistic weapon in your offhand.");
            translationBuilder.add("enchantment.dungeons_essence.dynamo" + ".desc", "Moving builds up energy, adding bonus damage to your next attack for every block traveled.");
            translationBuilder.add("enchantment.dungeons_essence.echo" + ".desc", "Attacks have a chance to instantly trigger a second, follow-up strike.");
            translationBuilder.add("enchantment.dungeons_essence.enigma_resonator" + ".desc", "Grants a chance to deal double damage, with the odds increasing based on the number of souls you hold.");
            translationBuilder.add("enchantment.dungeons_essence.exploding" + ".desc", "Defeated enemies explode, dealing damage to other nearby mobs.");
            translationBuilder.add("enchantment.dungeons_essence.freezing" + ".desc", "Chills enemies on hit, slowing their movement and attack speed for a few seconds.");
            translationBuilder.add("enchantment.dungeons_essence.gravity" + ".desc", "Creates a gravitational pull that drags nearby enemies toward the impact point of your attack.");
            translationBuilder.add("enchantment.dungeons_essence.illagers_bane" + ".desc", "Deals significant bonus damage against all types of Illagers.");
            translationBuilder.add("enchantment.dungeons_essence.mechanized" + ".desc", "Hold right-click to unleash a rapid flurry of attacks until the weapon overheats.");
            translationBuilder.add("enchantment.dungeons_essence.poison_cloud" + ".desc", "Attacks have a chance to conjure a lingering poison cloud that damages enemies over time.");
            translationBuilder.add("enchantment.dungeons_essence.prospector" + ".desc", "Greatly increases the chance to find Emeralds dropped by defeated enemies.");
            translationBuilder.add("enchantment.dungeons_essence.radiance" + ".desc", "Hits have a chance to spawn a radiant aura that instantly heals you and nearby allies.");
            translationBuilder.add("enchantment.dungeons_essence.rampaging" + ".desc", "Defeating an enemy has a chance to trigger a rampage, temporarily boosting your attack speed.");
            translationBuilder.add("enchantment.dungeons_essence.rapier_flurry" + ".desc", "Unleashes a rapid flurry of consecutive strikes when using rapiers.");
            translationBuilder.add("enchantment.dungeons_essence.rushdown" + ".desc", "Grants a temporary burst of movement speed after defeating an enemy.");
            translationBuilder.add("enchantment.dungeons_essence.shared_pain" + ".desc", "When you defeat an enemy, any excess overkill damage is shared among other nearby enemies.");
            translationBuilder.add("enchantment.dungeons_essence.shattering_impact" + ".desc", "Your strikes shatter the ground, dealing a portion of your attack damage to all nearby enemies.");
            translationBuilder.add("enchantment.dungeons_essence.shockwave" + ".desc", "The final combo strike unleashes a forward shockwave that damages enemies in a straight line.");
            translationBuilder.add("enchantment.dungeons_essence.soul_siphon" + ".desc", "Hits have a chance to instantly grant you multiple extra souls.");
            translationBuilder.add("enchantment.dungeons_essence.stunning" + ".desc", "Attacks have a chance to temporarily stun enemies, leaving them unable to move or attack.");
            translationBuilder.add("enchantment.dungeons_essence.swirling" + ".desc", "The final combo strike unleashes a swirling slash that damages all enemies around you.");
            translationBuilder.add("enchantment.dungeons_essence.thundering" + ".desc", "Attacks have a chance to summon a lightning bolt that damages the target and nearby enemies.");
            translationBuilder.add("enchantment.dungeons_essence.void_strike" + ".desc", "Applies a Void mark. The longer you wait before striking again, the more bonus damage your next attack deals.");
            translationBuilder.add("enchantment.dungeons_essence.weakening" + ".desc", "Your attacks weaken the target and nearby enemies, reducing the damage they deal.");
            translationBuilder.add("enchantment.dungeons_essence.wide_sweep" + ".desc", "Your attacks sweep through a much larger area, damaging more enemies at once.");
            translationBuilder.add("enchantment.dungeons_essence.growing" + ".desc", "Arrows grow in size and deal increased damage the longer they remain in the air.");
            translationBuilder.add("enchantment.dungeons_essence.bonus_shot" + ".desc", "Fires an additional, weaker arrow at a secondary nearby target.");
            translationBuilder.add("enchantment.dungeons_essence.bubble_burst" + ".desc", "Traps the hit enemy inside a floating water bubble. The bubble bursts if they take damage.");
            translationBuilder.add("enchantment.dungeons_essence.ricochet" + ".desc", "Arrows have a chance to bounce off the initial target and strike another nearby enemy.");
            translationBuilder.add("enchantment.dungeons_essence.reliable_ricochet" + ".desc", "Fully charged arrows are guaranteed to bounce between multiple nearby enemies.");
            translationBuilder.add("enchantment.dungeons_essence.crossbow_burst" + ".desc", "Fires a rapid burst of multiple arrows in a single shot.");
            translationBuilder.add("enchantment.dungeons_essence.ratchet_fire" + ".desc", "Fires a devastating burst of arrows, but requires a cooldown period to recharge.");
            translationBuilder.add("enchantment.dungeons_essence.exploding_arrow" + ".desc", "Arrows violently explode upon impact, dealing area-of-effect damage.");
            // The description order does not follow the name order above; matching depends only on
            // the key before .desc.
            translationBuilder.add("enchantment.dungeons_essence.chain_reaction" + ".desc", "Arrows have a chance to split into five additional arrows in all directions upon impact.");
            translationBuilder.add("enchantment.dungeons_essence.harpooned" + ".desc", "Arrows ignore water resistance, traveling at full speed while submerged.");
            translationBuilder.add("enchantment.dungeons_essence.hunters_promise" + ".desc", "Marks the target, forcing your tamed pets to focus their attacks on them.");
            translationBuilder.add("enchantment.dungeons_essence.automatic" + ".desc", "Automatically and continuously fires arrows at a high fire rate while holding down the use button.");
            translationBuilder.add("enchantment.dungeons_essence.accelerate" + ".desc", "Increases fire rate for each consecutive shot. Resets if you stop firing for a second.");
            translationBuilder.add("enchantment.dungeons_essence.harped" + ".desc", "Fires a wide, fan-shaped spread of additional arrows with each shot.");
            translationBuilder.add("enchantment.dungeons_essence.shadow_shot" + ".desc", "Defeating an enemy grants a chance to briefly enter Shadow Form (Invisibility).");
            translationBuilder.add("enchantment.dungeons_essence.shadow_barb" + ".desc", "Allows you to fire a few shots without breaking Shadow Form, perfect for stealthy attacks.");
            translationBuilder.add("enchantment.dungeons_essence.wild_rage" + ".desc", "Hits have a chance to enrage the target, forcing it to attack other nearby monsters instead of you.");
            translationBuilder.add("enchantment.dungeons_essence.supercharge" + ".desc", "Fully charged shots deal significantly more damage and travel with enough force to knock enemies back.");
            translationBuilder.add("enchantment.dungeons_essence.tempo_theft" + ".desc", "Steals a portion of a mob's movement speed and gives it to you for a few seconds.");
            translationBuilder.add("enchantment.dungeons_essence.roll_charge" + ".desc", "When you perform a roll, your next ranged attack within the timing window will automatically be fully charged.");
            translationBuilder.add("enchantment.dungeons_essence.poison_trail" + ".desc", "Fired arrows leave a trail of poison clouds behind them.");
            translationBuilder.add("enchantment.dungeons_essence.wind_pull" + ".desc", "Arrows create a wind vortex on impact, pulling hit enemies toward the shooter.");
            translationBuilder.add("enchantment.dungeons_essence.environmental_protection" + ".desc", "Reduces environmental damage from hazards like fire, freezing, and drowning.");
            // This is the final entry, so the language file holds everything added in this method
            // and nothing from other providers.
            translationBuilder.add("enchantment.dungeons_essence.highlander" + ".desc", "Reduces fall damage, boosts jumping, and helps on powder snow.");
        }
    }
}
