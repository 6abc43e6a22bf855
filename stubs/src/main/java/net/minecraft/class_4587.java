// Stand-in for Minecraft 1.21.1's MatrixStack: records the transforms of each pushed level.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<List<String>> stack = new ArrayDeque<>(List.of(new ArrayList<>()));

    /** The transforms in force now, oldest first. */
    public List<String> transforms() { return List.copyOf(stack.peek()); }
    public void method_22903() { stack.push(new ArrayList<>(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_22907(Quaternionf rotation) { stack.peek().add("rotate " + rotation); }
    public void method_22904(double x, double y, double z) { stack.peek().add("translate " + (float) x + " " + (float) y + " " + (float) z); }
    public void method_46416(float x, float y, float z) { method_22904(x, y, z); }
}
