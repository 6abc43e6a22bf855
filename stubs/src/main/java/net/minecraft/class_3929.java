// Stand-in for Minecraft 1.21.1's HandledScreens: the screen provider of each menu type, and the client's opening of a menu.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Makes the client's menu and screen for a menu the server opened; returns the client's menu. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> T method_17541(class_3917<T> type, class_310 client, int syncId, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        if (provider == null) { throw new IllegalStateException("No screen registered for " + type); }
        class_1661 inventory = client.field_1724.method_31548();
        T handler = type.method_17390(syncId, inventory);
        client.field_1724.field_7512 = handler;
        client.method_1507(provider.method_17543(handler, inventory, title));
        return handler;
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U method_17543(T handler, class_1661 playerInventory, class_2561 title);
    }
}
