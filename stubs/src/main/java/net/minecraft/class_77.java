// Stand-in for Minecraft's ItemEntry (intermediary class_77): one of an item.
package net.minecraft;

public class class_77 extends class_85 {
    private final class_1792 item;

    class_77(class_1792 item, int weight) {
        super(weight);
        this.item = item;
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        return new Builder(item.method_8389());
    }

    @Override
    public class_1799 stack() {
        // Minecraft's item entry also runs its loot functions on this stack; none run here.
        return new class_1799(item);
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        public class_79 method_419() {
            return new class_77(item, weight);
        }
    }
}
