/*
 * Lets Mod Menu open the mod's settings by giving it a factory that builds ModConfigScreen over
 * the calling screen.
 */
package com.example.villagerworkstation;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> ModConfigScreen.create(parent);
    }
}
