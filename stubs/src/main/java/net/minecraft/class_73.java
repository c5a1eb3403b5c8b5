// Stand-in for Minecraft's EmptyEntry (intermediary class_73): a weighted choice that gives nothing.
package net.minecraft;

public class class_73 extends class_85 {
    class_73(int weight) {
        super(weight);
    }

    public static class_85.class_86<?> method_401() {
        return new Builder();
    }

    @Override
    public class_1799 stack() {
        return class_1799.field_8037;
    }

    private static final class Builder extends class_85.class_86<Builder> {
        @Override
        public class_79 method_419() {
            return new class_73(weight);
        }
    }
}
