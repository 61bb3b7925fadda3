// Stand-in for Minecraft's registry entry (class_6880); not the game's code.
package net.minecraft;

import java.util.Optional;

/** key is null for an entry that has none. */
public record class_6880<T>(T value, class_5321<T> key) {
    public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }
}
