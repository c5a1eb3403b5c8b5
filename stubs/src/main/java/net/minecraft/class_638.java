// Stand-in for Minecraft's ClientWorld (intermediary class_638): the client's copy of the world it is connected to,
// holding the entities the server told it of under the server's ids; it shares the server's registries and recipes
// as this process has one of each.
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_638 extends class_1937 {
    private final class_310 field_3729;
    private final class_1863 recipeManager;

    public class_638(class_310 client, class_5455 registryManager, class_1863 recipeManager) {
        super(true, registryManager, 0L);
        this.field_3729 = client;
        this.recipeManager = recipeManager;
    }

    @Override
    public class_1863 method_8433() {
        return recipeManager;
    }

    public void method_53875(class_1297 entity) {
        method_8649(entity);
    }

    public void method_8441(BooleanSupplier shouldKeepTicking) {
        time++;
    }

    public void method_18116() {
        tickEntities();
    }
}
