// Stand-in for Minecraft's VillagerProfession (intermediary class_3852): which workstations a profession keeps and
// claims.
package net.minecraft;

import java.util.function.Predicate;

import com.google.common.collect.ImmutableSet;

public record class_3852(String comp_818, Predicate<class_6880<class_4158>> comp_819, Predicate<class_6880<class_4158>> comp_820,
                         ImmutableSet<class_1792> comp_821, ImmutableSet<class_2248> comp_822, class_3414 comp_823) {
    /**
     * This none profession claims no job site; vanilla's none can acquire any.
     */
    public static final class_3852 field_17051 = class_2378.method_10230(class_7923.field_41195, class_2960.method_60656("none"),
            new class_3852("none", entry -> false, entry -> false, ImmutableSet.of(), ImmutableSet.of(), null));

    @Override
    public String toString() {
        return comp_818;
    }
}
