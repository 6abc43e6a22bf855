// Stand-in for Fabric Loader's Mixin service: finds classes and their bytes on the system class loader.
package standin;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class AgentMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    static IMixinTransformerFactory factory;
    static IConsumer<Phase> phase;
    static volatile Throwable error; // first warning or error Mixin logged: the agent stops the run on it

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory f) factory = f;
        super.offer(internal);
    }

    public void wire(Phase current, IConsumer<Phase> consumer) {
        super.wire(current, consumer);
        phase = consumer;
    }

    // Mixin only logs some failures (bad mixin superclass, config not "required") and drops the mixin.
    protected ILogger createLogger(String name) {
        return new LoggerAdapterConsole(name) {
            public void log(Level level, String message, Object... params) {
                super.log(level, message, params);
                if (error == null && level.compareTo(Level.WARN) <= 0) {
                    FormattedMessage m = new FormattedMessage(message, params);
                    error = new IllegalStateException(m.getMessage(), m.getThrowable());
                }
            }
            public void log(Level level, String message, Throwable t) { log(level, message, new Object[] {t}); }
        };
    }

    public String getName() { return "Cranium stand-in launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }

    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return findClass(n, i); }
    /**
     * Classes load through the system class loader, not through a separate game class loader as in
     * Fabric Loader's service.
     */
    public Class<?> findClass(String n, boolean init) throws ClassNotFoundException {
        return Class.forName(n, init, ClassLoader.getSystemClassLoader());
    }

    public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException {
        return getClassNode(n, true, 0);
    }
    public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException, IOException {
        return getClassNode(n, t, 0);
    }
    /**
     * The flag t is ignored: bytes always come untransformed from the system class loader's
     * resources, where Fabric Loader's service can run transformers first.
     */
    public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(n.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(n);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }
}
