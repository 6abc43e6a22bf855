// Stand-in for Minecraft 1.21.1's MinecraftClient: the one client, its run directory, world, player, camera, screen and managers.
package net.minecraft;

import java.io.File;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public File field_1697 = new File("run");
    public class_638 field_1687;
    public class_746 field_1724;
    public class_1297 field_1719;
    public class_636 field_1761;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1060 textureManager = new class_1060();
    private final class_1071 skinProvider = new class_1071();
    private final class_9779 tickCounter = new class_9779();
    private final class_1041 window = new class_1041(1L, 640, 360);

    public static class_310 method_1551() { return INSTANCE; }
    public class_1060 method_1531() { return textureManager; }
    public class_1071 method_1582() { return skinProvider; }
    public class_9779 method_60646() { return tickCounter; }
    public class_1041 method_22683() { return window; }

    /**
     * Unlike Minecraft, the old screen gets no removal call and null is never replaced by a title
     * or death screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) { screen.method_25423(this, window.method_4486(), window.method_4502()); }
    }
}
