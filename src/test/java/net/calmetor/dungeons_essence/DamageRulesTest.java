package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1329;

import org.junit.jupiter.api.Test;

class DamageRulesTest {
    @Test
    void armourIsNoLongerCappedWhileOtherAttributesStayClamped() {
        class_1329 armor = new class_1329("attribute.name.generic.armor", 0.0, 0.0, 30.0);
        class_1329 maxHealth = new class_1329("attribute.name.generic.max_health", 20.0, 1.0, 1024.0);

        assertEquals(100.0, armor.method_6165(100.0));
        assertEquals(1024.0, maxHealth.method_6165(5000.0));
    }
}
