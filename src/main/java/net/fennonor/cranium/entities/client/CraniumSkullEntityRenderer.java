/*
 * Draws the skull spun by spinRot and lowered by the interpolated bob height, using the owner's
 * skin from CraniumSkinSaver when it returns one and TEXTURE otherwise. With an owner set, it also
 * asks the saver to store that skin each frame and draws the name above the skull when
 * shouldRenderOwnerNameplate passes its distance, aim and line-of-sight checks.
 */
package net.fennonor.cranium.entities.client;

import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.fennonor.cranium.tool.CraniumSkinSaver;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_7833;
import net.minecraft.class_922;
import net.minecraft.class_970;

@Environment(EnvType.CLIENT)
public class CraniumSkullEntityRenderer extends class_922<CraniumSkullEntity, CraniumModel> {
    public static final class_2960 TEXTURE = class_2960.method_60654("cranium:textures/entity/silly_skull.png");

    public CraniumSkullEntityRenderer(class_5617.class_5618 context) {
        super(context, new CraniumModel(context.method_32167(ModModelLayers.CRANIUMSKULLMODEL)), 0.0F);
        // Adds one feature built from two class_572 models baked from layers field_27579 and
        // field_27580, plus context.method_48481().
        this.method_4046(new class_970<>(
                this,
                new class_572<>(context.method_32167(class_5602.field_27579)),
                new class_572<>(context.method_32167(class_5602.field_27580)),
                context.method_48481()
        ));
    }

    @Override
    protected boolean method_4055(CraniumSkullEntity entity) {
        return false;
    }

    @Override
    public void method_4054(CraniumSkullEntity entity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // This push covers only the model, so the rotation and bob offset are popped before the
        // name is drawn and the label is never spun.
        matrixStack.method_22903();
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(entity.spinRot));
        // Interpolates between last tick's and this tick's bob height; with tickDelta 0.5, prev
        // 0.2 and current 0.3 it gives 0.25.
        float smoothFloatHeight = class_3532.method_16439(tickDelta, entity.prevFloatHeight, entity.floatHeight);
        // The model is lowered by 0.8 plus the bob, so at height 0.25 it sits 1.05 below the
        // entity origin.
        matrixStack.method_22904(0.0, -0.8 - smoothFloatHeight, 0.0);
        if (entity.getPlayerUsername() != null && !entity.getPlayerUsername().isEmpty()) {
            CraniumSkinSaver.saveSkin(entity.getPlayerUsername());
        }
        super.method_4054(entity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        matrixStack.method_22909();
        if (entity.getPlayerUsername() != null && !entity.getPlayerUsername().isEmpty()) {
            matrixStack.method_22903();
            // The label rises 0.65 minus the same bob height so it follows the model; at height
            // 0.25 it sits 0.4 above the origin.
            matrixStack.method_46416(0.0F, 0.65F - smoothFloatHeight, 0.0F);
            // Read from the client rather than the tickDelta parameter, this delta feeds both the
            // visibility test and the label draw.
            float delta = class_310.method_1551().method_60646().method_60637(false);
            if (shouldRenderOwnerNameplate(entity, delta)) {
                this.method_3926(entity, class_2561.method_43470(entity.getPlayerUsername()), matrixStack, vertexConsumerProvider, light, delta);
            }
            matrixStack.method_22909();
        }
    }

    private boolean shouldRenderOwnerNameplate(CraniumSkullEntity entity, float tickDelta) {
        if (entity.getPlayerUsername() == null || entity.getPlayerUsername().isEmpty()) {
            return false;
        }
        class_310 client = class_310.method_1551();
        if (client.field_1719 == null || client.field_1687 == null) {
            return false;
        }
        class_243 cameraPos = client.field_1719.method_5836(tickDelta);
        // The tested point is method_17682() plus 0.5 above the entity position, independent of
        // the bob offset used when drawing.
        class_243 labelPos = entity.method_19538().method_1031(0, entity.method_17682() + 0.5, 0);
        double maxDistance = 10.0;
        // Squared distance is compared with 100, so no square root is needed; a label 10.5 blocks
        // away gives 110.25 and stays hidden.
        if (cameraPos.method_1025(labelPos) > maxDistance * maxDistance) {
            return false;
        }
        class_243 lookVec = client.field_1719.method_5828(tickDelta).method_1029();
        class_243 directionToLabel = labelPos.method_1020(cameraPos).method_1029();
        double lookAmount = lookVec.method_1026(directionToLabel);
        // Both vectors are unit length, so this is the cosine of the angle between aim and label;
        // 0.92 allows about 23 degrees off-center.
        if (lookAmount < 0.92) {
            return false;
        }
        class_239 hitResult = client.field_1687.method_17742(new class_3959(
                cameraPos,
                labelPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                client.field_1719));
        // The label is shown unless the ray from camera to label returns type field_1332.
        return hitResult.method_17783() != class_239.class_240.field_1332;
    }

    @Override
    public class_2960 method_3931(CraniumSkullEntity entity) {
        // Falls back to TEXTURE whenever the saver returns null for this username.
        class_2960 playerSkin = CraniumSkinSaver.getSavedSkinTexture(entity.getPlayerUsername());
        if (playerSkin != null) {
            return playerSkin;
        }
        return TEXTURE;
    }
}
