// Stand-in for Minecraft 1.21.1's Window: a handle and a scaled size; no window is opened.
package net.minecraft;

public class class_1041 {
    private final long handle;
    private final int width;
    private final int height;

    public class_1041(long handle, int width, int height) {
        this.handle = handle;
        this.width = width;
        this.height = height;
    }

    public long method_4490() { return handle; }
    public int method_4486() { return width; }
    public int method_4502() { return height; }
}
