import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stands in for the photo host that com.data.ComonApp.PHOTO_HOST points at (the maker's image
 * host): serves the files of a folder on localhost. A url's path, decoded, is the file's path in
 * the folder, e.g. HairWomen/w%2016_zpsi3kj4qt7.png~original is "HairWomen/w 16_zpsi3kj4qt7.png~original".
 * Run: java stubs/PhotoHost.java DIR PORT
 */
public class PhotoHost {
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
        server.createContext("/", exchange -> {
            Path file = dir.resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Serving " + dir + " on http://localhost:" + args[1] + "/");
    }
}
