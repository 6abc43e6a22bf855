// Stand-in for Minecraft 1.21.1's InventoryScreen: only its drawing of an entity, which asks a player for its skin.
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float f, float mouseX, float mouseY, class_1309 entity) {
        class_2960 skin = entity instanceof class_742 player ? player.method_52814().comp_1626() : null;
        context.entity(entity, x1, y1, skin);
    }
}
