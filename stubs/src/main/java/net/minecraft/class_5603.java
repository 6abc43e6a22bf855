// Stand-in for Minecraft 1.21.1's ModelTransform: a part's pivot, which nothing here reads.
package net.minecraft;

public final class class_5603 {
    public static final class_5603 field_27184 = new class_5603();
}
