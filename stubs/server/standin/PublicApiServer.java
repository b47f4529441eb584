// Stand-in for the app's own public API backend (the server behind api/publicapi: PublicRetrofitManager,
// PublicApiRequest, PublicRequsetCallBack). Serves the endpoints the reachable jobs call, on 127.0.0.1,
// over the small data files in stubs/data/publicapi/. Every answer is {"status","msg","data"} with
// "data" AES/ECB/PKCS5-encrypted and Base64-encoded with PublicApiConst.apiAes, as
// PublicMGsonConverterFactory decrypts it; "no data" is an empty "data". Accounts, orders and feedback
// live in memory. Billing never pays: only a test's own call to markPaid makes a user VIP.
package standin;

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class PublicApiServer {

    /** The envelope status PublicRequsetCallBack treats as success. */
    public static final int OK = 200;

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** A permanent plan's expiry date. */
    public static final String PERMANENT_EXPIRY = "2099-12-31 23:59:59";

    private final File dataDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, Function<JsonObject, Answer>> endpoints = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    private JsonArray goods;
    private JsonObject pay;
    private JsonArray skins;
    private JsonArray ports;
    private JsonArray cities;
    private JsonArray grounds;
    private final List<Account> accounts = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextOrder = 1;

    public PublicApiServer() {
        this(new File("stubs/data/publicapi"));
    }

    public PublicApiServer(File dataDir) {
        this.dataDir = dataDir;
        endpoints.put("login", this::login);
        endpoints.put("info", this::info);
        endpoints.put("quit", this::quit);
        endpoints.put("cancel", this::cancel);
        endpoints.put("getVipGoods", this::getVipGoods);
        endpoints.put("payWx", body -> pay(body, 1));
        endpoints.put("payAli", body -> pay(body, 2));
        endpoints.put("postOpinion", this::postOpinion);
        endpoints.put("getResource", this::getResource);
        endpoints.put("getPortInfoList", this::getPortInfoList);
        endpoints.put("getTide", this::getTide);
        endpoints.put("getSun", this::getSun);
        endpoints.put("getMoon", this::getMoon);
        endpoints.put("getNightLength", this::getNightLength);
        endpoints.put("getNextFullMoon", this::getNextFullMoon);
        endpoints.put("getQueryCity", this::getQueryCity);
        endpoints.put("getWeatherForecast", this::getWeatherForecast);
        endpoints.put("getTianQiType", this::getTianQiType);
        endpoints.put("getAddress", this::getAddress);
    }

    public String start() throws IOException {
        goods = read("vipgoods.json").getAsJsonArray();
        pay = read("pay.json").getAsJsonObject();
        skins = read("skins.json").getAsJsonArray();
        ports = read("ports.json").getAsJsonArray();
        cities = read("cities.json").getAsJsonArray();
        grounds = read("grounds.json").getAsJsonArray();
        for (JsonElement e : read("accounts.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = o.get("id").getAsInt();
            a.openid = o.get("openid").getAsString();
            a.nickname = o.get("nickname").getAsString();
            a.avatar = o.get("avatar").getAsString();
            a.userType = o.get("userType").getAsInt();
            a.mobile = o.get("mobile").getAsString();
            a.createTime = o.get("createTime").getAsString();
            accounts.add(a);
            nextUserId = Math.max(nextUserId, a.id + 1);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * Pays the user's latest unpaid order (only tests call this; the stand-in never pays by itself):
     * vip becomes 1 and the expiry moves on by the order's plan, or by 31 days when the user has no
     * order. A permanent plan sets {@link #PERMANENT_EXPIRY}.
     */
    public synchronized void markPaid(String userId) {
        Account account = accountById(userId);
        if (account == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        int days = 31;
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.userId == account.id && !order.paid) {
                order.paid = true;
                days = goodsById(order.goodsId).get("expTimes").getAsInt();
                break;
            }
        }
        account.vip = 1;
        if (days < 0) {
            account.vipExpireDate = PERMANENT_EXPIRY;
        } else {
            LocalDateTime from = LocalDateTime.now(PublicApiServerSky.ZONE);
            if (account.vipExpireDate != null) {
                LocalDateTime current = LocalDateTime.parse(account.vipExpireDate, DATE_TIME);
                if (current.isAfter(from)) {
                    from = current;
                }
            }
            account.vipExpireDate = from.plusDays(days).format(DATE_TIME);
        }
    }

    /** The feedback received by api/postOpinion, oldest first (copies). */
    public synchronized List<JsonObject> getFeedback() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : feedback) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    /** The orders recorded by api/payWx and api/payAli, oldest first (copies). */
    public synchronized List<JsonObject> getOrders() {
        List<JsonObject> copy = new ArrayList<>();
        for (Order order : orders) {
            copy.add(order.toJson());
        }
        return copy;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                // Each picture is drawn by png as a gradient coloured from its name, so skin,
                // ground and moon-phase URLs all load valid PNGs but never the actual artwork a
                // resource host would serve.
                send(exchange, 200, "image/png", png(path.substring(5, path.length() - 4)));
                return;
            }
            // The moon-phase icons of the static resource host (MonthTool, api.resource.url): one picture per icon code.
            if (path.startsWith("/imgs/tianqi/hefeng/chaoxi3/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png("moon" + path.substring(28, path.length() - 4)));
                return;
            }
            Function<JsonObject, Answer> endpoint =
                    path.startsWith("/api/") ? endpoints.get(path.substring(5)) : null;
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Answer answer;
            synchronized (this) {
                answer = endpoint.apply(body);
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("status", answer.status);
            envelope.addProperty("msg", answer.msg);
            envelope.addProperty("data", answer.plain == null ? "" : encrypt(answer.plain));
            send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(PublicApiConst.INSTANCE.getApiAes().getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement read(String name) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dataDir, name).toPath()), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader); // lenient: the files start with a // comment
        }
    }

    /** One answer: data is the plain text to encrypt (JSON, or the Alipay order string); null = no data. */
    private static final class Answer {
        final int status;
        final String msg;
        final String plain;

        Answer(int status, String msg, String plain) {
            this.status = status;
            this.msg = msg;
            this.plain = plain;
        }
    }

    private Answer ok(JsonElement data) {
        return new Answer(OK, "success", gson.toJson(data));
    }

    private static Answer noData() {
        return new Answer(OK, "暂无数据", null);
    }

    private static Answer error(int status, String msg) {
        return new Answer(status, msg, null);
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- accounts

    private static final class Account {
        int id;
        String openid;
        String nickname;
        String avatar;
        int userType;
        String mobile = "";
        String deviceId = "";
        String createTime;
        String token = "";
        int vip;
        String vipExpireDate;
    }

    private static final class Order {
        String orderNo;
        int userId;
        long goodsId;
        int payType;
        double amount;
        String createTime;
        boolean paid;

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", orderNo);
            o.addProperty("userId", userId);
            o.addProperty("goodsId", goodsId);
            o.addProperty("payType", payType);
            o.addProperty("amount", amount);
            o.addProperty("createTime", createTime);
            o.addProperty("paid", paid);
            return o;
        }
    }

    private Account accountById(String id) {
        for (Account a : accounts) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The user a token-checked request (withoutToken 0) belongs to, or null. */
    private Account accountByToken(JsonObject body) {
        String token = str(body, "token");
        if (token.isEmpty()) {
            return null;
        }
        for (Account a : accounts) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    private static boolean tokenChecked(JsonObject body) {
        return !body.has("withoutToken") || body.get("withoutToken").getAsInt() == 0;
    }

    private JsonObject loginData(Account a) {
        // VIP lapses when its expiry has passed.
        if (a.vip == 1 && a.vipExpireDate != null
                && LocalDateTime.parse(a.vipExpireDate, DATE_TIME).isBefore(LocalDateTime.now(PublicApiServerSky.ZONE))) {
            a.vip = 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("deviceType", 1);
        o.addProperty("shareCode", Integer.toString(a.id, 36).toUpperCase(Locale.ROOT));
        o.addProperty("openid", a.openid);
        o.addProperty("mobile", a.mobile);
        o.addProperty("avatar", a.avatar);
        o.addProperty("deviceId", a.deviceId);
        o.addProperty("token", a.token);
        o.addProperty("vipExpireDate", a.vipExpireDate);
        o.addProperty("createTime", a.createTime);
        o.addProperty("nickname", a.nickname);
        o.addProperty("id", a.id);
        o.addProperty("userType", a.userType);
        o.addProperty("vip", a.vip);
        return o;
    }

    private Answer login(JsonObject body) {
        String openid = str(body, "openid");
        if (openid.isEmpty()) {
            return error(400, "openid不能为空");
        }
        Account account = null;
        for (Account a : accounts) {
            if (a.openid.equals(openid)) {
                account = a;
            }
        }
        if (account == null) {
            account = new Account();
            account.id = nextUserId++;
            account.openid = openid;
            account.createTime = LocalDateTime.now(PublicApiServerSky.ZONE).format(DATE_TIME);
            accounts.add(account);
        }
        account.nickname = str(body, "nickname");
        account.avatar = str(body, "avatar");
        account.userType = body.has("userType") ? body.get("userType").getAsInt() : 0;
        account.mobile = str(body, "mobile");
        account.deviceId = str(body, "deviceId");
        account.token = hex(16);
        return ok(loginData(account));
    }

    private Answer info(JsonObject body) {
        Account account = tokenChecked(body) ? accountByToken(body) : accountById(str(body, "userId"));
        if (account == null || !String.valueOf(account.id).equals(str(body, "userId"))) {
            return error(401, "登录已失效，请重新登录");
        }
        return ok(loginData(account));
    }

    private Answer quit(JsonObject body) {
        Account account = accountByToken(body);
        if (account == null) {
            return error(401, "登录已失效，请重新登录");
        }
        account.token = "";
        return ok(loginData(account));
    }

    private Answer cancel(JsonObject body) {
        Account account = accountByToken(body);
        if (account == null) {
            return error(401, "登录已失效，请重新登录");
        }
        boolean own = false;
        if (body.has("ids")) {
            for (JsonElement id : body.getAsJsonArray("ids")) {
                own |= String.valueOf(account.id).equals(id.getAsString());
            }
        }
        if (!own) {
            return error(403, "只能注销自己的账号");
        }
        accounts.remove(account);
        account.token = "";
        return ok(loginData(account));
    }

    // ---------------------------------------------------------------- VIP goods and orders

    private JsonObject goodsById(long id) {
        for (JsonElement e : goods) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Answer getVipGoods(JsonObject body) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : goods) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        return ok(data);
    }

    /** payWx (payType 1) answers WeChat Pay parameters, payAli (2) an Alipay order string; both unpaid. */
    private Answer pay(JsonObject body, int payType) {
        Account account = accountByToken(body);
        if (account == null || !String.valueOf(account.id).equals(str(body, "userId"))) {
            return error(401, "登录已失效，请重新登录");
        }
        JsonObject plan = body.has("goodsId") ? goodsById(body.get("goodsId").getAsLong()) : null;
        if (plan == null) {
            return error(404, "商品不存在");
        }
        LocalDateTime now = LocalDateTime.now(PublicApiServerSky.ZONE);
        Order order = new Order();
        order.orderNo = "SI" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextOrder++);
        order.userId = account.id;
        order.goodsId = plan.get("id").getAsLong();
        order.payType = payType;
        order.amount = plan.get("disPrice").getAsDouble();
        order.createTime = now.format(DATE_TIME);
        orders.add(order);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType == 1) {
            JsonObject info = new JsonObject();
            info.addProperty("appId", pay.get("wxAppId").getAsString());
            info.addProperty("partnerId", pay.get("wxPartnerId").getAsString());
            // WeChat Pay issues the prepay id from its own ordering API; here it is made up
            // locally from the order number, so no WeChat server knows it.
            info.addProperty("prepayId", "wx" + order.orderNo);
            info.addProperty("packageValue", "Sign=WXPay");
            info.addProperty("nonceStr", hex(16));
            info.addProperty("timeStamp", timestamp);
            // WeChat Pay's MD5 signing appends &key= and the merchant's API key to the sorted
            // parameters before hashing; this sign hashes the parameters alone, with no key, so
            // WeChat Pay would not accept it.
            info.addProperty("sign", digest("MD5", "appid=" + info.get("appId").getAsString()
                    + "&noncestr=" + info.get("nonceStr").getAsString() + "&package=Sign=WXPay"
                    + "&partnerid=" + info.get("partnerId").getAsString() + "&prepayid=" + info.get("prepayId").getAsString()
                    + "&timestamp=" + timestamp).toUpperCase(Locale.ROOT));
            return ok(info);
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderNo);
        biz.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", order.amount));
        biz.addProperty("subject", plan.get("title").getAsString());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String content = "app_id=" + pay.get("aliAppId").getAsString()
                + "&biz_content=" + url(gson.toJson(biz))
                + "&charset=utf-8&format=json&method=alipay.trade.app.pay&sign_type=RSA2"
                + "&timestamp=" + url(order.createTime) + "&version=1.0";
        // sign_type=RSA2 declares an SHA256withRSA signature made with the merchant's private key,
        // as Alipay requires; here the sign is only the Base64 of a keyless SHA-256 hash of the
        // content, so Alipay would reject the order string.
        String sign = Base64.getEncoder().encodeToString(hexBytes(digest("SHA-256", content)));
        return new Answer(OK, "success", content + "&sign=" + url(sign));
    }

    // ---------------------------------------------------------------- feedback and skins

    private Answer postOpinion(JsonObject body) {
        String message = str(body, "message");
        if (message.isEmpty()) {
            return error(400, "反馈内容不能为空");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", feedback.size() + 1);
        int userId;
        try {
            userId = Integer.parseInt(str(body, "userId"));
        } catch (NumberFormatException e) {
            userId = 0;
        }
        o.addProperty("userId", userId);
        o.addProperty("userName", str(body, "userName"));
        o.addProperty("contact", str(body, "contact"));
        o.addProperty("deviceType", "android");
        o.addProperty("packageName", str(body, "packageName"));
        o.addProperty("channel", str(body, "channel"));
        o.addProperty("message", message);
        o.addProperty("reply", "");
        o.addProperty("packageAlias", "");
        feedback.add(o);
        return ok(o);
    }

    private Answer getResource(JsonObject body) {
        JsonArray data = new JsonArray();
        for (JsonElement e : skins) {
            JsonObject skin = e.getAsJsonObject();
            if ((body.has("type") && skin.get("type").getAsInt() != body.get("type").getAsInt())
                    || (body.has("category") && !skin.get("category").getAsString().equals(str(body, "category")))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", skin.get("name").getAsString());
            o.addProperty("packageName", str(body, "packageName"));
            o.addProperty("url", baseUrl + "img/" + skin.get("file").getAsString() + ".png");
            o.addProperty("id", skin.get("id").getAsInt());
            o.addProperty("type", skin.get("type").getAsInt());
            o.addProperty("category", skin.get("category").getAsString());
            o.addProperty("isVip", skin.get("isVip").getAsInt());
            data.add(o);
        }
        return ok(data);
    }

    // ---------------------------------------------------------------- ports and tides

    private Answer getPortInfoList(JsonObject body) {
        JsonArray data = new JsonArray();
        for (JsonElement p : ports) {
            JsonObject province = new JsonObject();
            province.addProperty("province", p.getAsJsonObject().get("province").getAsString());
            JsonArray cityList = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject city = new JsonObject();
                city.addProperty("city", c.getAsJsonObject().get("city").getAsString());
                JsonArray portList = new JsonArray();
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject port = e.getAsJsonObject().deepCopy();
                    port.remove("tide");
                    port.addProperty("dis", 0.0);
                    portList.add(port);
                }
                city.add("list", portList);
                cityList.add(city);
            }
            province.add("list", cityList);
            data.add(province);
        }
        return ok(data);
    }

    private JsonObject portByName(String name) {
        for (JsonElement p : ports) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("list")) {
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("list")) {
                    if (e.getAsJsonObject().get("portName").getAsString().equals(name)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private Answer getTide(JsonObject body) {
        JsonObject port = portByName(str(body, "location"));
        LocalDate date = httpDate(body);
        if (port == null || date == null) {
            return noData();
        }
        return ok(qweather(PublicApiServerSky.tideDay(port.getAsJsonObject("tide"), date), "getTide"));
    }

    /** Adds QWeather's common fields (fxLink, refer, updateTime). */
    private JsonObject qweather(JsonObject data, String endpoint) {
        // QWeather's fxLink points to its own forecast web page and its refer lists real data
        // sources and licences; here fxLink points back at this server's endpoint and refer holds
        // fixed placeholder texts.
        data.addProperty("fxLink", baseUrl + "api/" + endpoint);
        data.add("refer", refer());
        // updateTime is the moment of the request, not the time the data last changed as QWeather
        // reports it.
        data.addProperty("updateTime", PublicApiServerSky.fxTime(ZonedDateTime.now(PublicApiServerSky.ZONE)));
        return data;
    }

    private static JsonObject refer() {
        JsonObject refer = new JsonObject();
        JsonArray sources = new JsonArray();
        sources.add("PublicApiServer stand-in");
        JsonArray license = new JsonArray();
        license.add("stand-in data, not for navigation");
        refer.add("sources", sources);
        refer.add("license", license);
        return refer;
    }

    private static LocalDate httpDate(JsonObject body) {
        try {
            return LocalDate.parse(str(body, "date"), HTTP_DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** "lon,lat" as QWeather takes it, returned as {lat, lon}; null when it is not two numbers. */
    private static double[] lonLat(String location) {
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- sun and moon

    private Answer getSun(JsonObject body) {
        double[] at = lonLat(str(body, "location"));
        LocalDate date = httpDate(body);
        if (at == null || date == null) {
            return error(400, "location或date参数错误");
        }
        JsonObject sun = PublicApiServerSky.sun(at[0], at[1], date);
        return sun == null ? noData() : ok(qweather(sun, "getSun"));
    }

    private Answer getMoon(JsonObject body) {
        double[] at = lonLat(str(body, "location"));
        LocalDate date = httpDate(body);
        if (at == null || date == null) {
            return error(400, "location或date参数错误");
        }
        return ok(qweather(PublicApiServerSky.moon(at[0], at[1], date), "getMoon"));
    }

    private Answer getNightLength(JsonObject body) {
        double[] at = lonLat(str(body, "location"));
        LocalDate date = httpDate(body);
        if (at == null || date == null) {
            return error(400, "location或date参数错误");
        }
        JsonObject night = PublicApiServerSky.nightLength(at[0], at[1], date);
        return night == null ? noData() : ok(night);
    }

    private Answer getNextFullMoon(JsonObject body) {
        try {
            return ok(PublicApiServerSky.nextFullMoon(LocalDateTime.parse(str(body, "date"), DATE_TIME)));
        } catch (DateTimeParseException e) {
            return error(400, "date参数错误");
        }
    }

    // ---------------------------------------------------------------- cities, weather, living indices

    /** Cities whose name is the query, or starts with it (a trailing 市 is ignored). */
    private List<JsonObject> findCities(String query) {
        String q = query.trim();
        if (q.endsWith("市") && q.length() > 1) {
            q = q.substring(0, q.length() - 1);
        }
        List<JsonObject> found = new ArrayList<>();
        if (q.isEmpty()) {
            return found;
        }
        for (JsonElement e : cities) {
            if (e.getAsJsonObject().get("name").getAsString().startsWith(q)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private Answer getQueryCity(JsonObject body) {
        List<JsonObject> found = findCities(str(body, "location"));
        if (found.isEmpty()) {
            return noData();
        }
        JsonArray location = new JsonArray();
        found.forEach(location::add);
        JsonObject data = new JsonObject();
        data.add("refer", refer());
        data.add("location", location);
        return ok(data);
    }

    private JsonObject weatherOf(JsonObject city) {
        File file = new File(new File(dataDir, "weather"), city.get("id").getAsString() + ".json");
        if (!file.isFile()) {
            return null;
        }
        try {
            return read("weather/" + file.getName()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Answer getWeatherForecast(JsonObject body) {
        String name = str(body, "city").trim();
        JsonObject city = null;
        for (JsonObject c : findCities(name)) {
            if (name.equals(c.get("name").getAsString()) || name.equals(c.get("name").getAsString() + "市")) {
                city = c;
            }
        }
        JsonObject weather = city == null ? null : weatherOf(city);
        if (weather == null) {
            return noData();
        }
        // The file holds no dates: today's are written in, and "now" is the current hour's entry.
        ZonedDateTime now = ZonedDateTime.now(PublicApiServerSky.ZONE);
        LocalDate today = now.toLocalDate();
        weather.addProperty("date", today.format(DAY));
        weather.addProperty("week", WEEK[today.getDayOfWeek().getValue() - 1]);
        weather.addProperty("updatetime", today.format(DAY) + String.format(" %02d:00:00", now.getHour()));
        JsonArray daily = weather.getAsJsonArray("daily");
        for (int i = 0; i < daily.size(); i++) {
            LocalDate day = today.plusDays(i);
            daily.get(i).getAsJsonObject().addProperty("date", day.format(DAY));
            daily.get(i).getAsJsonObject().addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
        }
        JsonArray hourly = weather.getAsJsonArray("hourly");
        JsonObject current = hourly.get(now.getHour()).getAsJsonObject();
        weather.addProperty("weather", current.get("weather").getAsString());
        weather.addProperty("temp", current.get("temp").getAsString());
        weather.addProperty("img", current.get("img").getAsString());
        JsonArray ahead = new JsonArray();
        for (int i = 0; i < hourly.size(); i++) {
            ahead.add(hourly.get((now.getHour() + i) % hourly.size()));
        }
        weather.add("hourly", ahead);
        return ok(weather);
    }

    /** QWeather's index type and its categories from level 1 up, by index name. */
    private static final Map<String, String[]> INDEX_TYPES = new HashMap<>();

    static {
        INDEX_TYPES.put("运动指数", new String[]{"1", "适宜", "较适宜", "较不宜"});
        INDEX_TYPES.put("洗车指数", new String[]{"2", "适宜", "较适宜", "较不宜", "不宜"});
        INDEX_TYPES.put("穿衣指数", new String[]{"3", "寒冷", "冷", "较冷", "较舒适", "舒适", "热", "炎热"});
        INDEX_TYPES.put("钓鱼指数", new String[]{"4", "适宜", "较适宜", "不宜"});
        INDEX_TYPES.put("紫外线指数", new String[]{"5", "最弱", "弱", "中等", "强", "很强"});
        INDEX_TYPES.put("旅行指数", new String[]{"6", "适宜", "较适宜", "一般", "较不宜", "不宜"});
        INDEX_TYPES.put("舒适度指数", new String[]{"8", "舒适", "较舒适", "较不舒适", "很不舒适", "极不舒适"});
        INDEX_TYPES.put("晾晒指数", new String[]{"14", "极适宜", "适宜", "基本适宜", "不太适宜", "不宜"});
        INDEX_TYPES.put("防晒指数", new String[]{"16", "弱", "较弱", "中等", "强", "极强"});
    }

    /** Living indices of the city nearest to "lon,lat" (within 50 km), from its weather file's index list. */
    private Answer getTianQiType(JsonObject body) {
        double[] at = lonLat(str(body, "location"));
        if (at == null) {
            return noData();
        }
        JsonObject nearest = null;
        double best = 50000;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            double d = distance(at[0], at[1], c.get("lat").getAsDouble(), c.get("lon").getAsDouble());
            if (d <= best) {
                best = d;
                nearest = c;
            }
        }
        JsonObject weather = nearest == null ? null : weatherOf(nearest);
        if (weather == null) {
            return noData();
        }
        String today = LocalDate.now(PublicApiServerSky.ZONE).format(DAY);
        JsonArray daily = new JsonArray();
        for (JsonElement e : weather.getAsJsonArray("index")) {
            JsonObject index = e.getAsJsonObject();
            String name = index.get("iname").getAsString();
            String category = index.get("ivalue").getAsString();
            String[] type = INDEX_TYPES.get(name);
            int level = 1;
            if (type != null) {
                for (int i = 1; i < type.length; i++) {
                    if (type[i].equals(category)) {
                        level = i;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", today);
            o.addProperty("type", type == null ? "0" : type[0]);
            o.addProperty("name", name);
            o.addProperty("level", String.valueOf(level));
            o.addProperty("category", category);
            o.addProperty("text", index.get("detail").getAsString());
            daily.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("daily", daily);
        return ok(qweather(data, "getTianQiType"));
    }

    // ---------------------------------------------------------------- fishing grounds

    /** Grounds whose name contains "name", or else those within "dis" metres of lat/lng, nearest first. */
    private Answer getAddress(JsonObject body) {
        String name = str(body, "name").trim();
        List<JsonObject> found = new ArrayList<>();
        if (!name.isEmpty()) {
            for (JsonElement e : grounds) {
                if (e.getAsJsonObject().get("name").getAsString().contains(name)) {
                    found.add(e.getAsJsonObject());
                }
            }
        } else {
            double lat;
            double lng;
            double dis;
            try {
                lat = body.get("lat").getAsDouble();
                lng = body.get("lng").getAsDouble();
                dis = body.has("dis") ? body.get("dis").getAsDouble() : 30000;
            } catch (RuntimeException e) {
                return error(400, "缺少name或lat/lng参数");
            }
            for (JsonElement e : grounds) {
                JsonObject g = e.getAsJsonObject();
                if (distance(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble()) <= dis) {
                    found.add(g);
                }
            }
            found.sort(Comparator.comparingDouble(g ->
                    distance(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble())));
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : found) {
            JsonObject o = g.deepCopy();
            JsonArray imgs = new JsonArray();
            for (JsonElement image : g.getAsJsonArray("images")) {
                JsonObject img = new JsonObject();
                img.addProperty("url", baseUrl + "img/" + image.getAsString() + ".png");
                img.addProperty("isImage", true);
                imgs.add(img);
            }
            o.remove("images");
            o.addProperty("imgs", gson.toJson(imgs));
            data.add(o);
        }
        return ok(data);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- small helpers

    /** A random token of the given number of bytes, in hex (also WeixinServer's codes and tokens). */
    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hexBytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    private static String url(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** A small portrait PNG (vertical gradient, colours from the name) for the skin and ground pictures. */
    static byte[] png(String name) {
        int width = 180;
        int height = 320;
        int hash = name.hashCode();
        int[] top = {(hash >>> 16) & 0x5f, (hash >>> 8) & 0x5f, hash & 0x5f};
        int[] bottom = {top[0] + 0x9f, top[1] + 0x9f, top[2] + 0x9f};
        byte[] raw = new byte[height * (1 + width * 3)];
        int k = 0;
        for (int y = 0; y < height; y++) {
            raw[k++] = 0;
            double f = y / (double) (height - 1);
            for (int x = 0; x < width; x++) {
                for (int c = 0; c < 3; c++) {
                    raw[k++] = (byte) Math.round(top[c] + (bottom[c] - top[c]) * f);
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
