// Stand-in for Cloth Config's ConfigCategory; not that library.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
    public final class_2561 name;
    public final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) { this.name = name; }

    /**
     * Returns nothing here, unlike Cloth Config, whose addEntry returns the category for chaining.
     */
    public void addEntry(ConfigEntryBuilder.Entry<?> entry) { entries.add(entry); }
}
