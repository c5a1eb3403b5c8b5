// Stand-in for GeckoLib's AnimatableManager (a renderer library): where an animatable registers its animation
// controllers.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimatableManager {
    public static class ControllerRegistrar {
        private final List<Object> controllers = new ArrayList<>();

        public ControllerRegistrar add(Object controller) {
            controllers.add(controller);
            return this;
        }

        public List<Object> controllers() {
            return controllers;
        }
    }
}
