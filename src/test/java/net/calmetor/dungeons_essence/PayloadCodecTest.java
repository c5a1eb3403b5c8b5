/*
 * Round-trips the three sync payloads through their stream codecs to check that out-of-range
 * values come back clamped. roundTrip encodes into a fresh registry-aware buffer over an unpooled
 * Netty buffer and decodes from that same buffer, so reading starts where writing began.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;

import net.calmetor.dungeons_essence.network.BubbledSyncPayload;
import net.calmetor.dungeons_essence.network.GrowingArrowSyncPayload;
import net.calmetor.dungeons_essence.network.SoulSyncPayload;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;

class PayloadCodecTest {
    private static <T> T roundTrip(class_9139<class_9129, T> codec, T payload) {
        class_9129 buf = new class_9129(Unpooled.buffer(), new TestWorld().world.method_30349());
        codec.encode(buf, payload);
        return codec.decode(buf);
    }

    @Test
    void payloadsClampBadValuesOnBothEnds() {
        // 2,500,000 souls come back capped at 1,000,000, and -4 comes back as 0.
        assertEquals(new SoulSyncPayload(1_000_000), roundTrip(SoulSyncPayload.CODEC, new SoulSyncPayload(2_500_000)));
        assertEquals(0, roundTrip(SoulSyncPayload.CODEC, new SoulSyncPayload(-4)).souls());
        // The second field of the growing-arrow payload, 250, comes back as 100.
        assertEquals(new GrowingArrowSyncPayload(7, 100), roundTrip(GrowingArrowSyncPayload.CODEC, new GrowingArrowSyncPayload(7, 250)));
        // A negative first field becomes 0 and a radius of 62.5 becomes 50.
        assertEquals(new BubbledSyncPayload(0, true, 50.0f), roundTrip(BubbledSyncPayload.CODEC, new BubbledSyncPayload(-3, true, 62.5f)));
        // A negative radius comes back as 0.
        assertEquals(0.0f, roundTrip(BubbledSyncPayload.CODEC, new BubbledSyncPayload(3, false, -1.0f)).radius());
    }
}
