// Stand-in for Minecraft's block (class_2248); not the game's code.
package net.minecraft;

public class class_2248 {}
