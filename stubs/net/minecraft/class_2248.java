// Stand-in for Minecraft's block (class_2248); not the game's code.
package net.minecraft;

public record class_2248(String name) {}
