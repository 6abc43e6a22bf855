// Stand-in for Minecraft 1.21.1's RenderSystem: there is no GPU, so these calls do nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
    public static void setShaderTexture(int unit, class_2960 texture) { }
    public static void enableBlend() { }
}
