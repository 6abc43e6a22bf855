/*
 * Checks that the mod's entrypoints, run through the launcher, register everything under
 * cranium:cranium_skull. On both sides that means the entity type with its default attributes, the
 * screen handler and the player interface. On the client it adds the model layer, the renderer
 * factory and the screen.
 */
package net.fennonor.cranium;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fennonor.cranium.entities.ModEntities;
import net.fennonor.cranium.entities.client.CraniumSkullEntityRenderer;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.fennonor.cranium.screen.ModScreenHandlers;
import net.fennonor.cranium.util.ICraniumPlayerInt;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class StartTest {
    static final class_2960 ID = class_2960.method_60655("cranium", "cranium_skull");

    @Test
    void modStartRegistersEntityTypeAttributesAndScreenHandler() {
        // Launcher.start is called directly here, because this test does not go through Game.
        Launcher.start();
        assertSame(ModEntities.CRANIUM_SKULL, class_7923.field_41177.method_10223(ID));
        // Three default attribute values are read back: 1.0, 0.0 and 1.0.
        class_5132 attributes = class_5135.method_26873(ModEntities.CRANIUM_SKULL);
        assertEquals(1.0, attributes.method_26864(class_5134.field_23716));
        assertEquals(0.0, attributes.method_26864(class_5134.field_23719));
        assertEquals(1.0, attributes.method_26864(class_5134.field_23718));
        assertSame(ModScreenHandlers.CRANIUM_SKULL_SCREEN_HANDLER, class_7923.field_41187.method_10223(ID));
        // The failure message names PlayerEntityMixin as what gives the player class this
        // interface.
        assertTrue(ICraniumPlayerInt.class.isAssignableFrom(class_1657.class), "PlayerEntityMixin applied");
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientStartRegistersModelLayerRendererAndScreen() {
        Launcher.start();
        // The model layer is keyed by the same identifier, with the layer name main.
        class_5607 data = EntityModelLayerRegistry.PROVIDERS.get(new class_5601(ID, "main")).createModelData();
        assertEquals(64, data.width);
        assertEquals(64, data.height);
        class_630 root = data.method_32109();
        // Each cuboid reads as texture u and v, then corner x, y, z, size and dilation. This
        // matches CraniumModel: the head at 0,0 with no dilation, and the hat at 32,0 dilated by
        // 0.5.
        assertArrayEquals(new float[]{0, 0, -4, -8, -4, 8, 8, 8, 0}, root.method_32086("head").cuboids.get(0));
        assertArrayEquals(new float[]{32, 0, -4, -8, -4, 8, 8, 8, 0.5F}, root.method_32086("hat").cuboids.get(0));
        for (String part : new String[]{"body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            // The other biped parts exist but hold no cuboids.
            assertTrue(root.method_32086(part).cuboids.isEmpty(), part);
        }
        class_5617<CraniumSkullEntity> factory = (class_5617<CraniumSkullEntity>) EntityRendererRegistry.FACTORIES.get(ModEntities.CRANIUM_SKULL);
        // The factory must build a CraniumSkullEntityRenderer from a fresh context.
        assertInstanceOf(CraniumSkullEntityRenderer.class, factory.method_32166(new class_5617.class_5618()));
        assertNotNull(class_3929.PROVIDERS.get(ModScreenHandlers.CRANIUM_SKULL_SCREEN_HANDLER));
    }
}
