/*
 * Exercises the client side against a test server: joining syncs souls, the HUD draws soul and
 * health text, key O toggles a stats panel, config switches change the HUD and tooltips, and the
 * bow pull predicates rise while a bow is drawn. Each test has its own TestWorld but shares the
 * one client instance and the global config object. For that reason every test that flips a config
 * field restores it in a finally block. The HUD is read back through renderFrame(...).drawn, which
 * lists draws by kind, and tooltips are flattened to plain strings.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import net.calmetor.dungeons_essence.config.ModConfigs;
import net.calmetor.dungeons_essence.util.SoulDataHandler;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3675;
import net.minecraft.class_5272;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class ClientTest {
    private final TestWorld world = new TestWorld();
    /**
     * The same client instance serves every test, so any state left on it carries over to the next
     * test.
     */
    private final class_310 client = class_310.method_1551();

    /**
     * Builds a server player, sets its souls before the join, and joins it to the server. The sync
     * that happens at join time is what carries the count to the returned client player.
     */
    private class_746 joinClient(int souls) {
        class_3222 player = new class_3222(world.server, world.world, "Client");
        ((SoulDataHandler) player).setSouls(souls);
        return client.joinServer(world.server, player);
    }

    private List<String> hudText() {
        // Renders a fresh frame on each call and keeps only the text draws.
        return client.renderFrame(0, 0).drawn("text");
    }

    @Test
    void joinSyncsSoulsToTheClientPlayerAndTheHudShowsThem() {
        class_746 player = joinClient(37);
        assertEquals(37, ((SoulDataHandler) player).getSouls());
        // The HUD line shows the count, then /50, then a glyph.
        assertTrue(hudText().contains("37/50§f \uE06C"));
    }

    @Test
    void keyOTogglesTheStatsPanelWithAClick() {
        joinClient(0);
        // The stats panel is shown by default.
        assertTrue(hudText().stream().anyMatch(t -> t.contains("Movement Speed")));
        // Presses key code 79, which is O in GLFW. The client then advances one step so the
        // binding's press is acted on.
        class_304.method_1420(class_3675.class_307.field_1668.method_1447(79));
        client.method_1574();
        assertFalse(hudText().stream().anyMatch(t -> t.contains("Movement Speed")));
        // Each toggle plays a single click sound, recorded in the client world.
        assertEquals(1, client.field_1687.recorded("sound", "minecraft:ui.button.click").size());
        class_304.method_1420(class_3675.class_307.field_1668.method_1447(79));
        client.method_1574();
        assertTrue(hudText().stream().anyMatch(t -> t.contains("Movement Speed")));
    }

    @Test
    void rpgHealthBarHidesTheVanillaHeartsArmourAndHungerButNotTheAir() {
        // The value passed here is what makes exactly five air textures the expected count below.
        // The try block restores the global health-bar switch afterwards.
        joinClient(0).method_5855(150);
        try {
            List<String> textures = client.renderFrame(0, 0).drawn("texture");
            // With the RPG bar on, neither full hearts nor full food icons are drawn, but the air
            // icons still are.
            assertFalse(textures.contains("minecraft:hud/heart/full") || textures.contains("minecraft:hud/food_full"));
            assertEquals(5, textures.stream().filter("minecraft:hud/air"::equals).count());
            assertTrue(hudText().contains("20 / 20 §f\uE081"));
            ModConfigs.get().enableRpgHealthBar = false;
            textures = client.renderFrame(0, 0).drawn("texture");
            // Full health and full food give ten icons of each in the vanilla layout.
            assertEquals(10, textures.stream().filter("minecraft:hud/heart/full"::equals).count());
            assertEquals(10, textures.stream().filter("minecraft:hud/food_full"::equals).count());
            assertFalse(hudText().contains("20 / 20 §f\uE081"));
            assertTrue(hudText().stream().anyMatch(t -> t.contains("Movement Speed")), "the stats panel stays");
        } finally {
            ModConfigs.get().enableRpgHealthBar = true;
        }
    }

    @Test
    void configFileIsWrittenWithItsThreeOptionsAndReadBack() throws Exception {
        // AutoConfig holds the config instance: save writes the JSON file, and load replaces the
        // fields with what the file holds.
        ConfigHolder<ModConfigs> holder = AutoConfig.getConfigHolder(ModConfigs.class);
        Path file = FabricLoader.getInstance().getConfigDir().resolve("dungeons_essence.json");
        try {
            holder.getConfig().showStatsPanel = false;
            holder.save();
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            // The file must hold exactly these three keys and no others.
            assertEquals(Set.of("enableRpgHealthBar", "showStatsPanel", "enableCustomTooltips"), json.keySet());
            assertFalse(json.get("showStatsPanel").getAsBoolean());
            // Setting the in-memory value back to true before load proves that the false read
            // afterwards comes from the file.
            holder.getConfig().showStatsPanel = true;
            holder.load();
            assertFalse(ModConfigs.get().showStatsPanel);
        } finally {
            // Restoring both the field and the file keeps later runs from starting with the panel
            // switched off.
            holder.getConfig().showStatsPanel = true;
            holder.save();
        }
    }

    @Test
    void tooltipOfAModWeaponIsRewrittenInTheCustomOrVanillaLayout() {
        class_1799 knife = new class_1799(ModItems.SOUL_KNIFE);
        try {
            List<String> custom = tooltip(knife);
            // The custom layout shows the knife's damage as +11 behind a glyph, while the vanilla
            // layout shows 11 with no glyph.
            assertTrue(custom.contains("§6\uE08D §6Attack Damage: §6+11"));
            ModConfigs.get().enableCustomTooltips = false;
            List<String> vanilla = tooltip(knife);
            assertTrue(vanilla.contains("11 Attack Damage"));
            assertFalse(vanilla.stream().anyMatch(line -> line.contains("\uE08D")));
            // Neither layout may show a +10 damage line.
            assertFalse(custom.contains("+10 Attack Damage") || vanilla.contains("+10 Attack Damage"));
        } finally {
            ModConfigs.get().enableCustomTooltips = true;
        }
    }

    @Test
    void tooltipOfArmourShowsEachDefensiveStatOnceAndStripsSpanishStatLines() {
        List<String> custom = tooltip(new class_1799(class_1802.field_8743));
        // The custom armour line replaces the vanilla +2 Armor line instead of adding a second
        // one.
        assertTrue(custom.contains("§e\uE080 §eArmor: §e+2"));
        assertFalse(custom.contains("+2 Armor"));
        // These hand-built Spanish lines check that addMcdTooltips strips a stat line by its
        // translated text, not just by the English wording.
        List<class_2561> spanish = new ArrayList<>(List.of(class_2561.method_43470("Cuchillo"), class_2561.method_43470("+2 Vida máxima")));
        ModTooltipHandler.addMcdTooltips(new class_1799(ModItems.SOUL_KNIFE), spanish);
        assertFalse(spanish.stream().anyMatch(line -> line.getString().contains("Vida máxima")));
        try {
            ModConfigs.get().enableCustomTooltips = false;
            // With custom tooltips off, the helmet still lists its knockback resistance in the
            // vanilla style.
            assertTrue(tooltip(new class_1799(ModArmorItems.CLIMBING_GEAR_HELMET)).contains("+5% Knockback Resistance"));
        } finally {
            ModConfigs.get().enableCustomTooltips = true;
        }
    }

    private static List<String> tooltip(class_1799 stack) {
        // Builds the tooltip with no player attached and flattens each line with getString.
        // Literal formatting codes inside the text therefore stay in the strings compared above.
        return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    @Test
    void bowPullRisesWhileTheClientPlayerDrawsIt() {
        class_746 player = joinClient(0);
        class_1799 bow = new class_1799(ModItems.HUNTING_BOW);
        player.method_5673(class_1304.field_6173, bow);
        // Eight arrows of ammo let the draw begin, just as the crossbow tests add arrows before
        // drawing.
        player.method_31548().method_7394(new class_1799(class_1802.field_8107, 8));
        bow.method_7913(client.field_1687, player, class_1268.field_5808);
        // The pull is read right after use begins, and then ten client steps pass.
        float start = class_5272.method_27878(bow, class_2960.method_60656("pull")).call(bow, client.field_1687, player, 0);
        for (int i = 0; i < 10; i++) client.method_1574();
        assertEquals(0.0f, start);
        // A pull of 0.5 after ten steps means the hunting bow draws at normal speed: 10 / 20.
        assertEquals(0.5f, class_5272.method_27878(bow, class_2960.method_60656("pull")).call(bow, client.field_1687, player, 0));
        assertEquals(1.0f, class_5272.method_27878(bow, class_2960.method_60656("pulling")).call(bow, client.field_1687, player, 0));

        // Stops the current draw before the second bow is used.
        player.method_6021();
        class_1799 shortBow = new class_1799(ModItems.SHORT_BOW);
        player.method_5673(class_1304.field_6173, shortBow);
        shortBow.method_7913(client.field_1687, player, class_1268.field_5808);
        // At 1.5 times, 14 ticks count as 21, past the 20 that a full draw needs. The check is
        // therefore at least 0.9 rather than an exact value.
        for (int i = 0; i < 14; i++) client.method_1574();
        assertTrue(class_5272.method_27878(shortBow, class_2960.method_60656("pull")).call(shortBow, client.field_1687, player, 0) >= 0.9f,
                "a 1.5x bow is fully drawn in 14 ticks");
    }
}
