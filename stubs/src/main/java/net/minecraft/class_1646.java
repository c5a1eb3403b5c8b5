// Stand-in for Minecraft's VillagerEntity (intermediary class_1646): takes the profession whose workstation is a
// point of interest near it, and gets two offers from its profession's trades at each level.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1646 extends class_1296 {
    private static final int JOB_SEARCH_RANGE = 16;
    private class_3850 villagerData = new class_3850(class_3852.field_17051, 1);
    private final List<class_1914> offers = new ArrayList<>();

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public class_3850 method_7231() {
        return villagerData;
    }

    public void method_7195(class_3850 data) {
        this.villagerData = data;
    }

    public List<class_1914> offers() {
        return offers;
    }

    public void method_16918() {
        method_7195(villagerData.method_16920(villagerData.method_16925() + 1));
        fillRecipes();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && villagerData.method_16924() == class_3852.field_17051) findJob();
    }

    /** Claims the first profession whose acquirable workstation is a point of interest in reach. */
    private void findJob() {
        for (Map.Entry<class_2338, class_2680> block : method_37908().blocksNear(method_24515(), JOB_SEARCH_RANGE).entrySet()) {
            for (class_6880.class_6883<class_4158> poi : class_7923.field_41128.method_42017().toList()) {
                if (!poi.comp_349().method_35159(block.getValue())) continue;
                for (class_3852 profession : class_7923.field_41195) {
                    if (profession.comp_820().test(poi)) {
                        method_7195(villagerData.method_16921(profession));
                        fillRecipes();
                        return;
                    }
                }
            }
        }
    }

    /** Adds up to two offers drawn from this level's trade factories. */
    protected void fillRecipes() {
        List<class_3853.class_1652> factories = new ArrayList<>(class_3853.field_17067
                .getOrDefault(villagerData.method_16924(), Map.of()).getOrDefault(villagerData.method_16925(), List.of()));
        for (int i = 0; i < 2 && !factories.isEmpty(); i++) {
            class_1914 offer = factories.remove(field_5974.method_43048(factories.size())).method_7246(this, field_5974);
            if (offer != null) offers.add(offer);
        }
    }
}
