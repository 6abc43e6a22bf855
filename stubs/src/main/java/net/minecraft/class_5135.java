// Stand-in for Minecraft 1.21.1's DefaultAttributeRegistry: the default attributes of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    public static class_5132 method_26873(class_1299<?> type) { return DEFAULTS.get(type); }
}
