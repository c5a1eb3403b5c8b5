// Stand-in for Fabric API's KeyBindingHelper: adds a mod's key binding to the game's list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    private KeyBindingHelper() {
    }

    /** Adds the binding; a second one with the same name is an error. */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        if (BINDINGS.stream().anyMatch(b -> b.method_1431().equals(keyBinding.method_1431()))) {
            throw new IllegalArgumentException("Key binding " + keyBinding.method_1431() + " is already registered");
        }
        BINDINGS.add(keyBinding);
        return keyBinding;
    }
}
