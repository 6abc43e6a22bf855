// Stand-in for Fabric Loader's Mixin global properties: a plain map.
package standin;

import java.util.*;
import org.spongepowered.asm.service.*;

public class AgentPropertyService implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> map = new HashMap<>();

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) map.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) {
        return Objects.toString(map.get(key), fallback);
    }
}
