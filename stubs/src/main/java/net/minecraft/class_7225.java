// Stand-in for Minecraft 1.21.1's RegistryWrapper: the lookup that item stacks are written and read through.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        @SuppressWarnings("unchecked")
        default <T> class_2378<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            class_2378<T> registry = (class_2378<T>) class_2378.ROOT.get(key);
            if (registry == null) { throw new IllegalStateException("Missing registry " + key); }
            return registry;
        }
    }
}
