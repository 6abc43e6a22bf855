// Stand-in for Minecraft 1.21.1's SimpleInventory: a fixed list of stacks.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;

    public class_1277(int size) { this.stacks = class_2371.method_10213(size, class_1799.field_8037); }

    public class_1277(class_1799... items) {
        this(items.length);
        for (int i = 0; i < items.length; i++) {
            stacks.set(i, items[i]);
        }
    }

    @Override
    public int method_5439() { return stacks.size(); }

    @Override
    public class_1799 method_5438(int slot) { return stacks.get(slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        if (stack.method_7947() > stack.method_7914()) { stack.method_7939(stack.method_7914()); }
        this.method_5431();
    }

    /**
     * Marking dirty does nothing here, unlike SimpleInventory, which notifies its listeners.
     */
    @Override
    public void method_5431() { }
}
