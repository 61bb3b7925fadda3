/*
 * Tests the mod through the same stubbed host: loading villagerlink.json at start, the G-key
 * messages for villagers, professions and misses, and saving from the settings screen. startGame
 * runs the entrypoints once in a JUnit temporary folder, so the key binding, tick listener and
 * config file persist across tests. freshState replaces only CONFIG and the world before each
 * test.
 */
package com.example.villagerworkstation;

import static com.example.villagerworkstation.HostExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class VillagerLinkTest {
    @TempDir static Path gameDir;
    static Path file;

    @BeforeAll static void startGame() {
        System.setProperty("fabric.gameDir", gameDir.toString());
        start();
        file = LOADER.getConfigDir().resolve("villagerlink.json");
    }

    @BeforeEach void freshState() {
        // Tests change CONFIG both directly and through startMain, so a new default object keeps
        // one test's settings out of the next; the file on disk is not reset.
        VillagerWorkstationMod.CONFIG = new ModConfig();
        CLIENT.field_1687 = new class_638();
    }

    static String fields(ModConfig c) {
        // Joins the four saved settings into one string, so a single assertEquals checks them all.
        return c.language + " " + c.searchRadius + " " + c.pointerType + " " + c.beamColor;
    }

    static String at(class_2338 lectern) {
        CLIENT.field_1687.place(lectern, class_2246.field_16330);
        // Every villager stands at 0, 64, 0, so the lectern position is measured from there.
        return pressG(new class_3966(villager("librarian")));
    }

    // Start: settings loaded from config/villagerlink.json
    @Test void startLoadsTheSettingsFile() throws Exception {
        // pointerType is left out of the file and is expected back as TEXT_ONLY.
        Files.writeString(file, "{\"language\":\"en\",\"searchRadius\":24,\"beamColor\":\"BLUE\"}");
        startMain();
        assertEquals("en 24 TEXT_ONLY BLUE", fields(VillagerWorkstationMod.CONFIG));
    }

    @Test void emptyOrBrokenFileGivesDefaultsMissingFileKeepsConfig() throws Exception {
        // An empty file and one cut off mid-object must both replace the 30 with the default 16.
        for (String content : new String[] {"", "{\"searchRadius\": 8,"}) {
            Files.writeString(file, content);
            VillagerWorkstationMod.CONFIG.searchRadius = 30;
            startMain();
            assertEquals(16, VillagerWorkstationMod.CONFIG.searchRadius);
        }
        // With no file, startMain must keep the very same CONFIG object and its values.
        Files.delete(file);
        ModConfig kept = VillagerWorkstationMod.CONFIG;
        kept.searchRadius = 30;
        startMain();
        assertSame(kept, VillagerWorkstationMod.CONFIG);
        assertEquals(30, kept.searchRadius);
    }

    // The G key
    @Test void gShowsTheNearestWorkstation() {
        // The expected workstation is 3, 64, 1: its squared distance from 0, 64, 0 is 9+0+1=10,
        // against 81+1+16=98 for -9, 65, 4. The other block at 1, 64, 0 is nearer but is not
        // picked.
        CLIENT.field_1687.place(new class_2338(1, 64, 0), class_2246.field_10083);
        CLIENT.field_1687.place(new class_2338(-9, 65, 4), class_2246.field_16330);
        assertEquals("§a[VillagerLink] §flibrarian -> Workstation: 3, 64, 1", at(new class_2338(3, 64, 1)));
        // True means the text went to the action bar rather than the chat.
        assertTrue(CLIENT.field_1724.lastOverlay);
    }

    @Test void onlyWithinRadiusAndFourBlocksUpOrDown() {
        // Five blocks above the villager is one more than the four allowed, so this block is not
        // found.
        CLIENT.field_1687.place(new class_2338(0, 69, 0), class_2246.field_16330);
        // 17 along x is past the default radius of 16, so the default-language no-workstation
        // message is expected.
        assertEquals("§a[VillagerLink] §flibrarian (belum punya workstation)", at(new class_2338(17, 64, 0)));
        // Found although its squared distance 256+16+256=528 exceeds 16²=256, so the scan covers
        // an inclusive box, not a sphere.
        assertEquals("§a[VillagerLink] §flibrarian -> Workstation: 16, 60, 16", at(new class_2338(16, 60, 16)));
    }

    @Test void professionWithoutKeyIsUnknownAndNotScanned() {
        // Any block lookup fails this world, which proves that a profession without a key skips
        // the scan.
        CLIENT.field_1687 = new class_638() {
            @Override public class_2680 method_8320(class_2338 pos) { throw new AssertionError("scanned"); }
        };
        assertEquals("§a[VillagerLink] §funknown (belum punya workstation)", pressG(new class_3966(villager(null))));
    }

    @Test void messages() {
        // An entity hit that is not a villager gets the same yellow warning as no hit at all.
        assertEquals("§e[VillagerLink] §fArahkan ke villager dulu!", pressG(new class_3966(new class_1297(null))));
        VillagerWorkstationMod.CONFIG.language = "en";
        assertEquals("§a[VillagerLink] §fnitwit (no workstation)", pressG(new class_3966(villager("nitwit"))));
        // A null hit result also gives the warning rather than failing.
        assertEquals("§e[VillagerLink] §fLook at a villager first!", pressG(null));
        // An unknown key comes back unchanged.
        assertEquals("other", new ModConfig().getMessage("other"));
    }

    // The settings screen from Mod Menu
    @Test void savingTheScreenWritesConfigAndFile() {
        class_437 parent = new class_437() {};
        var screen = openSettings(parent);
        set(screen, false, 8, ModConfig.PointerType.BEAM, ModConfig.BeamColor.WHITE);
        // save returns the parent screen. A false language toggle saves as "en", and the values
        // are checked in memory and then, after a fresh CONFIG and startMain, as read back from
        // the file.
        assertSame(parent, screen.save());
        assertEquals("en 8 BEAM WHITE", fields(VillagerWorkstationMod.CONFIG));
        VillagerWorkstationMod.CONFIG = new ModConfig();
        startMain();
        assertEquals("en 8 BEAM WHITE", fields(VillagerWorkstationMod.CONFIG));
    }

    @Test void otherLanguageOpensAsEnglishAndResetGivesDefaults() {
        VillagerWorkstationMod.CONFIG.language = "fr";
        VillagerWorkstationMod.CONFIG.searchRadius = 9;
        VillagerWorkstationMod.CONFIG.beamColor = ModConfig.BeamColor.BLUE;
        var screen = openSettings(null);
        // An unrecognised language such as fr shows the toggle as English.
        assertEquals("English", screen.categories().get(0).entries.get(0).label());
        // reset puts each entry back to its default, so saving must make every field equal a new
        // ModConfig.
        screen.categories().forEach(c -> c.entries.forEach(e -> e.reset()));
        screen.save();
        assertEquals(fields(new ModConfig()), fields(VillagerWorkstationMod.CONFIG));
    }
}
