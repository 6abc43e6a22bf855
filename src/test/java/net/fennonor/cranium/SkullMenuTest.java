/*
 * Checks the skull's menu: opening it with a right-click on both sides, which stacks each slot
 * accepts, shift-click moves, the transfer button, and the drawn screen. A menu has 82 slots.
 * Indexes 0 to 40 show skull slots 0 to 40, and the player's slots follow, with armor at 41 to 44
 * from boots up to helmet and player slot 9 at index 46. open performs the client click before the
 * server click and returns the screen then set on the client, which clientMenu and the screen test
 * read.
 */
package net.fennonor.cranium;

import static net.fennonor.cranium.Game.contents;
import static net.fennonor.cranium.Game.skull;
import static net.fennonor.cranium.Game.stack;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.fennonor.cranium.screen.custom.CraniumSkullScreen;
import net.fennonor.cranium.screen.custom.CraniumSkullScreenHandler;
import net.fennonor.cranium.util.ICraniumPlayerInt;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import org.junit.jupiter.api.Test;

class SkullMenuTest {
    /**
     * Centring a 176 by 256 panel in 640 by 360 gives 232 and 52; every screen position in the
     * draw test is measured from these.
     */
    static final int LEFT = (640 - 176) / 2, TOP = (360 - 256) / 2;

    /** Right-clicks the skull's client copy, then the skull itself, as the game does on each side. */
    private static CraniumSkullScreen open(Game game, CraniumSkullEntity skull, String clientOwner) {
        // The client copy is a fresh skull carrying only the owner name, so any items the client
        // menu shows must come from the server's click.
        skull(game.client, clientOwner).method_5688(game.clientPlayer, class_1268.field_5808);
        skull.method_5688(game.serverPlayer, class_1268.field_5808);
        return (CraniumSkullScreen) class_310.method_1551().field_1755;
    }

    private static CraniumSkullScreenHandler clientMenu(Game game) {
        return (CraniumSkullScreenHandler) game.clientPlayer.field_7512;
    }

    @Test
    void rightClickOpensTheMenuOnBothSides() {
        Game game = new Game("Alex");
        CraniumSkullEntity skull = skull(game.server, "Alex", 7, stack(field_8831, 2));
        assertNotNull(open(game, skull, "Alex"));
        // The server click records the skull on the player, read back through the player cast to
        // ICraniumPlayerInt.
        assertSame(skull, ((ICraniumPlayerInt) game.serverPlayer).getLastInteractedCranium());
        // 82 slots: the skull's first 41 and the player's 41.
        assertEquals(82, ((CraniumSkullScreenHandler) game.serverPlayer.field_7512).field_7761.size());
        assertEquals("Alex", clientMenu(game).getSavedUsername());
        assertEquals(List.of("7 2 minecraft:dirt"), contents(82, i -> clientMenu(game).method_7611(i).method_7677()));

        // A skull with no owner shows the name Steve in the client menu.
        open(game, skull(game.server, null, 7, stack(field_8831, 2)), null);
        assertEquals("Steve", clientMenu(game).getSavedUsername());
    }

    @Test
    void slotsTakeOnlyWhatFitsThem() {
        Game game = new Game("Alex");
        CraniumSkullScreenHandler menu = (CraniumSkullScreenHandler) skull(game.server, "Alex").createMenu(1, game.serverPlayer.method_31548(), game.serverPlayer);
        class_1792[] armor = {field_8805, field_8058, field_8348, field_8285};
        // The second row lists the player's armor indexes in reverse, so 44 takes the helmet and
        // 41 the boots.
        for (int[] slots : new int[][]{{0, 1, 2, 3}, {44, 43, 42, 41}}) {
            for (int piece = 0; piece < 4; piece++) {
                for (int other = 0; other < 4; other++) {
                    // Each armor slot accepts only its own piece; the elytra fits only the chest
                    // slots, indexes 1 and 43.
                    assertEquals(piece == other, menu.method_7611(slots[piece]).method_7680(stack(armor[other], 1)), "slot " + slots[piece]);
                }
                assertEquals(piece == 1, menu.method_7611(slots[piece]).method_7680(stack(field_8833, 1)), "elytra in " + slots[piece]);
            }
        }
        // These indexes are not armor slots, so both a helmet and dirt fit.
        for (int slot : new int[]{4, 5, 40, 45, 46, 81}) {
            assertTrue(menu.method_7611(slot).method_7680(stack(field_8805, 1)) && menu.method_7611(slot).method_7680(stack(field_8831, 1)));
        }
    }

    @Test
    void shiftClickMovesBetweenSkullAndPlayerStorageAndEditsReachTheSkull() {
        Game game = new Game("Alex");
        CraniumSkullEntity skull = skull(game.server, "Alex", 10, stack(field_8831, 5));
        class_1661 inv = game.serverPlayer.method_31548();
        inv.method_5447(9, stack(field_8805, 1));
        CraniumSkullScreenHandler menu = (CraniumSkullScreenHandler) skull.createMenu(1, inv, game.serverPlayer);
        // A second player opens a separate menu on the same skull, to show that changes through
        // either menu land in the skull.
        class_1657 other = new Game("Bo").serverPlayer;
        CraniumSkullScreenHandler othersMenu = (CraniumSkullScreenHandler) skull.createMenu(2, other.method_31548(), other);
        // Shift-clicking index 10 sends the five dirt from skull slot 10 to player slot 8. Index
        // 46 is player slot 9, whose helmet goes to skull slot 5.
        menu.method_7601(game.serverPlayer, 10);
        menu.method_7601(game.serverPlayer, 46);
        assertEquals(List.of("8 5 minecraft:dirt"), contents(41, inv::method_5438));
        assertEquals(List.of("5 1 minecraft:diamond_helmet"), contents(80, skull::getStack));
        other.method_31548().method_5447(9, stack(field_8634, 1));
        // Bo's pearl lands in skull slot 6, because slot 5 already holds the helmet moved through
        // the first menu.
        othersMenu.method_7601(other, 46);
        assertEquals(List.of("5 1 minecraft:diamond_helmet", "6 1 minecraft:ender_pearl"), contents(80, skull::getStack));
    }

    @Test
    void transferButtonPutsEachItemBackInItsPlaceUntilThePlayerIsFull() {
        Game game = new Game("Alex");
        class_1661 inv = game.serverPlayer.method_31548();
        // Player slot 0 is taken in advance, so the test sees where a stack goes when its place is
        // occupied.
        inv.method_5447(0, stack(field_8634, 1));
        CraniumSkullEntity skull = skull(game.server, "Alex", 0, stack(field_8805, 1), 3, stack(field_8285, 1), 4, stack(field_8833, 1),
                5, stack(field_8831, 5), 31, stack(field_8831, 31), 32, stack(field_8831, 32), 40, stack(field_8831, 40));
        class_4185 button = open(game, skull, "Alex").buttons.get(0);
        // Clicks one pixel inside the button's top-left corner.
        button.method_25402(button.method_46426() + 1, button.method_46427() + 1, 0);
        // Each stack returns to its place: skull 0 and 3 go to armor 39 and 36, 4 to 40, 5 to 9,
        // 31 to 35 and 40 to 8. The dirt from skull 32 belongs at player 0, which is taken, so it
        // ends up in slot 1.
        assertEquals(List.of("0 1 minecraft:ender_pearl", "1 32 minecraft:dirt", "8 40 minecraft:dirt", "9 5 minecraft:dirt", "35 31 minecraft:dirt",
                "36 1 minecraft:diamond_boots", "39 1 minecraft:diamond_helmet", "40 1 minecraft:elytra"), contents(41, inv::method_5438));
        assertEquals(List.of(), contents(80, skull::getStack));
        // The client menu's copy of the skull is empty as well, so the move reached the client.
        assertEquals(List.of(), contents(41, clientMenu(game).getInventory()::method_5438));

        // Fills every main and hotbar slot except 0 and 1, which are already taken, leaving only
        // armor slots 37 and 38 empty.
        for (int i = 2; i < 36; i++) {
            inv.method_5447(i, stack(field_8634, 1));
        }
        skull = skull(game.server, "Alex", 1, stack(field_8058, 1), 5, stack(field_8831, 5), 32, stack(field_8831, 6));
        open(game, skull, "Alex");
        // Sending button id 1000 to the server menu runs the same transfer without going through
        // the screen.
        game.serverPlayer.field_7512.method_7604(game.serverPlayer, 1000);
        // The chestplate still reaches its armor slot 38, but both dirt stacks stay in the skull
        // even though slot 37 is empty.
        assertEquals(List.of("5 5 minecraft:dirt", "32 6 minecraft:dirt"), contents(80, skull::getStack));
        assertEquals("1 minecraft:diamond_chestplate", inv.method_5438(38).toString());
    }

    @Test
    void screenDrawsPanelsButtonLabelModelsAndEmptySlotIconsAndClosesWhenEmpty() throws Exception {
        Game game = new Game("Local");
        // The player wears a chestplate, so its empty-slot icons differ from the skull's.
        game.serverPlayer.method_31548().method_5447(38, stack(field_8058, 1));
        // A skin file placed in the run folder's CraniumPlayerSkins lets the owner be drawn with a
        // loaded skin texture.
        Path skin = Files.createDirectories(Game.RUN_DIR.resolve("CraniumPlayerSkins")).resolve("Owner.png");
        Files.copy(CraniumSkullEntity.class.getResourceAsStream("/assets/cranium/textures/entity/silly_skull.png"), skin);
        CraniumSkullScreen screen = open(game, skull(game.server, "Owner", 0, stack(field_8805, 1)), "Owner");
        class_4185 button = screen.buttons.get(0);
        // The button sits at 275, 144 and is 35 by 35.
        assertEquals(List.of(LEFT + 43, TOP + 92, 35, 35), List.of(button.method_46426(), button.method_46427(), button.field_22758, button.field_22759));

        class_332 context = new class_332();
        // The mouse at LEFT+50, TOP+100 lies inside the button, so the hovered arrow is drawn.
        screen.method_25394(context, LEFT + 50, TOP + 100, 0F);
        String gui = "texture cranium:textures/gui/", steve = " minecraft:textures/entity/player/wide/steve.png ";
        // Panels at LEFT-92 and LEFT+92 flank the button. The owner is drawn with its dynamic skin
        // texture, and the local player with the default wide texture.
        assertTrue(context.drawn.containsAll(List.of(gui + "cranium_inventory.png " + (LEFT - 92) + " " + (TOP + 40) + " 176 256",
                gui + "cranium_inventory.png " + (LEFT + 92) + " " + (TOP + 40) + " 176 256", gui + "arrow_right_hovered.png " + (LEFT + 43) + " " + (TOP + 92) + " 35 35",
                "text Transfer " + (LEFT + 35) + " " + (TOP + 88), "entity Owner minecraft:dynamic/cranium_player_skin_owner_1 " + (LEFT - 44) + " " + (TOP + 42), "entity Local" + steve + (LEFT + 140) + " " + (TOP + 42))));
        // The skull side comes first: its helmet slot is filled, so it shows offhand, chestplate,
        // leggings and boots. The player wears the chestplate, so its side shows the helmet icon
        // instead.
        assertEquals(List.of("offhand", "chestplate", "leggings", "boots", "offhand", "helmet", "leggings", "boots"),
                context.drawn.stream().filter(d -> d.contains("/empty_")).map(d -> d.replaceAll(".*empty_|\\.png.*", "")).toList());

        // Clicks inside either panel are handled. LEFT-90 is two pixels inside the left panel, and
        // LEFT+262, TOP+295 lies inside the right panel, which reaches LEFT+268 and TOP+296.
        assertTrue(screen.method_25402(LEFT - 90, TOP + 50, 0) && screen.method_25402(LEFT + 262, TOP + 295, 0));
        // Clicks one pixel left of the left panel, or one pixel above the right panel, are not
        // handled.
        assertFalse(screen.method_25402(LEFT - 93, TOP + 50, 0) || screen.method_25402(LEFT + 100, TOP + 39, 0));

        // The transfer empties the skull, and the next draw closes the screen.
        game.serverPlayer.field_7512.method_7604(game.serverPlayer, 1000);
        screen.method_25394(new class_332(), 0, 0, 0F);
        assertNull(class_310.method_1551().field_1755);
    }
}
