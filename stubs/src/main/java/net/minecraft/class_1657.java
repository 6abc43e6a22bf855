// Stand-in for Minecraft 1.21.1's PlayerEntity: profile, inventory, death drop and menus.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private static int nextSyncId;
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;

    public class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
    }

    public GameProfile method_7334() { return profile; }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }
    public class_1661 method_31548() { return inventory; }

    @Override
    protected void method_16078() {
        if (!this.method_37908().method_8450().method_8355(class_1928.field_19389)) { this.method_16080(); inventory.method_7388(); }
    }

    /** Removes vanishing-cursed items; the stand-in's items carry no enchantments, so none are removed. */
    protected void method_16080() { }

    /**
     * Unlike PlayerEntity, which always gives empty, this opens the menu itself on a server world
     * and links a client copy; the sync id counter is shared by all players here.
     */
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null || this.method_37908().field_9236) { return OptionalInt.empty(); }
        int syncId = nextSyncId = nextSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, inventory, this);
        if (handler == null) { return OptionalInt.empty(); }
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            handler.syncTarget = class_3929.method_17541(handler.method_17358(), client, syncId, factory.method_5476());
            handler.method_7623();
        }
        return OptionalInt.of(syncId);
    }

    private static int slotOf(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> 0;
            case field_6166 -> 36;
            case field_6172 -> 37;
            case field_6174 -> 38;
            case field_6169 -> 39;
            case field_6171 -> 40;
        };
    }

    @Override
    public Iterable<class_1799> method_5661() { return inventory.field_7548; }

    @Override
    public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slotOf(slot)); }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { inventory.method_5447(slotOf(slot), stack); }

    @Override
    public class_1306 method_6068() { return class_1306.field_6183; }
}
