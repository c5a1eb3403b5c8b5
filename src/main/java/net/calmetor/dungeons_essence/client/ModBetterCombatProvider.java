/*
 * Data generator that writes one Better Combat weapon-attribute JSON file per mod weapon, each
 * holding only a parent reference to a bettercombat preset. method_10319 resolves paths under
 * weapon_attributes, a local helper turns each preset group into file-write futures, and all of
 * them are joined into the one future it returns. method_10321 gives the provider's display name.
 */
package net.calmetor.dungeons_essence.client;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;
import net.calmetor.dungeons_essence.ModItems;

@Environment(EnvType.CLIENT)
public class ModBetterCombatProvider implements class_2405 {
	private final FabricDataOutput output;

	public ModBetterCombatProvider(FabricDataOutput output) {
		this.output = output;
	}

	@Override
	public CompletableFuture<?> method_10319(class_7403 writer) {
		List<CompletableFuture<?>> futures = new ArrayList<>();
		// Paths come from each item's registry id, so an item with id dungeons_essence:dagger maps
		// to a weapon_attributes/dagger.json file in the dungeons_essence namespace.
		class_7784.class_7489 pathResolver = output.method_45973(class_7784.class_7490.field_39367, "weapon_attributes");
		@Environment(EnvType.CLIENT)
		class Helper {
			void addPreset(String preset, class_1792... items) {
				for (class_1792 item : items) {
					// The item's registered id names the output file, so each listed item gets its
					// own file.
					class_2960 id = class_7923.field_41178.method_10221(item);
					JsonObject json = new JsonObject();
					// The file holds nothing but this property; for example, preset "dagger" gives
					// {"parent":"bettercombat:dagger"}, so the weapon's attributes are inherited
					// from that preset.
					json.addProperty("parent", "bettercombat:" + preset);
					// The write is collected, not awaited, so all writes are joined once at the
					// end.
					futures.add(class_2405.method_10320(writer, json, pathResolver.method_44107(id)));
				}
			}
		}

		Helper helper = new Helper();

		// Each call maps every listed item to the named preset, and the preset string is written
		// verbatim after "bettercombat:", so it must match an existing Better Combat preset id.
		helper.addPreset("fist", ModItems.GAUNTLET, ModItems.FIGHTER_BINDING, ModItems.SOUL_FIST);
		helper.addPreset("axe", ModItems.FIREBRAND, ModItems.HIGHLAND_AXE);
		helper.addPreset("anchor", ModItems.ANCHOR, ModItems.ENCRUSTED_ANCHOR);
		helper.addPreset("battlestaff", ModItems.BATTLESTAFF, ModItems.BATTLESTAFF_OF_TERROR, ModItems.GROWING_STAFF);
		helper.addPreset("claw", ModItems.MAULER);
		helper.addPreset("claymore", ModItems.CLAYMORE, ModItems.HEARTSTEALER, ModItems.GREAT_AXEBLADE, ModItems.FROST_SLAYER, ModItems.OBSIDIAN_CLAYMORE, ModItems.THE_STARLESS_NIGHT);
		helper.addPreset("coral_blade", ModItems.CORAL_BLADE, ModItems.SPONGE_STRIKER);
		helper.addPreset("cutlass", ModItems.CUTLASS, ModItems.DANCERS_SWORD, ModItems.NAMELESS_BLADE);
		helper.addPreset("dagger", ModItems.VOID_TOUCHED_BLADES, ModItems.THE_BEGINNING_AND_THE_END, ModItems.DAGGER, ModItems.FANG_OF_FROST, ModItems.MOON_DAGGER, ModItems.SHEER_DAGGER);
		helper.addPreset("double_axe", ModItems.DOUBLE_AXE, ModItems.CURSED_AXE, ModItems.WHIRLWIND);
		helper.addPreset("glaive", ModItems.GLAIVE, ModItems.GRAVE_BANE, ModItems.VENOM_GLAIVE, ModItems.CRACKLING_BROOM);
		helper.addPreset("hammer", ModItems.GREAT_HAMMER, ModItems.HAMMER_OF_GRAVITY, ModItems.BONEHEAD_HAMMER, ModItems.STORMLANDER);
		helper.addPreset("katana", ModItems.KATANA, ModItems.MASTERS_KATANA, ModItems.DARK_KATANA, ModItems.BROADSWORD);
		helper.addPreset("mace", ModItems.MACE, ModItems.SUN_GRACE, ModItems.FLAIL);
		helper.addPreset("pickaxe", ModItems.DIAMOND_PICKAXE, ModItems.MONKEY_MOTIVATOR, ModItems.WHIP, ModItems.VINE_WHIP);
		helper.addPreset("rapier", ModItems.RAPIER, ModItems.BEE_STINGER, ModItems.FREEZING_FOIL, ModItems.BROKEN_SAWBLADE, ModItems.MECHANIZED_SAWBLADE);
		helper.addPreset("scythe", ModItems.BONECLUB, ModItems.BONE_CUDGEL, ModItems.SOUL_SCYTHE, ModItems.JAILORS_SCYTHE, ModItems.FROST_SCYTHE, ModItems.SKULL_SCYTHE);
		helper.addPreset("sickle", ModItems.SICKLE, ModItems.THE_LAST_LAUGH, ModItems.GOLD_THE_LAST_LAUGH, ModItems.NIGHTMARE_BITE);
		helper.addPreset("soul_knife", ModItems.SOUL_KNIFE, ModItems.ETERNAL_KNIFE, ModItems.TRUTHSEEKER);
		helper.addPreset("spear", ModItems.SPEAR, ModItems.FORTUNE_SPEAR, ModItems.WHISPERING_SPEAR, ModItems.SPINE_CHILL_SPEAR);
		helper.addPreset("sword", ModItems.FULL_DIAMOND_SWORD, ModItems.HAWKBRAND, ModItems.SINISTER_SWORD, ModItems.ENDER_SINISTER_SWORD, ModItems.BACKSTABBER, ModItems.SWIFT_STRIKER, ModItems.TEMPEST_KNIFE, ModItems.RESOLUTE_TEMPEST_KNIFE, ModItems.CHILL_GALE_KNIFE);

		// The returned future completes only after every write has finished, and it completes
		// exceptionally if any write failed.
		return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
	}

	@Override
	public String method_10321() {
		// Name under which the data generator reports this provider.
		return "Better Combat Attributes";
	}
}
