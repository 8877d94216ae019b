/*
 * Stand-in for the app's own backend, which can't be had: a small HTTP server on this machine
 * with the endpoints that the app's client classes call, answering in the shapes of the app's
 * model classes. It keeps one user's state in memory (coins and cash, check-in days, red
 * packets, tasks, withdraw-guide records, member flag, bound user, risk counts); what a server
 * would hold as data (nav tabs, app config, regions, charging piles, weather) is read from
 * stubs/server/data. start() sets the system property "app.server" (see ad.selection.ApiUrls),
 * which points every base URL of the app at it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    public static final String SETTING = "app.server";
    static final Pattern ACCOUNT = Pattern.compile("app/([^/]+)/charge/account/([^/]+)/(.+)");

    final HttpServer http;
    final JsonObject rewards = data("rewards.json").getAsJsonObject();

    // The state: one user.
    long coin;
    long today;
    LocalDate todayDate = LocalDate.now();
    int checkinDays;
    LocalDate lastCheckin;
    boolean newcomerDone;
    boolean welcomeDone;
    final Set<String> tasksDone = new HashSet<>();
    final Map<String, Long> indexNextTime = new HashMap<>();
    final Set<String> redPacketsOpened = new HashSet<>();
    final Map<String, Integer> multiples = new HashMap<>();
    final List<JsonObject> withdrawRecords = new ArrayList<>();
    int hdClaimed;
    int chargingPool;
    /** The charging coins the last claim paid, shown once by the page reload that follows it. */
    int chargingPaid;
    String memberFlag = "";
    String userId;
    String bindTime;
    String shareCode;
    String inviter;
    int wechat;
    int riskDays;
    long riskUpdateTime;
    boolean riskDevice;
    int events;
    /** The analytics actions received, a tracked event under its event name. */
    final List<String> tracked = new ArrayList<>();

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the given local port (0: a free one) and points the app at it. */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        System.setProperty(SETTING, server.url());
        return server;
    }

    /** The analytics events received so far (SensorsData/Track under the event name, others under the action). */
    public synchronized List<String> tracked() {
        return new ArrayList<>(tracked);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(SETTING);
    }

    static JsonElement data(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data", name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An error the app shows: a status envelope, or a 400 with a message for the Retrofit calls. */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("page/")) {
            page(exchange, path);
            return;
        }
        if (path.startsWith("download/")) {
            download(exchange, path);
            return;
        }
        JsonObject params = params(exchange);
        params.addProperty(RAW_PATH, exchange.getRequestURI().getRawPath());
        int code = 200;
        JsonElement body;
        synchronized (this) {
            rollDay();
            Matcher account = ACCOUNT.matcher(path.replaceFirst("^api/", ""));
            String action = account.matches() ? account.group(3) : posted(path.replaceFirst("^(api|v1|v2)/", ""), params);
            try {
                body = account.matches() ? account(action, params) : envelope(0, "", route(action, params));
            } catch (Refused e) {
                // the start command shows each request the server refuses
                System.out.println("server: refused " + action + ": " + e.getMessage());
                if (account.matches()) {
                    code = 400;
                    JsonObject error = new JsonObject();
                    error.addProperty("message", e.getMessage());
                    body = error;
                } else {
                    body = envelope(1, e.getMessage(), JsonNull.INSTANCE);
                }
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The web pages (privacy, protocol, help, withdraw …): data/pages/<path after page/>.html. */
    static void page(HttpExchange exchange, String path) throws IOException {
        java.nio.file.Path file = Paths.get("stubs/server/data/pages", path.substring("page/".length()) + ".html").normalize();
        byte[] bytes = file.startsWith("stubs/server/data/pages") && Files.isRegularFile(file)
                ? Files.readAllBytes(file) : "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(Files.isRegularFile(file) ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The update packages: data/download/<name>. */
    static void download(HttpExchange exchange, String path) throws IOException {
        java.nio.file.Path file = Paths.get("stubs/server/data", path).normalize();
        boolean found = file.startsWith("stubs/server/data/download") && Files.isRegularFile(file);
        byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query, form and JSON body parameters, in one object. */
    static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            params = JsonParser.parseString(body).getAsJsonObject();
        } else {
            form(body, params);
        }
        form(exchange.getRequestURI().getRawQuery(), params);
        return params;
    }

    static void form(String text, JsonObject into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static String str(JsonObject params, String name) {
        JsonElement value = params.get(name);
        if (value == null && params.has(JOINED)) {
            return joined(params.get(JOINED).getAsString(), name);
        }
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The raw request path, and the part of it after a posted action: its params joined as key, value, key, value… */
    static final String RAW_PATH = " rawPath";
    static final String JOINED = " joined";

    /**
     * A value of the joined params by the key that the caller put: a number, or URL-encoded text.
     * The joined params lose their first character, so the first key stands without its first letter.
     */
    static String joined(String joined, String key) {
        Matcher m = Pattern.compile("(?:^" + Pattern.quote(key.substring(1)) + "|" + Pattern.quote(key) + ")"
                + "(-?[0-9.]+|(?:%[0-9A-Fa-f]{2}|\\+)+)").matcher(joined);
        return m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : "";
    }

    static int num(JsonObject params, String name) {
        String value = str(params, name);
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    /** The "status/msg/model/ext" envelope that HttpRequest and RemoteReporter's callers read. */
    JsonObject envelope(int status, String msg, JsonElement model) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("msg", msg);
        out.add("model", model);
        out.add("ext", ext());
        return out;
    }

    /** The wallet that callers read from "ext": coin, cash, today's coins, user id. */
    JsonObject ext() {
        JsonObject ext = new JsonObject();
        ext.addProperty("uid", userId);
        ext.addProperty("coin", coin);
        ext.addProperty("cash", cash());
        ext.addProperty("today", today);
        ext.addProperty("systime", String.valueOf(System.currentTimeMillis()));
        return ext;
    }

    double cash() {
        return Math.floor(coin * 100.0 / rewards.get("coinsPerYuan").getAsInt()) / 100.0;
    }

    void credit(long coins) {
        coin += coins;
        today += coins;
    }

    void rollDay() {
        if (!LocalDate.now().equals(todayDate)) {
            todayDate = LocalDate.now();
            today = 0;
        }
    }

    /** The actions the app sends through RemoteReporter.post (HttpRequest.postRequest, AdApi.postAdRequest). */
    static final String[] POSTED = {"Ads/List", "GetThreeDayNoInstallList", "Home/AbTest", "Home/GetAppInfo", "Home/GetAppJsonConfig",
            "Home/PullUpAppConfigConfig2", "Home/GetCheckinSetting", "Home/GetMemberFlag", "charging-column/index",
            "lucky-draw/city-list", "lucky-draw/county-list", "lucky-draw/fuzzy-query", "lucky-draw/province-list",
            "weather-forecast-contoller/index", "blank", "getuser", "withdrawlist"};

    /** The action of a request: RemoteReporter.post joins its signed params onto it with no separator. */
    static String posted(String action, JsonObject p) {
        for (String posted : POSTED) {
            if (action.startsWith(posted)) {
                String raw = str(p, RAW_PATH);
                p.addProperty(JOINED, raw.substring(raw.indexOf(posted) + posted.length()));
                return posted;
            }
        }
        return action;
    }

    JsonElement route(String action, JsonObject p) throws Refused {
        if (action.startsWith("RiskDeviceCheck")) {
            return obj("hasRisk", riskDevice);
        }
        if (action.startsWith("RiskDeviceDaysCheck")) {
            return riskDays();
        }
        if (action.startsWith("appupdate")) {
            // The offered package is served by this server (see download).
            JsonObject update = data("update.json").getAsJsonObject();
            update.addProperty("apk", url() + "/" + update.get("apk").getAsString());
            return update;
        }
        if (action.startsWith("AdConfig")) {
            // The ad SDK's config load (AdSdkManager.start); device ids follow the action in the path.
            // Its template is the app's nav config, from which ModuleManager builds the main tabs.
            JsonObject config = data("ad-config.json").getAsJsonObject();
            config.add("template", navConfig());
            return config;
        }
        if (action.startsWith("Ads/List")) {
            return adsList(str(p, "codeId"));
        }
        if (action.startsWith("sdk/") || action.equals("eventreport") || action.equals("SensorsData/Track")
                || action.equals("sa") || action.equals("SaveSensorsProperties") || action.equals("home/Recommend2Summary0602")) {
            events++;
            // a user-centre entry's tap (UserCenterFragment.reportStatistic) under its statistic id
            tracked.add(action.equals("SensorsData/Track") ? str(p, "eventName") : p.has("statisticid") ? str(p, "statisticid") : action);
            // the start command shows the analytics that reach the server
            System.out.println("server: analytics " + tracked.get(tracked.size() - 1));
            return obj("count", events);
        }
        switch (action) {
            case "Home/GetAppJsonConfig":
                return data("app-config.json");
            case "Home/PullUpAppConfigConfig2":
                return navConfig();
            case "Home/GetAppInfo":
                return obj("data", data("shield.json"));
            case "Home/AbTest":
                // The group is fixed per user and test id.
                return obj("testid", str(p, "testid"), "group", Math.floorMod((userId + str(p, "testid")).hashCode(), 2));
            case "Home/GetMemberFlag":
                return obj("value", memberLevel());
            case "Home/SetMemberFlag":
                memberFlag = str(p, "value");
                return obj("value", memberLevel());
            case "Home/DoFirst":
                if (newcomerDone) {
                    throw new Refused("新人奖励已领取");
                }
                newcomerDone = true;
                credit(rewards.get("newcomerCoins").getAsInt());
                return obj("coin", rewards.get("newcomerCoins").getAsInt());
            case "Home/GetCheckinSetting":
                return checkinSetting();
            case "Home/Checkin":
                return checkin();
            case "Charge/MultipleDo":
            case "charge/multipledo":
                return multiple(str(p, "code"));
            case "charge/home":
                return obj("welcome", welcomeDone ? 0 : 1);
            case "charge/welcome":
                if (welcomeDone) {
                    throw new Refused("已领取");
                }
                welcomeDone = true;
                credit(rewards.get("welcomeCoins").getAsInt());
                // the welcome dialog: its title marks the newcomer reward, its continue button (type 1) closes it
                return obj("title", "新人奖励", "coin", rewards.get("welcomeCoins").getAsInt(), "continueBtn", obj("type", 1, "title", "好的"));
            case "getuser":
                return user();
            case "bindsharecode":
                String code = str(p, "shareCode");
                if (inviter != null || code.isEmpty() || code.equals(user().get("shareCode").getAsString())) {
                    throw new Refused("邀请码无效");
                }
                inviter = code;
                return obj("shareCode", code);
            case "share/bindwechat":
                wechat = 1;
                return user();
            case "WeiXin/GetUserInfo":
                throw new Refused("微信登录不可用");
            case "power/index":
                return obj("coin", coin, "cash", cash(), "today", today);
            case "power/award":
                int award = Math.min(num(p, "coin"), rewards.getAsJsonObject("charging").get("maxReward").getAsInt());
                credit(award);
                chargingPaid = award;
                chargingPool = Math.max(0, chargingPool - award);
                return obj("coin", award);
            case "channel/screen-status":
                return obj("isScreen", data("app-config.json").getAsJsonObject().get("isScreen").getAsBoolean());
            case "lucky-draw/province-list":
                return regions(0, 0);
            case "lucky-draw/city-list":
                return regions(1, num(p, "provinceid"));
            case "lucky-draw/county-list":
                return regions(2, num(p, "cityid"));
            case "lucky-draw/fuzzy-query":
                return fuzzyQuery(str(p, "locationname"));
            case "charging-column/index":
                return piles(num(p, "provinceId"), num(p, "cityId"), num(p, "countyId"), Math.max(1, num(p, "pn")));
            case "weather-forecast-contoller/index":
                return weather(str(p, "addressInput.area"), str(p, "gpsInput.lat"), str(p, "gpsInput.lng"));
            case "binduser":
                if (userId == null) {
                    userId = "u" + Integer.toHexString((str(p, "androidId") + str(p, "mac")).hashCode());
                    bindTime = LocalDateTime.now().toString();
                }
                return obj("id", userId, "time", bindTime, "isNewMember", !newcomerDone);
            case "RiskDeviceDaysAdd":
                if (riskUpdateTime == 0 || !day(riskUpdateTime).equals(LocalDate.now())) {
                    riskDays++;
                    riskUpdateTime = System.currentTimeMillis();
                }
                return riskDays();
            case "RiskDeviceCollect":
                riskDevice = true;
                return obj("hasRisk", true);
            case "DefenceBrushConfig":
            case "DefenceBrushIsRisk":
                return obj("isRisk", riskDevice);
            case "GetThreeDayNoInstallList":
                return obj("list", new JsonArray());
            case "withdrawlist":
                return obj("list", rewards.get("withdrawItems"), "wechat", wechat);
            case "blank":
                return new JsonObject();
            case "OtherTabs":
                // the operation slots of each place the caller names (UserCenterFragment: usercenter);
                // their pages and packages are this server's
                JsonObject tabs = new JsonObject();
                for (String flag : str(p, "flags").split(",")) {
                    JsonElement items = data("other-tabs.json").getAsJsonObject().get(flag);
                    for (int i = 0; items != null && i < items.getAsJsonArray().size(); i++) {
                        JsonObject setting = items.getAsJsonArray().get(i).getAsJsonObject().getAsJsonObject("actionSetting");
                        setting.addProperty("url", url() + "/" + setting.get("url").getAsString());
                    }
                    tabs.add(flag, items);
                }
                return obj("tabs", tabs);
            default:
                throw new Refused("unknown action " + action);
        }
    }

    static LocalDate day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            o.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        }
        return o;
    }

    String memberLevel() {
        String flag = memberFlag.split("\\|", -1)[0];
        if (flag.isEmpty()) {
            return "";
        }
        try {
            return Double.parseDouble(flag) >= rewards.get("memberFlagHighFrom").getAsDouble() ? "high" : "low";
        } catch (NumberFormatException e) {
            return "low";
        }
    }

    JsonObject user() {
        return obj("id", userId, "nickname", userId == null ? "" : "用户" + userId, "icon", "",
                "shareCode", userId == null ? "" : userId.substring(1).toUpperCase(),
                "isNewMember", !newcomerDone, "wechat", wechat);
    }

    JsonObject riskDays() {
        return obj("days", riskDays, "updateTime", riskUpdateTime);
    }

    boolean checkedToday() {
        return LocalDate.now().equals(lastCheckin);
    }

    int checkinCoins(int day) {
        JsonArray list = rewards.getAsJsonArray("checkinCoins");
        return list.get(day % list.size()).getAsInt();
    }

    JsonObject checkinSetting() {
        // The days shown run up to today's slot: a streak that goes on counts today before it is claimed.
        boolean goesOn = lastCheckin != null && lastCheckin.plusDays(1).equals(LocalDate.now());
        int keepDays = checkedToday() ? checkinDays : goesOn ? checkinDays + 1 : 1;
        JsonObject o = obj("checkinIsOpen", true, "ischeckin", checkedToday(), "checkinTimes", checkinDays,
                "checkinKeepDays", keepDays, "checkinRemain", checkedToday() ? 0 : 1,
                "firstReward", rewards.get("newcomerCoins").getAsInt(), "firstStatus", newcomerDone ? 0 : 1,
                "isDisplayRPBtn", !checkedToday());
        o.add("checkinCoinList", rewards.get("checkinCoins"));
        return o;
    }

    /** One check-in a day; consecutive days count on, a missed day starts again. */
    int doCheckin() throws Refused {
        if (checkedToday()) {
            throw new Refused("今日已签到");
        }
        if (lastCheckin == null || !lastCheckin.plusDays(1).equals(LocalDate.now())) {
            checkinDays = 0;
        }
        int coins = checkinCoins(checkinDays);
        checkinDays++;
        lastCheckin = LocalDate.now();
        credit(coins);
        return coins;
    }

    JsonObject checkin() throws Refused {
        int coins = doCheckin();
        int times = rewards.get("checkinMultiple").getAsInt();
        String key = "m" + System.nanoTime();
        multiples.put(key, coins * (times - 1));
        return obj("coin", coins, "mutiple", obj("mutiple", times, "key", key));
    }

    /** Pays once the extra coins of a multiplied reward, by the key its first answer gave. */
    JsonObject multiple(String key) throws Refused {
        Integer extra = multiples.remove(key);
        if (extra == null) {
            throw new Refused("奖励已领取");
        }
        credit(extra);
        return obj("coin", extra);
    }

    JsonElement regions(int level, int parent) {
        JsonArray out = new JsonArray();
        for (JsonElement p : data("regions.json").getAsJsonArray()) {
            JsonObject province = p.getAsJsonObject();
            int provinceId = province.get("provinceId").getAsInt();
            if (level == 0) {
                out.add(obj("provinceId", provinceId, "provinceName", province.get("provinceName").getAsString()));
            }
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                int cityId = city.get("cityId").getAsInt();
                if (level == 1 && provinceId == parent) {
                    out.add(obj("provinceId", provinceId, "cityId", cityId, "cityName", city.get("cityName").getAsString()));
                }
                for (JsonElement k : city.getAsJsonArray("counties")) {
                    if (level == 2 && cityId == parent) {
                        JsonObject county = k.getAsJsonObject();
                        out.add(obj("cityId", cityId, "countyId", county.get("countyId").getAsInt(),
                                "countyName", county.get("countyName").getAsString()));
                    }
                }
            }
        }
        return obj(new String[] {"provinceList", "cityList", "countyList"}[level], out);
    }

    /** Provinces and cities whose name contains the query, or that the query contains. */
    JsonElement fuzzyQuery(String name) {
        JsonArray out = new JsonArray();
        for (JsonElement p : data("regions.json").getAsJsonArray()) {
            JsonObject province = p.getAsJsonObject();
            int provinceId = province.get("provinceId").getAsInt();
            List<JsonObject> places = new ArrayList<>();
            places.add(obj("locationName", province.get("provinceName").getAsString(), "locationId", provinceId));
            for (JsonElement c : province.getAsJsonArray("cities")) {
                places.add(obj("locationName", c.getAsJsonObject().get("cityName").getAsString(),
                        "locationId", c.getAsJsonObject().get("cityId").getAsInt()));
            }
            for (JsonObject place : places) {
                String placeName = place.get("locationName").getAsString();
                if (!name.isEmpty() && (placeName.contains(name) || name.contains(placeName))) {
                    place.addProperty("provinceId", provinceId);
                    out.add(place);
                }
            }
        }
        return obj("result", out);
    }

    /** Charging piles within the region asked for, ten a page. */
    JsonElement piles(int provinceId, int cityId, int countyId, int page) {
        JsonArray out = new JsonArray();
        int index = 0;
        for (JsonElement e : data("piles.json").getAsJsonArray()) {
            JsonObject pile = e.getAsJsonObject().deepCopy();
            int county = pile.get("countyId").getAsInt();
            int city = county / 100;
            int province = city / 100;
            if ((provinceId == 0 || provinceId == province) && (cityId == 0 || cityId == city)
                    && (countyId == 0 || countyId == county) && index++ / 10 == page - 1) {
                pile.addProperty("cityId", city);
                pile.addProperty("provinceId", province);
                pile.addProperty("contentDic", String.join("，", new Gson().fromJson(pile.get("contentDicList"), String[].class)));
                out.add(pile);
            }
        }
        return obj("data", out);
    }

    /** The named place, or else the one nearest to the coordinates. */
    JsonElement weather(String area, String lat, String lng) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : data("weather.json").getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            String name = place.get("locationName").getAsString();
            double distance = !area.isEmpty() && (area.contains(name) || name.contains(area)) ? -1
                    : lat.isEmpty() || lng.isEmpty() ? Double.MAX_VALUE / 2
                    : Math.hypot(place.get("lat").getAsDouble() - Double.parseDouble(lat),
                            place.get("lng").getAsDouble() - Double.parseDouble(lng));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        JsonObject out = best.deepCopy();
        out.getAsJsonObject("result").addProperty("city", best.get("locationName").getAsString());
        out.getAsJsonObject("result").addProperty("area", area.isEmpty() ? best.get("locationName").getAsString() : area);
        return out;
    }

    /** The nav config; a tab's page (QFQ_WEB) is this server's. */
    JsonObject navConfig() {
        JsonObject config = data("nav-config.json").getAsJsonObject();
        for (JsonElement tab : config.getAsJsonObject("bottomNavigationList").getAsJsonArray("list")) {
            if (tab.getAsJsonObject().has("url")) {
                tab.getAsJsonObject().addProperty("url", url() + "/" + tab.getAsJsonObject().get("url").getAsString());
            }
        }
        return config;
    }

    JsonElement adsList(String codeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data("ads.json").getAsJsonArray()) {
            String code = e.getAsJsonObject().get("codeId").getAsString();
            if (code.isEmpty() || code.equals(codeId)) {
                out.add(e);
            }
        }
        return out;
    }

    // The account calls (VipApiService, RewardApi): bare models, errors as HTTP 400.

    JsonElement account(String call, JsonObject p) throws Refused {
        if (call.startsWith("index/")) {
            return claimIndex(call.substring("index/".length()));
        }
        switch (call) {
            case "info":
                return info();
            case "hd/list":
                return obj("list", hdList(), "stayTimes", rewards.get("hdStaySeconds").getAsInt(), "toMoveDown", false);
            case "hd/reward":
                JsonArray hd = rewards.getAsJsonArray("hdRewards");
                if (hdClaimed >= hd.size()) {
                    throw new Refused("活动奖励已领完");
                }
                JsonObject item = hd.get(hdClaimed++).getAsJsonObject();
                credit(item.get("value").getAsInt());
                return obj("type", 1, "dialog", obj("title", item.get("title").getAsString(), "value", item.get("value").getAsInt()));
            case "red_packet/detail":
                return redPackets();
            case "red_packet/reward":
                return openRedPacket(num(p, "index"));
            case "withdraw_guide/detail":
                return withdrawGuide();
            case "withdraw_guide/reward":
                return claimWithdrawGuide(num(p, "index"));
            case "tasks/reward":
                return claimTask(str(p, "taskId"));
            case "signin/reward":
                doCheckin();
                return withExt(obj("ok", 1, "message", "签到成功", "signIn", signIn()));
            case "charging/start":
                JsonObject charging = rewards.getAsJsonObject("charging");
                return withExt(obj("ok", 1, "chargingCoins", chargingPool, "rewardLimit", charging.get("rewardLimit").getAsInt(),
                        "maxReward", charging.get("maxReward").getAsInt(), "reward", charging.get("heartbeatCoins")));
            case "charging/heartbeat":
                // the round's groups up to the index the client has reached are earned
                JsonArray beats = rewards.getAsJsonObject("charging").getAsJsonArray("heartbeatCoins");
                for (int i = 0; i <= Math.floorMod(num(p, "index"), beats.size()); i++) {
                    chargingPool = Math.min(chargingPool + beats.get(i).getAsInt(),
                            rewards.getAsJsonObject("charging").get("maxReward").getAsInt());
                }
                return withExt(obj("ok", 1, "chargingCoins", chargingPool, "reward", beats));
            case "charging/reward":
                // the client reloads the page after each claim (power/award pays): the coins left in
                // the round, its schedule and the claim's reward pop-up
                JsonObject page = obj("ok", 1, "chargingCoins", chargingPool, "reward", rewards.getAsJsonObject("charging").get("heartbeatCoins"));
                if (chargingPaid > 0) {
                    page.add("dialog", obj("title", "恭喜获得", "value", chargingPaid));
                    chargingPaid = 0;
                }
                return withExt(page);
            default:
                throw new Refused("unknown call " + call);
        }
    }

    JsonObject withExt(JsonObject model) {
        model.add("ext", ext());
        return model;
    }

    JsonObject info() {
        JsonObject o = new JsonObject();
        for (JsonElement e : rewards.getAsJsonArray("indexRewards")) {
            JsonObject entry = indexEntry(e.getAsJsonObject());
            o.add(entry.get("type").getAsString(), entry);
        }
        JsonArray tasks = new JsonArray();
        for (JsonElement e : rewards.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            // 1: claimable, 2: claimed (DailyTaskView claims only status 1)
            task.addProperty("status", tasksDone.contains(task.get("id").getAsString()) ? 2 : 1);
            tasks.add(task);
        }
        o.add("task", obj("title", "每日任务", "list", tasks));
        o.add("signIn", signIn());
        o.add("redEnvelope", obj("money", (long) (cash() * 100)));
        o.add("guideConfigs", rewards.get("guideConfigs"));
        o.add("ivList", new JsonArray());
        return o;
    }

    /** An index reward; status 2 while it waits for its interval to pass. */
    JsonObject indexEntry(JsonObject entry) {
        JsonObject out = entry.deepCopy();
        long next = indexNextTime.getOrDefault(entry.get("id").getAsString(), 0L);
        out.addProperty("status", next > System.currentTimeMillis() ? 2 : 0);
        out.addProperty("interval", Math.max(0, (next - System.currentTimeMillis() + 999) / 1000));
        return out;
    }

    JsonObject claimIndex(String name) throws Refused {
        for (JsonElement e : rewards.getAsJsonArray("indexRewards")) {
            JsonObject entry = e.getAsJsonObject();
            if (name.equals(entry.get("id").getAsString()) || name.equals(entry.get("type").getAsString())) {
                if (indexEntry(entry).get("status").getAsInt() == 2) {
                    throw new Refused("奖励冷却中");
                }
                indexNextTime.put(entry.get("id").getAsString(), System.currentTimeMillis() + entry.get("interval").getAsLong() * 1000);
                credit(entry.get("value").getAsInt());
                return withExt(obj("ok", 1, "coins", entry.get("value").getAsInt(), "message", entry.get("title").getAsString(),
                        "interval", entry.get("interval").getAsLong(), "incentive", entry.get("incentive"),
                        "dialog", obj("title", "恭喜获得", "value", entry.get("value").getAsInt())));
            }
        }
        throw new Refused("没有这个奖励");
    }

    JsonObject claimTask(String taskId) throws Refused {
        for (JsonElement e : rewards.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (taskId.equals(task.get("id").getAsString())) {
                if (!tasksDone.add(taskId)) {
                    throw new Refused("任务奖励已领取");
                }
                credit(task.get("value").getAsInt());
                // the claimed row for the list, and the reward dialog
                JsonObject row = task.deepCopy();
                row.addProperty("status", 2);
                JsonArray refresh = new JsonArray();
                refresh.add(obj("type", "daily_task", "data", row));
                return withExt(obj("ok", 1, "coins", task.get("value").getAsInt(), "message", task.get("title").getAsString(),
                        "refresh", refresh, "dialog", obj("title", "恭喜获得", "value", task.get("value").getAsInt())));
            }
        }
        throw new Refused("没有这个任务");
    }

    JsonObject signIn() {
        JsonArray days = new JsonArray();
        for (int i = 0; i < rewards.getAsJsonArray("checkinCoins").size(); i++) {
            days.add(obj("type", "coin", "value", checkinCoins(i), "tips", "第" + (i + 1) + "天", "completed", i < checkinDays));
        }
        return obj("canSignIn", !checkedToday(), "days", checkinDays, "desc", "已连续签到" + checkinDays + "天", "list", days);
    }

    /** Today's red packets, one a round of redPacketHours: -2 missed, -1 not yet, 0 can be opened, 1 opened. */
    JsonObject redPackets() {
        JsonArray list = new JsonArray();
        int pool = 0;
        int total = 0;
        int coins = rewards.get("redPacketCoins").getAsInt();
        JsonArray hours = rewards.getAsJsonArray("redPacketHours");
        for (int i = 0; i < hours.size(); i++) {
            long start = LocalDate.now().atTime(hours.get(i).getAsInt(), 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long end = i + 1 < hours.size() ? LocalDate.now().atTime(hours.get(i + 1).getAsInt(), 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    : LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long now = System.currentTimeMillis();
            int status = redPacketsOpened.contains(LocalDate.now() + "#" + i) ? 1 : now < start ? -1 : now >= end ? -2 : 0;
            total += coins;
            if (status == 0) {
                pool += coins;
            }
            list.add(obj("index", i, "coinsPool", coins, "status", status, "coins", coins, "canOpen", status == 0,
                    "startTime", start, "endTime", end, "realStartTime", start, "realEndTime", end,
                    "descTime", String.format("%02d:00", hours.get(i).getAsInt())));
        }
        return obj("coinsPool", pool, "totalCoinsPool", total, "serviceTime", System.currentTimeMillis(), "list", list,
                "videoInfo", rewards.get("redPacketVideo"));
    }

    JsonObject openRedPacket(int index) throws Refused {
        JsonArray list = redPackets().getAsJsonArray("list");
        if (index < 0 || index >= list.size() || list.get(index).getAsJsonObject().get("status").getAsInt() != 0) {
            throw new Refused("红包不可领取");
        }
        redPacketsOpened.add(LocalDate.now() + "#" + index);
        int coins = list.get(index).getAsJsonObject().get("coins").getAsInt();
        credit(coins);
        JsonObject answer = redPackets();
        answer.add("dialog", obj("title", "恭喜获得", "value", coins, "timerCount", 3));
        return answer;
    }

    /** The next withdraw-guide step: its coins can be withdrawn once the balance reaches its target. */
    JsonObject withdrawGuide() {
        JsonArray steps = rewards.getAsJsonArray("withdrawGuide");
        int index = withdrawRecords.size();
        if (index >= steps.size()) {
            return obj("index", index, "coins", 0, "target", 0, "message", "已全部完成", "serviceTime", System.currentTimeMillis());
        }
        JsonObject step = steps.get(index).getAsJsonObject();
        return obj("index", index, "coins", step.get("coins").getAsInt(), "target", step.get("target").getAsInt(),
                "desc", step.get("desc").getAsString(), "message", "已签到" + checkinDays + "天",
                "serviceTime", System.currentTimeMillis(), "videoInfo", rewards.get("withdrawVideo"));
    }

    JsonObject claimWithdrawGuide(int index) throws Refused {
        JsonObject step = withdrawGuide();
        if (index != withdrawRecords.size() || step.get("coins").getAsInt() == 0 || coin < step.get("target").getAsInt()) {
            throw new Refused("暂不能领取");
        }
        credit(step.get("coins").getAsInt());
        withdrawRecords.add(obj("index", index, "coins", step.get("coins").getAsInt(), "time", System.currentTimeMillis()));
        return withExt(obj("ok", 1, "records", new Gson().toJsonTree(withdrawRecords)));
    }

    JsonArray hdList() {
        JsonArray list = new JsonArray();
        JsonArray hd = rewards.getAsJsonArray("hdRewards");
        for (int i = 0; i < hd.size(); i++) {
            JsonObject item = hd.get(i).getAsJsonObject().deepCopy();
            item.addProperty("status", i < hdClaimed ? 2 : 0);
            list.add(item);
        }
        return list;
    }
}
