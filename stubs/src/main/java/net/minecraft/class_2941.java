// Stand-in for Minecraft 1.21.1's TrackedDataHandler: the kind of value a tracked entry holds.
package net.minecraft;

public interface class_2941<T> {
}
