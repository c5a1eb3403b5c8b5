// Stand-in for Minecraft's Bootstrap (intermediary class_2966): fills the static registries with the vanilla
// content the stand-ins hold, before mods or worlds use them.
package net.minecraft;

public final class class_2966 {
    private static boolean field_13357;

    private class_2966() {
    }

    public static synchronized void method_12851() {
        if (field_13357) return;
        field_13357 = true;
        for (Class<?> content : new Class<?>[] {class_2246.class, class_1802.class, class_1294.class, class_5134.class, class_3417.class,
                class_2398.class, class_9334.class, class_1299.class, class_3852.class, class_1740.class}) {
            try {
                Class.forName(content.getName(), true, content.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
