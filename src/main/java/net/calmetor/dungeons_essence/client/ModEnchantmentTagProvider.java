/*
 * Data generator that adds the mod's enchantments to three vanilla enchantment tags. It builds one
 * list of melee enchantment keys and one of ranged ones, then adds every key from both lists as an
 * optional entry to the tags named by field_51547, field_51545 and field_51550. Going by the
 * variable names, these are the enchanting-table, tradeable and random-loot tags.
 */
package net.calmetor.dungeons_essence.client;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_9636;
import net.calmetor.dungeons_essence.ModEnchantments;

@Environment(EnvType.CLIENT)
public class ModEnchantmentTagProvider extends FabricTagProvider.EnchantmentTagProvider {
	public ModEnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
		super(output, completableFuture);
	}

	@Override
	protected void method_10514(class_7225.class_7874 registries) {
		// The builders are fetched once and shared by both loops, so entries from both lists
		// collect in the same three tags.
		FabricTagProvider.FabricTagBuilder enchantingTable = getOrCreateTagBuilder(class_9636.field_51547);
		FabricTagProvider.FabricTagBuilder tradeable = getOrCreateTagBuilder(class_9636.field_51545);
		FabricTagProvider.FabricTagBuilder randomLoot = getOrCreateTagBuilder(class_9636.field_51550);

		// Registry keys are listed rather than enchantment objects, because only their ids are
		// written into the tags.
		List<class_5321<class_1887>> meleeEnchantments = List.of(
			ModEnchantments.SOUL_SIPHON,
			ModEnchantments.COMMITTED,
			ModEnchantments.CRITICAL_HIT,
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
			ModEnchantments.SWIRLING,
			ModEnchantments.ENIGMA_RESONATOR,
			ModEnchantments.SHOCKWAVE,
			ModEnchantments.THUNDERING,
			ModEnchantments.RADIANCE,
			ModEnchantments.CHAINS,
			ModEnchantments.SHARED_PAIN,
			ModEnchantments.BUSY_BEE,
			ModEnchantments.PROSPECTOR,
			ModEnchantments.RAPIER_FLURRY,
			ModEnchantments.ECHO,
			ModEnchantments.RUSHDOWN,
			ModEnchantments.VOID_STRIKE,
			ModEnchantments.ENVIRONMENTAL_PROTECTION,
			ModEnchantments.HIGHLANDER
		);

		// DYNAMO and ENIGMA_RESONATOR are also in the melee list, so the second loop adds their
		// ids to each tag again.
		List<class_5321<class_1887>> rangedEnchantments = List.of(
			ModEnchantments.BONUS_SHOT,
			ModEnchantments.BUBBLE_BURST,
			ModEnchantments.RICOCHET,
			ModEnchantments.RELIABLE_RICOCHET,
			ModEnchantments.CROSSBOW_BURST,
			ModEnchantments.RATCHET_FIRE,
			ModEnchantments.GROWING,
			ModEnchantments.DYNAMO,
			ModEnchantments.ENIGMA_RESONATOR,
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
			ModEnchantments.TEMPO_THEFT,
			ModEnchantments.ROLL_CHARGE,
			ModEnchantments.POISON_TRAIL
		);
		for (class_5321<class_1887> ench : meleeEnchantments) {
			// addOptional writes the id as a non-required entry, so the tag still loads if that
			// enchantment is not present in the registry when the data is read.
			enchantingTable.addOptional(ench.method_29177());
			tradeable.addOptional(ench.method_29177());
			randomLoot.addOptional(ench.method_29177());
		}
		// Does the same as the loop above; the two lists only group the keys, since both loops put
		// every key into the same three tags.
		for (class_5321<class_1887> ench : rangedEnchantments) {
			enchantingTable.addOptional(ench.method_29177());
			tradeable.addOptional(ench.method_29177());
			randomLoot.addOptional(ench.method_29177());
		}
	}
}
