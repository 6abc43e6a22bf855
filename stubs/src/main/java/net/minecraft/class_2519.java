// Stand-in for Minecraft 1.21.1's NbtString.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    /**
     * Null is allowed here, while the game's NbtString rejects it.
     */
    public static class_2519 method_23256(String value) { return new class_2519(value); }

    @Override
    public byte method_10711() { return 8; }
}
