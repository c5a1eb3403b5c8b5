/*
 * Checks the soul counter kept on each player through SoulDataHandler. A kill with a soul weapon
 * adds a soul, syncs the total to the client and records particles and a sound. The count stays
 * between 0 and getMaxSouls, and it survives a save and reload of the player's NBT.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.calmetor.dungeons_essence.network.SoulSyncPayload;
import net.calmetor.dungeons_essence.util.SoulDataHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class SoulsTest {
    /** The soul counts sent to a player, decoded as its client would. */
    private static List<Integer> soulSyncsSent(class_3222 player) {
        // Filters the packets recorded on the player's connection down to class_2658 packets whose
        // id matches SoulSyncPayload.ID. Each one is decoded with the payload's codec against the
        // world's registries, giving the totals in the order they were sent.
        return player.field_13987.connection().sent().stream()
                .filter(p -> p instanceof class_2658 c && c.id().equals(SoulSyncPayload.ID.comp_2242()))
                .map(p -> SoulSyncPayload.CODEC.decode(new net.minecraft.class_9129(
                        io.netty.buffer.Unpooled.wrappedBuffer(((class_2658) p).data()), player.method_37908().method_30349())).souls())
                .toList();
    }

    @Test
    void aKillWithASoulGatheringWeaponGivesSoulsAndSyncsTheTotal() {
        TestWorld t = new TestWorld();
        // The knife goes in the hand given by class_1268.field_5810 while the other hand stays
        // empty; the assertion below calls this the off hand.
        t.player.method_6122(class_1268.field_5810, new class_1799(ModItems.SOUL_KNIFE));
        class_1642 zombie = t.spawn(class_1299.field_6051, 1.5, 0, 0);

        // 1000 damage from a source tied to the player kills the zombie at once, so the kill is
        // credited to the player.
        zombie.method_5643(t.world.method_48963().method_48802(t.player), 1000.0f);

        assertEquals(1, ((SoulDataHandler) t.player).getSouls(), "the off hand counts when the main hand has none");
        assertEquals(List.of(0, 1), soulSyncsSent(t.player), "the join sends 0, the kill the new total");
        assertEquals(15, t.world.recorded("particle", "minecraft:soul").get(0).count());
        assertEquals(1, t.world.recorded("sound", "minecraft:particle.soul_escape").size());
    }

    @Test
    void soulsStayWithinTheirRangeAndSurviveSaving() {
        TestWorld t = new TestWorld();
        SoulDataHandler souls = (SoulDataHandler) t.player;
        // Adding 80 must stop at getMaxSouls, and adding -70 afterwards must stop at 0 rather than
        // going negative.
        souls.addSouls(80);
        assertEquals(souls.getMaxSouls(), souls.getSouls());
        souls.addSouls(-70);
        assertEquals(0, souls.getSouls());
        souls.setSouls(7);

        // The player is written to NBT and read into a new player, so getting 7 back shows the
        // count is saved and loaded.
        class_2487 nbt = t.player.method_5647(new class_2487());
        class_3222 reloaded = new class_3222(t.server, t.world, "Player");
        reloaded.method_5651(nbt);
        assertEquals(7, ((SoulDataHandler) reloaded).getSouls());

        souls.setSouls(0);
        assertFalse(t.player.method_5647(new class_2487()).method_10545("McdSouls"), "no souls write no key");
    }
}
