package net.calmetor.dungeons_essence.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5272;
import net.calmetor.dungeons_essence.ModScreenHandlers;
import net.calmetor.dungeons_essence.ModTooltipHandler;
import net.calmetor.dungeons_essence.config.ModConfigs;
import net.calmetor.dungeons_essence.network.BubbledSyncPayload;
import net.calmetor.dungeons_essence.network.GrowingArrowSyncPayload;
import net.calmetor.dungeons_essence.network.SoulSyncPayload;
import net.calmetor.dungeons_essence.util.BubbledEntity;
import net.calmetor.dungeons_essence.util.GrowingProjectile;
import net.calmetor.dungeons_essence.util.SoulDataHandler;

@Environment(EnvType.CLIENT)
/**
 * Entrypoint de Cliente para Dungeons Essence.
 * Inicializa la configuración, registra los atajos de teclado en el cliente,
 * y conecta el overlay del HUD al sistema de renderizado.
 */
public class DungeonsEssenceClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AutoConfig.register(ModConfigs.class, GsonConfigSerializer::new);

        // 1. Registrar las teclas
        ModKeyBindings.register();

        // 2. Registrar evento de tooltips de ítems.
        //    Los ítems aceptados por shouldHandleTooltip() reciben los tooltips de MCD.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Lines are appended only for accepted stacks. Other stacks keep their tooltip
            // unchanged.
            if (ModTooltipHandler.shouldHandleTooltip(stack, lines)) {
                ModTooltipHandler.addMcdTooltips(stack, lines);
            }
        });

        // 3. Registrar el acople HUD con el renderizado del motor
        HudRenderCallback.EVENT.register(new SoulHudOverlay());

        // 4. Registrar pantalla de forja de mazmorras
        class_3929.method_17542(ModScreenHandlers.DUNGEONS_FORGE_SCREEN_HANDLER, DungeonsForgeScreen::new);

        // 5. Recibir paquetes de sincronización de Almas desde el servidor
        ClientPlayNetworking.registerGlobalReceiver(SoulSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The player can be absent when the packet is handled. The soul count is then
                // dropped until the next sync.
                if (context.player() != null) {
                    ((SoulDataHandler) context.player()).setSouls(payload.souls());
                }
            });
        });

        // 6. Receive growing arrow level sync from server
        ClientPlayNetworking.registerGlobalReceiver(GrowingArrowSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // An update is silently ignored when there is no world, or when the id does not
                // resolve to an entity of the expected type.
                if (context.client().field_1687 != null) {
                    var entity = context.client().field_1687.method_8469(payload.entityId());
                    if (entity instanceof GrowingProjectile growing) {
                        growing.setGrowingLevel(payload.growingLevel());
                    }
                }
            });
        });

        // 7. Receive bubbled state sync from server
        ClientPlayNetworking.registerGlobalReceiver(
                BubbledSyncPayload.ID,
                (payload, context) -> {
                    context.client().execute(() -> {
                        if (context.client().field_1687 != null) {
                            var entity = context.client().field_1687.method_8469(payload.entityId());
                            if (entity instanceof BubbledEntity be) {
                                be.setBubbled(payload.isBubbled(), payload.radius());
                            }
                        }
                    });
                }
        );

        // 8. Registrar Model Predicates
        ModModelPredicates.registerModelPredicates();

        // 9. Predicado "is_held":
        //    1.0 si el ítem es el que la entidad sostiene en la mano principal u offhand.
        class_5272.method_27881(
                class_2960.method_60655("dungeons_essence", "is_held"),
                (stack, world, entity, seed) -> {
                    // A stack rendered without a holder comes with a null entity and reports 0.
                    if (entity == null) return 0.0f;
                    // This is an identity comparison, so an equal copy of the held stack reports
                    // 0.
                    return (entity.method_6047() == stack || entity.method_6079() == stack) ? 1.0f : 0.0f;
                });
    }
}
