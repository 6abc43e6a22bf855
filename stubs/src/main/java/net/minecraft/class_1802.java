// Stand-in for Minecraft 1.21.1's Items: the few items the tests and runs use, registered under their ids.
package net.minecraft;

/**
 * Registers only these eight items, where Minecraft's Items registers every item.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(64));
    public static final class_1792 field_8831 = register("dirt", new class_1792(64));
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792(16));
    public static final class_1792 field_8833 = register("elytra", new class_1792(1));
    public static final class_1792 field_8805 = register("diamond_helmet", new class_1738(class_1304.field_6169));
    public static final class_1792 field_8058 = register("diamond_chestplate", new class_1738(class_1304.field_6174));
    public static final class_1792 field_8348 = register("diamond_leggings", new class_1738(class_1304.field_6172));
    public static final class_1792 field_8285 = register("diamond_boots", new class_1738(class_1304.field_6166));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
