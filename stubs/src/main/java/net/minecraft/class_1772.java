// Stand-in for Minecraft's EnchantedBookItem (intermediary class_1772).
package net.minecraft;

public class class_1772 extends class_1792 {
    public class_1772(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_1799 method_7808(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57550(entry.field_9093, entry.field_9094);
        book.method_57379(class_9334.field_49633, builder.method_57549());
        return book;
    }
}
