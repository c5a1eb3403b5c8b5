/*
 * Walks a player through the Dungeons Forge from the client side. The player places the block,
 * opens its screen by using it, shift-clicks inputs in, picks between matching recipes, takes
 * results out by clicking and by shift-clicking, and closes the screen. Clicks go through the
 * client's interaction manager and the screen's mouse handler. Assertions read the handler's slots
 * and the server player's inventory, so the test covers both sides of the same open container.
 */
package net.calmetor.dungeons_essence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.calmetor.dungeons_essence.client.DungeonsForgeScreen;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class ForgeScreenTest {
    /**
     * Sums the stack sizes over every slot that holds the item, so split stacks count together.
     */
    private static int count(class_1661 inventory, class_1792 item) {
        int n = 0;
        for (int i = 0; i < inventory.method_5439(); i++) if (inventory.method_5438(i).method_31574(item)) n += inventory.method_5438(i).method_7947();
        return n;
    }

    @Test
    void forgeScreenShowsMatchingRecipesSelectsOneCraftsAndReturnsInputsOnClose() {
        TestWorld world = new TestWorld();
        class_3222 player = new class_3222(world.server, world.world, "Client");
        class_310 client = class_310.method_1551();
        class_746 clientPlayer = client.joinServer(world.server, player);
        // Added in this order, the upgrades, the first knife and the stars fill the first three
        // hotbar places and the second knife the fourth. The handler slots 31 to 34 used below
        // rely on that layout.
        player.method_31548().method_7394(new class_1799(ModItems.UNIQUE_UPGRADE, 3));
        player.method_31548().method_7394(new class_1799(ModItems.SOUL_KNIFE));
        player.method_31548().method_7394(new class_1799(ModItems.UNIQUE_STAR, 3));
        player.method_31548().method_7394(new class_1799(ModItems.SOUL_KNIFE));
        class_2338 pos = new class_2338(1, 0, 0);
        world.world.method_8501(pos, ModBlocks.DUNGEONS_FORGE.method_9564());

        // Uses the block at pos with a hit on its top face, which opens the forge screen on the
        // client.
        world.world.method_8320(pos).method_55781(world.world, player, new class_3965(new class_243(1.5, 1.0, 0.5), class_2350.field_11036, pos, false));
        DungeonsForgeScreen screen = assertInstanceOf(DungeonsForgeScreen.class, client.field_1755);
        DungeonsForgeScreenHandler handler = (DungeonsForgeScreenHandler) clientPlayer.field_7512;
        // Shift-clicks handler slots 31, 32 and 33, moving the upgrades, one knife and the stars
        // into the forge.
        for (int hotbar = 31; hotbar < 34; hotbar++) client.field_1761.method_2906(handler.field_7763, hotbar, 0, class_1713.field_7794, clientPlayer);
        // Two recipes match these inputs. The first is selected by default: one button is drawn as
        // selected and one as plain, and its result sits in slot 3.
        assertEquals(2, handler.getAvailableRecipeCount());
        List<String> drawn = client.renderFrame(0, 0).drawn("texture");
        assertEquals(1, drawn.stream().filter("minecraft:container/stonecutter/recipe_selected"::equals).count());
        assertEquals(1, drawn.stream().filter("minecraft:container/stonecutter/recipe"::equals).count());
        assertEquals(ModItems.ETERNAL_KNIFE, handler.method_7611(3).method_7677().method_7909());

        // The top-left corner of a 176 by 166 panel centred on a 427 by 240 screen, which works
        // out to 125 and 37.
        int x = (427 - 176) / 2, y = (240 - 166) / 2;
        // One 18-wide button to the right of the first recipe at x 92, plus 4 to land inside it,
        // selects recipe 1.
        screen.method_25402(x + 92 + 18 + 4, y + 20 + 4, 0);
        assertEquals(1, handler.getSelectedRecipe());
        assertEquals(ModItems.TRUTHSEEKER, handler.method_7611(3).method_7677().method_7909());

        // Clicking the output slot at (35, 53) puts the result on the cursor.
        screen.method_25402(x + 35 + 4, y + 53 + 4, 0);
        assertEquals(ModItems.TRUTHSEEKER, player.field_7512.method_34255().method_7909());
        assertEquals(3, net.minecraft.class_1890.level(world.world, ModEnchantments.COMMITTED, player.field_7512.method_34255()),
                "the taken weapon carries its built-in enchantment");
        // One of each input is used up: the upgrades and stars drop from 3 to 2, and the single
        // knife is gone.
        assertEquals(2, handler.method_7611(0).method_7677().method_7947());
        assertEquals(2, handler.method_7611(2).method_7677().method_7947());
        assertEquals(0, handler.method_7611(1).method_7677().method_7947());

        // Slot 34 holds the second knife. Shift-clicking it in and selecting recipe 1 again sets
        // up a second craft.
        client.field_1761.method_2906(handler.field_7763, 34, 0, class_1713.field_7794, clientPlayer);
        screen.method_25402(x + 92 + 18 + 4, y + 20 + 4, 0);
        // Shift-clicking the output moves the result into the player's slots, where it lands at
        // handler slot 39.
        client.field_1761.method_2906(handler.field_7763, 3, 0, class_1713.field_7794, clientPlayer);
        class_1799 shifted = handler.method_7611(39).method_7677();
        assertEquals(ModItems.TRUTHSEEKER, shifted.method_7909());
        assertEquals(3, net.minecraft.class_1890.level(world.world, ModEnchantments.COMMITTED, shifted), "so does one shift-clicked out");

        // Closing hands back whatever is left in the forge: one upgrade and one star. The result
        // held on the cursor joins the shifted one to make two.
        screen.method_25419();
        assertNull(client.field_1755);
        assertNull(player.field_7512);
        assertEquals(1, count(player.method_31548(), ModItems.UNIQUE_UPGRADE));
        assertEquals(1, count(player.method_31548(), ModItems.UNIQUE_STAR));
        assertEquals(2, count(player.method_31548(), ModItems.TRUTHSEEKER));
        assertEquals(0, count(player.method_31548(), ModItems.SOUL_KNIFE));
    }
}
