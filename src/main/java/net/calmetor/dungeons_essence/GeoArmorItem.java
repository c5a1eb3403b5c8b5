/*
 * Armor item drawn through GeckoLib that carries a fixed map of built-in enchantment keys and
 * levels. getDungeonsStack builds a stack with those enchantments from a given registry lookup,
 * and the method_54465 override raises any enchantment below its required level on an existing
 * stack. A set id given at construction is passed to a client render bridge that is loaded by
 * name, and no animation controllers are registered.
 */
package net.calmetor.dungeons_essence;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Armadura personalizada con GeckoLib.
 */
public class GeoArmorItem extends class_1738 implements GeoItem {

    private final AnimatableInstanceCache cache;
    /**
     * Passed unchanged to the render bridge's create method; nothing else here reads it.
     */
    private final String setId;

    /**
     * Encantamientos integrados de la pieza.
     * Map: RegistryKey del encantamiento → nivel.
     */
    private final Map<class_5321<class_1887>, Integer> builtInEnchantments;

    public GeoArmorItem(
            class_6880<class_1741> material,
            class_1738.class_8051 type,
            class_1792.class_1793 settings,
            String setId,
            Map<class_5321<class_1887>, Integer> builtInEnchantments
    ) {
        super(material, type, settings);
        this.cache                 = GeckoLibUtil.createInstanceCache(this);
        this.setId                 = setId;
        // The map is stored as given, not copied, so later changes to it change what both
        // enchantment methods write.
        this.builtInEnchantments   = builtInEnchantments;
    }

    // -------------------------------------------------------------------------
    // getDungeonsStack — stack con los encantamientos integrados ya aplicados
    // -------------------------------------------------------------------------
    public class_1799 getDungeonsStack(class_1761.class_8128 context) {
        // Returns an unenchanted stack when the context is null, the map is null or empty, or the
        // context's lookup has no enchantment registry.
        class_1799 stack = new class_1799(this);

        if (context == null || builtInEnchantments == null || builtInEnchantments.isEmpty()) {
            return stack;
        }

        var registryLookupOpt =
                context.comp_1253().method_46759(class_7924.field_41265);
        if (registryLookupOpt.isEmpty()) return stack;

        var builder = new class_9304.class_9305(class_9304.field_49385);
        // Keys the registry does not hold are skipped silently, so a partly unknown map yields a
        // stack with only the known enchantments.
        builtInEnchantments.forEach((key, level) ->
                registryLookupOpt.get().method_46746(key).ifPresent(
                        entry -> builder.method_57550(entry, level)
                )
        );

        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }

    // -------------------------------------------------------------------------
    // Aplica al stack los encantamientos integrados que falten o tengan
    // un nivel menor al requerido.
    // -------------------------------------------------------------------------
    @Override
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        super.method_54465(stack, world, player);

        // Nothing is written when world.field_9236 is set.
        if (world.field_9236) return;
        if (builtInEnchantments == null || builtInEnchantments.isEmpty()) return;

        var registry = world.method_30349()
                .method_46762(class_7924.field_41265);

        // Leer el componente actual
        var current = stack.method_57825(class_9334.field_49633, class_9304.field_49385);

        // Copiar y aplicar los que faltan
        var builder = new class_9304.class_9305(current);

        // Levels are only raised: with a current level of 2 and a required 3 it writes 3, while a
        // current 5 stays 5. The builder starts from the current component, so other enchantments
        // are kept.
        for (var entry : builtInEnchantments.entrySet()) {
            var key   = entry.getKey();
            int level = entry.getValue();

            var entryOpt = registry.method_46746(key);
            if (entryOpt.isPresent()) {
                // Solo escribir si el nivel actual es menor al requerido
                if (current.method_57536(entryOpt.get()) < level) {
                    builder.method_57547(entryOpt.get(), level);
                }
            }
        }

        // The component is written back even when no level changed.
        stack.method_57379(class_9334.field_49633, builder.method_57549());
    }

    // -------------------------------------------------------------------------
    // GeckoLib
    // -------------------------------------------------------------------------
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Sin controllers de animación.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        try {
            // The bridge is found by name and its static create(String) is called with setId, so
            // this class has no compile-time reference to it. Any Throwable, including the class
            // not being found, leaves the consumer uncalled and no renderer is set up.
            Class<?> bridge = Class.forName(
                    "net.calmetor.dungeons_essence.client.GeckoArmorRenderProviderBridge");
            Object provider = bridge.getMethod("create", String.class).invoke(null, setId);
            consumer.accept((GeoRenderProvider) provider);
        } catch (Throwable t) {
            // Si el bridge de cliente no está disponible, se omite el renderer.
        }
    }
}
