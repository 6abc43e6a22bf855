/*
 * Registers the screen handler type for the cranium skull under the mod's "cranium_skull" id when
 * the class is initialized.
 */
package net.fennonor.cranium.screen;

import net.fennonor.cranium.Cranium;
import net.fennonor.cranium.screen.custom.CraniumSkullScreenHandler;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<CraniumSkullScreenHandler> CRANIUM_SKULL_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, class_2960.method_60655(Cranium.MOD_ID, "cranium_skull"),
                    new class_3917<>(CraniumSkullScreenHandler::new, class_7699.method_45397()));

    /**
     * The empty body still forces class initialization, which runs the static registration above.
     */
    public static void regScreenHandlers() {
    }
}
