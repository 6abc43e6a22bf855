// Stand-in for Minecraft 1.21.1's EntityType: a factory, a height and an id.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    public static final class_1299<class_1542> field_6052 = class_1300.<class_1542>method_5903(null, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");

    private final class_4049<T> factory;
    public final float height;
    public final String id;

    private class_1299(class_4049<T> factory, float height, String id) {
        this.factory = factory;
        this.height = height;
        this.id = id;
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group is ignored here.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        /**
         * Width is dropped and only height kept, unlike Minecraft, which keeps both as the type's
         * dimensions.
         */
        public class_1300<T> method_17687(float width, float height) {
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, height, id); }
    }
}
