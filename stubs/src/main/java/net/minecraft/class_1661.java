// Stand-in for Minecraft 1.21.1's PlayerInventory: 0..8 hotbar, 9..35 main, 36..39 armor (feet to head), 40 offhand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);

    public class_1661(class_1657 player) { this.field_7546 = player; }
    private class_2371<class_1799> listOf(int slot) { return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544; }
    private static int indexOf(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    @Override
    public int method_5439() { return 41; }

    @Override
    public class_1799 method_5438(int slot) { return listOf(slot).get(indexOf(slot)); }

    @Override
    public void method_5447(int slot, class_1799 stack) { listOf(slot).set(indexOf(slot), stack); }

    /**
     * Marking dirty does nothing here, where Minecraft counts changes.
     */
    @Override
    public void method_5431() { }
    public class_1799 method_7372(int slot) { return field_7548.get(slot); }

    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) { return i; }
        }
        return -1;
    }

    /**
     * Each stack is spawned at the player's position with dropStack, where Minecraft throws it
     * with dropItem.
     */
    public void method_7388() {
        for (int i = 0; i < method_5439(); i++) {
            class_1799 stack = method_5438(i);
            if (!stack.method_7960()) {
                field_7546.method_5775(stack);
                method_5447(i, class_1799.field_8037);
            }
        }
    }
}
