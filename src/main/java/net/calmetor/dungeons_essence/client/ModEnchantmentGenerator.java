/*
 * Supplies data generation with one built value per ModEnchantments key. The Fabric
 * dynamic-registry provider base class resolves the registry lookup and calls configure. Each step
 * in configure turns an item tag plus a fixed set of integer settings into a class_1887 value,
 * which is added under its key. The item lookup is fetched once and shared by every entry. Each
 * key appears twice per entry, once for entries.add and once through method_29177 for
 * method_60060, so both uses must name the same constant. Most entries reuse one of three
 * recurring numeric tuples, and the comments below mark the entries that depart from them.
 */
package net.calmetor.dungeons_essence.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.calmetor.dungeons_essence.ModEnchantments;
import net.calmetor.dungeons_essence.util.ModTags;

/**
 * Marked client-only through Fabric's Environment annotation, so code that runs in a
 * dedicated-server environment should not reference this class.
 */
@Environment(EnvType.CLIENT)
public class ModEnchantmentGenerator extends FabricDynamicRegistryProvider {
    /**
     * Holds no state of its own: both arguments go straight to the superclass, which waits on
     * registriesFuture and passes the completed lookup into configure, so configure never has to
     * deal with an unresolved future.
     */
    public ModEnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Called by the superclass with the resolved lookup. Every statement has the same shape: look
     * up an item tag, pass it with six settings to class_1887.method_58442, wrap the result with
     * method_60030, finish with method_60060 using the key's own method_29177 result, and hand key
     * and value to entries.add. To add an entry, copy one block, then change the key in both
     * places, the tag and the numbers.
     */
    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // Fetched a single time from the resolved registries and reused by every method_46735 tag
        // lookup below; it is typed to class_1792, so the tags passed to it come from class_3489
        // or ModTags.Items.
        class_7225.class_7226<class_1792> itemLookup = registries.method_46762(class_7924.field_41197);

        // First entry on class_3489.field_48305, using what these comments call the first tuple:
        // first integer 1, second integer 3, method_58441 pairs (15, 9) and (65, 9), then 6 and
        // class_9274.field_49217. Every entry in the file with a leading 1 uses exactly this
        // tuple, for example SHATTERING_IMPACT, MECHANIZED, SHOCKWAVE, RUSHDOWN, GRAVITY and
        // GROWING.
        entries.add(ModEnchantments.SOUL_SIPHON, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.SOUL_SIPHON.method_29177())
        );

        // Second tuple: first integer 2, second integer 3, pairs (10, 9) and (50, 9), then 4.
        // Every entry with a leading 2 follows it except AUTOMATIC and the last two entries in
        // configure.
        entries.add(ModEnchantments.COMMITTED, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.COMMITTED.method_29177())
        );

        // Same first tuple and tag as SOUL_SIPHON; the two blocks differ only in the key, which
        // must change both in entries.add and in the method_29177 call.
        entries.add(ModEnchantments.SHATTERING_IMPACT, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.SHATTERING_IMPACT.method_29177())
        );

        entries.add(ModEnchantments.AMBUSH, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.AMBUSH.method_29177())
        );

        // Second tuple again, identical to COMMITTED and AMBUSH apart from the key.
        entries.add(ModEnchantments.WIDE_SWEEP, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.WIDE_SWEEP.method_29177())
        );

        entries.add(ModEnchantments.ABSORPTION, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.ABSORPTION.method_29177())
        );

        // First tuple; within the field_48305 group it is shared by SOUL_SIPHON,
        // SHATTERING_IMPACT, MECHANIZED, SHOCKWAVE and RUSHDOWN.
        entries.add(ModEnchantments.MECHANIZED, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.MECHANIZED.method_29177())
        );

        entries.add(ModEnchantments.RAMPAGING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.RAMPAGING.method_29177())
        );

        // Third tuple: first integer 5, second integer 3, pairs (5, 8) and (25, 8), then 2. Unlike
        // the other two tuples, both method_58441 calls take 8 rather than 9 as their second
        // argument. ECHO, POISON_CLOUD, WEAKENING, THUNDERING, CHAINS, BUSY_BEE and PROSPECTOR
        // share it exactly, while BONUS_SHOT and BUBBLE_BURST pair a leading 5 with the second
        // tuple's remaining values.
        entries.add(ModEnchantments.SWIRLING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.SWIRLING.method_29177())
        );

        entries.add(ModEnchantments.SHOCKWAVE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.SHOCKWAVE.method_29177())
        );

        entries.add(ModEnchantments.RAPIER_FLURRY, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.RAPIER_FLURRY.method_29177())
        );

        // ECHO repeats the third tuple already used by SWIRLING on the same field_48305 tag.
        entries.add(ModEnchantments.ECHO, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.ECHO.method_29177())
        );

        // Last entry on class_3489.field_48305. The weapon-side keys after it use
        // ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE instead, so moving a key between these groups
        // changes only the argument to method_46735.
        entries.add(ModEnchantments.RUSHDOWN, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48305), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.RUSHDOWN.method_29177())
        );

        // Start of the UNIVERSAL_WEAPON_ENCHANTABLE group, which mixes all three tuples;
        // CRITICAL_HIT takes the second.
        entries.add(ModEnchantments.CRITICAL_HIT, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.CRITICAL_HIT.method_29177())
        );

        // GRAVITY is the first entry in this tag group on the first tuple; ENIGMA_RESONATOR,
        // RADIANCE, SHARED_PAIN and VOID_STRIKE follow it.
        entries.add(ModEnchantments.GRAVITY, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.GRAVITY.method_29177())
        );

        // POISON_CLOUD opens the third-tuple entries of this group, with both cost pairs stepping
        // by 8.
        entries.add(ModEnchantments.POISON_CLOUD, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.POISON_CLOUD.method_29177())
        );

        entries.add(ModEnchantments.STUNNING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.STUNNING.method_29177())
        );

        entries.add(ModEnchantments.EXPLODING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.EXPLODING.method_29177())
        );

        entries.add(ModEnchantments.ILLAGERS_BANE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.ILLAGERS_BANE.method_29177())
        );

        // Second tuple, the most common one in this tag group: CRITICAL_HIT, STUNNING, EXPLODING,
        // ILLAGERS_BANE, DYNAMO, FREEZING and DUAL_WIELDING all use it.
        entries.add(ModEnchantments.DYNAMO, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.DYNAMO.method_29177())
        );

        entries.add(ModEnchantments.FREEZING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.FREEZING.method_29177())
        );

        entries.add(ModEnchantments.WEAKENING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.WEAKENING.method_29177())
        );

        entries.add(ModEnchantments.DUAL_WIELDING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.DUAL_WIELDING.method_29177())
        );

        // First tuple again; the blocks around it alternate tuples, so check the leading integer
        // against the cost pairs when editing nearby entries.
        entries.add(ModEnchantments.ENIGMA_RESONATOR, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.ENIGMA_RESONATOR.method_29177())
        );

        entries.add(ModEnchantments.THUNDERING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.THUNDERING.method_29177())
        );

        entries.add(ModEnchantments.RADIANCE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.RADIANCE.method_29177())
        );

        entries.add(ModEnchantments.CHAINS, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.CHAINS.method_29177())
        );

        entries.add(ModEnchantments.SHARED_PAIN, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.SHARED_PAIN.method_29177())
        );

        // BUSY_BEE and PROSPECTOR below it both take the third tuple on the same tag, so the two
        // blocks are identical apart from the key.
        entries.add(ModEnchantments.BUSY_BEE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.BUSY_BEE.method_29177())
        );

        entries.add(ModEnchantments.PROSPECTOR, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(5, 8), class_1887.method_58441(25, 8), 2, class_9274.field_49217)
                ).method_60060(ModEnchantments.PROSPECTOR.method_29177())
        );

        // Last entry on UNIVERSAL_WEAPON_ENCHANTABLE; the keys after it use
        // ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE or, for a few, class_3489.field_48313.
        entries.add(ModEnchantments.VOID_STRIKE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_WEAPON_ENCHANTABLE), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.VOID_STRIKE.method_29177())
        );

        // GROWING is one of only two ranged-tag entries on the first tuple; RELIABLE_RICOCHET is
        // the other.
        entries.add(ModEnchantments.GROWING, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.GROWING.method_29177())
        );

        // Mixed settings: the leading 5 matches the third tuple, but the pairs (10, 9) and (50, 9)
        // and the 4 come from the second tuple, so a change made to either tuple elsewhere does
        // not carry over here.
        entries.add(ModEnchantments.BONUS_SHOT, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.BONUS_SHOT.method_29177())
        );

        // BUBBLE_BURST repeats the mixed settings of BONUS_SHOT exactly.
        entries.add(ModEnchantments.BUBBLE_BURST, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 5, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.BUBBLE_BURST.method_29177())
        );

        // RICOCHET and RELIABLE_RICOCHET share a tag but not settings: this entry takes the second
        // tuple, and the next one takes the first.
        entries.add(ModEnchantments.RICOCHET, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.RICOCHET.method_29177())
        );

        entries.add(ModEnchantments.RELIABLE_RICOCHET, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 1, 3,
                                class_1887.method_58441(15, 9), class_1887.method_58441(65, 9), 6, class_9274.field_49217)
                ).method_60060(ModEnchantments.RELIABLE_RICOCHET.method_29177())
        );

        // CROSSBOW_BURST uses class_3489.field_48313 rather than the ranged ModTags tag.
        // RATCHET_FIRE, AUTOMATIC and HARPED do the same, and the other entries in this stretch
        // use UNIVERSAL_RANGED_ENCHANTABLE.
        entries.add(ModEnchantments.CROSSBOW_BURST, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48313), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.CROSSBOW_BURST.method_29177())
        );

        entries.add(ModEnchantments.RATCHET_FIRE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48313), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.RATCHET_FIRE.method_29177())
        );

        // EXPLODING_ARROW returns to UNIVERSAL_RANGED_ENCHANTABLE. From here to WIND_PULL every
        // entry uses the second tuple, except that AUTOMATIC changes its second integer.
        entries.add(ModEnchantments.EXPLODING_ARROW, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.EXPLODING_ARROW.method_29177())
        );

        entries.add(ModEnchantments.CHAIN_REACTION, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.CHAIN_REACTION.method_29177())
        );

        entries.add(ModEnchantments.HARPOONED, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.HARPOONED.method_29177())
        );

        entries.add(ModEnchantments.HUNTERS_PROMISE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.HUNTERS_PROMISE.method_29177())
        );

        // Second tuple on the ranged tag, the same as the HARPOONED and HUNTERS_PROMISE blocks
        // above it.
        entries.add(ModEnchantments.SUPERCHARGE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.SUPERCHARGE.method_29177())
        );

        // The only entry whose second integer is 1 instead of 3. Its other arguments equal the
        // second tuple, so copying a neighbouring block over it would quietly change that value.
        entries.add(ModEnchantments.AUTOMATIC, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48313), 2, 1,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.AUTOMATIC.method_29177())
        );

        entries.add(ModEnchantments.ACCELERATE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.ACCELERATE.method_29177())
        );

        // HARPED is the last of the field_48313 entries and otherwise matches the second tuple.
        entries.add(ModEnchantments.HARPED, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(class_3489.field_48313), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.HARPED.method_29177())
        );

        entries.add(ModEnchantments.SHADOW_SHOT, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.SHADOW_SHOT.method_29177())
        );

        entries.add(ModEnchantments.SHADOW_BARB, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.SHADOW_BARB.method_29177())
        );

        entries.add(ModEnchantments.WILD_RAGE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.WILD_RAGE.method_29177())
        );

        // Second tuple on the ranged tag; it is repeated unchanged by ROLL_CHARGE, POISON_TRAIL
        // and WIND_PULL.
        entries.add(ModEnchantments.TEMPO_THEFT, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.TEMPO_THEFT.method_29177())
        );

        entries.add(ModEnchantments.ROLL_CHARGE, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.ROLL_CHARGE.method_29177())
        );

        entries.add(ModEnchantments.POISON_TRAIL, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.POISON_TRAIL.method_29177())
        );

        // WIND_PULL closes the field_49217 entries: every entry up to and including this one
        // passes class_9274.field_49217 as its final argument.
        entries.add(ModEnchantments.WIND_PULL, class_1887.method_60030(
                        class_1887.method_58442(itemLookup.method_46735(ModTags.Items.UNIVERSAL_RANGED_ENCHANTABLE), 2, 3,
                                class_1887.method_58441(10, 9), class_1887.method_58441(50, 9), 4, class_9274.field_49217)
                ).method_60060(ModEnchantments.WIND_PULL.method_29177())
        );


        // First of two entries that use class_3489.field_48303 and class_9274.field_49224 in place
        // of field_49217, and that match none of the three tuples: second integer 5, pairs (5, 8)
        // and (35, 8), then 2.
        entries.add(ModEnchantments.ENVIRONMENTAL_PROTECTION, class_1887.method_60030(
                class_1887.method_58442(itemLookup.method_46735(class_3489.field_48303), 2, 5,
                        class_1887.method_58441(5, 8), class_1887.method_58441(35, 8), 2, class_9274.field_49224)
                ).method_60060(ModEnchantments.ENVIRONMENTAL_PROTECTION.method_29177())
        );

        // Also outside the tuples: it keeps the second tuple's 2, 3 and (10, 9) but pairs them
        // with (40, 9) and 2, and uses the same field_48303 tag and field_49224 value as the entry
        // above.
        entries.add(ModEnchantments.HIGHLANDER, class_1887.method_60030(
                class_1887.method_58442(itemLookup.method_46735(class_3489.field_48303), 2, 3,
                        class_1887.method_58441(10, 9), class_1887.method_58441(40, 9), 2, class_9274.field_49224)
                ).method_60060(ModEnchantments.HIGHLANDER.method_29177())
        );
    }

    /**
     * Overrides the superclass's string-returning hook with a fixed literal that does not depend
     * on the keys added in configure.
     */
    @Override
    public String method_10321() {
        return "Encantamientos MCD";
    }
}
