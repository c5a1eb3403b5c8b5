// Stand-in for Minecraft's Models (intermediary class_4943): the vanilla item model parents the mod names.
package net.minecraft;

import java.util.Optional;

public final class class_4943 {
    public static final class_4942 field_22938 = new class_4942(Optional.of(class_2960.method_60656("item/generated")));
    public static final class_4942 field_22939 = new class_4942(Optional.of(class_2960.method_60656("item/handheld")));

    private class_4943() {
    }
}
