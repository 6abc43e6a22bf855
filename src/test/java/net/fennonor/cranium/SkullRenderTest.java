/*
 * Checks the skull's renderer: when the owner's name label is drawn, which stored stack is drawn
 * as armor on a client copy, and how owner skins are fetched, kept on disk and turned into
 * textures. render returns the first label of a single frame, and waitFor polls while skin
 * downloads run in the background.
 */
package net.fennonor.cranium;

import static net.fennonor.cranium.Game.skull;
import static net.fennonor.cranium.Game.stack;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fennonor.cranium.entities.ModEntities;
import net.fennonor.cranium.entities.client.CraniumSkullEntityRenderer;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import org.junit.jupiter.api.Test;

class SkullRenderTest {
    /**
     * The default skull texture, expected whenever no usable skin exists.
     */
    static final String SILLY = "cranium:textures/entity/silly_skull.png";

    /**
     * Builds a renderer from the factory registered for the skull type.
     */
    private static CraniumSkullEntityRenderer renderer() {
        return (CraniumSkullEntityRenderer) EntityRendererRegistry.FACTORIES.get(ModEntities.CRANIUM_SKULL).method_32166(new class_5617.class_5618());
    }

    private static String render(CraniumSkullEntityRenderer renderer, CraniumSkullEntity skull) {
        // labels is cleared first, so a label from an earlier frame cannot be returned.
        renderer.labels.clear();
        renderer.method_4054(skull, 0F, 0.5F, new class_4587(), null, 0);
        return renderer.labels.isEmpty() ? null : renderer.labels.get(0);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, then waits another 100 ms so any
        // extra request has time to arrive.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
    }

    @Test
    void ownerNameShowsOnlyNearInViewAndUnblocked() {
        Game game = new Game("Alex");
        CraniumSkullEntityRenderer renderer = renderer();
        CraniumSkullEntity ownerless = skull(game.client, null);
        assertNull(render(renderer, ownerless));
        // Without an owner the default texture is drawn, with a rotation applied.
        assertTrue(renderer.drawn.get(0).startsWith(SILLY + " [rotate"), renderer.drawn.get(0));

        CraniumSkullEntity skull = skull(game.client, "Label");
        skull.method_5808(0, 64, 0, 0F, 0F);
        game.clientPlayer.method_5808(0, 64, -5, 0F, 0F);
        String label = render(renderer, skull);
        // The label is only translated, never rotated.
        assertTrue(label.startsWith("Label [translate 0.0 "), label);
        assertFalse(label.contains("rotate"));

        // At ten blocks away the label is hidden; at five it was shown.
        game.clientPlayer.method_5808(0, 64, -10, 0F, 0F);
        assertNull(render(renderer, skull));
        // A yaw of 90 turns the player so the skull is out of view.
        game.clientPlayer.method_5808(0, 64, -5, 90F, 0F);
        assertNull(render(renderer, skull));
        game.clientPlayer.method_5808(0, 64, -5, 0F, 0F);
        // A solid block at (0, 65, -2) sits between the player and the skull and hides the label.
        game.client.solidBlocks.add(new class_2338(0, 65, -2));
        assertNull(render(renderer, skull));
    }

    @Test
    void helmetSyncedFromTheServerSkullIsDrawnOnItsClientCopy() {
        Game game = new Game("Alex");
        CraniumSkullEntity copy = skull(game.client, "Alex");
        // The server skull's data is synced into the copy. Only the helmet in slot 0 is drawn as
        // armor, not the dirt in slot 39.
        skull(game.server, "Alex", 0, stack(field_8805, 1), 39, stack(field_8831, 2)).field_6011.syncTo(copy.field_6011);
        CraniumSkullEntityRenderer renderer = renderer();
        render(renderer, copy);
        assertEquals(List.of("armor 1 minecraft:diamond_helmet"), renderer.drawn.stream().filter(d -> d.startsWith("armor")).toList());
    }

    @Test
    void skinIsDownloadedOnceKeptAndLoadedAsOneTexture() throws Exception {
        Game game = new Game("Alex");
        byte[] png = CraniumSkullEntity.class.getResourceAsStream("/assets/cranium/textures/entity/silly_skull.png").readAllBytes();
        Files.write(Game.SKINS.resolve("Skinny.png"), png);
        Files.write(Game.SKINS.resolve("Kept.png"), png);
        Path folder = Game.RUN_DIR.resolve("CraniumPlayerSkins");
        Files.createDirectories(folder);
        // The three bytes already kept for Kept do not form a valid PNG, and x.png sits one folder
        // above the skin folder.
        Files.write(folder.resolve("Kept.png"), new byte[]{1, 2, 3});
        Files.write(Game.RUN_DIR.resolve("x.png"), png);
        CraniumSkullEntityRenderer renderer = renderer();

        CraniumSkullEntity skinny = skull(game.client, "Skinny");
        render(renderer, skinny);
        render(renderer, skull(game.client, "Kept"));
        render(renderer, skull(game.client, "Nobody"));
        render(renderer, skull(game.client, "../x"));
        // Only the three plain names are awaited; ../x must never be requested.
        waitFor(() -> Game.SKIN_SERVER.requests.containsAll(List.of("Skinny", "Kept", "Nobody")));
        // Rendering the same skull again must not start a second download.
        render(renderer, skinny);
        Thread.sleep(200);
        for (String name : List.of("Skinny", "Kept", "Nobody")) {
            assertEquals(1, Collections.frequency(Game.SKIN_SERVER.requests, name), name);
        }
        assertFalse(Game.SKIN_SERVER.requests.contains("../x"));
        assertArrayEquals(png, Files.readAllBytes(folder.resolve("Skinny.png")));
        class_2960 texture = renderer.method_3931(skinny);
        // The identifier uses the lower-cased name with a numeric suffix, and later calls return
        // the same object.
        assertEquals("minecraft:dynamic/cranium_player_skin_skinny_1", texture.toString());
        assertSame(texture, renderer.method_3931(skinny));
        // The kept Kept file is never overwritten, and since it does not decode, the default
        // texture is used. A name with no skin on the server leaves no file behind.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(folder.resolve("Kept.png")));
        assertEquals(SILLY, renderer.method_3931(skull(game.client, "Kept")).toString());
        assertFalse(Files.exists(folder.resolve("Nobody.png")));
        assertEquals(SILLY, renderer.method_3931(skull(game.client, "Nobody")).toString());
        // A name containing a path separator falls back to the default texture.
        assertEquals(SILLY, renderer.method_3931(skull(game.client, "../x")).toString());
    }
}
