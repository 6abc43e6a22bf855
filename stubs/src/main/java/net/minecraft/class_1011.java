// Stand-in for Minecraft 1.21.1's NativeImage: a PNG decoded with javax.imageio.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class class_1011 {
    public static class_1011 method_4309(InputStream stream) throws IOException {
        try (stream) {
            if (ImageIO.read(stream) == null) { throw new IOException("Bad PNG"); }
            return new class_1011();
        }
    }
}
