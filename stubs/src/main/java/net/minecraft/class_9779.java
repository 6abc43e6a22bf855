// Stand-in for Minecraft 1.21.1's RenderTickCounter: the part of a tick that has passed.
package net.minecraft;

public class class_9779 {
    public float tickDelta = 1.0F;

    public float method_60637(boolean ignoreFreeze) { return tickDelta; }
}
