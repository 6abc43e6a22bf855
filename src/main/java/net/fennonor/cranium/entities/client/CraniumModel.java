package net.fennonor.cranium.entities.client;

import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * A biped model, so the renderer's armor feature fits it, that shows only a player head with its
 * hat layer. The texture uses the 64x64 player-skin layout; the other biped parts are empty.
 */
public class CraniumModel extends class_572<CraniumSkullEntity> {
    public CraniumModel(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0)
                .method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, class_5605.field_27715), class_5603.field_27184);
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0)
                .method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.5F)), class_5603.field_27184);
        for (String part : new String[]{"body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            root.method_32117(part, class_5606.method_32108(), class_5603.field_27184);
        }
        return class_5607.method_32110(modelData, 64, 64);
    }
}
