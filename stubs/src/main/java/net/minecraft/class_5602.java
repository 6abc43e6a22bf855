// Stand-in for Minecraft 1.21.1's EntityModelLayers: the player armor layers, baked as plain biped parts.
package net.minecraft;

import java.util.Map;

public class class_5602 {
    public static final class_5601 field_27579 = new class_5601(class_2960.method_60654("player"), "inner_armor");
    public static final class_5601 field_27580 = new class_5601(class_2960.method_60654("player"), "outer_armor");
    static final Map<class_5601, class_5607> VANILLA = Map.of(field_27579, biped(), field_27580, biped());

    private static class_5607 biped() {
        class_5609 data = new class_5609();
        for (String part : new String[]{"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            // Parts here have no cuboids, unlike Minecraft's armor models, which give each part
            // dilated boxes.
            data.method_32111().method_32117(part, class_5606.method_32108(), class_5603.field_27184);
        }
        return class_5607.method_32110(data, 64, 32);
    }
}
