/*
 * Declares and registers the skull entity type as static fields when the class loads;
 * registerModEntities exists to trigger that load and log it.
 */
package net.fennonor.cranium.entities;

import net.fennonor.cranium.Cranium;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {
    public static final class_5321<class_1299<?>> CRANIUM_SKULL_KEY = class_5321.method_29179(class_7924.field_41266,
            class_2960.method_60655(Cranium.MOD_ID, "cranium_skull"));

    /**
     * Registered into class_7923.field_41177 under CRANIUM_SKULL_KEY, built from the
     * CraniumSkullEntity constructor with class_1311.field_17715, both sizes 0.65f, and the key's
     * toString as its name.
     */
    public static final class_1299<CraniumSkullEntity> CRANIUM_SKULL = class_2378.method_39197(
            class_7923.field_41177,
            CRANIUM_SKULL_KEY,
            class_1299.class_1300.method_5903(CraniumSkullEntity::new, class_1311.field_17715)
                    .method_17687(0.65f, 0.65f)
                    .method_5905(CRANIUM_SKULL_KEY.toString())
    );

    public static void registerModEntities() {
        Cranium.LOGGER.info("Registering Mod Entities for " + Cranium.MOD_ID);
    }
}
