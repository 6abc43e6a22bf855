/*
 * Client initializer that registers the skull model layer, the skull renderer and the screen
 * factory for the skull's screen handler type.
 */
package net.fennonor.cranium;

import net.fennonor.cranium.entities.ModEntities;
import net.fennonor.cranium.entities.client.CraniumSkullEntityRenderer;
import net.fennonor.cranium.entities.client.ModModelLayers;
import net.fennonor.cranium.screen.ModScreenHandlers;
import net.fennonor.cranium.screen.custom.CraniumSkullScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

public class CraniumClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register model layers
		ModModelLayers.registerModModelLayers();
		// Register Cranium Skull Entity Renderer
		EntityRendererRegistry.register(ModEntities.CRANIUM_SKULL, CraniumSkullEntityRenderer::new);

		// Binds CRANIUM_SKULL_SCREEN_HANDLER to the CraniumSkullScreen constructor, so opening
		// that handler type on the client builds that screen.
		class_3929.method_17542(ModScreenHandlers.CRANIUM_SKULL_SCREEN_HANDLER, CraniumSkullScreen::new);

	}
}
