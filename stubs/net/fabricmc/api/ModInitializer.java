// Stand-in for the Fabric loader's ModInitializer; not that library.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
