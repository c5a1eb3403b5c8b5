/*
 * Keeps a server-side registry of bubbled entities keyed by UUID, each with an absolute pop time
 * and a pop damage. trapInBubble adds an entry, applies a status effect, plays a sound and tells
 * tracking players to draw the bubble. popBubble ends a bubble early, and the end-of-tick handler
 * installed by register ends bubbles whose time is up or whose entity is dead or removed. Each of
 * these endings clears the BubbledEntity flag and sends a false payload to tracking players. Timed
 * pops happen only once register has been called.
 */
package net.calmetor.dungeons_essence.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.calmetor.dungeons_essence.network.BubbledSyncPayload;

public class BubbleManager {
    /**
     * Plain HashMap shared by trapInBubble, popBubble and the tick handler. Trapping the same UUID
     * again replaces the earlier entry, so the later pop time and damage win.
     */
    private static final Map<UUID, BubbleData> activeBubbles = new HashMap<>();

    /**
     * Keeps a direct entity reference so the tick handler can check and damage the entity without
     * looking it up again.
     */
    private record BubbleData(class_1309 entity, long popTime, float popDamage) {}

    public static void trapInBubble(class_1309 target, int durationTicks, float popDamage) {
        // Calls on the client side do nothing, so the map only holds entries created on the
        // server.
        if (target.method_37908().field_9236) return;

        // The pop time is absolute world time. Trapping at time 1000 for 60 ticks pops on the
        // first end-of-tick check where world time is at least 1060.
        long popTime = target.method_37908().method_8510() + durationTicks;
        activeBubbles.put(target.method_5667(), new BubbleData(target, popTime, popDamage));

        // Aplicar levitación mientras dura la burbuja
        target.method_6092(new class_1293(class_1294.field_5902, durationTicks, 0, false, true));
        
        // Sonido de encapsulamiento e interacción inicial de burbuja
        if (target.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8396(null, target.method_24515(), class_3417.field_14568, class_3419.field_15248, 1.0f, 1.0f);
            
            // Sincronizar el estado de burbuja con los clientes para el renderizado 3D
            // El radio de renderizado se basa en el tamaño del entity para que se vea envolvente
            float radius = target.method_17681() * 1.5f;
            // The local flag is set before the payload goes out. Entities that do not implement
            // BubbledEntity still cause the payload to be sent.
            if (target instanceof BubbledEntity bubbled) bubbled.setBubbled(true, radius);
            BubbledSyncPayload payload = new BubbledSyncPayload(target.method_5628(), true, radius);
            // Only players tracking the target at this moment receive the state. Players who start
            // tracking later are not sent it here.
            for (class_3222 player : PlayerLookup.tracking(target)) {
                ServerPlayNetworking.send(player, payload);
            }
        }
    }

    /**
     * Returns true only when the target had an active entry. The entry is removed first, so the
     * tick handler cannot pop the same bubble a second time.
     */
    public static boolean popBubble(class_1309 target) {
        if (target.method_37908().field_9236) return false;

        BubbleData data = activeBubbles.remove(target.method_5667());
        if (data != null) {
            if (target instanceof BubbledEntity bubbled) bubbled.setBubbled(false, 0f);
            // Romper la burbuja: quitar el efecto y aplicar el daño
            target.method_6016(class_1294.field_5902);
            // Uses the popDamage stored when the bubble was created, not any value supplied later.
            target.method_5643(target.method_48923().method_48831(), data.popDamage);

            // Efecto visual de estallido y salpicadura
            if (target.method_37908() instanceof class_3218 serverWorld) {
                // Same particles and sound as the timed pop in the tick handler.
                serverWorld.method_14199(class_2398.field_11202, target.method_23317(), target.method_23323(0.5), target.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);
                serverWorld.method_14199(class_2398.field_11241, target.method_23317(), target.method_23323(0.5), target.method_23321(), 15, 0.5, 0.5, 0.5, 0.1);
                serverWorld.method_8396(null, target.method_24515(), class_3417.field_14737, class_3419.field_15248, 1.0f, 1.5f);
                
                // Sincronizar el estado de burbuja=false con los clientes
                BubbledSyncPayload payload = new BubbledSyncPayload(target.method_5628(), false, 0f);
                for (class_3222 player : PlayerLookup.tracking(target)) {
                    ServerPlayNetworking.send(player, payload);
                }
            }
            return true;
        }
        return false;
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // An explicit Iterator is used so that finished entries can be removed through
            // it.remove() while looping.
            Iterator<Map.Entry<UUID, BubbleData>> it = activeBubbles.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<UUID, BubbleData> entry = it.next();
                BubbleData data = entry.getValue();
                class_1309 entity = data.entity;

                // Dead or removed entities are dropped without damage, particles or sound. Their
                // flag is still cleared and a false payload is sent, so clients stop drawing the
                // bubble.
                if (!entity.method_5805() || entity.method_31481()) {
                    it.remove();
                    if (entity instanceof BubbledEntity bubbled) bubbled.setBubbled(false, 0f);
                    if (entity.method_37908() instanceof class_3218 sw) {
                        // Notificar fin de la burbuja por muerte o eliminación
                        BubbledSyncPayload payload = new BubbledSyncPayload(entity.method_5628(), false, 0f);
                        for (class_3222 player : PlayerLookup.tracking(entity)) {
                            ServerPlayNetworking.send(player, payload);
                        }
                    }
                    continue;
                }

                // Reads the clock of the world the entity is in now, not the world it was trapped
                // in. Entries that are not yet due stay in the map and are checked again on the
                // next tick.
                if (entity.method_37908().method_8510() >= data.popTime) {
                    if (entity instanceof BubbledEntity bubbled) bubbled.setBubbled(false, 0f);
                    // Quitar el efecto y aplicar el daño del estallido
                    entity.method_6016(class_1294.field_5902);
                    entity.method_5643(entity.method_48923().method_48831(), data.popDamage);

                    // Efectos de pop de burbuja automático por tiempo agotado
                    if (entity.method_37908() instanceof class_3218 serverWorld) {
                        serverWorld.method_14199(class_2398.field_11202, entity.method_23317(), entity.method_23323(0.5), entity.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);
                        serverWorld.method_14199(class_2398.field_11241, entity.method_23317(), entity.method_23323(0.5), entity.method_23321(), 15, 0.5, 0.5, 0.5, 0.1);
                        serverWorld.method_8396(null, entity.method_24515(), class_3417.field_14737, class_3419.field_15248, 1.0f, 1.5f);
                        
                        // Sincronizar el pop de la burbuja
                        BubbledSyncPayload payload = new BubbledSyncPayload(entity.method_5628(), false, 0f);
                        for (class_3222 player : PlayerLookup.tracking(entity)) {
                            ServerPlayNetworking.send(player, payload);
                        }
                    }
                    it.remove();
                }
            }
        });
    }
}
