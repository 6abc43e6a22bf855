// Stand-in for Minecraft 1.21.1's EntityAttribute: a named attribute.
package net.minecraft;

public record class_1320(String name) {
}
