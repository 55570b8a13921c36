/*
 * Stand-in for the app's config server (no host for it here). It answers the two requests of
 * com.alletec.tubesnaps.repository.remote.ConfigService on 127.0.0.1:
 *   GET /supported_pages  -> the "supportedPages" array of the data file (id, name, pattern)
 *   GET /pages            -> the "pages" array of the data file (id, name, link, icon)
 * The data file is the classpath resource /configserver/config.json (stubs/configserver/config.json,
 * copied by the build); it is read again on every request.
 */
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ConfigServer {
    public static final String DATA_RESOURCE = "/configserver/config.json";

    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the server on 127.0.0.1 at the given port.
     */
    public static ConfigServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/supported_pages", new ArrayHandler("supportedPages"));
        server.createContext("/pages", new ArrayHandler("pages"));
        server.start();
        return new ConfigServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject readData() throws IOException {
        InputStream in = ConfigServer.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IOException("resource " + DATA_RESOURCE + " not found");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /**
     * Answers GET on exactly its path with one array of the data file.
     */
    private static final class ArrayHandler implements HttpHandler {
        private final String key;

        ArrayHandler(String key) {
            this.key = key;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                String path = exchange.getRequestURI().getPath();
                if (!"GET".equals(exchange.getRequestMethod()) || !path.equals(exchange.getHttpContext().getPath())) {
                    send(exchange, 404, "{\"error\":\"not found\"}");
                    return;
                }
                JsonElement array;
                try {
                    array = readData().get(key);
                } catch (RuntimeException | IOException e) {
                    send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
                    return;
                }
                if (array == null || !array.isJsonArray()) {
                    send(exchange, 500, "{\"error\":\"no array '" + key + "' in the data file\"}");
                    return;
                }
                send(exchange, 200, array.toString());
            } finally {
                exchange.close();
            }
        }

        private static void send(HttpExchange exchange, int status, String body) throws IOException {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
