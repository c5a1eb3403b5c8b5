/*
 * A GeckoLib armor renderer for GeoArmorItem that adds nothing of its own: all drawing comes from
 * GeoArmorRenderer, working from the per-set model passed in.
 */
package net.calmetor.dungeons_essence.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.calmetor.dungeons_essence.GeoArmorItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

@Environment(EnvType.CLIENT)
public final class GenericGeckoArmorRenderer extends GeoArmorRenderer<GeoArmorItem> {
	public GenericGeckoArmorRenderer(GenericGeckoArmorModel model) {
		super(model);
	}
}
