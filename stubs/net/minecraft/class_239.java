// Stand-in for Minecraft's hit result (class_239); not the game's code.
package net.minecraft;

public class class_239 {
    private final class_240 type;

    public class_239(class_240 type) { this.type = type; }

    public class_240 method_17783() { return type; }

    /** field_1333 a miss, field_1331 an entity. */
    public enum class_240 { field_1333, field_1331 }
}
