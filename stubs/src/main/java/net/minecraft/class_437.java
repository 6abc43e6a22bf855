// Stand-in for Minecraft 1.21.1's Screen: its client, size, text renderer and buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        buttons.clear();
        this.method_25426();
    }

    protected void method_25426() { }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    /**
     * Minecraft draws the background before the drawables; here only buttons are drawn and
     * method_25420 is not called.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) { button.method_25394(context, mouseX, mouseY, delta); }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { }

    /**
     * Only buttons are tried; Minecraft also sets focus and dragging.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_4185 widget : buttons) {
            if (widget.method_25402(mouseX, mouseY, button)) { return true; }
        }
        return false;
    }

    public void method_25419() { field_22787.method_1507(null); }
    public boolean method_25422() { return true; }
}
