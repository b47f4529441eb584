// Stand-in for WeChat's OAuth web API (https://api.weixin.qq.com/sns/...), which the app's
// api/loginapi RetrofitManager calls from WXEntryActivity: a code that this stand-in issued
// (issueCode, for tests and the launcher) is exchanged at sns/oauth2/access_token for a token and
// openid, and the token at sns/userinfo for that user's nickname and avatar. Anything else answers
// WeChat-style {"errcode","errmsg"}. Point api.weixin.url at start() + "sns/".
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class WeixinServer {

    private static final class User {
        String openid;
        String unionid;
        String nickname;
        String avatarUrl;
    }

    private final Gson gson = new Gson();
    /** Issued, not yet used codes. */
    private final Map<String, User> codes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private HttpServer server;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Issues a one-time authorization code for a WeChat user, as the WeChat app would hand it to
     * WXEntryActivity. The same nickname always gets the same openid.
     */
    public synchronized String issueCode(String nickname, String avatarUrl) {
        User user = new User();
        user.openid = "o" + digest("openid:" + nickname).substring(0, 27);
        user.unionid = "u" + digest("unionid:" + nickname).substring(0, 27);
        user.nickname = nickname;
        user.avatarUrl = avatarUrl;
        String code = PublicApiServer.hex(16);
        codes.put(code, user);
        return code;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            JsonObject answer;
            synchronized (this) {
                if (path.equals("/sns/oauth2/access_token")) {
                    answer = accessToken(query);
                } else if (path.equals("/sns/userinfo")) {
                    answer = userInfo(query);
                } else {
                    answer = error(-1, "system error: unknown path " + path);
                }
            }
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; encoding=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject accessToken(Map<String, String> query) {
        // Only checks that appid and secret are non-empty, whatever their values; real WeChat
        // rejects an unknown appid or a wrong secret.
        if (query.getOrDefault("appid", "").isEmpty()) {
            return error(41002, "appid missing");
        }
        if (query.getOrDefault("secret", "").isEmpty()) {
            return error(41004, "appsecret missing");
        }
        if (!"authorization_code".equals(query.get("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        User user = codes.remove(query.getOrDefault("code", ""));
        if (user == null) {
            return error(40029, "invalid code");
        }
        String token = PublicApiServer.hex(32);
        // Tokens are never removed here, so they stay valid past the 7200 seconds given in
        // expires_in, whereas WeChat's access tokens expire.
        tokens.put(token, user);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        // This refresh token is not stored, and no refresh path is served, unlike WeChat's
        // sns/oauth2/refresh_token endpoint.
        o.addProperty("refresh_token", PublicApiServer.hex(32));
        o.addProperty("openid", user.openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", user.unionid);
        return o;
    }

    private JsonObject userInfo(Map<String, String> query) {
        User user = tokens.get(query.getOrDefault("access_token", ""));
        if (user == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!user.openid.equals(query.get("openid"))) {
            return error(40003, "invalid openid");
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", user.openid);
        o.addProperty("nickname", user.nickname);
        o.addProperty("sex", 0);
        o.addProperty("language", "zh_CN");
        o.addProperty("city", "");
        o.addProperty("province", "");
        o.addProperty("country", "CN");
        o.addProperty("headimgurl", user.avatarUrl);
        o.add("privilege", new JsonArray());
        o.addProperty("unionid", user.unionid);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", message);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String digest(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
