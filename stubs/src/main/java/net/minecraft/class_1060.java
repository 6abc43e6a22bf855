// Stand-in for Minecraft 1.21.1's TextureManager: a new id for each dynamic texture; nothing is uploaded.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<String, Integer> counts = new HashMap<>();

    public class_2960 method_4617(String prefix, class_1043 texture) {
        int n = counts.merge(prefix, 1, Integer::sum);
        return class_2960.method_60655("minecraft", "dynamic/" + prefix + "_" + n);
    }
}
