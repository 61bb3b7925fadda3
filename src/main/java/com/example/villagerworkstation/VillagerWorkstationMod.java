/*
 * Creates the shared ModConfig at startup by reading villagerlink.json from the loader's config
 * directory, and writes it back as pretty-printed JSON when the settings screen saves.
 */
package com.example.villagerworkstation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VillagerWorkstationMod implements ModInitializer {
   public static final String MOD_ID = "villager-workstation-mod";
   public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
   public static ModConfig CONFIG = new ModConfig();

   private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

   /**
    * Assigned in onInitialize; loadConfig and saveConfig need it set before they run.
    */
   private static Path configPath;

   @Override
   public void onInitialize() {
      configPath = FabricLoader.getInstance().getConfigDir().resolve("villagerlink.json");
      loadConfig();
      LOGGER.info("VillagerLink loaded!");
   }

   /**
    * A missing file keeps the defaults; an empty file makes Gson return null and, like a read or
    * parse error, resets CONFIG to a fresh ModConfig.
    */
   public static void loadConfig() {
      if (Files.exists(configPath)) {
         try {
            CONFIG = GSON.fromJson(Files.readString(configPath), ModConfig.class);
            if (CONFIG == null) CONFIG = new ModConfig();
         } catch (IOException | JsonParseException e) {
            LOGGER.error("Failed to load config", e);
            CONFIG = new ModConfig();
         }
      }
   }

   public static void saveConfig() {
      try {
         Files.writeString(configPath, GSON.toJson(CONFIG));
      } catch (IOException e) {
         LOGGER.error("Failed to save config", e);
      }
   }
}
