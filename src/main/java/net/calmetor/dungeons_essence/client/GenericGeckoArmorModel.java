/*
 * Maps an armor set id to its GeckoLib resource locations in the dungeons_essence namespace. The
 * geometry and texture paths are built from the set id, while every set shares one empty animation
 * file.
 */
package net.calmetor.dungeons_essence.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.calmetor.dungeons_essence.GeoArmorItem;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public final class GenericGeckoArmorModel extends GeoModel<GeoArmorItem> {
	private static final String MOD_ID = "dungeons_essence";
	/**
	 * Built once and returned for every set and item, so no set has its own animation file.
	 */
	private static final class_2960 EMPTY_ANIMATION = class_2960.method_60655(MOD_ID, "animations/armor/empty.animation.json");
	private final String setId;

	public GenericGeckoArmorModel(String setId) {
		this.setId = setId;
	}

	@Override
	public class_2960 getModelResource(GeoArmorItem animatable) {
		// The animatable argument is ignored, so every item of a set shares these files; for
		// example, set id "x" gives dungeons_essence:geo/armor/x.geo.json and
		// dungeons_essence:textures/models/armor/x.png.
		return class_2960.method_60655(MOD_ID, "geo/armor/" + setId + ".geo.json");
	}

	@Override
	public class_2960 getTextureResource(GeoArmorItem animatable) {
		return class_2960.method_60655(MOD_ID, "textures/models/armor/" + setId + ".png");
	}

	@Override
	public class_2960 getAnimationResource(GeoArmorItem animatable) {
		return EMPTY_ANIMATION;
	}
}
