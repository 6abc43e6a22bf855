// Stand-in for Minecraft 1.21.1's HandledScreen: a menu's screen, centred, drawing background, buttons, slots and foreground.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    protected void method_25426() {
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            // Only the item is drawn, with no count or hover highlight as in Minecraft.
            if (slot.method_7681()) { context.method_51427(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872); }
        }
        this.method_2388(context, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /**
     * Empty here, while Minecraft's draws the title and inventory title.
     */
    protected void method_2388(class_332 context, int mouseX, int mouseY) { }
    /**
     * Empty here, while Minecraft's draws the hovered slot's tooltip.
     */
    protected void method_2380(class_332 context, int mouseX, int mouseY) { }

    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }

    /** A click on a button presses it; any other click counts as handled when it is not outside the screen. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return super.method_25402(mouseX, mouseY, button) || !this.method_2381(mouseX, mouseY, field_2776, field_2800, button);
    }
}
