// Stand-in for Minecraft 1.21.1's EntityRendererFactory and its context, which bakes model layers.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297> {
    class_897<T> method_32166(class_5618 context);

    class class_5618 {
        private final class_1092 modelManager = new class_1092();

        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.PROVIDERS.get(layer);
            // Baked anew on every call, unlike Minecraft, which looks up models baked at resource
            // reload.
            class_5607 data = provider != null ? provider.createModelData() : class_5602.VANILLA.get(layer);
            if (data == null) { throw new IllegalArgumentException("No model for layer " + layer); }
            return data.method_32109();
        }

        public class_1092 method_48481() { return modelManager; }
    }
}
