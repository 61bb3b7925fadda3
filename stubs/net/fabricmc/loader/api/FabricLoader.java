// Stand-in for the Fabric loader's FabricLoader; not that library.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /** config/ in the game folder: the working directory, or the system property fabric.gameDir. */
    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("fabric.gameDir", "."), "config");
        dir.toFile().mkdirs();
        return dir;
    }

    /** Creates each class that fabric.mod.json lists under the key, in order. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"), "UTF-8")) {
            JsonArray names = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray(key);
            if (names != null) for (var name : names) {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            }
            return entrypoints;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
