// Stand-in for Minecraft 1.21.1's World: client or server, its entities, game rules, registries and solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
    public final boolean field_9236;
    private final class_1928 gameRules = new class_1928();
    private final class_7225.class_7874 registries = new class_7225.class_7874() {
    };
    private final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }
    public boolean method_8608() { return field_9236; }
    public class_1928 method_8450() { return gameRules; }
    public class_7225.class_7874 method_30349() { return registries; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    void removeEntity(class_1297 entity) { entities.remove(entity); }
    public List<class_1297> entities() { return List.copyOf(entities); }

    /** One game tick: every entity still in the world ticks once. */
    public void tickEntities() {
        for (class_1297 entity : entities()) {
            if (!entity.method_31481()) { entity.method_5773(); }
        }
    }

    /** A block hit when a solid block lies on the segment between the context's two points, else a miss. */
    public class_239 method_17742(class_3959 context) {
        class_243 start = context.start, step = context.end.method_1020(start);
        int steps = (int) Math.ceil(Math.sqrt(step.method_1026(step)) * 20);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            class_2338 pos = new class_2338((int) Math.floor(start.field_1352 + step.field_1352 * t),
                    (int) Math.floor(start.field_1351 + step.field_1351 * t), (int) Math.floor(start.field_1350 + step.field_1350 * t));
            if (solidBlocks.contains(pos)) { return new class_239(class_239.class_240.field_1332); }
        }
        return new class_239(class_239.class_240.field_1333);
    }
}
