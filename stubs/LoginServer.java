// A plain stand-in for the app's backend, not the real server: it serves the login job's
// POST /app/appLogin on 127.0.0.1:18080 (the manifest's BASE_URL), keeping users in memory while
// it runs. Start it with: java stubs/LoginServer.java
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class LoginServer {
    /** User names by appId, type and wxId; no user here has a telephone, integral or activity yet. */
    static final Map<String, String> users = new HashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/app/appLogin", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    form.put(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[1], UTF_8));
                }
            }
            byte[] body = login(form).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("LoginServer listening on http://127.0.0.1:18080/");
    }

    static synchronized String login(Map<String, String> form) {
        for (String field : new String[] {"appId", "wxId"}) {
            if (form.getOrDefault(field, "").isEmpty()) {
                System.out.println("refused: no " + field);
                return "{\"resultCode\":0,\"resultMsg\":" + quote(field + " is empty") + "}";
            }
        }
        String key = form.get("appId") + "/" + form.getOrDefault("type", "") + "/" + form.get("wxId");
        String name = users.computeIfAbsent(key, k -> form.getOrDefault("name", ""));
        String token = UUID.randomUUID().toString();
        System.out.println("login " + key + " name=" + name + " channel=" + form.get("channel") + " token=" + token);
        return "{\"resultCode\":1,\"resultMsg\":\"\",\"resultBody\":{\"name\":" + quote(name)
                + ",\"telephone\":\"\",\"token\":" + quote(token) + ",\"integral\":0,\"activity\":0}}";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
