// Stand-in for Fabric Loader's launcher: reads fabric.mod.json and calls the mod's entrypoints.
package standin;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

public final class Launcher {
    private static boolean started;

    public static void main(String[] args) {
        start();
        report();
    }

    public static synchronized void start() {
        if (started) return;
        started = true;
        // The game folder comes from the cranium.gameDir system property, defaulting to run,
        // whereas Fabric Loader takes it from the launch arguments.
        net.minecraft.class_310.method_1551().field_1697 = new File(System.getProperty("cranium.gameDir", "run"));
        JsonObject all = modJson().getAsJsonObject("entrypoints");
        for (ModInitializer m : entrypoints(all, "main", ModInitializer.class)) m.onInitialize();
        for (ClientModInitializer c : entrypoints(all, "client", ClientModInitializer.class)) c.onInitializeClient();
    }

    static void report() {
        JsonObject mod = modJson();
        System.out.println("Mod " + mod.get("id").getAsString() + " (" + mod.get("name").getAsString() + ") started");
        System.out.println("Entity types: " + class_7923.field_41177.method_10235() + ", with default attributes: "
                + class_7923.field_41177.method_10235().stream().filter(id -> class_5135.method_26873(class_7923.field_41177.method_10223(id)) != null).toList());
        System.out.println("Screen handler types: " + class_7923.field_41187.method_10235());
        System.out.println("Model layers: " + EntityModelLayerRegistry.PROVIDERS.keySet());
        System.out.println("Entity renderers for: " + EntityRendererRegistry.FACTORIES.keySet().stream().map(class_7923.field_41177::method_10221).toList());
        System.out.println("Screens for: " + class_3929.PROVIDERS.keySet().stream().map(class_7923.field_41187::method_10221).toList());
        System.out.println("Player mixin applied: " + net.fennonor.cranium.util.ICraniumPlayerInt.class.isAssignableFrom(class_1657.class));
    }

    static JsonObject modJson() {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json is not on the class path");
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static <T> List<T> entrypoints(JsonObject all, String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (all != null && all.has(key)) for (JsonElement name : all.getAsJsonArray(key)) {
            try {
                // Each entry must be a plain class name, built with its no-argument constructor;
                // Fabric Loader also accepts objects with value and adapter fields and
                // Class::member references.
                list.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return list;
    }
}
