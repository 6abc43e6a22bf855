// Stand-in for Minecraft 1.21.1's DataTracker: the values an entity registered, by key, and its builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) { return new class_2940<>(handler); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) { throw new IllegalArgumentException("Unregistered tracked data"); }
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key, value);
    }

    /** Copies every value to the client copy's tracker, as the game's entity tracker packets do. */
    public void syncTo(class_2945 client) { client.values.putAll(values); }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) { }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public class_2945 method_56919() { return new class_2945(values); }
    }
}
