// Stand-in for Minecraft's RecipeCategory (intermediary class_7800): the recipe book tab of a generated recipe, which
// also names its unlock advancement's folder and its crafting category.
package net.minecraft;

public enum class_7800 {
    field_40639("combat", "equipment"),
    field_40642("misc", "misc");

    private final String field_40643;
    private final String craftingCategory;

    class_7800(String name, String craftingCategory) {
        this.field_40643 = name;
        this.craftingCategory = craftingCategory;
    }

    public String method_46203() {
        return field_40643;
    }

    /** The "category" a crafting recipe of this tab is written with. */
    public String craftingCategory() {
        return craftingCategory;
    }
}
