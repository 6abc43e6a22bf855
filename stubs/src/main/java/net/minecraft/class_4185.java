// Stand-in for Minecraft 1.21.1's ButtonWidget: a pressable rectangle that knows when the mouse is over it.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 {
    private final int x;
    private final int y;
    public int field_22758;
    public int field_22759;
    private final class_4241 onPress;
    private boolean hovered;
    private boolean focused;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.onPress = onPress;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public boolean method_25367() { return hovered; }
    public boolean method_25370() { return focused; }
    public boolean method_49606() { return hovered || focused; }

    private boolean isOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isOver(mouseX, mouseY);
        this.method_48579(context, mouseX, mouseY, delta);
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) { }

    /**
     * Unlike Minecraft, there is no active or visible check and no click sound, and the button
     * sets its own focus, where Minecraft's screen does it.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !isOver(mouseX, mouseY)) { return false; }
        focused = true;
        onPress.onPress(this);
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_2561 createNarrationMessage(Supplier<class_2561> textSupplier);
    }
}
