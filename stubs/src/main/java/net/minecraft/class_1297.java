// Stand-in for Minecraft 1.21.1's Entity: type, world, position, angles, age, data tracker, NBT and ticking.
package net.minecraft;

public abstract class class_1297 {
    protected final class_1299<?> type;
    private class_1937 world;
    public final class_2945 field_6011;
    public int field_6012;
    private double x, y, z;
    private float yaw, pitch;
    private boolean removed;
    private boolean sneaking;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56919();
    }

    protected void method_5693(class_2945.class_9222 builder) { }
    protected void method_5652(class_2487 nbt) { }
    protected void method_5749(class_2487 nbt) { }

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10582("id", type.id);
        this.method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { this.method_5749(nbt); }
    public void method_5773() { this.field_6012++; }
    public class_1937 method_37908() { return world; }
    public class_7225.class_7874 method_56673() { return world.method_30349(); }

    public void method_31472() {
        removed = true;
        world.removeEntity(this);
    }

    public boolean method_31481() { return removed; }
    /**
     * Damage always reports true here, where Minecraft's Entity reports false.
     */
    public boolean method_5643(class_1282 source, float amount) { return true; }
    public boolean method_5732() { return true; }
    public boolean method_5863() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_30949(class_1297 other) { return true; }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    /**
     * Spawns the item at the entity's exact position even in a client world, where Minecraft gives
     * null on the client and sets a pickup delay.
     */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960()) { return null; }
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public float method_17682() { return type.height; }
    public class_243 method_5836(float tickDelta) { return new class_243(x, y + type.height * 0.85, z); }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /**
     * Gives the type id as literal text, where Minecraft gives the custom name or the type's
     * translated name.
     */
    public class_2561 method_5477() { return class_2561.method_43470(type.id); }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
}
