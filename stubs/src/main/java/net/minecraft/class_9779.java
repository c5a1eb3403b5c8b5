// Stand-in for Minecraft's RenderTickCounter (intermediary class_9779): how far into the next tick a frame is.
package net.minecraft;

@FunctionalInterface
public interface class_9779 {
    class_9779 field_51955 = ignoreFreeze -> 0.0f;
    class_9779 field_51956 = ignoreFreeze -> 1.0f;

    float method_60637(boolean ignoreFreeze);
}
