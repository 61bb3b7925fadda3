// Stand-in for Minecraft's key binding (class_304); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The registered bindings; a press of a key counts on each one with its code. */
    public static final List<class_304> REGISTERED = new ArrayList<>();

    final int keyCode;
    int presses;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
    }

    public static void press(int keyCode) {
        for (class_304 binding : REGISTERED) if (binding.keyCode == keyCode) binding.presses++;
    }

    /** Was pressed: true once for each press not yet consumed. */
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
