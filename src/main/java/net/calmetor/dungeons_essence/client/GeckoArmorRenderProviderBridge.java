/*
 * Supplies a client-only GeckoLib render provider for an armor set. create returns an anonymous
 * provider bound to a set id, and that provider builds one renderer when it is first asked for
 * one, with a model that takes its files from that id.
 */
package net.calmetor.dungeons_essence.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.calmetor.dungeons_essence.GeoArmorItem;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

@Environment(EnvType.CLIENT)
public final class GeckoArmorRenderProviderBridge {
	private GeckoArmorRenderProviderBridge() {}

	public static GeoRenderProvider create(String setId) {
		return new GeoRenderProvider() {
			// Starts null and is built on the first request for a GeoArmorItem stack, then reused
			// by every later call on this provider, so each provider holds at most one renderer.
			private GeoArmorRenderer<GeoArmorItem> renderer;

			@Override
			public <T extends class_1309> class_572<?> getGeoArmorRenderer(@Nullable T livingEntity, class_1799 itemStack, @Nullable class_1304 equipmentSlot, @Nullable class_572<T> original) {
				// Stacks whose item is not a GeoArmorItem get null instead of a renderer, and they
				// never cause the renderer to be built.
				if (!(itemStack.method_7909() instanceof GeoArmorItem)) return null;
				if (renderer == null) {
					renderer = new GenericGeckoArmorRenderer(new GenericGeckoArmorModel(setId));
				}
				return renderer;
			}
		};
	}
}
