// Stand-in for the skin server: answers <base>/<name> on loopback with <name>.png from a folder, else 404.
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SkinServer implements AutoCloseable {
    private final HttpServer server;
    /** The name of each request it has answered, in order. */
    public final Queue<String> requests = new ConcurrentLinkedQueue<>();

    public SkinServer(Path folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            Path file = folder.resolve(name + ".png").normalize();
            boolean found = file.getParent().equals(folder.normalize()) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            requests.add(name);
        });
        server.start();
    }

    /** The base address to put in the cranium.skinServer property. */
    public String base() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
