// Stand-in for Minecraft 1.21.1's GameRules: boolean rules by key, all false until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313 field_19389 = new class_4313("keepInventory");
    private final Map<class_4313, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313 key) { return values.getOrDefault(key, false); }
    public void set(class_4313 key, boolean value) { values.put(key, value); }
    public record class_4313(String name) { }
}
