// Stand-in for Minecraft's LootTable (intermediary class_52): its pools, rolled in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final List<class_55> pools;

    class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    /** What one opening of a chest with this table holds, for this random. */
    public List<class_1799> generate(class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55 pool : pools) pool.addGeneratedLoot(loot, random);
        return loot;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.method_355());
            return this;
        }

        public class_52 method_338() {
            return new class_52(List.copyOf(pools));
        }
    }
}
