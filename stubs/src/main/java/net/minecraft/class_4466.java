// Stand-in for Minecraft's BeeEntity (intermediary class_4466): flies at its target and stings it once.
package net.minecraft;

public class class_4466 extends class_1429 {
    private boolean hasStung;

    public class_4466(class_1299<? extends class_4466> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public static class_5132.class_5133 createBeeAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23721, 2.0);
    }

    public boolean hasStung() {
        return hasStung;
    }

    /**
     * Chases and stings straight from tick, unlike Minecraft's bee, which acts through AI goals
     * and dies some time after stinging.
     */
    @Override
    public void method_5773() {
        class_1309 target = method_5968();
        if (!method_37908().field_9236 && target != null && target.method_5805() && !hasStung) {
            class_243 toward = target.method_19538().method_1020(method_19538());
            if (toward.method_1033() <= 1.5) {
                hasStung = target.method_5643(method_48923().method_48801(this), (float) method_45325(class_5134.field_23721));
            } else {
                method_18799(toward.method_1029().method_1021(0.3));
            }
        }
        super.method_5773();
    }
}
