// Stand-in for Minecraft 1.21.1's Registry: holds each value under its id.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    static final Map<class_5321<?>, class_2378<?>> ROOT = new HashMap<>();
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { ROOT.put(key, this); }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.method_29177(), value);
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration " + id); }
        return value;
    }

    /**
     * A missing id gives null here, where Minecraft's defaulted registries, such as the item
     * registry, give their default.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<class_2960> method_10235() { return entries.keySet(); }
}
