// Stand-in for the ad configuration server (http://adserver.example:8080, setting api.advert.url)
// that the app's adv2 client calls: the ad list (GetAllAdList_v2), the app settings
// (GetAppSet_v2) and the impression report (InfoView_v2), answered in the FhAd_BaseEntity envelope
// {code, msg, data} with code 200 for success, from stubs/data/ads.json. It also serves the pages
// and icons that data names (stubs/data/ads/<file> at /h5/<file>). Test hook: infoViews().
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens on a loopback port the system picks in start, not on the configured ad server address,
 * so the app reaches it only through the base URL that start returns; the JSON file is read once
 * in start, so edits made to it afterwards are not served.
 */
public final class AdServer {
    private static final File DATA = new File("stubs/data/ads.json");
    private static final File FILES = new File("stubs/data/ads");

    private final List<Map<String, String>> infoViews = new ArrayList<>();
    private HttpServer server;
    private String data;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "127.0.0.1:" + server.getAddress().getPort();
        String base = "http://" + host + "/";
        // Each {base} and {host} in the file becomes this server's own address and port, so page
        // and icon links in the data lead back to the /h5/ handler here.
        data = new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)
                .replace("{base}", base).replace("{host}", host);
        server.createContext("/Api/Appcomm/GetAllAdList_v2", this::adList);
        server.createContext("/Api/Appcomm/GetAppSet_v2", this::appSet);
        server.createContext("/Api/Appcomm/InfoView_v2", this::infoView);
        server.createContext("/h5/", this::file);
        server.start();
        return base;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The impression reports received so far, oldest first: each one's query parameters. */
    public synchronized List<Map<String, String>> infoViews() {
        return new ArrayList<>(infoViews);
    }

    /** The ad list of the item named by itemCode; another item code has no list. */
    private void adList(HttpExchange exchange) throws IOException {
        JsonObject all = JsonParser.parseString(data).getAsJsonObject();
        String itemCode = query(exchange).get("itemCode");
        if (all.get("itemCode").getAsString().equals(itemCode)) {
            answer(exchange, envelope(200, "成功", all.get("adList")));
        } else {
            answer(exchange, envelope(404, "未找到该应用的广告配置", JsonNull.INSTANCE));
        }
    }

    private void appSet(HttpExchange exchange) throws IOException {
        JsonObject all = JsonParser.parseString(data).getAsJsonObject();
        answer(exchange, envelope(200, "成功", all.get("appSet")));
    }

    private void infoView(HttpExchange exchange) throws IOException {
        Map<String, String> report = query(exchange);
        if (report.get("F_InfoId") == null || report.get("F_Work") == null) {
            answer(exchange, envelope(400, "缺少F_InfoId或F_Work", JsonNull.INSTANCE));
            return;
        }
        synchronized (this) {
            infoViews.add(report);
        }
        answer(exchange, envelope(200, "成功", JsonNull.INSTANCE));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/h5/".length());
        File file = new File(FILES, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || !file.isFile()) {
            byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", payload);
        return body;
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = new Gson().newBuilder().serializeNulls().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }
}
