// Stand-in for Minecraft's villager (class_1646); not the game's code.
package net.minecraft;

public class class_1646 extends class_1297 {
    private final class_3850 data;

    public class_1646(class_2338 pos, class_3850 data) {
        super(pos);
        this.data = data;
    }

    public class_3850 method_7231() { return data; }
}
