// Stand-in for the Fabric loader's ClientModInitializer; not that library.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
