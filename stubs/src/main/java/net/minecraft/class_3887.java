// Stand-in for Minecraft 1.21.1's FeatureRenderer: a layer drawn over a living entity's model.
package net.minecraft;

public abstract class class_3887<T extends class_1309, M extends class_572<T>> {
    protected final class_922<T, M> context;

    protected class_3887(class_922<T, M> context) { this.context = context; }

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity);
}
