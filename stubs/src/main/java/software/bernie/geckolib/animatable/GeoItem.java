// Stand-in for GeckoLib's GeoItem (a renderer library): an item GeckoLib renders, handing GeckoLib its render
// provider.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends GeoAnimatable {
    void createGeoRenderer(Consumer<GeoRenderProvider> consumer);
}
