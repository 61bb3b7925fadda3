// Stand-in for Minecraft's screen (class_437); not the game's code.
package net.minecraft;

public interface class_437 {}
