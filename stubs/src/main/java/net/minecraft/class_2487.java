// Stand-in for Minecraft 1.21.1's NbtCompound: named values with typed getters; a missing key reads as empty or 0.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte method_10711() { return 10; }
    public void method_10566(String key, class_2520 element) { values.put(key, element); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10567(String key, byte value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public byte method_10571(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }
    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    /** The list under the key, holding only its elements of the given type. */
    public class_2499 method_10554(String key, int type) {
        class_2499 list = new class_2499();
        if (values.get(key) instanceof class_2499 stored) { stored.stream().filter(e -> e.method_10711() == type).forEach(list::add); }
        return list;
    }

    public class_2487 method_10543(class_2487 other) {
        values.putAll(other.values);
        return this;
    }
}
