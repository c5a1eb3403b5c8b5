// Stand-in for Minecraft's BlockState (intermediary class_2680): here, a block's single state.
package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
    class_2680(class_2248 block) {
        super(block);
    }
}
