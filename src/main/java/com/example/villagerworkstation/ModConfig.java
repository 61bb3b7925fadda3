/*
 * Holds the mod's settings as public mutable fields that the settings screen edits and Gson reads
 * and writes, and turns message keys into chat text in Indonesian or English.
 */
package com.example.villagerworkstation;

public class ModConfig {

    public enum PointerType {
        TEXT_ONLY,
        ARROW,
        BEAM,
        ARROW_AND_BEAM,
    }

    public enum BeamColor {
        GREEN, RED, BLUE, WHITE;

        /**
         * Packs each color as 0xRRGGBB; the default branch serves GREEN, so GREEN gives 0x00FF55
         * and WHITE gives 0xFFFFFF.
         */
        public int getRGB() {
            return switch (this) {
                case RED -> 0xFF5555;
                case BLUE -> 0x5555FF;
                case WHITE -> 0xFFFFFF;
                default -> 0x00FF55;
            };
        }
    }

    public String language = "id";
    public PointerType pointerType = PointerType.TEXT_ONLY;
    public BeamColor beamColor = BeamColor.GREEN;
    public int searchRadius = 16;

    /**
     * Only the exact value id selects Indonesian and any other value gives English; unknown keys
     * come back unchanged, no_workstation needs one argument and found needs two, or indexing args
     * fails.
     */
    public String getMessage(String key, Object... args) {
        if (language.equals("id")) {
            return switch (key) {
                case "look_at_villager" -> "Arahkan ke villager dulu!";
                case "no_workstation" -> args[0] + " (belum punya workstation)";
                case "found" -> args[0] + " -> Workstation: " + args[1];
                default -> key;
            };
        }
        return switch (key) {
            case "look_at_villager" -> "Look at a villager first!";
            case "no_workstation" -> args[0] + " (no workstation)";
            case "found" -> args[0] + " -> Workstation: " + args[1];
            default -> key;
        };
    }
}
