// Stand-in for Minecraft 1.21.1's ScreenHandler: a menu's slots, button clicks, shift-click insertion and sync to the client.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private final class_3917<?> type;
    /** The client's copy of this menu, which method_7623 brings up to date, as the game's sync does. */
    public class_1703 syncTarget;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1703> class_3917<T> method_17358() { return (class_3917<T>) type; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public boolean method_7604(class_1657 player, int id) { return false; }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    public void method_7623() {
        if (syncTarget != null) {
            for (int i = 0; i < field_7761.size(); i++) {
                syncTarget.method_7611(i).method_53512(method_7611(i).method_7677().method_7972());
            }
        }
    }

    /** Puts the stack into slots start..end-1: first onto equal stacks, then into the first empty slot that takes it. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                int max = slot.method_7676(stack);
                // Stacks merge when their items alone match, where Minecraft also needs the stack
                // to be stackable and the components to be equal.
                if (pass == 0 && !held.method_7960() && held.method_7909() == stack.method_7909() && held.method_7947() < max) {
                    int add = Math.min(stack.method_7947(), max - held.method_7947());
                    held.method_7939(held.method_7947() + add);
                    stack.method_7939(stack.method_7947() - add);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(max));
                    return true;
                }
            }
        }
        return moved;
    }
}
