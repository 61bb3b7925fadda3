// Stand-in for Minecraft's blocks (class_2246); not the game's code.
package net.minecraft;

public class class_2246 {
    /**
     * Each block is a bare object told apart only by identity, unlike Minecraft's registered
     * blocks.
     */
    public static final class_2248 field_10124 = new class_2248(), // air
            field_16333 = new class_2248(), field_16334 = new class_2248(), field_16336 = new class_2248(),
            field_10333 = new class_2248(), field_17563 = new class_2248(), field_16328 = new class_2248(),
            field_16331 = new class_2248(), field_10593 = new class_2248(), field_16330 = new class_2248(),
            field_16335 = new class_2248(), field_10083 = new class_2248(), field_16329 = new class_2248(),
            field_16337 = new class_2248();
}
