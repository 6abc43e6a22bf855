/*
 * Checks the skull's life in the world: a player's inventory moving into a skull, the cases that
 * leave the inventory alone, ticking, saving and loading, and a sneak right-click spilling the
 * stacks. Each test builds its own world through Game and reads it back in three ways: through
 * skulls and items, which filter the world's entity list, and through Game.contents, which lists
 * non-empty slots as "slot count id".
 */
package net.fennonor.cranium;

import static net.fennonor.cranium.Game.contents;
import static net.fennonor.cranium.Game.skull;
import static net.fennonor.cranium.Game.stack;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import org.junit.jupiter.api.Test;

class SkullLifeTest {
    /**
     * Collects every skull in the world's entity list, in list order.
     */
    private static List<CraniumSkullEntity> skulls(class_1937 world) {
        return world.entities().stream().filter(e -> e instanceof CraniumSkullEntity).map(e -> (CraniumSkullEntity) e).toList();
    }

    /**
     * Lists item entities by their stack's string, "count id" with no slot, so the assertions see
     * exactly what lies loose in the world.
     */
    private static List<String> items(class_1937 world) {
        return world.entities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983().toString()).toList();
    }

    /**
     * Puts known stacks at player slots 39 to 36 (helmet down to boots), two ender pearls at 40,
     * and dirt at 9, 35, 0 and 8, so each inventory section has its first or last slot filled and
     * the slot mapping can be read off.
     */
    private static class_1661 fill(class_1661 inv) {
        Object[] slotThenStack = {39, stack(field_8805, 1), 38, stack(field_8058, 1), 37, stack(field_8348, 1), 36, stack(field_8285, 1),
                40, stack(field_8634, 2), 9, stack(field_8831, 3), 35, stack(field_8831, 4), 0, stack(field_8831, 5), 8, stack(field_8831, 6)};
        for (int i = 0; i < slotThenStack.length; i += 2) {
            inv.method_5447((Integer) slotThenStack[i], (class_1799) slotThenStack[i + 1]);
        }
        return inv;
    }

    @Test
    void deathOnServerMovesTheWholeInventoryIntoOneSkull() {
        Game game = new Game("Alex");
        class_1661 inv = fill(game.serverPlayer.method_31548());
        game.serverPlayer.method_5808(1.5, 64, -2.5, 90F, 30F);
        game.serverPlayer.method_6078(new class_1282());

        assertEquals(1, skulls(game.server).size());
        CraniumSkullEntity skull = skulls(game.server).get(0);
        assertEquals(List.of(), items(game.server));
        assertEquals("Alex", skull.getPlayerUsername());
        // The skull takes the player's x, y, z and yaw; the pitch of 30 is not compared.
        assertEquals(List.of(1.5, 64.0, -2.5, 90.0), List.of(skull.method_23317(), skull.method_23318(), skull.method_23321(), (double) skull.method_36454()));
        // The expected slots show the mapping. Slots 39..36 go to 0..3 and slot 40 to 4. Main
        // slots 9..35 shift down by four, so 9 goes to 5 and 35 to 31. Hotbar slots 0..8 shift up
        // by 32, so 0 goes to 32 and 8 to 40.
        assertEquals(List.of("0 1 minecraft:diamond_helmet", "1 1 minecraft:diamond_chestplate", "2 1 minecraft:diamond_leggings", "3 1 minecraft:diamond_boots",
                "4 2 minecraft:ender_pearl", "5 3 minecraft:dirt", "31 4 minecraft:dirt", "32 5 minecraft:dirt", "40 6 minecraft:dirt"), contents(80, skull::getStack));
        // All 41 player slots must be empty afterwards, so the stacks were moved rather than
        // copied.
        assertEquals(List.of(), contents(41, inv::method_5438));
    }

    @Test
    void keepInventoryOrClientWorldLeavesTheGamesOwnDeath() {
        Game game = new Game("Alex");
        class_1661 inv = fill(game.serverPlayer.method_31548());
        // With this game rule set to true no skull appears and all nine stacks stay with the
        // player.
        game.server.method_8450().set(class_1928.field_19389, true);
        game.serverPlayer.method_6078(new class_1282());
        assertTrue(skulls(game.server).isEmpty());
        assertEquals(9, contents(41, inv::method_5438).size());

        fill(game.clientPlayer.method_31548());
        // On the client world nothing goes into a skull; the nine stacks become nine item entities
        // instead.
        game.clientPlayer.method_6078(new class_1282());
        assertTrue(skulls(game.client).isEmpty());
        assertEquals(9, items(game.client).size());
    }

    @Test
    void skullSpinsBobsIsUntouchableAndGoesOnceSlotsUpTo40AreEmpty() {
        class_1937 world = new class_1937(false);
        CraniumSkullEntity skull = skull(world, "Alex", 40, stack(field_8831, 1), 41, stack(field_8831, 1));
        // Over 150 ticks spinRot must rise by one per tick and drop back to 1 once it has reached
        // 360, so it completes a full turn at least once, while floatHeight stays within 0 to 0.5.
        for (int i = 0; i < 150; i++) {
            float spin = skull.spinRot;
            world.tickEntities();
            assertEquals(spin >= 360F ? 1F : spin + 1F, skull.spinRot, 1E-3);
            assertTrue(skull.floatHeight >= 0F && skull.floatHeight <= 0.5F);
        }
        assertTrue(world.entities().contains(skull));
        // The skull turns down the damage call and both checks below, and it stays in the world
        // while slot 40 is filled.
        assertFalse(skull.method_5643(new class_1282(), 5F));
        assertFalse(skull.method_5810());
        assertFalse(skull.method_30949(skull));

        // Emptying slot 40 removes the skull on the next tick even though slot 41 still holds
        // dirt, so only slots 0 to 40 keep it alive.
        skull.setStack(40, class_1799.field_8037);
        world.tickEntities();
        assertFalse(world.entities().contains(skull));
    }

    @Test
    void ownerAndItemsSurviveSaveAndLoad() {
        class_1937 world = new class_1937(false);
        // Slot 79 is the last of the skull's 80 slots, so the save has to cover slots beyond the
        // 41 a player has.
        CraniumSkullEntity skull = skull(world, "Alex", 0, stack(field_8805, 1), 40, stack(field_8831, 7), 79, stack(field_8634, 3));
        // This skull has no owner, so a name read back can only come from the saved data.
        CraniumSkullEntity loaded = skull(world, null);
        loaded.method_5651(skull.method_5647(new class_2487()));
        assertEquals("Alex", loaded.getPlayerUsername());
        assertEquals(List.of("0 1 minecraft:diamond_helmet", "40 7 minecraft:dirt", "79 3 minecraft:ender_pearl"), contents(80, loaded::getStack));
    }

    @Test
    void loadSkipsBadSlotsAndEntriesAndClampsCounts() {
        class_2499 list = new class_2499();
        // Cast to a byte, 255 becomes -1, and 80 is one past the last slot, so only the entry for
        // slot 6 should load.
        for (int slot : new int[]{80, 255, 6}) {
            class_2487 entry = new class_2487();
            entry.method_10567("Slot", (byte) slot);
            entry.method_10582("id", "minecraft:ender_pearl");
            entry.method_10569("count", 40);
            list.add(entry);
        }
        // A string element in the list is skipped rather than failing the load.
        list.add(class_2519.method_23256("not a slot"));
        class_2487 nbt = new class_2487();
        nbt.method_10566("Inventory", list);
        CraniumSkullEntity skull = skull(new class_1937(false), "Alex", 7, stack(field_8831, 1));
        skull.method_5651(nbt);
        // The count of 40 is cut to 16 for ender pearls, and the dirt at slot 7 is gone, so
        // loading replaces the whole contents.
        assertEquals(List.of("6 16 minecraft:ender_pearl"), contents(80, skull::getStack));
    }

    @Test
    void sneakRightClickSpillsOnServerOnly() {
        Game game = new Game("Alex");
        CraniumSkullEntity skull = skull(game.server, "Alex", 0, stack(field_8805, 1), 20, stack(field_8831, 9));
        CraniumSkullEntity onClient = skull(game.client, "Alex", 20, stack(field_8831, 9));
        game.serverPlayer.method_5660(true);
        game.clientPlayer.method_5660(true);

        // On the client the click returns the same result as on the server but leaves the client
        // world's entities as they were.
        assertEquals(class_1269.field_5812, onClient.method_5688(game.clientPlayer, class_1268.field_5808));
        assertEquals(List.of(onClient), game.client.entities());

        assertEquals(class_1269.field_5812, skull.method_5688(game.serverPlayer, class_1268.field_5808));
        assertTrue(skull.method_31481());
        // On the server the skull is removed and each stack becomes one item entity: the helmet
        // and the nine dirt.
        assertEquals(List.of("1 minecraft:diamond_helmet", "9 minecraft:dirt"), items(game.server));
    }
}
