// Stand-in for Minecraft's LootNumberProvider (intermediary class_5658): how many times a pool rolls.
package net.minecraft;

public interface class_5658 {
    float nextFloat(class_5819 random);
}
