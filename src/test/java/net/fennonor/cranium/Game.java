package net.fennonor.cranium;

import com.mojang.authlib.GameProfile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.function.IntFunction;
import java.util.stream.IntStream;
import net.fennonor.cranium.entities.ModEntities;
import net.fennonor.cranium.entities.custom.CraniumSkullEntity;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import standin.Launcher;
import standin.SkinServer;

/**
 * The mod started as the launcher starts it, a server world and a client world, the player on
 * each, and a local skin server serving the PNGs of {@link #SKINS}.
 */
final class Game {
    static final Path RUN_DIR;
    static final Path SKINS;
    static final SkinServer SKIN_SERVER;

    static {
        try {
            Launcher.start();
            RUN_DIR = Files.createTempDirectory("cranium-run");
            SKINS = Files.createTempDirectory("cranium-skins");
            SKIN_SERVER = new SkinServer(SKINS);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("cranium.skinServer", SKIN_SERVER.base());
        class_310.method_1551().field_1697 = RUN_DIR.toFile();
    }

    final class_1937 server = new class_1937(false);
    final class_638 client = new class_638();
    final class_1657 serverPlayer;
    final class_746 clientPlayer;

    Game(String playerName) {
        serverPlayer = new class_1657(server, new GameProfile(UUID.randomUUID(), playerName));
        clientPlayer = new class_746(client, serverPlayer.method_7334());
        class_310 mc = class_310.method_1551();
        mc.field_1687 = client;
        mc.field_1724 = clientPlayer;
        mc.field_1719 = clientPlayer;
        mc.field_1761 = new class_636(serverPlayer);
        mc.field_1755 = null;
    }

    /** A skull in the world, owned by the named player (none when null), holding the given items at their slots. */
    static CraniumSkullEntity skull(class_1937 world, String owner, Object... slotThenStack) {
        CraniumSkullEntity skull = ModEntities.CRANIUM_SKULL.method_5883(world);
        if (owner != null) {
            skull.setPlayer(new class_1657(world, new GameProfile(UUID.randomUUID(), owner)));
        }
        for (int i = 0; i < slotThenStack.length; i += 2) {
            skull.setStack((Integer) slotThenStack[i], (class_1799) slotThenStack[i + 1]);
        }
        world.method_8649(skull);
        return skull;
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /** The non-empty stacks among the first size, each as "slot count id". */
    static List<String> contents(int size, IntFunction<class_1799> stacks) {
        return IntStream.range(0, size).filter(i -> !stacks.apply(i).method_7960()).mapToObj(i -> i + " " + stacks.apply(i)).toList();
    }
}
