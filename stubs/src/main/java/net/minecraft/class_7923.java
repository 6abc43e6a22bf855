// Stand-in for Minecraft 1.21.1's Registries: the game's registries that the mod and the stand-ins use.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_7924.field_41207);
}
