// Stand-in for Minecraft's villager profession (class_3852); not the game's code.
package net.minecraft;

public class class_3852 {}
