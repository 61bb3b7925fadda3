// Stand-in for Cloth Config's ConfigBuilder and its screen; not that library.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();
    private class_437 parent;
    private class_2561 title;
    private Runnable saving;

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    public ConfigBuilder setParentScreen(class_437 parent) { this.parent = parent; return this; }

    public ConfigBuilder setTitle(class_2561 title) { this.title = title; return this; }

    public ConfigBuilder setSavingRunnable(Runnable saving) { this.saving = saving; return this; }

    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    /**
     * In this stub, build gives a plain record, and save is called directly; Cloth Config builds a
     * drawn screen that saves the entries and runs the saving runnable when the user saves.
     */
    public Screen build() { return new Screen(title, parent, List.copyOf(categories.values()), saving); }

    public record Screen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable saving)
            implements class_437 {
        /** Each entry hands its value to its save consumer, then the saving runnable runs. */
        public class_437 save() {
            categories.forEach(category -> category.entries.forEach(ConfigEntryBuilder.Entry::save));
            saving.run();
            return parent;
        }
    }
}
