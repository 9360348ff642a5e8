// Stand-in of the app's own HTTP server, for local runs and tests; it is not the real server.
// Serves the routes the app's Retrofit ApiService asks for (base "<baseUrl>api/") from data/db.json,
// and the stored assets under /storage/upload/images/ and /storage/upload/files/ from data/.
package com.obderel.mutantcreaturesmods.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StubServer {
    public static final int PAGE_SIZE = 4;
    private static final String NOT_FOUND = "{\"message\":\"Not found\"}";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final JsonObject db;
    private final Map<String, Map.Entry<Integer, String>> overrides = new ConcurrentHashMap<>();
    private volatile long delayMillis;

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.db = JsonParser.parseString(Files.readString(dataDir.resolve("db.json"))).getAsJsonObject();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        String dir = System.getProperty("stub.server.data");
        return new StubServer(port, Paths.get(dir != null ? dir : "stubs/server/data"));
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Makes this exact request path (without query) answer with status and body until clearOverrides(). */
    public void override(String path, int status, String body) { overrides.put(path, Map.entry(status, body)); }

    public void clearOverrides() { overrides.clear(); }

    /** Makes every later answer wait this long first, as a slow network would. */
    public void delay(long millis) { delayMillis = millis; }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (delayMillis > 0) Thread.sleep(delayMillis);
            String path = ex.getRequestURI().getRawPath();
            Map.Entry<Integer, String> o = overrides.getOrDefault(path, overrides.get(ex.getRequestURI().getPath()));
            if (o != null) {
                send(ex, o.getKey(), "application/json", o.getValue().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String raw = "GET".equals(ex.getRequestMethod()) ? path : ""; // only GET is served, the rest is 404
            int page = page(ex.getRequestURI().getRawQuery());
            String simple = raw.startsWith("/api/") ? raw.substring(5) : "";
            if (simple.matches("config|ads|rules|boom")) {
                json(ex, db.get(simple));
                return;
            } else if (raw.startsWith("/api/reslist/search/")) {
                String keyword = segment(raw, "/api/reslist/search/");
                if (keyword != null) {
                    String k = keyword.toLowerCase(Locale.ROOT);
                    json(ex, page(r -> str(r, "name").toLowerCase(Locale.ROOT).contains(k), page));
                    return;
                }
            } else if (raw.startsWith("/api/reslist/")) {
                String type = segment(raw, "/api/reslist/");
                if (type != null) {
                    JsonObject paging = new JsonObject();
                    paging.addProperty("current_page", page);
                    paging.add("data", page(r -> str(r, "category").equalsIgnoreCase(type), page));
                    json(ex, paging);
                    return;
                }
            } else if (raw.startsWith("/storage/upload/images/") || raw.startsWith("/storage/upload/files/")) {
                String folder = raw.startsWith("/storage/upload/images/") ? "images" : "files";
                String name = segment(raw, "/storage/upload/" + folder + "/");
                Path file = name == null || name.contains("..") ? null : dataDir.resolve(folder).resolve(name);
                if (file != null && Files.isRegularFile(file)) {
                    send(ex, 200, contentType(name), Files.readAllBytes(file));
                    return;
                }
            }
            send(ex, 404, "application/json", NOT_FOUND.getBytes(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The decoded last path segment after prefix, or null when it is empty or holds a "/". */
    private static String segment(String rawPath, String prefix) {
        String rest = rawPath.substring(prefix.length());
        if (rest.isEmpty() || rest.contains("/")) return null;
        String s = URLDecoder.decode(rest.replace("+", "%2B"), StandardCharsets.UTF_8);
        return s.isEmpty() || s.contains("/") || s.contains("\\") ? null : s;
    }

    private static int page(String rawQuery) {
        if (rawQuery != null) {
            for (String p : rawQuery.split("&")) {
                if (p.startsWith("page=")) {
                    try {
                        return Math.max(1, Integer.parseInt(p.substring(5)));
                    } catch (NumberFormatException e) {
                        return 1;
                    }
                }
            }
        }
        return 1;
    }

    /** Page number page (from 1) of the resources that match, PAGE_SIZE per page. */
    private JsonArray page(Predicate<JsonObject> match, int page) {
        JsonArray out = new JsonArray();
        int index = 0;
        for (JsonElement e : db.getAsJsonArray("resources")) {
            if (match.test(e.getAsJsonObject()) && index++ / PAGE_SIZE == page - 1) out.add(e);
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".zip") ? "application/zip" : "application/octet-stream";
    }

    private static void json(HttpExchange ex, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", data);
        send(ex, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=utf-8" : type);
        boolean empty = status == 204 || status == 304;
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        System.out.println(start(Integer.getInteger("stub.server.port", 8089)).baseUrl());
        Thread.currentThread().join(); // runs until killed
    }
}
