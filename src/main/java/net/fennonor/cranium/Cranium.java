/*
 * Common initializer that registers the skull entity type and the screen handler, then gives the
 * skull its default attributes.
 */
package net.fennonor.cranium;

import net.fennonor.cranium.entities.ModEntities;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.fennonor.cranium.screen.ModScreenHandlers;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Cranium implements ModInitializer {
	public static final String MOD_ID = "cranium";


	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * registerModEntities only logs, but calling it loads ModEntities, whose static fields
	 * register CRANIUM_SKULL before the attribute call reads it.
	 */
	@Override
	public void onInitialize() {
		// Register mod entities
		ModEntities.registerModEntities();

		//register screen handler
		ModScreenHandlers.regScreenHandlers();

		//add attributes to the cranium skull
		FabricDefaultAttributeRegistry.register(ModEntities.CRANIUM_SKULL, CraniumSkullEntity.createCraniumSkullAttributes());

		LOGGER.info("Hello Fabric world!");
	}
}
