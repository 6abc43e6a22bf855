// Stand-in for Minecraft 1.21.1's LivingEntity: equipment, default attributes and death.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26827() {
        // Only three attributes, where Minecraft also adds others such as armor.
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23718, 0.0).method_26868(class_5134.field_23719, 0.7);
    }

    public abstract Iterable<class_1799> method_5661();

    public abstract class_1799 method_6118(class_1304 slot);

    public abstract void method_5673(class_1304 slot, class_1799 stack);

    public abstract class_1306 method_6068();

    protected void method_6087(class_1297 entity) { }
    public void method_6078(class_1282 source) { this.method_16078(); }
    protected void method_16078() { }
}
