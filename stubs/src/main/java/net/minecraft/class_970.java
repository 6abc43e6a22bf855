// Stand-in for Minecraft 1.21.1's ArmorFeatureRenderer: records each armor piece the entity wears.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    public class_970(class_922<T, M> context, A innerModel, A outerModel, class_1092 modelManager) { super(context); }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity) {
        for (class_1304 slot : new class_1304[]{class_1304.field_6174, class_1304.field_6172, class_1304.field_6166, class_1304.field_6169}) {
            class_1799 armor = entity.method_6118(slot);
            // Any non-empty stack is recorded; Minecraft draws only armor items.
            if (!armor.method_7960()) { context.drawn.add("armor " + armor); }
        }
    }
}
