/*
 * Entity holding up to 80 item stacks for an owner, whose name and slot 0 are mirrored through the
 * data tracker so clients can read them, while the full inventory is written to NBT slot by slot.
 * Each tick it spins, updates its bob height for the renderer and removes itself once its checked
 * slots are empty. Interaction either hands every stack to method_5775 and removes the skull, or
 * records it on the player and passes it to method_17355, whose shared menu writes edits back
 * through setStack, where counts are clamped and slot 0 is mirrored.
 */
package net.fennonor.cranium.entities.custom;

import java.util.List;
import java.util.Random;

import net.fennonor.cranium.screen.custom.CraniumSkullScreenHandler;
import net.fennonor.cranium.util.ICraniumPlayerInt;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3908;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class CraniumSkullEntity extends class_1309 implements class_3908 {
    /**
     * Synced owner name; it defaults to an empty string, which the renderer treats like having no
     * owner.
     */
    private static final class_2940<String> PLAYER_USERNAME =
            class_2945.method_12791(CraniumSkullEntity.class, class_2943.field_13326);

    /**
     * Mirrors the helmet in slot 0 so clients can read it through getHelmetStack.
     */
    private static final class_2940<class_1799> HELMET_STACK =
            class_2945.method_12791(CraniumSkullEntity.class, class_2943.field_13322);

    /**
     * Degrees, one more per tick; starting random in [0, 360), a value of 359.5 goes to 360.5,
     * then wraps to 0 and becomes 1.
     */
    public float spinRot;
    public float floatHeight;
    /**
     * Phase shift of 0 to 100 ticks; with a 100-tick bob period this spreads skulls over a whole
     * cycle.
     */
    private final float randomOffset = new Random().nextFloat() * 100f; //help the skulls become unsync
    /**
     * Holds floatHeight from before the latest tick so the renderer can interpolate between the
     * two.
     */
    public float prevFloatHeight;

    public CraniumSkullEntity(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.spinRot = new Random().nextFloat() * 360f; // Start with a random spin
    }

    public class_1799 getHelmetStack() {
        return this.field_6011.method_12789(HELMET_STACK);
    }

    @Override
    public void method_5773() {
        super.method_5773();


        // Advance the spin angle, wrapping at 360 degrees
        if (spinRot >= 360f) {
            spinRot = 0f;
        }
        spinRot += 1f;

        prevFloatHeight = floatHeight;
        float bobSpeed = 0.06283186f; // 2*pi/100: one bob cycle every 100 ticks
        float bobMaxHeight = 0.5f;
        // Sine shifted into 0..2 and scaled by 0.25, so height ranges 0 to 0.5: sine 1 gives 0.5,
        // sine 0 gives 0.25.
        floatHeight = (class_3532.method_15374((this.field_6012 + randomOffset) * bobSpeed) + 1) * 0.5f * bobMaxHeight;

        // client side: remove self when the inventory is empty
        if (this.method_37908().method_8608() && this.inventory.isEmpty()) {
            this.method_31472();
        }

        // remove self if all items removed
        if (!this.method_37908().method_8608()) {
            boolean hasItems = false;
            // Scans slots 0 to 40 and stops at the first non-empty stack; finding none removes the
            // skull on the server.
            for (int i = 0; i < 41; i++) {
                if (!this.getStack(i).method_7960()) {
                    hasItems = true;
                    break;
                }
            }
            if (!hasItems) {
                this.method_31472();
            }
            return;
        }
    }

    public void setPlayer(class_1657 player) {
        this.field_6011.method_12778(PLAYER_USERNAME, player.method_7334().getName());
    }

    public String getPlayerUsername() {
        return this.field_6011.method_12789(PLAYER_USERNAME);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // These defaults hold until setPlayer or setStack(0, ...) writes the entries; the helmet
        // default is the empty stack.
        builder.method_56912(PLAYER_USERNAME, "");
        builder.method_56912(HELMET_STACK, class_1799.field_8037);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10582("PlayerUsername", this.getPlayerUsername());
        class_2499 inventoryNbt = new class_2499();
        // Each non-empty slot of the 80 becomes one compound holding a Slot byte plus the encoded
        // stack; empty slots are omitted.
        for (int i = 0; i < this.inventory.size(); i++) {
            class_1799 stack = this.inventory.get(i);
            if (!stack.method_7960()) {
                class_2487 slotCompound = new class_2487();
                slotCompound.method_10567("Slot", (byte) i);
                class_2487 itemData = (class_2487) stack.method_57358(this.method_56673());
                slotCompound.method_10543(itemData);
                inventoryNbt.add(slotCompound);
            }
        }
        nbt.method_10566("Inventory", inventoryNbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6011.method_12778(PLAYER_USERNAME, nbt.method_10558("PlayerUsername"));
        this.inventory.clear();
        class_2499 inventoryNbt = nbt.method_10554("Inventory", 10);
        for (int i = 0; i < inventoryNbt.size(); i++) {
            class_2487 slotCompound = inventoryNbt.method_10602(i);
            // The mask reads the byte as 0 to 255, so a stored -1 becomes 255 and fails the bound
            // check against the 80-slot inventory.
            int slot = slotCompound.method_10571("Slot") & 0xFF;
            if (slot >= 0 && slot < this.inventory.size()) {
                // A stack that fails to decode becomes the empty stack; going through setStack
                // also clamps counts and refreshes the helmet mirror for slot 0.
                class_1799 loadedStack = class_1799.method_57360(this.method_56673(), slotCompound).orElse(class_1799.field_8037);
                this.setStack(slot, loadedStack);
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returns false for every source and amount without calling super.
        return false;
    }

    @Override
    public boolean method_5732() {
        return false;
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    protected void method_6087(class_1297 entity) {
    }

    @Override
    public boolean method_30949(class_1297 other) {
        return false;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // When method_5715 holds, the client only reports success; the server passes method_7972()
        // of each non-empty stack to method_5775 before setting its count to 0, then removes the
        // skull.
        if (player.method_5715()) {
            if (this.method_37908().method_8608()) {
                return class_1269.field_5812;
            }
            for (class_1799 stack : this.inventory) {
                if (!stack.method_7960()) {
                    this.method_5775(stack.method_7972());
                    stack.method_7939(0);
                }
            }
            this.method_31472();
            return class_1269.field_5812;
        } else {
            ((ICraniumPlayerInt) player).setLastCranium(this);
            if (!this.method_37908().method_8608()) {
                // Only the server calls method_17355, passing this entity, whose createMenu builds
                // the handler.
                player.method_17355(this);
                return class_1269.field_5812;
            }
            return class_1269.field_5812;
        }
    }

    /**
     * Eighty slots, all starting empty; slot 0 is mirrored into HELMET_STACK, and slots 1 to 3
     * feed method_5661.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(80, class_1799.field_8037);
    /**
     * Created on the first createMenu call and reused afterwards; it is never saved, since
     * writeNbt reads inventory.
     */
    private class_1277 menuInventory;

    public class_2371<class_1799> getInventory() {
        return this.inventory;
    }

    public void setStack(int slot, class_1799 stack) {
        this.inventory.set(slot, stack);
        // The stack is stored before clamping, and the clamp changes that same object; for
        // example, 70 of an item whose limit is 64 is cut to 64.
        if (!stack.method_7960() && stack.method_7947() > stack.method_7914()) {
            stack.method_7939(stack.method_7914());
        }
        // update helmet slot data tracker
        if (slot == 0) {
            this.field_6011.method_12778(HELMET_STACK, stack.method_7972());
        }
    }

    public class_1799 getStack(int slot) {
        return this.inventory.get(slot);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // field_6169 reads the synced helmet and writes slot 0. Every other slot reports empty and
        // ignores writes.
        if (slot == class_1304.field_6169) {
            return this.getHelmetStack();
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6169) {
            this.setStack(0, stack);
        }
    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    public Iterable<class_1799> method_5661() {
        // Slots 3, 2 and 1, then the helmet from the data tracker
        return List.of(this.getStack(3), this.getStack(2), this.getStack(1), getHelmetStack());
    }

    /**
     * Starts from class_1309.method_26827() and sets three attributes to 1.0, 0.0 and 1.0; Cranium
     * registers the result for CRANIUM_SKULL.
     */
    public static class_5132.class_5133 createCraniumSkullAttributes() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23716, 1.0)
                .method_26868(class_5134.field_23719, 0.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Cranium Skull Screen");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Menu edits land in one container that every menu on this skull shares. method_5431
        // writes every slot back through setStack, so clamping and the helmet mirror still apply.
        if (this.menuInventory == null) this.menuInventory = new class_1277(
                this.inventory.toArray(new class_1799[0])
        ) {
            @Override
            public void method_5431() {
                super.method_5431();
                for (int i = 0; i < this.method_5439(); i++) {
                    CraniumSkullEntity.this.setStack(i, this.method_5438(i));
                }
            }
        };
        return new CraniumSkullScreenHandler(syncId, playerInventory, this.menuInventory);
    }
}
