// Stand-in for Fabric Loader's Knot: a java agent that has Mixin apply the mod's mixin configs.
package standin;

import com.google.gson.JsonElement;
import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final String[] SKIP = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.", "com.google.", "org.slf4j.", "org.junit.", "org.lwjgl.", "org.joml.", "standin."};

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement c : Launcher.modJson().getAsJsonArray("mixins")) Mixins.addConfiguration(c.getAsString());
        AgentMixinService.phase.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = AgentMixinService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
                if (loader == null || name == null) return null;
                String dotted = name.replace('/', '.');
                for (String prefix : SKIP) if (dotted.startsWith(prefix)) return null;
                try {
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    if (AgentMixinService.error != null) throw AgentMixinService.error;
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // The JVM would swallow this and load the class unchanged, so stop the run. Print to
                    // the real stderr: surefire buffers System.err, and halt would lose what it holds.
                    PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
                    err.println("Mixin failed (while loading " + dotted + "), stopping:");
                    t.printStackTrace(err);
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
