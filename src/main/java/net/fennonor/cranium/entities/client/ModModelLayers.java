/*
 * Defines the skull's model layer, identified by cranium:cranium_skull and "main", and registers
 * CraniumModel.getTexturedModelData to build it; the renderer's constructor looks the layer up by
 * this same constant.
 */
package net.fennonor.cranium.entities.client;

import net.fennonor.cranium.Cranium;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {
    public static final class_5601 CRANIUMSKULLMODEL = new class_5601(
            class_2960.method_60655(Cranium.MOD_ID, "cranium_skull"), "main");
    public static void registerModModelLayers() {
        EntityModelLayerRegistry.registerModelLayer(CRANIUMSKULLMODEL, CraniumModel::getTexturedModelData);
    }
}
