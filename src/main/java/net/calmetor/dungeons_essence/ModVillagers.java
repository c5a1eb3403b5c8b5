package net.calmetor.dungeons_essence;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

/**
 * Registra la profesión de aldeano "dungeons_smith", el POI de la forja
 * y sus ofertas de comercio.
 */
public class ModVillagers {

    // ======================== POI ========================

    public static final class_5321<class_4158> FORGE_POI_KEY = class_5321.method_29179(
            class_7924.field_41212,
            class_2960.method_60655("dungeons_essence", "forgepoi")
    );

    /**
     * Runs during class loading, so ModBlocks.DUNGEONS_FORGE must already hold its block. The
     * identifier must equal the one inside FORGE_POI_KEY, or the profession predicates below never
     * match this POI.
     */
    public static final class_4158 FORGE_POI = registerPoi();

    // ======================== PROFESIÓN ========================

    /**
     * Profesión personalizada "dungeons_smith".
     * Su puesto de trabajo es el POI de la forja del mod.
     */
    public static final class_3852 DUNGEONS_SMITH = registerProfession();

    // ======================== REGISTRO ========================

    private static class_3852 registerProfession() {
        // Both predicates test the same key, so the forge block is the only workstation the
        // profession can keep or claim.
        return class_2378.method_10230(
                class_7923.field_41195,
                class_2960.method_60655("dungeons_essence", "dungeons_smith"),
                new class_3852(
                        "dungeons_smith",
                        e -> e.method_40225(FORGE_POI_KEY),       // predicado del puesto de trabajo ocupado
                        e -> e.method_40225(FORGE_POI_KEY),       // predicado del puesto de trabajo adquirible
                        ImmutableSet.of(),                        // sin ítems recolectables
                        ImmutableSet.of(),                        // sin puestos de trabajo secundarios
                        class_3417.field_20681                    // sonido de trabajo
                )
        );
    }

    private static class_4158 registerPoi() {
        return PointOfInterestHelper.register(
                class_2960.method_60655("dungeons_essence", "forgepoi"),
                1, // Un solo trabajador por bloque
                1,
                new class_2248[]{ModBlocks.DUNGEONS_FORGE}
        );
    }

    /**
     * Garantiza que la clase se cargue y registre sus recursos,
     * y registra los comercios.
     */
    public static void registerVillagers() {
        // Reading FORGE_POI forces this class's static fields to initialize, and that is what
        // registers the POI and the profession. Trades are registered only after that.
        Objects.requireNonNull(FORGE_POI, "FORGE_POI no registrado");
        registerTrades();
    }

    // ======================== COMERCIOS ========================

    private static void registerTrades() {
        // Nivel 1 - NOVATO
        registerWeaponTrades(1, 6, 7,
                ModItems.DAGGER, ModItems.SICKLE, ModItems.SPEAR, ModItems.SHORT_BOW, ModItems.HUNTING_BOW);

        // Nivel 2 - APRENDIZ
        registerWeaponTrades(2, 9, 6,
                ModItems.MACE, ModItems.CUTLASS, ModItems.BATTLESTAFF, ModItems.LONGBOW, ModItems.TRICKBOW);
        registerArmorTrades(2, 10, 8,
                class_1802.field_8743, class_1802.field_8523, class_1802.field_8396, class_1802.field_8660);

        // Nivel 3 - OFICIAL
        registerWeaponTrades(3, 14, 5,
                ModItems.CLAYMORE, ModItems.GLAIVE, ModItems.DOUBLE_AXE, ModItems.POWER_BOW, ModItems.BURST_CROSSBOW);

        // Nivel 4 - EXPERTO
        registerWeaponTrades(4, 19, 4,
                ModItems.BACKSTABBER, ModItems.KATANA, ModItems.SOUL_SCYTHE, ModItems.RAPID_CROSSBOW, ModItems.SOUL_BOW);
        registerArmorTrades(4, 22, 4,
                ModArmorItems.CLIMBING_GEAR_HELMET, ModArmorItems.CLIMBING_GEAR_BOOTS);

        // Nivel 5 - MAESTRO
        registerWeaponTrades(5, 27, 3,
                ModItems.OBSIDIAN_CLAYMORE, ModItems.BROKEN_SAWBLADE, ModItems.ANCHOR,
                ModItems.VOID_TOUCHED_BLADES, ModItems.HEAVY_CROSSBOW, ModItems.VOID_BOW);
        registerArmorTrades(5, 30, 3,
                ModArmorItems.CLIMBING_GEAR_CHESTPLATE, ModArmorItems.CLIMBING_GEAR_LEGGINGS);
    }

    /**
     * Registra un grupo de armas en un nivel de comercio.
     */
    private static void registerWeaponTrades(int nivel, int emeraldBasePrice, int maxUses, class_1792... itemsDelNivel) {
        // Each call adds to that level's factory list. Levels 2, 4 and 5 are called twice, so
        // their pool mixes weapons and armour.
        TradeOfferHelper.registerVillagerOffers(DUNGEONS_SMITH, nivel, factories -> {
            for (class_1792 item : itemsDelNivel) {
                // The factory runs each time an offer is created, with that entity and its random.
                // Price and enchantments are therefore rolled per offer, not once at registration.
                factories.add((entity, random) -> {
                    class_1799 stack = createTradeStack(entity, item);
                    // Example: a level 1 base of 6 gives 6 to 9 emeralds, and a level 5 base of 27
                    // gives 27 to 30.
                    int price = emeraldBasePrice + random.method_43048(4); // +0 a +3 de variación
                    return new class_1914(
                            new class_9306(class_1802.field_8687, price),
                            stack, maxUses, 10, 0.08f
                    );
                });
            }
        });
    }

    /**
     * Registra un grupo de armaduras en un nivel de comercio.
     */
    private static void registerArmorTrades(int nivel, int emeraldBasePrice, int maxUses, class_1792... armadurasDelNivel) {
        TradeOfferHelper.registerVillagerOffers(DUNGEONS_SMITH, nivel, factories -> {
            for (class_1792 armor : armadurasDelNivel) {
                factories.add((entity, random) -> {
                    // The bound is 5 here instead of 4, so armour varies by 0 to 4. Example: a
                    // level 5 base of 30 gives 30 to 34 emeralds.
                    int price = emeraldBasePrice + random.method_43048(5);
                    return new class_1914(
                            new class_9306(class_1802.field_8687, price),
                            new class_1799(armor, 1), maxUses, 12, 0.08f
                    );
                });
            }
        });
    }

    /**
     * Crea el ItemStack que recibe el jugador en una oferta de comercio.
     *
     * Las espadas, arcos y ballestas MCD se entregan ya encantadas
     * mediante createEnchantedStack.
     *
     * Todos los demás objetos se entregan como ItemStack normal.
     */
    private static class_1799 createTradeStack(class_1297 entity, class_1792 item) {
        // Checked in order sword, bow, crossbow. Only these three types are enchanted, using the
        // trading entity's world, so the entity and its world must be present when the offer is
        // built.
        if (item instanceof McdSwordItem mcdSword) {
            return mcdSword.createEnchantedStack(entity.method_37908().method_30349());
        }
        if (item instanceof McdBowItem mcdBow) {
            return mcdBow.createEnchantedStack(entity.method_37908().method_30349());
        }
        if (item instanceof McdCrossbowItem mcdCrossbow) {
            return mcdCrossbow.createEnchantedStack(entity.method_37908().method_30349());
        }
        return new class_1799(item, 1);
    }
}
