/*
 * Stand-in for the comic picture host (the fixed http hosts the app names). It serves the files
 * under stubs/imagehost/files by the request's URL path, whatever host the request names, on
 * 127.0.0.1, and answers 404 for a path it lacks. start() also points the JVM's standard HTTP
 * proxy setting (http.proxyHost / http.proxyPort) at it, so the app's URLs reach it unchanged.
 */
package imagehost;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImageHost {
    /** Every request seen, as "host path", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final HttpServer server;

    private ImageHost(File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestHeaders().getFirst("Host") + " " + path);
            File file = new File(root, path);
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            if (found) exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Starts the stand-in on a free port and points the HTTP proxy setting at it. */
    public static ImageHost start() throws IOException {
        ImageHost host = new ImageHost(new File(System.getProperty("imagehost.dir", "stubs/imagehost/files")));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.server.getAddress().getPort()));
        return host;
    }

    public void stop() {
        server.stop(0);
    }
}
