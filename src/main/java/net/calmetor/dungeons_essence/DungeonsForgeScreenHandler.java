/*
 * Runs a three-input forging menu: an upgrade item, a base item and a star item feed a recipe
 * lookup, and the chosen match is shown in a read-only output slot. Any change the input inventory
 * reports reaches method_7609, which compares the inputs with copies of the last seen stacks and
 * calls updateResult only on a real change. Taking the output consumes one of each input, plays
 * effects and rebuilds the preview. A button id picks among several matches, and on close the
 * inputs go back to the player.
 */
package net.calmetor.dungeons_essence;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3956;
import net.minecraft.class_8059;
import net.minecraft.class_8786;
import net.minecraft.class_9697;

public class DungeonsForgeScreenHandler extends class_1703 {
	/**
	 * Handler slot indices: the three inputs and the output come first as 0 to 3, so the player's
	 * 36 slots added afterwards take 4 to 39.
	 */
	public static final int TEMPLATE_SLOT = 0;
	public static final int BASE_SLOT = 1;
	public static final int ADDITION_SLOT = 2;
	public static final int OUTPUT_SLOT = 3;
	/**
	 * Screen layout in pixels: the input slots sit in one row 18 apart, so template, base and
	 * addition land at x 18, 36 and 54.
	 */
	public static final int INPUT_Y    = 22;
  	public static final int OUTPUT_Y   = 53;
  	public static final int SLOT_SIZE  = 18;
  	public static final int TEMPLATE_X  = 18;
 	public static final int BASE_X = TEMPLATE_X + SLOT_SIZE;
  	public static final int ADDITION_X = BASE_X + SLOT_SIZE;
  	public static final int OUTPUT_X = 35;
	private final class_3914 context;
    private final class_1937 world;
    /**
     * Index into availableRecipes of the shown match, or -1 when the inputs are incomplete or
     * nothing matches. The constructor registers it with method_17362.
     */
    private final class_3915 selectedRecipe;
    /**
     * Rebuilt on every updateResult; its getter hands out this same list, not a copy.
     */
    private final List<class_8786<class_8059>> availableRecipes;
    private final class_1263 input;
    private final class_1731 output;

    /**
     * Passes class_3914.field_17304 as the context, so everything routed through the context (the
     * take effects, the return on close, method_7597) depends on that value instead of on a block
     * position.
     */
    public DungeonsForgeScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public DungeonsForgeScreenHandler(int syncId, class_1661 playerInventory, class_3914 context) {
        super(ModScreenHandlers.DUNGEONS_FORGE_SCREEN_HANDLER, syncId);
        this.selectedRecipe = class_3915.method_17403();
        this.availableRecipes = new ArrayList<>();
        // Overriding method_5431 sends every change this inventory reports to method_7609 on this
        // handler, which drives the preview.
        this.input = new class_1277(3) {
            @Override
            public void method_5431() {
                super.method_5431();
                DungeonsForgeScreenHandler.this.method_7609(this);
            }
        };
        this.output = new class_1731();
        this.context = context;
        // The recipe lookup in updateResult uses the opening player's world, not the context's.
        this.world = playerInventory.field_7546.method_37908();
        this.method_17362(this.selectedRecipe);

         // Slot TEMPLATE_SLOT — solo UNIQUE_UPGRADE
        this.method_7621(new class_1735(this.input, TEMPLATE_SLOT, TEMPLATE_X, INPUT_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(ModItems.UNIQUE_UPGRADE);
            }
        });

        // Slot BASE_SLOT — cualquier item salvo upgrades y estrellas
        this.method_7621(new class_1735(this.input, BASE_SLOT, BASE_X, INPUT_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // The base slot also rejects empty stacks, and it refuses upgrades and stars so
                // they can only go into their own slots.
                return !stack.method_7960()
                        && !stack.method_31574(ModItems.UNIQUE_UPGRADE)
                        && !stack.method_31574(ModItems.UNIQUE_STAR);
            }
        });

        // Slot ADDITION_SLOT — solo UNIQUE_STAR
        this.method_7621(new class_1735(this.input, ADDITION_SLOT, ADDITION_X, INPUT_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(ModItems.UNIQUE_STAR);
            }
        });

        // Slot OUTPUT_SLOT — solo lectura
        this.method_7621(new class_1735(this.output, OUTPUT_SLOT, OUTPUT_X, OUTPUT_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                stack.method_7982(player.method_37908(), player, stack.method_7947());
                // Consumir inputs
                DungeonsForgeScreenHandler.this.input.method_5438(TEMPLATE_SLOT).method_7934(1);
                DungeonsForgeScreenHandler.this.input.method_5438(BASE_SLOT).method_7934(1);
                DungeonsForgeScreenHandler.this.input.method_5438(ADDITION_SLOT).method_7934(1);
                super.method_7667(player, stack);
				// The stacks above are shrunk in place with method_7934, which does not go through
				// the input inventory's method_5431, so nothing recomputes the preview on its own.
				// The updateResult call at the end of this callback does that, and it runs only if
				// the context invokes the callback.
				context.method_17393((world, pos) -> {
    				// Sounds and particles come only from this class_3218 branch; updateResult
    				// runs whatever this check gives.
    				if (!world.field_9236 && world instanceof class_3218 serverWorld) {
        				// Sonido de forja usada
        				world.method_8396(null, pos,
            				class_3417.field_14709,
            				class_3419.field_15245,
            				0.8f, 1.2f);

        				// Segundo sonido
        				world.method_8396(null, pos,
            				class_3417.field_26980,
            				class_3419.field_15245,
            				1.0f, 0.8f);

        				// Partículas sobre la forja
        				serverWorld.method_14199(
            				class_2398.field_11220,
            				pos.method_10263() + 0.5,
            				pos.method_10264() + 1.2,
            				pos.method_10260() + 0.5,
            				25,   // cantidad
            				0.3,  // spread X
            				0.3,  // spread Y
            				0.3,  // spread Z
            				0.2   // velocidad
        				);	

        				// Segundas partículas
        				serverWorld.method_14199(
            				class_2398.field_11211,
            				pos.method_10263() + 0.5,
            				pos.method_10264() + 1.2,
            				pos.method_10260() + 0.5,
            				15,
            				0.3,
            				0.3,
            				0.3,
            				0.1
        				);
    				}

    				// Actualiza la preview después de consumir los items
    				updateResult();
				});
            	}
			});

        this.addPlayerInventory(playerInventory);
        this.addPlayerHotbar(playerInventory);
    }

	// Detecta cambios en los inputs y actualiza la preview
    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        // Only the input inventory is checked; changes reported by any other inventory only reach
        // the super call.
        if (inventory == this.input) {
            class_1799 template = this.input.method_5438(TEMPLATE_SLOT);
            class_1799 base     = this.input.method_5438(BASE_SLOT);
            class_1799 addition = this.input.method_5438(ADDITION_SLOT);

            // Solo actualiza si algo cambió realmente
            if (!class_1799.method_7973(template, this.lastTemplate)
             || !class_1799.method_7973(base,     this.lastBase)
             || !class_1799.method_7973(addition, this.lastAddition)) {

                // Copies are stored because the slot stacks are mutated in place. Keeping
                // references would make the next comparison see the same object and miss a shrink,
                // such as a base of 2 dropping to 1.
                this.lastTemplate = template.method_7972();
                this.lastBase     = base.method_7972();
                this.lastAddition = addition.method_7972();
                this.updateResult();
            }
        }
    }

    // Almacena el último estado conocido para detectar cambios reales
    private class_1799 lastTemplate = class_1799.field_8037;
    /**
     * All three start as class_1799.field_8037, so the first non-empty input always counts as a
     * change.
     */
    private class_1799 lastBase     = class_1799.field_8037;
    private class_1799 lastAddition = class_1799.field_8037;

    /**
     * Recomputes from scratch: it clears the match list and the output, then fills both from the
     * current inputs.
     */
    private void updateResult() {
        class_1799 template = this.input.method_5438(TEMPLATE_SLOT);
        class_1799 base     = this.input.method_5438(BASE_SLOT);
        class_1799 addition = this.input.method_5438(ADDITION_SLOT);

        this.availableRecipes.clear();

        // Limpia el output previo
        if (!this.output.method_5438(0).method_7960()) {
            this.output.method_5447(0, class_1799.field_8037);
        }

        // Necesitas los 3 slots con algo
        if (template.method_7960() || base.method_7960() || addition.method_7960()) {
            // Any empty input resets the selection to -1 and leaves the output empty.
            this.selectedRecipe.method_17404(-1);
            return;
        }

        class_9697 recipeInput = new class_9697(template, base, addition);

        // Matches come from the recipe manager for class_3956.field_25388, with the inputs in
        // template, base, addition order, and any number of them can come back.
        List<class_8786<class_8059>> matches = this.world.method_8433()
            .method_17877(class_3956.field_25388, recipeInput, this.world);

        if (matches.isEmpty()) {
            this.selectedRecipe.method_17404(-1);
            return;
        }

        this.availableRecipes.addAll(matches);

        // An earlier selection survives while it is still in range; otherwise it drops to the
        // first match, so index 2 with a single match becomes 0.
        if (this.selectedRecipe.method_17407() < 0 || this.selectedRecipe.method_17407() >= matches.size()) {
            this.selectedRecipe.method_17404(0);
        }

        class_8786<class_8059> selected = this.availableRecipes.get(this.selectedRecipe.method_17407());
        // The preview is computed from the chosen recipe with the current inputs and the registry
        // access from method_30349.
        class_1799 result = selected.comp_1933().method_8116(recipeInput, this.world.method_30349());
        this.output.method_5447(0, result);
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Button ids are recipe indices: with two matches only 0 and 1 are accepted, and any other
        // id returns false and leaves the selection as it was.
        if (id >= 0 && id < this.availableRecipes.size()) {
            this.selectedRecipe.method_17404(id);
            this.updateResult();
            return true;
        }
        return false;
    }

    public int getAvailableRecipeCount() {
        return this.availableRecipes.size();
    }

    public int getSelectedRecipe() {
        return this.selectedRecipe.method_17407();
    }

    public List<class_8786<class_8059>> getAvailableRecipes() {
        return this.availableRecipes;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Validity is checked through the stored context against ModBlocks.DUNGEONS_FORGE.
        return method_17695(this.context, player, ModBlocks.DUNGEONS_FORGE);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Only the input inventory is handed back through method_7607. The output holds a preview
        // derived from the inputs and is not returned.
        this.context.method_17393((world, pos) -> this.method_7607(player, this.input));
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            // Slot 3 is the output. It is moved into 4 to 39 (end 40 exclusive), filling from the
            // end. It gets its built-in enchantments before it moves, as a plainly taken output
            // does in the take hook, which only sees the emptied stack here.
            if (invSlot == OUTPUT_SLOT) {
                originalStack.method_7982(player.method_37908(), player, originalStack.method_7947());
                if (!this.method_7616(originalStack, 4, 40, true)) {
                    return class_1799.field_8037;
                }
                slot.method_7670(originalStack, newStack);
            } else if (invSlot >= 4) {
                if (originalStack.method_31574(ModItems.UNIQUE_UPGRADE)) {
                    if (!this.method_7616(originalStack, TEMPLATE_SLOT, TEMPLATE_SLOT + 1, false)) {
                        return class_1799.field_8037;
                    }
                } else if (originalStack.method_31574(ModItems.UNIQUE_STAR)) {
                    if (!this.method_7616(originalStack, ADDITION_SLOT, ADDITION_SLOT + 1, false)) {
                        return class_1799.field_8037;
                    }
                } else if (!this.method_7616(originalStack, BASE_SLOT, BASE_SLOT + 1, false)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 4, 40, false)) {
                return class_1799.field_8037;
            }
            // An emptied slot is set to field_8037; otherwise method_7668 marks it changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // An unchanged count means nothing moved, so field_8037 is returned and the caller
            // stops. For the output slot, method_7667 then runs the take hook, which consumes the
            // inputs.
            if (originalStack.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, originalStack);
        }

        return newStack;
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        // Main inventory indices 9 to 35 become handler slots 4 to 30; for example, row 1, column
        // 2 is index 20 at x 44, y 102.
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory) {
        // Hotbar indices 0 to 8 follow as handler slots 31 to 39, in one row at y 142.
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
