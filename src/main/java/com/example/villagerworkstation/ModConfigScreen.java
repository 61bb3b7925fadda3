/*
 * Builds the Cloth Config settings screen with a General and a Visual category, whose entries
 * start from the current ModConfig values and write edits back into that object, and whose saving
 * runnable writes it to disk through VillagerWorkstationMod.saveConfig.
 */
package com.example.villagerworkstation;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ModConfigScreen {

    public static class_437 create(class_437 parent) {
        // Read once per screen; the save consumers change this instance, so saveConfig writes
        // those edits only while CONFIG has not been replaced since the screen was built.
        ModConfig config = VillagerWorkstationMod.CONFIG;

        // parent is the screen shown again when this one is closed.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("VillagerLink Settings"))
                .setSavingRunnable(VillagerWorkstationMod::saveConfig);

        ConfigEntryBuilder entry = builder.entryBuilder();

        // === General ===
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));

        // Shows the language string as a yes/no toggle where true means id and false means en, so
        // any other stored value appears as English and is saved back as en.
        general.addEntry(entry.startBooleanToggle(
                        class_2561.method_43470("Bahasa Indonesia"),
                        config.language.equals("id"))
                .setDefaultValue(true)
                .setYesNoTextSupplier(v -> v
                        ? class_2561.method_43470("Indonesia")
                        : class_2561.method_43470("English"))
                .setSaveConsumer(v -> config.language = v ? "id" : "en")
                .setTooltip(class_2561.method_43470("Pilih bahasa pesan mod"))
                .build());

        // The slider keeps edited radii between 8 and 32 blocks, which sets how far the client's
        // block scan reaches on each horizontal axis.
        general.addEntry(entry.startIntSlider(
                        class_2561.method_43470("Search Radius"),
                        config.searchRadius, 8, 32)
                .setDefaultValue(16)
                .setSaveConsumer(v -> config.searchRadius = v)
                .setTooltip(class_2561.method_43470("Radius pencarian workstation (blok)"))
                .build());

        // === Visual ===
        ConfigCategory visual = builder.getOrCreateCategory(class_2561.method_43470("Visual"));

        visual.addEntry(entry.startEnumSelector(
                        class_2561.method_43470("Pointer Type"),
                        ModConfig.PointerType.class,
                        config.pointerType)
                .setDefaultValue(ModConfig.PointerType.TEXT_ONLY)
                .setEnumNameProvider(v -> {
                    if (v == ModConfig.PointerType.TEXT_ONLY) return class_2561.method_43470("Text Only");
                    if (v == ModConfig.PointerType.ARROW) return class_2561.method_43470("Arrow");
                    if (v == ModConfig.PointerType.BEAM) return class_2561.method_43470("Beam");
                    if (v == ModConfig.PointerType.ARROW_AND_BEAM) return class_2561.method_43470("Arrow + Beam");
                    return class_2561.method_43470(v.name());
                })
                .setSaveConsumer(v -> config.pointerType = v)
                .setTooltip(class_2561.method_43470("Tipe indikator visual"))
                .build());

        visual.addEntry(entry.startEnumSelector(
                        class_2561.method_43470("Color"),
                        ModConfig.BeamColor.class,
                        config.beamColor)
                .setDefaultValue(ModConfig.BeamColor.GREEN)
                .setEnumNameProvider(v -> {
                    if (v == ModConfig.BeamColor.GREEN) return class_2561.method_43470("Hijau");
                    if (v == ModConfig.BeamColor.RED) return class_2561.method_43470("Merah");
                    if (v == ModConfig.BeamColor.BLUE) return class_2561.method_43470("Biru");
                    if (v == ModConfig.BeamColor.WHITE) return class_2561.method_43470("Putih");
                    return class_2561.method_43470(v.name());
                })
                .setSaveConsumer(v -> config.beamColor = v)
                .setTooltip(class_2561.method_43470("Warna beam/arrow"))
                .build());

        return builder.build();
    }
}
