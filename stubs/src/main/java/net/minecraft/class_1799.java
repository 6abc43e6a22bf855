// Stand-in for Minecraft 1.21.1's ItemStack: an item and a count, written to NBT as id and count.
package net.minecraft;

import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) {
        if (this != field_8037) { this.count = count; }
    }

    public int method_7914() { return method_7909().method_7882(); }
    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = new class_1799(item, taken);
        method_7939(count - taken);
        return split;
    }

    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) { throw new IllegalStateException("Cannot encode empty ItemStack"); }
        class_2487 nbt = new class_2487();
        // Writes only id and count; Minecraft also writes the stack's changed components.
        nbt.method_10582("id", registries.method_46762(class_7924.field_41197).method_10221(item).toString());
        nbt.method_10569("count", count);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 compound)) { return Optional.empty(); }
        class_1792 item = registries.method_46762(class_7924.field_41197).method_10223(class_2960.method_60654(compound.method_10558("id")));
        return item == null ? Optional.empty() : Optional.of(new class_1799(item, compound.method_10550("count")));
    }

    @Override
    public String toString() { return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()); }
}
