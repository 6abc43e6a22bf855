// Stand-in for Minecraft 1.21.1's Item: an item kind with its largest stack size.
package net.minecraft;

public class class_1792 {
    private final int maxCount;

    public class_1792(int maxCount) { this.maxCount = maxCount; }
    public int method_7882() { return maxCount; }
}
