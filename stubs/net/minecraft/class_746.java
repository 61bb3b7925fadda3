// Stand-in for Minecraft's client player (class_746); not the game's code.
package net.minecraft;

public class class_746 {
    public class_2561 lastMessage;
    public boolean lastOverlay;

    /** Overlay true shows the text on the action bar. */
    public void method_7353(class_2561 text, boolean overlay) {
        lastMessage = text;
        lastOverlay = overlay;
    }
}
