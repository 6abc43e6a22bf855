// Stand-in for Minecraft 1.21.1's LivingEntityRenderer: draws the model with the entity's texture, then its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_572<T>> extends class_897<T> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();
    /** Each model drawn: the texture and the transforms in force. */
    public final List<String> drawn = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    public final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }
    protected boolean method_4055(T entity) { return false; }

    @Override
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        drawn.add(this.method_3931(entity) + " " + matrices.transforms());
        for (class_3887<T, M> feature : field_4738) { feature.method_4199(matrices, vertexConsumers, light, entity); }
        matrices.method_22909();
        if (this.method_4055(entity)) { this.method_3926(entity, entity.method_5477(), matrices, vertexConsumers, light, tickDelta); }
    }
}
