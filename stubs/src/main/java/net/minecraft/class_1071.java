// Stand-in for Minecraft 1.21.1's PlayerSkinProvider: every profile gets the default wide skin.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1071 {
    public class_8685 method_52862(GameProfile profile) {
        return new class_8685(class_2960.method_60654("textures/entity/player/wide/steve.png"), null, null, null, class_8685.class_7920.field_41123, false);
    }
}
