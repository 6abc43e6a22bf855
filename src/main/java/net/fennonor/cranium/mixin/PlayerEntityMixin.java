/*
 * Replaces the player's death drop with a skull entity that holds the whole inventory. The
 * injected method runs at the head of method_16078 and does nothing when the world flag is set or
 * keepInventory is on, so the original logic then runs as usual. Otherwise it removes
 * vanishing-cursed items, copies each non-empty stack into a fixed skull slot and empties the
 * player's stack. It then spawns the skull and cancels the original body. The skull layout is:
 * armor 0-3, offhand 4, main inventory 5-31, hotbar 32-40. The accessor pair stores one skull
 * reference per player for use through ICraniumPlayerInt.
 */
package net.fennonor.cranium.mixin;

import net.fennonor.cranium.entities.ModEntities;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.fennonor.cranium.util.ICraniumPlayerInt;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extends class_1309 only so the shadowed members and the inherited calls compile against the
 * target's hierarchy; Mixin merges these members into class_1657.
 */
@Mixin(class_1657.class)
public class PlayerEntityMixin extends class_1309 implements ICraniumPlayerInt {

    /**
     * Per-player slot behind the ICraniumPlayerInt accessors; nothing in this class writes it, so
     * it stays null until setLastCranium is called.
     */
    @Unique
    public CraniumSkullEntity craniumSkull;


    @Override
    public CraniumSkullEntity getLastInteractedCranium() {
        return craniumSkull;
    }

    @Override
    public void setLastCranium(CraniumSkullEntity craniumSkull) {
        this.craniumSkull = craniumSkull;
    }




    /**
     * Present only to satisfy the superclass constructor; Mixin classes are not instantiated on
     * their own.
     */
    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    // move the inventory into a skull entity instead of dropping it
    @Inject(method = "method_16078", at = @At("HEAD"), cancellable = true)
    private void cranium$dropInventoryIntoSkull(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        // Returning here without ci.cancel() leaves the original method to run, so the skull is
        // only built when this world flag is false.
        if (player.method_37908().field_9236) return;

        // check if keepInventory
        if (player.method_37908().method_8450().method_8355(class_1928.field_19389)) return;

        // The cancel below skips the original body, so vanishing-cursed items are removed here
        this.method_16080();

        // create the cranium
        var skull = new CraniumSkullEntity(ModEntities.CRANIUM_SKULL, player.method_37908());
        // The owner is set and the skull is placed at the player's position and yaw, with pitch
        // forced to 0, before it is filled and spawned.
        skull.setPlayer(player);
        skull.method_5808(
                player.method_23317(), player.method_23318(), player.method_23321(),
                player.method_36454(), 0f
        );

        // transfer armor/hand slots
        class_1661 inv = player.method_31548();

        // armor 0..3 -> map to your ScreenHandler order: helmet(0), chest(1), legs(2), boots(3)
        for (int i = 0; i < 4; i++) {
            // Armor getter index i is reversed into skull order: boots at i=0 becomes skull slot
            // 3, helmet at i=3 becomes skull slot 0.
            class_1799 stack = inv.method_7372(i);
            if (stack.method_7960()) continue;
            // inv armor slots: 0=boots,1=leggings,2=chest,3=head
            int craniumArmorSlot = 3 - i; // 0..3 maps to helmet..boots
            // A copy goes into the skull and the live stack's count is set to 0, so the item is
            // moved rather than duplicated.
            skull.setStack(craniumArmorSlot, stack.method_7972());
            stack.method_7939(0);
        }

        // offhand -> index 4 in cranium handler
        class_1799 off = inv.method_5438(40); // offhand index in vanilla inventory
        // Index 40 follows the 36 main and hotbar slots and the 4 armor slots in the player's
        // combined inventory.
        if (!off.method_7960()) {
            skull.setStack(4, off.method_7972());
            off.method_7939(0);
        }

        // main inventory (vanilla indices 9..35) -> cranium indices start at 5
        for (int i = 9; i < 36; i++) {
            class_1799 s = inv.method_5438(i);
            if (s.method_7960()) continue;
            // The 27 main slots shift down by 4, for example vanilla 9 goes to skull 5 and vanilla
            // 35 goes to skull 31.
            skull.setStack(5 + (i - 9), s.method_7972());
            s.method_7939(0);
        }

        // hotbar (vanilla 0..8) -> cranium 32..40
        for (int i = 0; i < 9; i++) {
            class_1799 s = inv.method_5438(i);
            if (s.method_7960()) continue;
            // The hotbar fills the last nine skull slots, for example vanilla 8 goes to skull 40,
            // giving 41 skull slots in total.
            skull.setStack(32 + i, s.method_7972());
            s.method_7939(0);
        }

        // spawn
        player.method_37908().method_8649(skull);

        // Cancelling after the skull is spawned stops the original drop code from running; every
        // transferred stack is already empty by this point.
        ci.cancel();
    }



    @Shadow
    public Iterable<class_1799> method_5661() {
        return null;
    }

    @Shadow
    public class_1799 method_6118(class_1304 slot) {
        return null;
    }

    @Shadow
    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    @Shadow
    public class_1306 method_6068() {
        return null;
    }

    @Shadow
    protected void method_16080() {
    }

}
