// Stand-in for Minecraft 1.21.1's AbstractClientPlayerEntity: a player on the client, with skin textures.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 world, GameProfile profile) { super(world, profile); }
    public class_8685 method_52814() { return class_310.method_1551().method_1582().method_52862(this.method_7334()); }
}
