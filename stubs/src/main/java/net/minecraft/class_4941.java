// Stand-in for Minecraft's ModelIds (intermediary class_4941): the model id of an item or a block.
package net.minecraft;

public final class class_4941 {
    private class_4941() {
    }

    /** <namespace>:item/<path> of the item's id. */
    public static class_2960 method_25840(class_1792 item) {
        return class_7923.field_41178.method_10221(item).method_45138("item/");
    }

    /** <namespace>:block/<path> of the block's id. */
    public static class_2960 method_25842(class_2248 block) {
        return class_7923.field_41175.method_10221(block).method_45138("block/");
    }
}
