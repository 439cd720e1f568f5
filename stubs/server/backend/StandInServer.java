package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend and reports servers, which can't be had here: one small HTTP
 * server on this machine that keeps what it receives and answers from it.
 * - POST /appdata/app/paid/paid.php?device_id=ID&type=TYPE with a JSON object: kept as that
 *   device's record and answered as {"status":"success","data":OBJECT}; an error without either.
 * - POST /appdata/apps_apis/issue_report.php with a form: a report with email and desc is kept
 *   and answered {"status":"success"}; any other gets an error.
 * Run: java stubs/server/backend/StandInServer.java [port, 8080 if none]
 */
public class StandInServer {
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/appdata/app/paid/paid.php", e -> {
            String id = form(e.getRequestURI().getRawQuery()).get("device_id");
            String body = read(e);
            if (id == null || !body.trim().startsWith("{")) {
                answer(e, 400, "{\"status\":\"error\",\"message\":\"device_id and a JSON object are required\"}");
                return;
            }
            devices.put(id, body);
            answer(e, 200, "{\"status\":\"success\",\"data\":" + body + "}");
        });
        http.createContext("/appdata/apps_apis/issue_report.php", e -> {
            Map<String, String> report = form(read(e));
            if (report.getOrDefault("email", "").isEmpty() || report.getOrDefault("desc", "").isEmpty()) {
                answer(e, 400, "{\"status\":\"error\",\"message\":\"email and desc are required\"}");
                return;
            }
            reports.add(report);
            answer(e, 200, "{\"status\":\"success\"}");
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    static String read(HttpExchange e) throws IOException {
        return new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void answer(HttpExchange e, int status, String json) throws IOException {
        System.out.println(e.getRequestMethod() + " " + e.getRequestURI() + " -> " + status + " " + json);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json");
        e.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving on http://127.0.0.1:" + server.port());
    }
}
