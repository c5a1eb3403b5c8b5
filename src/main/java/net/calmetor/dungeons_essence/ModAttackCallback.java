package net.calmetor.dungeons_essence;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.dungeons_essence.network.SoulSyncPayload;
import net.calmetor.dungeons_essence.util.EnchantmentEffectHelper;
import net.calmetor.dungeons_essence.util.SoulDataHandler;

/**
 * register() must run exactly once. Each call adds another copy of all its AFTER_DEATH
 * listeners, which would, for example, grant souls twice per kill.
 */
public class ModAttackCallback {

    // Registro de cooldowns de Echo por UUID
    public static final Map<UUID, Long> ECHO_COOLDOWNS = new HashMap<>();

    // Registro de entidades marcadas por el filo del Vacío (UUID de la entidad marcada)
    // Se limpia al morir para no acumular entradas huérfanas
    public static final Map<UUID, Long> VOID_MARKS = new HashMap<>();

    public static void register() {

        // Limpiar VOID_MARKS cuando cualquier entidad muere (vanilla, summons, mobs custom, etc.)
        ServerLivingEntityEvents.AFTER_DEATH.register((deadEntity, damageSource) -> {
            // This runs for every death, not only marked ones. Removing an absent UUID does
            // nothing.
            VOID_MARKS.remove(deadEntity.method_5667());
        });

        // Furor: al matar un enemigo con el encantamiento Furor y una posibilidad de 25%,
        // se da al jugador un efecto (nivel II) durante nivel × 5 segundos
        ServerLivingEntityEvents.AFTER_DEATH.register((deadEntity, damageSource) -> {
            // Only deaths credited to a class_1657 qualify. Any other source ends the listener.
            if (!(damageSource.method_5529() instanceof class_1657 player)) return;

            class_1799 weapon = player.method_6047();

            var registryEntry = player.method_37908().method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(ModEnchantments.RAMPAGING);

            // If RAMPAGING is missing from the registry, the listener does nothing rather than
            // failing.
            if (registryEntry.isEmpty()) return;

            // A weapon without the component falls back to class_9304.field_49385, so there is no
            // null to handle.
            class_9304 enchantments =
                weapon.method_57825(class_9334.field_49633, class_9304.field_49385);
            int rampagingLevel = enchantments.method_57536(registryEntry.get());
            if (rampagingLevel <= 0) return;

            // The effect is granted only when the roll is at most 0.25.
            if (player.method_59922().method_43057() > 0.25f) return;

            // At 20 ticks per second, level 2 gives 2 × 5 × 20 = 200 ticks, or 10 seconds.
            // Amplifier 1 is the "level II" in the comment above.
            int durationTicks = rampagingLevel * 5 * 20;
            player.method_6092(new class_1293(
                class_1294.field_5917, durationTicks, 1, false, true, true));

            player.method_37908().method_8396(
                null, player.method_24515(),
                class_3417.field_14905,
                class_3419.field_15248, 1.2f, 2.0f);
        });

        // recolección de almas (evento único: jugador mata a cualquier entidad)
        ServerLivingEntityEvents.AFTER_DEATH.register((deadEntity, damageSource) -> {
            // This is narrower than the Furor check: it must be a class_3222, because it is cast
            // to SoulDataHandler and used with ServerPlayNetworking.
            if (!(damageSource.method_5529() instanceof class_3222 player)) return;
            class_1799 gatheringStack = player.method_6047();
            // Si la mano principal no tiene Soul Gathering, se usa la mano secundaria
            if (!gatheringStack.method_57826(ModDataComponentTypes.SOUL_GATHERING)
                    && player.method_6079().method_57826(ModDataComponentTypes.SOUL_GATHERING)) {
                gatheringStack = player.method_6079();
            }
            if (!gatheringStack.method_57826(ModDataComponentTypes.SOUL_GATHERING)) return;
            int soulsToGive = gatheringStack.method_57824(ModDataComponentTypes.SOUL_GATHERING);
            ((SoulDataHandler) player).addSouls(soulsToGive);
            // Sends the new total after adding, not the increment, so the client value is
            // replaced.
            ServerPlayNetworking.send(player, new SoulSyncPayload(((SoulDataHandler) player).getSouls()));

            if (player.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(
                    class_2398.field_23114,
                    deadEntity.method_23317(),
                    deadEntity.method_23323(0.5),
                    deadEntity.method_23321(),
                    15 * soulsToGive, 
                    0.4, 0.4, 0.4,
                    0.05
                );

                // Sonido para darle más feeling
                serverWorld.method_8396(
                    null, 
                    deadEntity.method_24515(), 
                    class_3417.field_23060.comp_349(), 
                    class_3419.field_15248, 
                    2.0f,
                    2.0f
                );
            }
        });
        
        // Efectos de encantamientos al matar (Exploding, Busy Bee, Shared Pain, ...)
        EnchantmentEffectHelper.registerKillEffects();
    }
}
