// Stand-in for Minecraft 1.21.1's DrawContext: nothing is drawn; each call is recorded as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return matrices; }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("texture " + texture + " " + x + " " + y + " " + width + " " + height);
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        method_25290(texture, x, y, u, v, width, height, 256, 256);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text.getString() + " " + x + " " + y);
        // Six per character, not the font's real glyph widths.
        return x + text.getString().length() * 6;
    }

    public void method_51427(class_1799 stack, int x, int y) { drawn.add("item " + stack + " " + x + " " + y); }

    void entity(class_1309 entity, int x1, int y1, class_2960 skin) {
        // Unlike Minecraft, which draws any living entity, a non-player fails this cast.
        drawn.add("entity " + ((class_1657) entity).method_7334().getName() + " " + skin + " " + x1 + " " + y1);
    }
}
