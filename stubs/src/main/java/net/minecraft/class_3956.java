// Stand-in for Minecraft's RecipeType (intermediary class_3956).
package net.minecraft;

/**
 * Only smithing and crafting are registered here; Minecraft registers more recipe types.
 */
public interface class_3956<T extends class_1860<?>> {
    class_3956<class_8059> field_25388 = register("smithing");
    class_3956<class_3955> CRAFTING = register("crafting");

    static <T extends class_1860<?>> class_3956<T> register(String id) {
        return class_2378.method_10230(class_7923.field_41188, class_2960.method_60656(id), new class_3956<T>() {
            @Override
            public String toString() {
                return id;
            }
        });
    }
}
