// Stand-in for Minecraft's PointOfInterestTypeTags (intermediary class_7473): the vanilla tag the mod names.
package net.minecraft;

public final class class_7473 {
    public static final class_6862<class_4158> field_39262 = class_6862.method_40092(class_7924.field_41212, class_2960.method_60656("acquirable_job_site"));

    private class_7473() {
    }
}
