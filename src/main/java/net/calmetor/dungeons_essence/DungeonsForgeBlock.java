/*
 * Block that, when used, opens the forge menu for the using player, and builds the handler with a
 * context tied to the block's own world and position.
 */
package net.calmetor.dungeons_essence;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class DungeonsForgeBlock extends class_2248 {
   public DungeonsForgeBlock(class_4970.class_2251 settings) {
      super(settings);
   }
   @Override
   protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
      // The menu opens only when world.field_9236 is false; both branches return
      // class_1269.field_5812.
      if (!world.field_9236) {
         class_3908 screenHandlerFactory = state.method_26196(world, pos);
         if (screenHandlerFactory != null) {
            player.method_17355(screenHandlerFactory);
         }
      }

      return class_1269.field_5812;
   }

   @Override
   protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
      // The handler receives class_3914.method_17392(world, pos), which it later uses for its
      // validity check, its take effects and for returning the inputs on close.
      return new class_747((syncId, inventory, player) -> {
         return new DungeonsForgeScreenHandler(syncId, inventory, class_3914.method_17392(world, pos));
      }, class_2561.method_43471("container.dungeons_essence.dungeons_forge"));
   }
}
