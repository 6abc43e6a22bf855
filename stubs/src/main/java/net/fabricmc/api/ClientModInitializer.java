// Stand-in for Fabric Loader's ClientModInitializer: an entrypoint the launcher calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
