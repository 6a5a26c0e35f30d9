// Stand-in for program A's backend server, which can't be had here: the endpoints and their in-memory state.
package stubs.servera;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.servera.Json.bool;
import static stubs.servera.Json.num;
import static stubs.servera.Json.obj;
import static stubs.servera.Json.objects;
import static stubs.servera.Json.required;
import static stubs.servera.Json.str;
import static stubs.servera.Json.strings;

/**
 * Users are kept by mobile number; each holds its plans, baskets, alerts and muted channels.
 * Catalog lists (plans, banners, services, brokers, channels, categories, alert methods) and the
 * version answer come from the data file; the rest is made here. ServerA runs every handler while
 * holding this object's lock; the maps read without that lock are concurrent ones.
 */
final class Api {

    static final long CODE_LIFETIME_SECONDS = 120;
    static final int MESSAGES_PER_PAGE = 10;

    /** One request: its path parameter, query, JSON body and, for calls that need one, the user. */
    static final class Call {
        String param;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        User user;
        String token;
        String origin;
    }

    interface Handler {
        Object handle(Call call);
    }

    /** A route: whether the call needs a valid token, and what it does. */
    static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    static final class PlanGrant {
        @SerializedName("_id")
        String id;
        String planId;
        String expireDate;
    }

    static final class Trade {
        @SerializedName("_id")
        String id;
        String unitPrice;
        String tradeDate;
        String type;
        String amount;
    }

    static final class Holding {
        @SerializedName("_id")
        String id;
        String symbol;
        String unit;
        String basketId;
        List<Trade> history = new ArrayList<>();
        String createdAt;
        String updatedAt;
    }

    static final class Basket {
        @SerializedName("_id")
        String id;
        String name;
        String type;
        List<Holding> symbols = new ArrayList<>();
        String createdAt;
        String updatedAt;
    }

    static final class User {
        String id;
        String mobileNumber;
        String name;
        String family;
        String email;
        String fcm;
        boolean trialUsed;
        boolean termsAccepted;
        String code;
        Instant codeExpires;
        final List<PlanGrant> plans = new ArrayList<>();
        final List<Basket> baskets = new ArrayList<>();
        final List<JsonObject> alerts = new ArrayList<>();
        final Set<String> muted = new HashSet<>();
    }

    private final JsonObject data;
    private final Market market;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, String> invoices = new ConcurrentHashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private long nextId = 1;

    final Map<String, Route> routes = new LinkedHashMap<>();

    Api(JsonObject data) {
        this.data = data;
        this.market = new Market(data);
        addRoutes();
    }

    private void route(String method, String path, boolean needsToken, Handler handler) {
        routes.put(method + " " + path, new Route(needsToken, handler));
    }

    private void addRoutes() {
        route("GET", "weatherForecast", false, call -> wrap(market.weatherForecast()));
        route("GET", "currencies", false, call -> wrap(market.homePage()));
        route("GET", "stocks", false, call -> wrap(market.stockList()));
        route("POST", "stocks-details", false,
                call -> wrap(obj("stocks", market.stockInfos(strings(call.body, "stocks")))));
        route("POST", "stocks-details-with-instance", false,
                call -> wrap(obj("stocks", market.stockInfos(strings(call.body, "stocks")))));
        route("POST", "cryptos", false,
                call -> obj("status", true, "response", market.cryptos(strings(call.body, "symbols"))));
        route("GET", "cryptos/USDT", false, call -> wrap(market.usdt()));
        route("POST", "symbol-history", false, call -> wrap(market.symbolHistory(required(call.body, "instanceCode"),
                str(call.body, "startDate"), str(call.body, "endDate"))));
        route("POST", "crypto-history", false, call -> wrap(market.cryptoHistory(required(call.body, "code"),
                str(call.body, "startDate"), str(call.body, "endDate"))));
        route("POST", "check-version", false, call -> wrap(obj("versionResponse", data.get("version"))));
        route("GET", "banner/getAll", false, call -> wrap(obj("banners", data.get("banners"))));
        route("GET", "service/getAll", false, call -> wrap(obj("services", data.get("services"))));
        route("GET", "brokers", false, call -> wrap(obj("brokers", data.get("brokers"))));
        route("GET", "plan/getAll", false, call -> wrap(obj("plans", data.get("plans"))));
        route("GET", "category/getAll", false, call -> wrap(obj("categories", data.get("categories"))));
        route("GET", "alert/list", false, call -> wrap(obj("list", data.get("alertMethods"))));
        route("POST", "banner/report", true, call -> report("banners", call));
        route("POST", "service/report", true, call -> report("services", call));

        route("POST", "user/login", false, this::login);
        route("POST", "user/validation", false, this::validate);
        route("GET", "user/user-info", true, call -> wrap(obj("userInfo", userInfo(call.user))));
        route("POST", "user/edit-profile", true, this::editProfile);
        route("POST", "user/signout", true, this::signOut);
        route("POST", "user/accept-terms", true, call -> {
            call.user.termsAccepted = bool(call.body, "accepted", false);
            return described("terms " + (call.user.termsAccepted ? "accepted" : "declined"));
        });
        route("POST", "user/update-fcm", true, call -> {
            call.user.fcm = required(call.body, "fcm");
            return described("fcm token saved");
        });
        route("POST", "user/get-trial", true, this::trial);
        route("POST", "payment/buy-plan", true, this::buyPlan);

        route("GET", "user/get-baskets", true, call -> wrap(obj("baskets", call.user.baskets)));
        route("POST", "user/add-basket", true, this::addBasket);
        route("POST", "user/update-basket", true, this::updateBasket);
        route("DELETE", "user/delete-basket/{}", true, call -> {
            call.user.baskets.remove(basket(call.user, call.param));
            return described("basket deleted");
        });
        route("POST", "user/add-symbol", true, this::addSymbol);
        route("POST", "user/update-symbol-history", true, this::updateTrade);
        route("DELETE", "user/delete-symbol-history/{}", true, this::deleteTrade);
        route("DELETE", "user/delete-symbol/{}", true, this::deleteHolding);

        route("GET", "alert/get", true, this::alerts);
        route("POST", "alert/add", true, this::addAlert);
        route("POST", "alert/edit", true, this::editAlert);

        route("GET", "channel/getAll", true, this::channels);
        route("POST", "channel/mute", true, this::mute);
        route("GET", "message/messagesv2", true,
                call -> messages(call.user, call.query.get("channelId"), call.query.get("page")));
        route("GET", "message/messages/{}", true, call -> {
            String[] parts = call.param.split("/");
            return messages(call.user, parts[0], parts.length > 1 ? parts[1] : "0");
        });
    }

    // ---- answers and helpers ----

    static Map<String, Object> wrap(Object response) {
        return obj("status", true, "response", response);
    }

    static Map<String, Object> described(String description) {
        return obj("status", true, "description", description);
    }

    private String newId() {
        return String.format("%024x", 0x5a0000000000L + nextId++);
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    /** The user that holds this token, or null. */
    User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    String lastCode(String mobileNumber) {
        return lastCodes.get(mobileNumber);
    }

    /** The plan id an invoice was made for, or null for an unknown invoice. */
    String invoice(String invoiceId) {
        return invoices.get(invoiceId);
    }

    String paymentReturnLink() {
        String link = str(data, "paymentReturnLink");
        return link == null ? "mobiletradingpro://payment" : link;
    }

    private JsonObject plan(String planId) {
        for (JsonObject plan : objects(data, "plans")) {
            if (planId != null && planId.equals(str(plan, "_id"))) {
                return plan;
            }
        }
        return null;
    }

    private List<PlanGrant> activePlans(User user) {
        List<PlanGrant> active = new ArrayList<>();
        Instant now = Instant.now();
        for (PlanGrant grant : user.plans) {
            if (Instant.parse(grant.expireDate).isAfter(now)) {
                active.add(grant);
            }
        }
        return active;
    }

    private boolean hasPlanType(User user, String type) {
        for (PlanGrant grant : activePlans(user)) {
            JsonObject plan = plan(grant.planId);
            if (plan != null && type.equals(str(plan, "type"))) {
                return true;
            }
        }
        return false;
    }

    private void grant(User user, String planId, long days) {
        PlanGrant grant = new PlanGrant();
        grant.id = newId();
        grant.planId = planId;
        grant.expireDate = Instant.now().plus(days, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS).toString();
        user.plans.add(grant);
    }

    // ---- users ----

    private Object login(Call call) {
        String mobileNumber = required(call.body, "mobileNumber").trim();
        User user = users.get(mobileNumber);
        if (user == null) {
            user = new User();
            user.id = newId();
            user.mobileNumber = mobileNumber;
            users.put(mobileNumber, user);
        }
        user.code = Integer.toString(1000 + random.nextInt(9000));
        user.codeExpires = Instant.now().plusSeconds(CODE_LIFETIME_SECONDS);
        lastCodes.put(mobileNumber, user.code);
        System.out.println("[server-a] code for " + mobileNumber + ": " + user.code);
        return obj("status", true);
    }

    private Object validate(Call call) {
        String mobileNumber = required(call.body, "mobileNumber").trim();
        String code = required(call.body, "code").trim();
        User user = users.get(mobileNumber);
        if (user == null || user.code == null || Instant.now().isAfter(user.codeExpires)) {
            throw new Json.ApiError(401, "code expired");
        }
        if (!user.code.equals(code)) {
            throw new Json.ApiError(403, "wrong code");
        }
        user.code = null;
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = toHex(bytes);
        sessions.put(token, user);
        return wrap(obj("token", token, "_id", user.id, "plans", activePlans(user), "isActive", true));
    }

    private Map<String, Object> userInfo(User user) {
        return obj("_id", user.id, "mobileNumber", user.mobileNumber, "name", user.name, "family", user.family,
                "email", user.email, "plans", activePlans(user), "notifications", true, "trialUsed", user.trialUsed,
                "termsAccepted", user.termsAccepted);
    }

    private Object editProfile(Call call) {
        String email = str(call.body, "email");
        if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Json.ApiError(400, "bad email");
        }
        call.user.name = str(call.body, "name");
        call.user.family = str(call.body, "family");
        call.user.email = email;
        return described("profile saved");
    }

    private Object signOut(Call call) {
        sessions.remove(call.token);
        return described("signed out");
    }

    private Object trial(Call call) {
        if (call.user.trialUsed) {
            throw new Json.ApiError(400, "trial already used");
        }
        call.user.trialUsed = true;
        grant(call.user, str(data, "trialPlanId"), (long) num(data, "trialDays", 7));
        return described("trial started");
    }

    private Object buyPlan(Call call) {
        JsonObject plan = plan(required(call.body, "planId"));
        if (plan == null) {
            throw new Json.ApiError(404, "unknown plan");
        }
        String typeId = required(call.body, "typeId");
        if (objects(plan, "types").stream().noneMatch(type -> typeId.equals(str(type, "_id")))) {
            throw new Json.ApiError(404, "unknown plan type");
        }
        String invoiceId = Long.toString(100000 + invoices.size() + 1);
        invoices.put(invoiceId, str(plan, "_id"));
        return wrap(obj("url", call.origin + "pay/" + invoiceId, "invoiceId", invoiceId));
    }

    private Object report(String section, Call call) {
        String id = required(call.body, "id", "_id");
        if (objects(data, section).stream().noneMatch(item -> id.equals(str(item, "_id")))) {
            throw new Json.ApiError(404, "unknown id " + id);
        }
        clicks.merge(section + "/" + id, 1, Integer::sum);
        return described("click saved");
    }

    // ---- baskets, symbols and trades ----

    private Basket basket(User user, String id) {
        for (Basket basket : user.baskets) {
            if (basket.id.equals(id)) {
                return basket;
            }
        }
        throw new Json.ApiError(404, "unknown basket " + id);
    }

    private Object addBasket(Call call) {
        Basket basket = new Basket();
        basket.id = newId();
        basket.name = required(call.body, "name");
        basket.type = required(call.body, "type");
        basket.createdAt = now();
        basket.updatedAt = basket.createdAt;
        call.user.baskets.add(basket);
        return wrap(obj("basket", basket));
    }

    private Object updateBasket(Call call) {
        Basket basket = basket(call.user, required(call.body, "id", "basketId", "_id"));
        basket.name = required(call.body, "name");
        basket.updatedAt = now();
        return wrap(obj("basket", basket));
    }

    private Object addSymbol(Call call) {
        Basket basket = basket(call.user, required(call.body, "basketId"));
        String symbol = required(call.body, "symbol");
        Holding holding = null;
        for (Holding each : basket.symbols) {
            if (each.symbol.equals(symbol)) {
                holding = each;
            }
        }
        if (holding == null) {
            holding = new Holding();
            holding.id = newId();
            holding.symbol = symbol;
            holding.unit = str(call.body, "unit");
            holding.basketId = basket.id;
            holding.createdAt = now();
            basket.symbols.add(holding);
        }
        Trade trade = new Trade();
        trade.id = newId();
        trade.unitPrice = required(call.body, "price");
        trade.amount = required(call.body, "amount");
        trade.type = required(call.body, "type");
        trade.tradeDate = str(call.body, "date");
        holding.history.add(trade);
        holding.updatedAt = now();
        return wrap(obj("symbol", holding));
    }

    private Trade trade(User user, String id) {
        for (Basket basket : user.baskets) {
            for (Holding holding : basket.symbols) {
                for (Trade trade : holding.history) {
                    if (trade.id.equals(id)) {
                        return trade;
                    }
                }
            }
        }
        throw new Json.ApiError(404, "unknown trade " + id);
    }

    private Object updateTrade(Call call) {
        Trade trade = trade(call.user, required(call.body, "id"));
        String price = str(call.body, "price");
        String amount = str(call.body, "amount");
        String date = str(call.body, "date");
        String type = str(call.body, "type");
        trade.unitPrice = price == null ? trade.unitPrice : price;
        trade.amount = amount == null ? trade.amount : amount;
        trade.tradeDate = date == null ? trade.tradeDate : date;
        trade.type = type == null ? trade.type : type;
        return described("trade updated");
    }

    private Object deleteTrade(Call call) {
        Trade trade = trade(call.user, call.param);
        for (Basket basket : call.user.baskets) {
            for (Holding holding : basket.symbols) {
                holding.history.remove(trade);
            }
        }
        return described("trade deleted");
    }

    private Object deleteHolding(Call call) {
        for (Basket basket : call.user.baskets) {
            if (basket.symbols.removeIf(holding -> holding.id.equals(call.param))) {
                return described("symbol deleted");
            }
        }
        throw new Json.ApiError(404, "unknown symbol " + call.param);
    }

    // ---- alerts ----

    private int alertLimit(User user) {
        JsonObject limits = data.getAsJsonObject("alertLimits");
        return (int) num(limits, hasPlanType(user, "pro") ? "pro" : "free", 1);
    }

    private long activeAlerts(User user) {
        return user.alerts.stream().filter(alert -> !bool(alert, "disable", false)).count();
    }

    /** A copy of the alert with the market entry of its symbol under "deatils", as the app reads it. */
    private JsonObject withDetails(JsonObject alert) {
        JsonObject copy = alert.deepCopy();
        String symbol = str(alert, "symbol");
        Object details = bool(alert, "isCrypto", false) ? market.cryptoDetails(symbol) : market.stockInfo(symbol);
        copy.add("deatils", Json.GSON.toJsonTree(details));
        return copy;
    }

    private Object alerts(Call call) {
        boolean disabled = Boolean.parseBoolean(call.query.get("disable"));
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject alert : call.user.alerts) {
            if (!bool(alert, "disable", false) && num(alert, "expireDate", Long.MAX_VALUE) < now) {
                alert.addProperty("disable", true);
            }
            if (bool(alert, "disable", false) == disabled) {
                list.add(withDetails(alert));
            }
        }
        return wrap(obj("alerts", list));
    }

    private Object addAlert(Call call) {
        required(call.body, "name");
        required(call.body, "symbol");
        if (activeAlerts(call.user) >= alertLimit(call.user)) {
            throw new Json.ApiError(403, "alert limit reached");
        }
        JsonObject alert = call.body.deepCopy();
        alert.remove("deatils");
        alert.addProperty("id", newId());
        alert.addProperty("disable", false);
        alert.add("state", Json.GSON.toJsonTree(obj("latest", 0, "value", "unknown")));
        call.user.alerts.add(alert);
        return wrap(obj("alert", withDetails(alert)));
    }

    private Object editAlert(Call call) {
        String id = required(call.body, "id");
        JsonObject alert = call.user.alerts.stream().filter(each -> id.equals(str(each, "id"))).findFirst()
                .orElseThrow(() -> new Json.ApiError(404, "unknown alert " + id));
        boolean wasDisabled = bool(alert, "disable", false);
        for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
            String key = field.getKey();
            boolean kept = key.equals("id") || key.equals("state") || key.equals("deatils");
            if (!kept && !field.getValue().isJsonNull()) {
                alert.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        if (wasDisabled && !bool(alert, "disable", false) && activeAlerts(call.user) > alertLimit(call.user)) {
            alert.addProperty("disable", true);
            throw new Json.ApiError(403, "alert limit reached");
        }
        return wrap(obj("alert", withDetails(alert)));
    }

    // ---- channels and messages ----

    private JsonObject channel(String id) {
        for (JsonObject channel : objects(data, "channels")) {
            if (id != null && id.equals(str(channel, "_id"))) {
                return channel;
            }
        }
        throw new Json.ApiError(404, "unknown channel " + id);
    }

    private Map<String, Object> channelPlan(JsonObject channel) {
        JsonObject plan = plan(str(channel, "plan"));
        if (plan == null) {
            return obj("_id", "public", "name", "public", "type", "public");
        }
        return obj("_id", str(plan, "_id"), "name", str(plan, "name"), "type", str(plan, "type"));
    }

    private Object channels(Call call) {
        List<Object> list = new ArrayList<>();
        for (JsonObject channel : objects(data, "channels")) {
            JsonObject category = null;
            for (JsonObject each : objects(data, "categories")) {
                if (each.get("_id").getAsString().equals(str(channel, "category"))) {
                    category = each;
                }
            }
            String id = str(channel, "_id");
            list.add(obj("_id", id, "name", str(channel, "name"), "bio", str(channel, "bio"),
                    "icon", str(channel, "icon"), "index", channel.get("index"), "category", category,
                    "plan", channelPlan(channel), "muted", call.user.muted.contains(id)));
        }
        return wrap(obj("channels", list));
    }

    private Object mute(Call call) {
        String id = str(channel(required(call.body, "channelId")), "_id");
        boolean mute = bool(call.body, "mute", true);
        if (mute) {
            call.user.muted.add(id);
        } else {
            call.user.muted.remove(id);
        }
        return wrap(obj("channelId", id, "muted", mute));
    }

    /**
     * A page of a channel's messages, newest first: message n of N was posted (N - n) * 6 hours
     * before today's midnight (UTC). A page past the last one is empty.
     */
    private Object messages(User user, String channelId, String pageText) {
        JsonObject channel = channel(channelId);
        String type = (String) channelPlan(channel).get("type");
        if (!type.equals("public") && !hasPlanType(user, type)) {
            throw new Json.ApiError(403, "channel needs a " + type + " plan");
        }
        int page;
        try {
            page = pageText == null ? 0 : Integer.parseInt(pageText);
        } catch (NumberFormatException e) {
            throw new Json.ApiError(400, "bad page " + pageText);
        }
        int count = (int) num(channel, "messages", 0);
        LocalDateTime midnight = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        List<Object> list = new ArrayList<>();
        for (int n = count - page * MESSAGES_PER_PAGE; n > Math.max(0, count - (page + 1) * MESSAGES_PER_PAGE); n--) {
            String time = midnight.minusHours(6L * (count - n)).format(format);
            list.add(obj("_id", channelId + "-" + n, "title", str(channel, "topic") + " #" + n,
                    "content", str(channel, "topic") + ": post " + n + " of " + count + " in " + str(channel, "name"),
                    "deleted", false, "edited", false, "likeCount", (n * 7) % 23, "publisher", obj("_id", channelId),
                    "createdAt", time, "updatedAt", time,
                    "file", n % 5 == 0 ? str(channel, "icon") : null)); // every fifth post carries a picture
        }
        return wrap(obj("messages", list));
    }
}
