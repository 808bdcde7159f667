// Stand-in for the app-link server, which can't be had here: serves the offer list of
// stubs/applink/apps.json at GET /applink?package=..., leaving out the app with that package.
// Tests start it on the port of ServiceBuilder.BASE_URL; `start(port)` returns it running.
package applink;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppLinkServer {
    public static final String DATA = "stubs/applink/apps.json";

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/applink", AppLinkServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String asking = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("package=")) asking = URLDecoder.decode(pair.substring(8), "UTF-8");
            }
        }
        Gson gson = new Gson();
        String json = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
        List<Map<String, Object>> apps = gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        List<Map<String, Object>> offered = new ArrayList<>();
        for (Map<String, Object> app : apps) {
            if (!app.get("appPackage").equals(asking)) offered.add(app);
        }
        byte[] body = gson.toJson(offered).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
