/*
 * Client screen that shows a cranium skull's 41 slots in a left panel and the local player's
 * inventory in a right panel 184 pixels further over. Each panel has a 3D player preview. The left
 * preview is a cached fake player built from the handler's saved username and skin; the right one
 * copies the local player's profile and gear. The Transfer button sends button id 1000 with the
 * handler's sync id to the client interaction object. Each frame the screen closes itself if a
 * saved username exists and every skull slot is empty. It then draws background, slots, models,
 * label, empty-slot icons and the tooltip, in that order.
 */
package net.fennonor.cranium.screen.custom;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.fennonor.cranium.Cranium;
import net.fennonor.cranium.tool.CraniumSkinSaver;
import net.minecraft.class_1071;
import net.minecraft.class_1263;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_745;
import net.minecraft.class_8685;

import org.lwjgl.glfw.GLFW;

/**
 * The handler supplies the skull inventory, the saved username and slots 0-4 for helmet, chest,
 * legs, boots and offhand, in the order the death mixin fills them.
 */
public class CraniumSkullScreen extends class_465<CraniumSkullScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/cranium_inventory.png");
    private static final class_2960 ARROW_RIGHT = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/arrow_right.png");
    private static final class_2960 ARROW_RIGHT_HOVERED = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/arrow_right_hovered.png");
    private static final class_2960 ARROW_RIGHT_PRESSED = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/arrow_right_pressed.png");


    /**
     * Placeholder icons drawn over armor and offhand slots that are empty, on both panels.
     */
    final class_2960 CUSTOM_HELMET = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/empty_helmet.png");
    final class_2960 CUSTOM_CHEST = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/empty_chestplate.png");
    final class_2960 CUSTOM_LEGS = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/empty_leggings.png");
    final class_2960 CUSTOM_BOOTS = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/empty_boots.png");
    final class_2960 CUSTOM_OFFHAND = class_2960.method_60655(Cranium.MOD_ID, "textures/gui/empty_offhand.png");

    private class_4185 transferButton;

    /**
     * The skull preview is rebuilt only when the username differs from lastCheckedUsername; the
     * local preview is built once per screen instance.
     */
    private class_745 cachedDummyPlayer = null;
    private class_745 cachedLocalDummyPlayer = null;
    private String lastCheckedUsername = "";

    public CraniumSkullScreen(CraniumSkullScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);

        // Width 176 and height 256 describe one panel; the background and the click bounds place
        // two such panels at -92 and +92 from the origin.
        this.field_2792 = 176;
        this.field_2779 = 256; // Height extended for more slots
        this.field_25267 = 8;  // Adjust title position
        this.field_25268 = 6;  // Adjust title position
        this.field_25269 = 8; // Adjust player inventory label position
        this.field_25270 = 146; // Adjust player inventory label position
    }


    /**
     * Returns null when there is no client, no world or no username, and the caller then skips the
     * model. On a cache hit it re-applies the five handler slots to the equipment each call. A
     * freshly built entity is returned without equipment, so gear first shows on the next frame,
     * when the username matches the cache.
     */
    private class_745 getOrUpdateDummyPlayer(String username) {
        if (field_22787 == null || field_22787.field_1687 == null || username == null || username.isEmpty()) {
            return null;
        }

        // If the username hasn't changed, reuse the cached entity
        if (username.equals(lastCheckedUsername) && cachedDummyPlayer != null) {
            // Update equipment slots just in case they changed
            if (this.field_2797 != null && this.field_2797.getInventory() != null) {
                // Handler slots 0-4 map in order to the same five equipment slots that the local
                // preview fills from inventory indices 39, 38, 37, 36 and 40.
                cachedDummyPlayer.method_5673(class_1304.field_6169, this.field_2797.method_7611(0).method_7677());
                cachedDummyPlayer.method_5673(class_1304.field_6174, this.field_2797.method_7611(1).method_7677());
                cachedDummyPlayer.method_5673(class_1304.field_6172, this.field_2797.method_7611(2).method_7677());
                cachedDummyPlayer.method_5673(class_1304.field_6166, this.field_2797.method_7611(3).method_7677());
                cachedDummyPlayer.method_5673(class_1304.field_6171, this.field_2797.method_7611(4).method_7677());
            }
            return cachedDummyPlayer;
        }

        // Username changed or no cached player, create new one
        lastCheckedUsername = username;
        // A random UUID is used for the profile, so only the username links this entity to a real
        // player.
        GameProfile profile = new GameProfile(UUID.randomUUID(), username);
        cachedDummyPlayer = new class_745(field_22787.field_1687, profile) {
            @Override
            public class_8685 method_52814() {
                // The skin is rebuilt each time it is queried. The texture saved for this username
                // replaces the default one when available, and the other fields come from the
                // default skin.
                class_8685 vanilla = super.method_52814();

                class_2960 texture = CraniumSkinSaver.getSavedSkinTexture(username);

                class_8685.class_7920 modelType = vanilla.comp_1629();

                class_1071 skinProvider = class_310.method_1551().method_1582();
                class_8685 realTextures = skinProvider.method_52862(this.method_7334());

                // The model type is taken from the client skin provider's lookup for this profile
                // when that lookup returns non-null; otherwise the default skin's model type is
                // kept.
                if (realTextures != null) {
                    modelType = realTextures.comp_1629();
                }

                return new class_8685(
                        texture != null ? texture : vanilla.comp_1626(),
                        vanilla.comp_1911(),
                        vanilla.comp_1627(),
                        vanilla.comp_1628(),
                        modelType,
                        vanilla.comp_1630()
                );
            }

            public boolean method_5733(){
                return false;
            }

            public boolean method_5807() {
                return false;
            }
        };

        return cachedDummyPlayer;
    }

    /**
     * Copies the local player's profile into a preview entity on the first call, then re-equips it
     * every call. Returns null until the client, world and local player all exist.
     */
    private class_745 getOrUpdateLocalDummyPlayer(String username) {
        if (field_22787 == null || field_22787.field_1687 == null || field_22787.field_1724 == null) {
            return null;
        }

        GameProfile localProfile = field_22787.field_1724.method_7334();

        // create only once, never recreate
        if (cachedLocalDummyPlayer == null) {
            cachedLocalDummyPlayer = new class_745(
                    field_22787.field_1687,
                    localProfile
            ) {
                public boolean method_5733() {
                    return false;
                }

                public boolean method_5807() {
                    return false;
                }
            };
        }

        // always refresh equipment from local player
        if (cachedLocalDummyPlayer != null) {
            class_1263 inv = field_22787.field_1724.method_31548();

            // Combined-inventory indices 39..36 run helmet to boots, and 40 is the offhand,
            // matching the mixin's slot layout.
            cachedLocalDummyPlayer.method_5673(class_1304.field_6169, inv.method_5438(39));
            cachedLocalDummyPlayer.method_5673(class_1304.field_6174, inv.method_5438(38));
            cachedLocalDummyPlayer.method_5673(class_1304.field_6172, inv.method_5438(37));
            cachedLocalDummyPlayer.method_5673(class_1304.field_6166, inv.method_5438(36));
            cachedLocalDummyPlayer.method_5673(class_1304.field_6171, inv.method_5438(40));
        }

        return cachedLocalDummyPlayer;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int buttonWidth = 35;
        int buttonHeight = 35;

        // The 35x35 button sits at (43, 92) relative to the screen origin; the Transfer label is
        // drawn near it in method_25394.
        int buttonX = this.field_2776 + 50 - 7;
        int buttonY = this.field_2800 + 40 + 60 - 8;

        transferButton = new class_4185(
                buttonX,
                buttonY,
                buttonWidth,
                buttonHeight,
                class_2561.method_43473(), // no text
                button -> {
                    // Transfer logic
                    if (this.field_22787 != null && this.field_22787.field_1761 != null) {
                        // Only the button id and the handler's sync id leave the client here; any
                        // item movement for id 1000 depends on the handler's button handling.
                        this.field_22787.field_1761.method_2900(this.field_2797.field_7763, 1000);
                    }
                },
                supplier -> class_2561.method_43473()
        ) {
            @Override
            protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
                class_2960 targetTexture = ARROW_RIGHT;
                // Focus or hover selects the hovered art, and the pressed art is chosen by polling
                // the GLFW left mouse button directly rather than through widget state.
                if (this.method_25370() || this.method_25367() || this.method_49606()) {
                    long windowHandle = class_310.method_1551().method_22683().method_4490();
                    boolean isCurrentlyClicked = GLFW.glfwGetMouseButton(windowHandle, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;

                    if (isCurrentlyClicked) {
                        targetTexture = ARROW_RIGHT_PRESSED;
                    } else {
                        targetTexture = ARROW_RIGHT_HOVERED;
                    }
                }

                RenderSystem.setShaderTexture(0, targetTexture);
                RenderSystem.enableBlend();
                
                // The whole 35x35 texture is drawn at the widget's position and size, so any
                // resize of the button stretches it.
                context.method_25290(
                        targetTexture,
                        this.method_46426(),
                        this.method_46427(),
                        0,
                        0,
                        this.field_22758,
                        this.field_22759,
                        35,
                        35
                );
            }
        };
        this.method_37063(transferButton);
    }

    /**
     * Empty override: nothing is drawn in this layer.
     */
    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY){

    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // hasItems becomes true as soon as any slot holds an item. With a saved username and all
        // 41 slots empty, the screen closes before anything is drawn.
        boolean hasItems = false;
        // The emptiness check only runs when a saved username exists; with a null username the
        // screen stays open even if all 41 slots are empty.
        if (this.field_2797.getSavedUsername() != null){
            for (int i=0; i<41; i++){
                if (!this.field_2797.getInventory().method_5438(i).method_7960()){
                    hasItems = true;
                    break;
                }
            }
            if (!hasItems){
                this.method_25419();
                return;
            }
        }

        // The background must come first so that the slots and the later overlays drawn by
        // super.method_25394 sit on top of it.
        this.method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);


        String saved_username = this.field_2797.getSavedUsername();
        if (saved_username != null && !saved_username.isEmpty()){
            CraniumSkinSaver.saveSkin(saved_username);
            // A null return, from missing client state or an empty username, skips the skull-side
            // model.
            class_745 dummy = getOrUpdateDummyPlayer(saved_username);
            if (dummy != null) {
                // With modelX = field_2776 - 4, the model box spans field_2776 - 44 to field_2776
                // + 36 horizontally and field_2800 + 42 to field_2800 + 127 vertically, at size
                // 30, and it follows the mouse position.
                int modelX = field_2776-4;
                int modelY = field_2800 + 113+4;

                int modelSize = 30;

                class_490.method_2486(
                        context,
                        modelX-40,
                        modelY-75,
                        modelX+40,
                        modelY+10,
                        modelSize,
                        0.0625f,
                        mouseX,
                        mouseY,
                        dummy
                );
            }
        }



        // The local player's display name drives the right-hand preview; the local dummy takes its
        // profile from the player object, not from this string.
        String localUsername = this.field_22787.field_1724.method_5477().getString();

        if (localUsername != null && !localUsername.isEmpty()){
            CraniumSkinSaver.saveSkin(localUsername);
            class_745 dummy = getOrUpdateLocalDummyPlayer(localUsername);
            if (dummy != null) {
                // The extra 184 matches the gap between the two backgrounds, at -92 and +92, so
                // this model sits over the right panel.
                int modelX = field_2776-4 + 184;
                int modelY = field_2800 + 113+4;

                int modelSize = 30;

                class_490.method_2486(
                        context,
                        modelX-40,
                        modelY-75,
                        modelX+40,
                        modelY+10,
                        modelSize,
                        0.0625f,
                        mouseX,
                        mouseY,
                        dummy
                );
            }
        }

        // Position the text next to the button
        int labelX = this.field_2776 + 50 + 25;
        // After the -40 and -10 offsets applied below, the label is drawn at (35, 88) from the
        // screen origin in dark grey without a shadow.
        int labelY = this.field_2800 + 40 + 60 - 2;
        String transferText = "Transfer";

        // Draw the label
        context.method_51439(
                this.field_22793,
                class_2561.method_43470(transferText),
                labelX - 40,
                labelY - 10,
                0x404040,
                false
        );

        // Render custom slot textures over armor slots and offhand slot
        context.method_51448().method_22903();

        // The skull handler's slot positions are reused for both panels; the right panel only adds
        // panelOffset to x.
        class_1735 offhandSlot = this.field_2797.method_7611(4);
        class_1735 helmetSlot = this.field_2797.method_7611(0);
        class_1735 chestSlot = this.field_2797.method_7611(1);
        class_1735 leggingsSlot = this.field_2797.method_7611(2);
        class_1735 bootsSlot = this.field_2797.method_7611(3);

        // The right panel's icons depend on the local player's own inventory at indices 36-40, not
        // on any handler slot.
        class_1799 offhandSlotP = this.field_22787.field_1724.method_31548().method_5438(40);
        class_1799 helmetSlotP = this.field_22787.field_1724.method_31548().method_5438(39);
        class_1799 chestSlotP = this.field_22787.field_1724.method_31548().method_5438(38);
        class_1799 leggingsSlotP = this.field_22787.field_1724.method_31548().method_5438(37);
        class_1799 bootsSlotP = this.field_22787.field_1724.method_31548().method_5438(36);

        RenderSystem.setShaderTexture(0, CUSTOM_OFFHAND);
        RenderSystem.enableBlend();

        // Each icon is drawn only while its slot is empty, so a placed item hides the placeholder
        // on the next frame.
        if (this.field_2797.method_7611(4).method_7677().method_7960()) {
            int slotX = this.field_2776 + offhandSlot.field_7873;
            int slotY = this.field_2800 + offhandSlot.field_7872;
            context.method_25290(CUSTOM_OFFHAND, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (this.field_2797.method_7611(0).method_7677().method_7960()) {
            int slotX = this.field_2776 + helmetSlot.field_7873;
            int slotY = this.field_2800 + helmetSlot.field_7872;
            context.method_25290(CUSTOM_HELMET, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (this.field_2797.method_7611(1).method_7677().method_7960()) {
            int slotX = this.field_2776 + chestSlot.field_7873;
            int slotY = this.field_2800 + chestSlot.field_7872;
            context.method_25290(CUSTOM_CHEST, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (this.field_2797.method_7611(2).method_7677().method_7960()) {
            int slotX = this.field_2776 + leggingsSlot.field_7873;
            int slotY = this.field_2800 + leggingsSlot.field_7872;
            context.method_25290(CUSTOM_LEGS, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (this.field_2797.method_7611(3).method_7677().method_7960()) {
            int slotX = this.field_2776 + bootsSlot.field_7873;
            int slotY = this.field_2800 + bootsSlot.field_7872;
            context.method_25290(CUSTOM_BOOTS, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        // 184 equals 92 + 92, the horizontal distance from the left background to the right one.
        int panelOffset = 184;

        if (offhandSlotP.method_7960()) {
            int slotX = this.field_2776 + offhandSlot.field_7873 + panelOffset;
            int slotY = this.field_2800 + offhandSlot.field_7872;
            context.method_25290(CUSTOM_OFFHAND, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (helmetSlotP.method_7960()) {
            int slotX = this.field_2776 + helmetSlot.field_7873 + panelOffset;
            int slotY = this.field_2800 + helmetSlot.field_7872;
            context.method_25290(CUSTOM_HELMET, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (chestSlotP.method_7960()) {
            int slotX = this.field_2776 + chestSlot.field_7873 + panelOffset;
            int slotY = this.field_2800 + chestSlot.field_7872;
            context.method_25290(CUSTOM_CHEST, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (leggingsSlotP.method_7960()) {
            int slotX = this.field_2776 + leggingsSlot.field_7873 + panelOffset;
            int slotY = this.field_2800 + leggingsSlot.field_7872;
            context.method_25290(CUSTOM_LEGS, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        if (bootsSlotP.method_7960()) {
            int slotX = this.field_2776 + bootsSlot.field_7873 + panelOffset;
            int slotY = this.field_2800 + bootsSlot.field_7872;
            context.method_25290(CUSTOM_BOOTS, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        // Pops the matrix pushed before the icons, so later drawing is unaffected by this block.
        context.method_51448().method_22909();

        // The tooltip is drawn last so it appears above the models, label and icons.
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // The panel is centred from the 176x256 size; for a width of 400, x is 112, so the panels
        // start at 20 and 204, each shifted 40 down.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        RenderSystem.setShaderTexture(0, TEXTURE);
        context.method_25302(TEXTURE, x-92, y+40, 0, 0, this.field_2792, this.field_2779);
        context.method_25302(TEXTURE, x+92, y+40, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        // Bounds cover both panels as one rectangle: for left = 112, x runs from 20 up to 380 and
        // y from top + 40 up to top + 296; a click outside counts as outside the screen.
        int totalLeftEdge = left - 92;
        int totalRightEdge = left + 92 + field_2792;
        int totalTopEdge = top + 40;
        int totalBottomEdge = top + 40 + field_2779;
        return mouseX < totalLeftEdge || mouseY < totalTopEdge || mouseX >= totalRightEdge || mouseY >= totalBottomEdge;
    }

    @Override
    public boolean method_25422() {
        return true;
    }
}
