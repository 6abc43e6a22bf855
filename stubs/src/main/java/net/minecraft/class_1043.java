// Stand-in for Minecraft 1.21.1's NativeImageBackedTexture: a texture made from an image.
package net.minecraft;

public class class_1043 {
    public class_1043(class_1011 image) { }
}
