// Stand-in for Minecraft's entity (class_1297); not the game's code.
package net.minecraft;

public class class_1297 {
    private final class_2338 pos;

    public class_1297(class_2338 pos) { this.pos = pos; }

    public class_2338 method_24515() { return pos; }
}
