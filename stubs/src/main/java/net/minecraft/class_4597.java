// Stand-in for Minecraft 1.21.1's VertexConsumerProvider: nothing is drawn.
package net.minecraft;

public interface class_4597 {
}
