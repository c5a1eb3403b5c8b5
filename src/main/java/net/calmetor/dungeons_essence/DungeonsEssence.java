/*
 * Sets the mod up once at load by registering content, filling the dual-wield pairing map,
 * starting the server-side managers, registering three server-to-client payload types and wiring
 * gameplay hooks, in that fixed order. Two networking callbacks push state to clients. On join,
 * each player gets its soul count, and when a player starts tracking an entity it gets that
 * entity's growing level or bubble state if either is set. When the combat_roll mod is present, a
 * roll-start listener reads the player's enchantment levels and grants roll-charge ticks and a
 * dynamo stack.
 */
package net.calmetor.dungeons_essence;

import java.util.Optional;

import net.combat_roll.api.event.ServerSideRollEvents;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.calmetor.dungeons_essence.network.BubbledSyncPayload;
import net.calmetor.dungeons_essence.network.GrowingArrowSyncPayload;
import net.calmetor.dungeons_essence.network.SoulSyncPayload;
import net.calmetor.dungeons_essence.util.BubbleManager;
import net.calmetor.dungeons_essence.util.BubbledEntity;
import net.calmetor.dungeons_essence.util.BurstFireManager;
import net.calmetor.dungeons_essence.util.DynamoDataHandler;
import net.calmetor.dungeons_essence.util.GravityManager;
import net.calmetor.dungeons_essence.util.GrowingProjectile;
import net.calmetor.dungeons_essence.util.ModAttributes;
import net.calmetor.dungeons_essence.util.RatchetFireManager;
import net.calmetor.dungeons_essence.util.RollChargeDataHandler;
import net.calmetor.dungeons_essence.util.SoulDataHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DungeonsEssence implements ModInitializer {
    private static final String MOD_NAME = "DungeonsEssence";
    private static final String LOG_PREFIX = "[" + MOD_NAME + "] ";
    private static final Logger LOGGER = LogManager.getLogger(MOD_NAME);

    @Override
    public void onInitialize() {
        // The synergy step that follows reads ModItems fields, so keep it after this content step,
        // which includes ModItems.initialize.
        registerCoreContent();
        registerDualWieldSynergies();
        registerServerManagers();
        registerNetworking();
        registerGameplayHooks();
        registerOptionalCompat();
    }

    private void registerCoreContent() {
        ModAttributes.registerModAttributes();
        ModBlocks.registerModBlocks();
        ModItemGroups.registerItemGroups();
        ModDataComponentTypes.registerComponents();
        ModEnchantments.initialize();
        ModItems.initialize();
        ModArmorItems.initialize();
        ModAttackCallback.register();
    }

    /**
     * Each pair is keyed by the main-hand item, and most weapons pair with themselves;
     * THE_LAST_LAUGH and GOLD_THE_LAST_LAUGH are entered both ways so that either can sit in the
     * main hand.
     */
    private void registerDualWieldSynergies() {
        registerDualWieldSynergy(ModItems.FANG_OF_FROST, ModItems.FANG_OF_FROST);
        registerDualWieldSynergy(ModItems.DAGGER, ModItems.DAGGER);
        registerDualWieldSynergy(ModItems.MOON_DAGGER, ModItems.MOON_DAGGER);
        registerDualWieldSynergy(ModItems.SHEER_DAGGER, ModItems.SHEER_DAGGER);
        registerDualWieldSynergy(ModItems.GAUNTLET, ModItems.GAUNTLET);
        registerDualWieldSynergy(ModItems.SOUL_FIST, ModItems.SOUL_FIST);
        registerDualWieldSynergy(ModItems.FIGHTER_BINDING, ModItems.FIGHTER_BINDING);
        registerDualWieldSynergy(ModItems.MAULER, ModItems.MAULER);
        registerDualWieldSynergy(ModItems.SICKLE, ModItems.SICKLE);
        registerDualWieldSynergy(ModItems.THE_LAST_LAUGH, ModItems.GOLD_THE_LAST_LAUGH);
        registerDualWieldSynergy(ModItems.GOLD_THE_LAST_LAUGH, ModItems.THE_LAST_LAUGH);
        registerDualWieldSynergy(ModItems.NIGHTMARE_BITE, ModItems.NIGHTMARE_BITE);
        registerDualWieldSynergy(ModItems.DUAL_CROSSBOW, ModItems.DUAL_CROSSBOW);
        registerDualWieldSynergy(ModItems.BABY_CROSSBOW, ModItems.BABY_CROSSBOW);
        registerDualWieldSynergy(ModItems.SPELLBOUND_CROSSBOW, ModItems.SPELLBOUND_CROSSBOW);
    }

    private void registerDualWieldSynergy(class_1792 mainHand, class_1792 offHand) {
        ModItems.DUAL_WIELD_SYNERGIES.put(mainHand, offHand);
    }

    private void registerServerManagers() {
        GravityManager.register();
        BubbleManager.register();
        BurstFireManager.register();
        RatchetFireManager.register();
    }

    private void registerNetworking() {
        // The three payload types are registered here, in the same step and before the join and
        // tracking callbacks below that send them.
        PayloadTypeRegistry.playS2C().register(SoulSyncPayload.ID, SoulSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(GrowingArrowSyncPayload.ID, GrowingArrowSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(BubbledSyncPayload.ID, BubbledSyncPayload.CODEC);

        // On each join, the joining player receives its current soul count through
        // sendSoulSyncIfSupported.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                sendSoulSyncIfSupported(handler.method_32311())
        );

        // When a player begins tracking an entity, only that player is sent the entity's extra
        // state, so a client that comes into range later still gets it.
        EntityTrackingEvents.START_TRACKING.register(this::sendTrackingSyncPayloads);
    }

    private void registerGameplayHooks() {
        ModScreenHandlers.registerAll();
        ModLootTableModifiers.modifyLootTables();
        ModVillagers.registerVillagers();
    }

    private void registerOptionalCompat() {
        // The combat_roll API is referenced only inside registerCombatRollCompat, so the roll
        // listener is registered only when that mod is loaded.
        if (FabricLoader.getInstance().isModLoaded("combat_roll")) {
            LOGGER.info(LOG_PREFIX + "Combat Roll detectado - activando Roll Charge y Dynamo");
            registerCombatRollCompat();
        } else {
            LOGGER.info(LOG_PREFIX + "Combat Roll no detectado - sinergias desactivadas.");
        }
    }

    /**
     * A player whose class lacks SoulDataHandler gets no payload, only a warning with its name.
     */
    private void sendSoulSyncIfSupported(class_3222 player) {
        if (player instanceof SoulDataHandler soulHolder) {
            ServerPlayNetworking.send(player, new SoulSyncPayload(soulHolder.getSouls()));
            return;
        }
        LOGGER.warn(LOG_PREFIX + "Player {} no implementa SoulDataHandler; no se enviara SoulSyncPayload",
                player.method_5477().getString());
    }

    /**
     * The two interfaces are checked independently, so one entity can produce two payloads. A
     * growing level of zero or less sends nothing, and so does an entity that is not bubbled. Both
     * payloads carry the entity's method_5628 id.
     */
    private void sendTrackingSyncPayloads(class_1297 trackedEntity, class_3222 player) {
        if (trackedEntity instanceof GrowingProjectile growingProjectile) {
            int level = growingProjectile.getGrowingLevel();
            if (level > 0) {
                ServerPlayNetworking.send(player, new GrowingArrowSyncPayload(trackedEntity.method_5628(), level));
            }
        }
        if (trackedEntity instanceof BubbledEntity bubbled && bubbled.isBubbled()) {
            ServerPlayNetworking.send(player, new BubbledSyncPayload(trackedEntity.method_5628(), true, bubbled.getBubbleRadius()));
        }
    }

    private void registerCombatRollCompat() {
        ServerSideRollEvents.PLAYER_START_ROLLING.register((player, rollData) -> {
            // The enchantment registry is looked up once per roll and shared by both handlers. Any
            // exception is logged and ends that roll's processing, so a failure in roll charge
            // also skips dynamo.
            try {
                class_2378<class_1887> registry = player.method_37908()
                        .method_30349()
                        .method_30530(class_7924.field_41265);

                handleRollCharge(player, registry);
                handleDynamo(player, registry);
            } catch (Exception e) {
                LOGGER.error(LOG_PREFIX + "Error procesando evento PLAYER_START_ROLLING: ", e);
            }
        });
    }

    /**
     * Reads the Roll Charge level from the method_6047 stack only and sets the charge to level
     * times 20, so level 3 gives 60. An absent registry entry or a level of 0 returns early and
     * leaves the current value as it was.
     */
    private void handleRollCharge(class_3222 player, class_2378<class_1887> registry) {
        if (!(player instanceof RollChargeDataHandler rollChargeData)) return;

        Optional<class_6880.class_6883<class_1887>> rollChargeEntry =
                registry.method_40264(ModEnchantments.ROLL_CHARGE);

        if (rollChargeEntry.isEmpty()) return;

        int level = class_1890.method_8225(rollChargeEntry.get(), player.method_6047());
        if (level <= 0) return;

        rollChargeData.mcd_items$setRollChargeTicks(level * 20);

        // The sound plays at volume 1.0 and pitch 1.5 at the player's method_24515 position.
        player.method_37908().method_8396(
                null,
                player.method_24515(),
                class_3417.field_15103.comp_349(),
                class_3419.field_15248,
                1.0f,
                1.5f
        );
    }

    /**
     * Dynamo counts if either the method_6047 stack or the method_6079 stack carries it. Each roll
     * adds exactly one stack whatever the levels, so levels 1 and 3 still add one.
     */
    private void handleDynamo(class_3222 player, class_2378<class_1887> registry) {
        if (!(player instanceof DynamoDataHandler dynamoPlayer)) return;

        registry.method_40264(ModEnchantments.DYNAMO).ifPresent(dynamoEntry -> {
            int meleeDynamo = class_1890.method_8225(dynamoEntry, player.method_6047());
            int rangedDynamo = class_1890.method_8225(dynamoEntry, player.method_6079());

            if (meleeDynamo <= 0 && rangedDynamo <= 0) return;

            dynamoPlayer.addDynamoStack();

            // Particles spawn only when the world is a class_3218: 10 with spread 0.4 and speed
            // 0.1, then 5 with spread 0.3 and no speed, both at method_23323(0.5). The stack is
            // added either way.
            if (player.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_29644,
                        player.method_23317(), player.method_23323(0.5), player.method_23321(),
                        10, 0.4, 0.4, 0.4, 0.1);

                serverWorld.method_14199(class_2398.field_11220,
                        player.method_23317(), player.method_23323(0.5), player.method_23321(),
                        5, 0.3, 0.3, 0.3, 0.0);
            }
        });
    }
}
