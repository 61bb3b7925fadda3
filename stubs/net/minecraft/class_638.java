// Stand-in for Minecraft's client world (class_638); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    private static final class_2680 AIR = new class_2680(class_2246.field_10124);
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public void place(class_2338 pos, class_2248 block) { blocks.put(pos, new class_2680(block)); }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }
}
