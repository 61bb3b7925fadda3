// Stand-in for Minecraft's villager data (class_3850); not the game's code.
package net.minecraft;

public record class_3850(class_6880<class_3852> comp_3521) {}
