/*
 * Declares three tag keys over the class_1792 registry, each built by createTag so that a plain
 * path such as armor_pieces becomes the id dungeons_essence:armor_pieces.
 */
package net.calmetor.dungeons_essence.util;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {

    public static class Items {
        public static final class_6862<class_1792> UNIVERSAL_WEAPON_ENCHANTABLE = createTag("universal_weapon_enchantable");
        public static final class_6862<class_1792> UNIVERSAL_RANGED_ENCHANTABLE = 
        createTag("universal_ranged_enchantable");

        public static final class_6862<class_1792> ARMOR_PIECES = 
            createTag("armor_pieces");

        private static class_6862<class_1792> createTag(String name) {
            // Creates a key only; a tag with no entries simply matches no items.
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("dungeons_essence", name));
        }
    }
}
