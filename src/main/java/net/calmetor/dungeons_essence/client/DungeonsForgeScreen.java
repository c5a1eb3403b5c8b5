/*
 * Client screen for the forge container: it draws the panels, slot frames and a pulsing result
 * frame over the background texture, and shows up to twelve recipe buttons in a 4x3 grid when the
 * handler offers more than one recipe. Clicks and vertical scrolls do not change the selection
 * locally; they send the chosen recipe index to the server through the interaction manager's
 * button-click call, and the highlighted button follows whatever getSelectedRecipe later reports.
 * The grid origin and size are set in method_25426 and shared by the drawing, click, scroll and
 * tooltip code, so those must run after it.
 */
package net.calmetor.dungeons_essence.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_8059;
import net.minecraft.class_8786;
import net.calmetor.dungeons_essence.DungeonsForgeScreenHandler;

@Environment(EnvType.CLIENT)
public class DungeonsForgeScreen extends class_465<DungeonsForgeScreenHandler> {

    /**
     * The three button sprites come from the vanilla stonecutter atlas, so the recipe buttons look
     * like stonecutter buttons.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("dungeons_essence", "textures/gui/container/dungeons_forge.png");
    private static final class_2960 RECIPE_TEXTURE = class_2960.method_60655("minecraft", "container/stonecutter/recipe");
    private static final class_2960 RECIPE_SELECTED_TEXTURE = class_2960.method_60655("minecraft", "container/stonecutter/recipe_selected");
    private static final class_2960 RECIPE_HIGHLIGHTED_TEXTURE = class_2960.method_60655("minecraft", "container/stonecutter/recipe_highlighted");
    /**
     * Buttons are 16 wide and 18 tall and placed every 18 pixels both ways, so columns have a
     * 2-pixel gap and rows touch.
     */
    private static final int RECIPE_BUTTON_WIDTH = 16;
    private static final int RECIPE_BUTTON_HEIGHT = 18;
    private static final int RECIPE_BUTTON_SPACING = 18;
    /**
     * Slot offsets are relative to the background's top-left corner; the three inputs share one
     * row at INPUT_Y.
     */
    private static final int TEMPLATE_X = 18;
    private static final int BASE_X = 36;
    private static final int ADDITION_X = 54;
    private static final int INPUT_Y = 22;
    private static final int OUTPUT_X = 35;
    private static final int OUTPUT_Y = 53;

    private static final int MAX_VISIBLE_RECIPE_COLS = 4;
    private static final int MAX_VISIBLE_RECIPE_ROWS = 3;
    private static final int RECIPE_PANEL_PADDING = 4;

    private int recipeListX;
    private int recipeListY;
    private int visibleRecipeCols;
    private int visibleRecipeRows;
    private int totalRecipeButtons;
    /**
     * Accumulates the frame delta on every background draw and drives both sine pulses; it is
     * never reset.
     */
    private float uiAnimTime;

    public DungeonsForgeScreen(DungeonsForgeScreenHandler handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centers the title over the background: with a width of 176 and a title 60 pixels wide,
        // the title starts at (176 - 60) / 2 = 58.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        this.field_25270 = 74;

        // Origin of the recipe button grid
        this.recipeListX = this.field_2776 + 92;
        // Absolute screen position, so it is recomputed whenever init runs again after a resize.
        this.recipeListY = this.field_2800 + 20;

        this.visibleRecipeCols = MAX_VISIBLE_RECIPE_COLS;
        this.visibleRecipeRows = MAX_VISIBLE_RECIPE_ROWS;
        // Fixed at 4 * 3 = 12; recipes past index 11 get no button and can only be reached by
        // scrolling.
        this.totalRecipeButtons = visibleRecipeCols * visibleRecipeRows;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        this.uiAnimTime += delta;
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // The panels and frames below are drawn after the texture so they appear on top of it.
        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);

        drawLayoutPanels(context, x, y);
        drawSlotTypeBadges(context, x, y);
        drawResultState(context, x, y);

        int numRecipes = this.field_2797.getAvailableRecipeCount();
        class_310 client = this.field_22787;

        // Preview stacks need the world's registries, so without a world only the panels are
        // drawn.
        if (client == null || client.field_1687 == null) {
            return;
        }

        // With zero or one recipe there is nothing to choose, so no buttons are drawn.
        if (numRecipes <= 1) {
            return;
        }

        // Draw recipe selection buttons
        for (int r = 0; r < Math.min(numRecipes, totalRecipeButtons); r++) {
            // Index to grid cell, row-major: r = 5 gives col 1 and row 1, which is 18 pixels right
            // of and 18 below the grid origin.
            int col = r % visibleRecipeCols;
            int row = r / visibleRecipeCols;
            int buttonX = recipeListX + col * RECIPE_BUTTON_SPACING;
            int buttonY = recipeListY + row * RECIPE_BUTTON_HEIGHT;

            // Both edges count, so a button covers 17 by 19 pixels and the bottom row of one
            // button overlaps the top of the next.
            boolean isHovered = mouseX >= buttonX && mouseX <= buttonX + RECIPE_BUTTON_WIDTH
                    && mouseY >= buttonY && mouseY <= buttonY + RECIPE_BUTTON_HEIGHT;

            class_2960 buttonSprite;
            // Selected takes precedence over hover, so the selected button keeps its sprite while
            // the mouse is over it.
            if (r == this.field_2797.getSelectedRecipe()) {
                buttonSprite = RECIPE_SELECTED_TEXTURE;
            } else if (isHovered) {
                buttonSprite = RECIPE_HIGHLIGHTED_TEXTURE;
            } else {
                buttonSprite = RECIPE_TEXTURE;
            }
            context.method_52706(buttonSprite, buttonX, buttonY, RECIPE_BUTTON_WIDTH, RECIPE_BUTTON_HEIGHT);
            drawRecipeSelectionPulse(context, r, buttonX, buttonY);

            // Draw preview result item into the button
            class_8786<class_8059> entry = this.field_2797.getAvailableRecipes().get(r);
            // Builds the preview from the recipe's result for the current registries; the item is
            // drawn one pixel lower to sit in the 18-pixel-tall button.
            class_1799 previewStack = entry.comp_1933().method_8110(client.field_1687.method_30349());
            context.method_51427(previewStack, buttonX, buttonY + 1);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int numRecipes = this.field_2797.getAvailableRecipeCount();

        // Hit testing repeats the layout math from the draw loop, so a change to the grid must be
        // made in both places (and in the tooltip loop).
        if (numRecipes > 1) {
            for (int r = 0; r < Math.min(numRecipes, totalRecipeButtons); r++) {
                int col = r % visibleRecipeCols;
                int row = r / visibleRecipeCols;
                int buttonX = recipeListX + col * RECIPE_BUTTON_SPACING;
                int buttonY = recipeListY + row * RECIPE_BUTTON_HEIGHT;

                if (mouseX >= buttonX && mouseX <= buttonX + RECIPE_BUTTON_WIDTH
                        && mouseY >= buttonY && mouseY <= buttonY + RECIPE_BUTTON_HEIGHT) {
                    // Send button click to server
                    if (this.field_22787 != null && this.field_22787.field_1761 != null) {
                        // Sends the button index r with the handler's sync id; the server is
                        // expected to treat it as the recipe selection.
                        this.field_22787.field_1761.method_2900(
                                this.field_2797.field_7763, r);
                    }
                    // The click is consumed even if nothing was sent, so it never reaches the
                    // slots beneath.
                    return true;
                }
            }
        }

        // Misses on every button, or one recipe or fewer, fall back to normal slot click handling.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int numRecipes = this.field_2797.getAvailableRecipeCount();
        // Scrolling changes the selection only when the recipes outnumber the 12 visible buttons,
        // and only a vertical scroll does.
        if (numRecipes <= totalRecipeButtons || verticalAmount == 0.0) {
            return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
        }

        // A negative selection, meaning none, is treated as the first recipe so scrolling starts
        // from the top.
        int selected = this.field_2797.getSelectedRecipe();
        if (selected < 0) {
            selected = 0;
        }

        // Scrolling up moves one row back and scrolling down one row forward: with 15 recipes,
        // selected 9 and a downward scroll give 9 + 4 = 13.
        int delta = verticalAmount > 0.0 ? -visibleRecipeCols : visibleRecipeCols;
        // Clamped to the list: selected 2 scrolled up gives -2, which becomes 0, and 13 scrolled
        // down gives 17, which becomes 14.
        int next = Math.max(0, Math.min(numRecipes - 1, selected + delta));
        if (next != selected) {
            if (this.field_22787 != null && this.field_22787.field_1761 != null) {
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763, next);
            }
            return true;
        }

        // When clamping leaves the selection unchanged, such as scrolling down at the last recipe,
        // the event goes to the default handler.
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The super call draws the background first, so the screen contents draw over it.
        // Tooltips follow it so they appear on top.
        super.method_25394(context, mouseX, mouseY, delta);

        renderSlotTooltips(context, mouseX, mouseY);
        renderRecipeTooltips(context, mouseX, mouseY);

        this.method_2380(context, mouseX, mouseY);
    }

    private void drawLayoutPanels(class_332 context, int x, int y) {
        int panelColor = 0xFF4A4A4A;
        int panelFill = 0x66404040;

        // Upper panel: template / base / addition area
        context.method_25294(x + 8, y + 18, x + 80, y + 44, panelFill);
        context.method_49601(x + 8, y + 18, 72, 26, panelColor);

        // Recipe panel: 4x3 visible grid
        int panelLeft = getRecipePanelX();
        int panelTop = recipeListY - RECIPE_PANEL_PADDING;
        // The last button's 2-pixel gap is removed before padding is added: 4 * 18 - 2 + 2 * 4 =
        // 78 wide.
        int panelWidth = visibleRecipeCols * RECIPE_BUTTON_SPACING - 2 + RECIPE_PANEL_PADDING * 2;
        // Rows touch, so the height is 3 * 18 + 2 * 4 = 62.
        int panelHeight = visibleRecipeRows * RECIPE_BUTTON_HEIGHT + RECIPE_PANEL_PADDING * 2;
        context.method_25294(panelLeft, panelTop, panelLeft + panelWidth, panelTop + panelHeight, panelFill);
        context.method_49601(panelLeft, panelTop, panelWidth, panelHeight, panelColor);

        // Slot boxes
        drawSlotBox(context, x + TEMPLATE_X, y + INPUT_Y, panelColor, panelFill);
        drawSlotBox(context, x + BASE_X, y + INPUT_Y, panelColor, panelFill);
        drawSlotBox(context, x + ADDITION_X, y + INPUT_Y, panelColor, panelFill);
        drawSlotBox(context, x + OUTPUT_X, y + OUTPUT_Y, panelColor, panelFill);
    }

    private void drawSlotTypeBadges(class_332 context, int x, int y) {
        // Draws nothing
    }

    private void drawResultState(class_332 context, int x, int y) {
        boolean ready = isResultReady();
        int resultX = x + OUTPUT_X;
        int resultY = y + OUTPUT_Y;

        if (ready) {
            // Maps the sine from -1..1 to 0..1, so alpha varies from 30 to 70 over a period of
            // about 31 delta units.
            float pulse = (float) ((Math.sin(uiAnimTime * 0.20f) + 1.0) * 0.5);
            int alpha = 30 + (int) (pulse * 40.0f);
            // Alpha is shifted into the top byte of an ARGB color; pulse 0.5 gives alpha 50, which
            // is 0x3250C878.
            int glow = (alpha << 24) | 0x50C878;
            context.method_25294(resultX - 1, resultY - 1, resultX + 17, resultY + 17, glow);
            context.method_49601(resultX - 1, resultY - 1, 18, 18, 0xFF3FAF6C);
        } else {
            // Not ready draws a dark fill with a reddish border, both inside the 16-pixel slot,
            // while ready draws one pixel larger on each side.
            context.method_25294(resultX, resultY, resultX + 16, resultY + 16, 0x88202020);
            context.method_49601(resultX, resultY, 16, 16, 0xFF8A3A3A);
        }
    }

    private void renderRecipeTooltips(class_332 context, int mouseX, int mouseY) {
        int numRecipes = this.field_2797.getAvailableRecipeCount();
        class_310 client = this.field_22787;

        if (client == null || client.field_1687 == null) {
            return;
        }
        if (numRecipes <= 1) {
            return;
        }

        // Only one tooltip is shown: the first hovered button in index order, which also settles
        // the shared row edges between buttons.
        for (int r = 0; r < Math.min(numRecipes, totalRecipeButtons); r++) {
            int col = r % visibleRecipeCols;
            int row = r / visibleRecipeCols;
            int buttonX = recipeListX + col * RECIPE_BUTTON_SPACING;
            int buttonY = recipeListY + row * RECIPE_BUTTON_HEIGHT;

            if (mouseX >= buttonX && mouseX <= buttonX + RECIPE_BUTTON_WIDTH
                    && mouseY >= buttonY && mouseY <= buttonY + RECIPE_BUTTON_HEIGHT) {
                class_8786<class_8059> entry = this.field_2797.getAvailableRecipes().get(r);
                class_1799 previewStack = entry.comp_1933().method_8110(client.field_1687.method_30349());
                // Shows only the preview item's name, built the same way as the preview in the
                // draw loop.
                context.method_51438(this.field_22793, previewStack.method_7964(), mouseX, mouseY);
                return;
            }
        }
    }

    /**
     * Labels are shown only while the hovered slot is empty, and at most one is drawn because each
     * match returns.
     */
    private void renderSlotTooltips(class_332 context, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Uses a 16-pixel hit area with inclusive edges, not the 18-pixel frame drawn around the
        // slot.
        if (!this.field_2797.method_7611(DungeonsForgeScreenHandler.TEMPLATE_SLOT).method_7681() && isMouseOverRect(mouseX, mouseY, x + TEMPLATE_X, y + INPUT_Y, 16, 16)) {
            context.method_51438(this.field_22793, class_2561.method_43470("Template: Unique Upgrade"), mouseX, mouseY);
            return;
        }

        if (!this.field_2797.method_7611(DungeonsForgeScreenHandler.BASE_SLOT).method_7681() && isMouseOverRect(mouseX, mouseY, x + BASE_X, y + INPUT_Y, 16, 16)) {
            context.method_51438(this.field_22793, class_2561.method_43470("Base: item to upgrade"), mouseX, mouseY);
            return;
        }

        if (!this.field_2797.method_7611(DungeonsForgeScreenHandler.ADDITION_SLOT).method_7681() && isMouseOverRect(mouseX, mouseY, x + ADDITION_X, y + INPUT_Y, 16, 16)) {
            context.method_51438(this.field_22793, class_2561.method_43470("Catalyst: Unique Star"), mouseX, mouseY);
            return;
        }

        if (!this.field_2797.method_7611(DungeonsForgeScreenHandler.OUTPUT_SLOT).method_7681() && isMouseOverRect(mouseX, mouseY, x + OUTPUT_X, y + OUTPUT_Y, 16, 16)) {
            context.method_51438(this.field_22793, class_2561.method_43470("Result: take to craft"), mouseX, mouseY);
        }
    }

    /**
     * Tints only the selected button, above its sprite and below its preview item, so the item
     * stays fully visible.
     */
    private void drawRecipeSelectionPulse(class_332 context, int recipeIndex, int buttonX, int buttonY) {
        if (recipeIndex != this.field_2797.getSelectedRecipe()) {
            return;
        }

        // Same sine mapping as the result glow at a slightly slower rate, giving an alpha from 25
        // to 60 on a light blue color.
        float pulse = (float) ((Math.sin(uiAnimTime * 0.18f) + 1.0) * 0.5);
        int alpha = 25 + (int) (pulse * 35.0f);
        int color = (alpha << 24) | 0x66C7FF;
        context.method_25294(buttonX, buttonY, buttonX + RECIPE_BUTTON_WIDTH, buttonY + RECIPE_BUTTON_HEIGHT, color);
    }

    /**
     * The frame extends one pixel around the 16-pixel slot, giving an 18 by 18 box.
     */
    private void drawSlotBox(class_332 context, int x, int y, int borderColor, int fillColor) {
        context.method_25294(x - 1, y - 1, x + 17, y + 17, fillColor);
        context.method_49601(x - 1, y - 1, 18, 18, borderColor);
    }

    /**
     * The recipe panel's left edge sits RECIPE_PANEL_PADDING to the left of the first button
     * column.
     */
    private int getRecipePanelX() {
        return recipeListX - RECIPE_PANEL_PADDING;
    }

    /**
     * True only when at least one recipe is available and the output slot reports an item.
     */
    private boolean isResultReady() {
        return this.field_2797.getAvailableRecipeCount() > 0 && this.field_2797.method_7611(DungeonsForgeScreenHandler.OUTPUT_SLOT).method_7681();
    }

    /**
     * Both edges count, matching the inclusive hit tests used for the recipe buttons.
     */
    private boolean isMouseOverRect(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    private boolean hasAnyForgeInput() {
        return this.field_2797.method_7611(DungeonsForgeScreenHandler.TEMPLATE_SLOT).method_7681()
                || this.field_2797.method_7611(DungeonsForgeScreenHandler.BASE_SLOT).method_7681()
                || this.field_2797.method_7611(DungeonsForgeScreenHandler.ADDITION_SLOT).method_7681();
    }
}
