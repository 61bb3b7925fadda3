/*
 * Runs the mod without the game, through the stubbed host. It sets a temporary game folder, runs
 * the entrypoints listed in fabric.mod.json, places blocks in an empty world and aims at villagers
 * while pressing G, reading each result from the player's last action-bar message. It then opens
 * the settings through the modmenu entrypoint, prints the entries, sets and saves new values,
 * prints the written villagerlink.json and presses G again. start must run first, because it
 * creates the player and world that pressG and the block placing use.
 */
package com.example.villagerworkstation;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Files;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** Plays the host's part: starts the mod as the game does, presses G, opens the settings as Mod Menu does. */
public class HostExample {
    static final FabricLoader LOADER = FabricLoader.getInstance();
    static final class_310 CLIENT = new class_310();

    public static void main(String[] args) throws Exception {
        // This must come before start, because getConfigDir reads fabric.gameDir on every call to
        // find config/ and the settings file.
        System.setProperty("fabric.gameDir", Files.createTempDirectory("villagerlink").toString());
        start();
        CLIENT.field_1687.place(new class_2338(3, 64, 1), class_2246.field_16330);
        CLIENT.field_1687.place(new class_2338(-9, 65, 4), class_2246.field_16330);
        // Kept in a variable so the same target can be pressed again after saving, to compare the
        // message before and after the change.
        class_239 librarian = new class_3966(villager("librarian"));
        System.out.println("G at a librarian: " + pressG(librarian));
        System.out.println("G at a nitwit: " + pressG(new class_3966(villager("nitwit"))));
        System.out.println("G at nothing: " + pressG(new class_239(class_239.class_240.field_1333)));

        ConfigBuilder.Screen screen = openSettings(new class_437() {});
        for (ConfigCategory category : screen.categories()) {
            System.out.println(category.name.string());
            category.entries.forEach(e -> System.out.println("  " + e.name.string() + ": " + e.label()));
        }
        set(screen, false, 8, ModConfig.PointerType.ARROW_AND_BEAM, ModConfig.BeamColor.RED);
        screen.save();
        System.out.println(Files.readString(LOADER.getConfigDir().resolve("villagerlink.json")));
        System.out.println("G at a librarian: " + pressG(librarian));
    }

    /** Starts the main and client entrypoints, and gives the client a player and an empty world. */
    static void start() {
        startMain();
        // Client initializers run after the main ones, and the player and world are assigned only
        // after both.
        LOADER.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        CLIENT.field_1724 = new class_746();
        CLIENT.field_1687 = new class_638();
    }

    static void startMain() { LOADER.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize); }

    /** A villager at 0, 64, 0; a null profession has no registry key. */
    static class_1646 villager(String profession) {
        // A null profession gives a registry entry with no key, which the tests expect to show as
        // unknown.
        class_5321<class_3852> key = profession == null ? null : new class_5321<>(class_2960.method_60655("minecraft", profession));
        return new class_1646(new class_2338(0, 64, 0), new class_3850(new class_6880<>(new class_3852(), key)));
    }

    /** Aims at target, presses G, ends the tick; gives the action-bar text. */
    static String pressG(class_239 target) {
        CLIENT.field_1765 = target;
        // 71 is the GLFW key code for G. press counts it on every registered binding with that
        // code, and the end-of-tick listeners can then consume it.
        class_304.press(71);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        // Gives whatever was last sent; if nothing is sent on this tick, the previous press's
        // message comes back.
        return CLIENT.field_1724.lastMessage.string();
    }

    static ConfigBuilder.Screen openSettings(class_437 parent) {
        // Takes the first modmenu entrypoint, so fabric.mod.json must list one or get(0) throws.
        ModMenuApi api = LOADER.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        return (ConfigBuilder.Screen) api.getModConfigScreenFactory().create(parent);
    }

    /** Sets the entries in screen order. */
    static void set(ConfigBuilder.Screen screen, Object... values) {
        int i = 0;
        // Values are used left to right across the categories, so their count and types must match
        // the entries. A short array throws ArrayIndexOutOfBoundsException, and a value of the
        // wrong type fails the entry's cast.
        for (ConfigCategory category : screen.categories()) for (var entry : category.entries) entry.set(values[i++]);
    }
}
