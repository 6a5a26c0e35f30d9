// Stand-in for program B's broker gateway and Lightstreamer server, which can't be had here: the REST paths and their in-memory state.
package stubs.serverb;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.serverb.Json.bool;
import static stubs.serverb.Json.lng;
import static stubs.serverb.Json.num;
import static stubs.serverb.Json.objects;
import static stubs.serverb.Json.required;
import static stubs.serverb.Json.str;
import static stubs.serverb.Json.strings;

/**
 * Users come from the data file and are kept by broker code and user name; each holds its
 * balance, holdings, orders, watch lists, real-time portfolio rows, deposits, withdrawals, change
 * broker requests, alerts and read flags. Orders rest until the market's best opposite price
 * reaches them (checked every second by {@link #match}), and every change of an order is pushed on
 * the user's private item "<brokerCode>_<user>_lightrlc". ServerB runs every handler while holding
 * this object's lock.
 */
final class Api implements Push.Source {

    static final long CODE_LIFETIME_SECONDS = 120;
    private static final Set<String> OPEN = Set.of("OnBoard", "PartiallyExcution", "Modify");

    /** One request: its JSON body, headers and, for calls that need one, the user and token. */
    static final class Call {
        JsonObject body = new JsonObject();
        User user;
        String token;
        String brokerId;
    }

    interface Handler {
        Object handle(Call call);
    }

    static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    static final class Holding {
        String isin;
        long quantity;
        double averagePrice;
        long boughtToday;
        long soldToday;
        double buyValueToday;
        double sellValueToday;
    }

    static final class Order {
        long id;
        long host;
        long parentId;
        String isin;
        String side;
        long price;
        long quantity;
        long executed;
        double tradedPrice;
        String state;
        String validity;
        String validityDate;
        long financialId;
        long maxShown;
        long minimumQuantity;
        ZonedDateTime entry;
        String errorCode;
        User user;
    }

    static final class Category {
        long id;
        String name;
        final Map<String, Long> isins = new LinkedHashMap<>();
    }

    static final class RtpRow {
        long id;
        String isin;
        String side;
        long count;
        double totalCost;
        String date;
        String description;
    }

    static final class Deposit {
        long id;
        long amount;
        String document;
        String accountNumber;
        String description;
        String date;
        String performDate;
        String state;
    }

    static final class Withdrawal {
        long id;
        long amount;
        long bankAccountId;
        String accountNumber;
        String bankName;
        String description;
        String date;
        String withdrawalDate;
        String state;
    }

    static final class ChangeRequest {
        long id;
        String isin;
        String type;
        String certificate;
        String description;
        String date;
        String state;
    }

    static final class Alert {
        long id;
        String title;
        String type;
        String endDate;
        String state;
    }

    static final class Transaction {
        long id;
        String date;
        String description;
        double debtor;
        double creditor;
        double balance;
    }

    static final class Code {
        String code;
        String purpose;
        String phone;
        Instant expires;
        boolean verified;
    }

    static final class User {
        String brokerCode;
        String username;
        String password;
        String title;
        String phone;
        String email;
        long customerId;
        boolean phoneVerified = true;
        double balance;
        Code code;
        final Map<String, Holding> holdings = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Category> categories = new ArrayList<>();
        final List<RtpRow> rtpRows = new ArrayList<>();
        final List<Deposit> deposits = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        final List<ChangeRequest> changes = new ArrayList<>();
        final List<Alert> alerts = new ArrayList<>();
        final List<Transaction> transactions = new ArrayList<>();
        final Set<Long> readMessages = new HashSet<>();
        final Map<Long, String> instantDeposits = new HashMap<>();

        String privateItem() {
            return brokerCode + "_" + username + "_lightrlc";
        }
    }

    private static final class Login {
        final User user;
        final Instant expires;

        Login(User user, Instant expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    private final JsonObject data;
    private final Market market;
    private final ServerB server;
    private Push push;
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Login> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> lsTokens = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final List<String> contactMessages = new ArrayList<>();
    private long nextId = 1000;
    private long nextHost = 100;

    final Map<String, Route> routes = new LinkedHashMap<>();

    Api(JsonObject data, ServerB server) {
        this.data = data;
        this.market = new Market(data);
        this.server = server;
        for (JsonObject u : objects(data, "users")) {
            User user = new User();
            user.brokerCode = str(u, "brokerCode");
            user.username = str(u, "username");
            user.password = str(u, "password");
            user.title = str(u, "title");
            user.phone = str(u, "phoneNumber");
            user.email = str(u, "email");
            user.customerId = lng(u, "customerId", 0);
            user.balance = num(u, "balance", 0);
            addTransaction(user, "Opening balance", 0, user.balance);
            for (JsonObject p : objects(u, "portfolio")) {
                Holding h = holding(user, str(p, "symbolISIN"));
                h.quantity = lng(p, "quantity", 0);
                h.averagePrice = num(p, "averagePrice", 0);
            }
            Alert alert = new Alert();
            alert.id = ++nextId;
            alert.title = "Price alert";
            alert.type = "SMS";
            alert.endDate = LocalDate.now(market.zone).plusDays(30).toString();
            alert.state = "ADDED_TO_DATABASE";
            user.alerts.add(alert);
            users.add(user);
        }
        addRoutes();
    }

    void attach(Push push) {
        this.push = push;
    }

    Market market() {
        return market;
    }

    private void route(String method, String path, boolean needsToken, Handler handler) {
        routes.put(method + " " + (path.startsWith("/") ? path : ServerB.API_PATH + path), new Route(needsToken, handler));
    }

    private void addRoutes() {
        // login and passwords
        route("POST", "brokers", false, this::brokers);
        route("POST", "login-2", false, this::login);
        route("GET", "logout", true, call -> {
            sessions.remove(call.token);
            lsTokens.values().removeIf(u -> u == call.user && sessions.values().stream().noneMatch(l -> l.user == u));
            return Dto.ok(Dto.done(true, null));
        });
        route("POST", "forget-password-send-verfiy-code", false, this::forgetPassword);
        route("POST", "verify-code", false, call -> verifyCode(call, "reset"));
        route("POST", "rest-password", false, this::resetPassword);
        route("POST", "change-password", true, this::changePassword);
        route("POST", "insert-and-send-verify-code", true, this::addPhoneNumber);
        route("POST", "check-for-verify-phone-number", true, call -> verifyCode(call, "phone"));

        // account and orders
        route("GET", "remain", true, call -> Dto.ok(Dto.remain(call.user.balance, blocked(call.user))));
        route("POST", "remain-quantity", true, call -> Dto.ok(remainQuantity(call)));
        route("POST", "commission-detail", true, call -> Dto.ok(commissionDetail(symbol(call.body))));
        route("POST", "financial-providers", true, call -> Dto.ok(financialProviders()));
        route("POST", "add-order", true, call -> Dto.ok(Dto.addOrder(place(call.user, call.body, null))));
        route("POST", "modify-order", true, this::modifyOrder);
        route("POST", "cancel-order", true, this::cancelOrder);
        route("POST", "add-orders", true, this::addOrders);
        route("POST", "order-list-with-total-value", true, call -> Dto.ok(Dto.page(orders(call.user, call.body), call.body)));
        route("POST", "order-list-by-filters", true, call -> Dto.ok(Dto.page(orders(call.user, call.body), call.body)));

        // market data
        route("POST", "market-watch", true, this::marketWatch);
        route("POST", "market-activity", true, this::marketActivity);
        route("GET", "index-detail", true, call -> Dto.ok(indexDetails()));
        route("POST", "index-history-data", true, call -> Dto.ok(history(call.body, true)));
        route("POST", "symbol-history-data", true, call -> Dto.ok(history(call.body, false)));
        route("POST", "symbol-price-with-first-queue", true, call -> Dto.ok(Dto.price(market, symbol(call.body), market.now())));
        route("POST", "/services/V1/symbol-price-list-with-first-queue", true, call -> Dto.ok(prices(strings(call.body, "symbolsISIN"))));
        route("POST", "queues", true, this::queues);
        route("POST", "natural-legal", true, call -> {
            JsonObject s = symbol(call.body);
            return Dto.ok(Dto.naturalLegal(str(s, "symbolISIN"), Market.naturalLegal(s, market.tick(s, market.now()))));
        });
        route("POST", "best-of-market-with-first-queue", true, this::bestOfMarket);
        route("POST", "exchanges", true, this::exchanges);
        route("GET", "symbol-sector", true, call -> Dto.ok(mapAll(objects(data, "sectors"), Dto::sector)));
        route("GET", "market-time", true, call -> Dto.ok(Dto.marketTime(market.now().withNano(0).format(Market.ISO))));

        // portfolios and watch lists
        route("POST", "daily-customer-stock-portfolio", true, this::dailyPortfolio);
        route("POST", "category-watch-list", true, call -> {
            Map<String, Object> page = Dto.page(mapAll(call.user.categories, Dto::watchList), call.body);
            if (call.user.categories.isEmpty()) {
                page.put("content", null); // no watch list yet: the app reads this as null content
            }
            return Dto.ok(page);
        });
        route("POST", "add-watch-list-category", true, this::addCategory);
        route("POST", "edit-watch-list-category", true, call -> {
            category(call).name = required(call.body, "categoryName");
            return Dto.ok(null);
        });
        route("POST", "delete-watch-list-category", true, call -> {
            call.user.categories.remove(category(call));
            return Dto.ok(null);
        });
        route("POST", "member-list-of-watch-list-category", true, call -> Dto.ok(prices(new ArrayList<>(category(call).isins.keySet()))));
        route("POST", "add-member-to-watch-list-category", true, this::addMember);
        route("POST", "delete-member-of-watch-list-category", true, call -> {
            if (category(call).isins.remove(str(symbol(call.body), "symbolISIN")) == null) {
                throw new Json.ApiError("1000", "the symbol is not in this watch list");
            }
            return Dto.ok(null);
        });
        route("POST", "real-time-portfolio-list", true, call -> realTimeList(call, false));
        route("POST", "add-row-to-real-time-portfolio", true, this::addRealTimeRow);
        route("POST", "row-details-real-time-portfolio", true, call -> {
            String isin = str(symbol(call.body), "symbolISIN");
            return Dto.ok(mapAll(call.user.rtpRows.stream().filter(r -> r.isin.equals(isin)).toList(), Dto::realTimeDetail));
        });
        route("POST", "delete-row-from-real-time-portfolio", true, call -> {
            long id = lng(call.body, "rowId", -1);
            if (!call.user.rtpRows.removeIf(r -> r.id == id)) {
                throw new Json.ApiError("1000", "no such row");
            }
            return Dto.ok(null);
        });

        // money
        route("POST", "deposit-list", true, call -> Dto.ok(Dto.page(mapAll(reversed(call.user.deposits), Dto::deposit), call.body)));
        route("POST", "add-deposit", true, this::addDeposit);
        route("POST", "delete-deposit", true, call -> {
            long id = lng(call.body, "depositId", -1);
            if (!call.user.deposits.removeIf(d -> d.id == id && d.state.equals("RECEIVED"))) {
                throw new Json.ApiError("1000", "no such deposit request, or it can no longer be deleted");
            }
            return Dto.ok(null);
        });
        route("GET", "broker-bank-accounts", true, call -> Dto.ok(mapAll(objects(data, "brokerBankAccounts"), Dto::brokerBankAccount)));
        route("GET", "deposit-reason", true, call -> Dto.ok(Dto.depositReason(strings(data, "depositReasons"))));
        route("POST", "withdrawal-list", true, call -> Dto.ok(Dto.page(mapAll(reversed(call.user.withdrawals), Dto::withdrawal), call.body)));
        route("GET", "withdrawal-detail", true, this::withdrawalDetail);
        route("POST", "add-withdrawal", true, this::addWithdrawal);
        route("POST", "delete-withdrawal", true, call -> {
            long id = lng(call.body, "requestId", -1);
            for (Withdrawal w : call.user.withdrawals) {
                if (w.id == id && w.state.equals("RECEIVED")) {
                    call.user.withdrawals.remove(w);
                    call.user.balance += w.amount;
                    addTransaction(call.user, "Withdrawal request " + id + " cancelled", 0, w.amount);
                    return Dto.ok(null);
                }
            }
            throw new Json.ApiError("1000", "no such withdrawal request, or it can no longer be deleted");
        });
        route("POST", "instant-deposit-gateways", true, call -> Dto.ok(mapAll(objects(data, "instantDepositGateways"), Dto::gateway)));
        route("POST", "instant-deposit-token", true, this::instantDepositToken);
        route("POST", "instant-deposit-status", true, call -> {
            long id = lng(call.body, "instantDepositId", -1);
            String status = call.user.instantDeposits.get(id);
            if (status == null) {
                throw new Json.ApiError("1000", "no such instant deposit");
            }
            return Dto.ok(Dto.instantStatus(id, status));
        });
        route("POST", "transaction-archive", true, call -> Dto.ok(Dto.page(transactions(call.user, null, null), call.body)));
        route("POST", "transaction-archive/filter-by-date", true, call -> Dto.ok(Dto.page(
                transactions(call.user, date(str(call.body, "fromDate")), date(str(call.body, "toDate"))), call.body)));

        // requests, alerts, messages
        route("POST", "change-broker-list", true, this::changeBrokerList);
        route("POST", "add-change-broker", true, this::addChangeBroker);
        route("POST", "delete-change-broker", true, call -> {
            long id = lng(call.body, "requestId", -1);
            if (!call.user.changes.removeIf(c -> c.id == id && c.state.equals("INPROGRESS"))) {
                throw new Json.ApiError("1000", "no such change broker request, or it can no longer be deleted");
            }
            return Dto.ok(null);
        });
        route("POST", "conditional-alert-list", true, call -> Dto.ok(Dto.page(mapAll(call.user.alerts, Dto::alert), call.body)));
        route("POST", "delete-conditional-alert", true, call -> {
            long id = lng(call.body, "conditionalAlertId", -1);
            if (!call.user.alerts.removeIf(a -> a.id == id)) {
                throw new Json.ApiError("1000", "no such alert");
            }
            return Dto.ok(Dto.deletedAlert(id));
        });
        route("POST", "list-of-messages", true, call -> Dto.ok(Dto.page(observerMessages(), call.body)));
        route("POST", "AllMessage", true, this::privateMessages);
        route("POST", "message-read-flag", true, call -> {
            long id = lng(call.body, "messageId", -1);
            if (objects(data, "privateMessages").stream().noneMatch(m -> lng(m, "messageId", 0) == id
                    && call.user.username.equals(str(m, "username")))) {
                throw new Json.ApiError("1000", "no such message");
            }
            call.user.readMessages.add(id);
            return Dto.ok(null);
        });
        route("POST", "contact-us", true, call -> {
            String text = "[" + call.user.username + "] " + str(call.body, "subject") + ": " + required(call.body, "text");
            synchronized (contactMessages) {
                contactMessages.add(text);
            }
            System.out.println("[server-b] contact-us " + text);
            return Dto.ok(Dto.done(true, null));
        });
    }

    // ---- sessions ----

    /** The user of a live token, also checked against the brokerId header when one is sent; null otherwise. */
    User session(String token, String brokerId) {
        Login login = token == null ? null : sessions.get(token.trim());
        if (login == null || login.expires.isBefore(Instant.now())) {
            return null;
        }
        if (brokerId != null && !brokerId.isBlank() && !brokerId.equals(login.user.brokerCode)) {
            return null;
        }
        return login.user;
    }

    String lastCode(String username) {
        return lastCodes.get(username);
    }

    synchronized String brokerOf(String username) {
        User user = user(null, username);
        return user == null ? null : user.brokerCode;
    }

    synchronized boolean sendMessage(String username, String text) {
        User user = user(null, username);
        if (user == null || push == null) {
            return false;
        }
        push.publish(user.privateItem(), Map.of("text0", text));
        System.out.println("[server-b] message to " + user.privateItem() + ": " + text);
        return true;
    }

    List<String> contactMessages() {
        synchronized (contactMessages) {
            return new ArrayList<>(contactMessages);
        }
    }

    private User user(String brokerCode, String username) {
        for (User user : users) {
            if (user.username.equalsIgnoreCase(String.valueOf(username))
                    && (brokerCode == null || brokerCode.isBlank() || user.brokerCode.equals(brokerCode))) {
                return user;
            }
        }
        return null;
    }

    private Object brokers(Call call) {
        List<Object> list = new ArrayList<>();
        for (JsonObject broker : objects(data, "brokers")) {
            list.add(Dto.broker(broker, server.url(), server.url()));
        }
        return Dto.ok(Dto.page(list, call.body));
    }

    private Object login(Call call) {
        String brokerCode = str(call.body, "brokerCode") != null ? str(call.body, "brokerCode") : call.brokerId;
        User user = user(brokerCode, required(call.body, "username", "userName"));
        if (user == null) {
            throw new Json.ApiError("1002", "USER_NOT_FOUND_EXCEPTION");
        }
        if (!user.password.equals(str(call.body, "password"))) {
            throw new Json.ApiError("1003", "wrong password");
        }
        String token = newToken();
        sessions.put(token, new Login(user, Instant.now().plusSeconds(60 * lng(data, "tokenMinutes", 600))));
        String lsToken = newToken();
        lsTokens.put(lsToken, user);
        return Dto.ok(Dto.login2(token, server.lightstreamerUrl(), lsToken, user, version(lng(call.body, "versionCode", 0))));
    }

    private Map<String, Object> version(long versionCode) {
        JsonObject v = data.getAsJsonObject("version");
        String type = versionCode < lng(v, "minimumVersionCode", 0) ? "FORCE_UPDATE"
                : versionCode < lng(v, "latestVersionCode", 0) ? "NORMAL_UPDATE" : "UP_TO_DATE";
        return Dto.checkVersion(type, str(v, "description"), mapAll(objects(v, "links"), Dto::updateLink));
    }

    private String newToken() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    /** Prints a new one-time code on the console, standing in for the SMS, and keeps it for the user. */
    private void sendCode(User user, String purpose, String phone) {
        Code code = new Code();
        code.code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        code.purpose = purpose;
        code.phone = phone;
        code.expires = Instant.now().plusSeconds(CODE_LIFETIME_SECONDS);
        user.code = code;
        lastCodes.put(user.username, code.code);
        System.out.println("[server-b] code for " + user.username + ": " + code.code);
    }

    private Object forgetPassword(Call call) {
        User user = user(str(call.body, "brokerCode") != null ? str(call.body, "brokerCode") : call.brokerId,
                required(call.body, "userName", "username"));
        String email = str(call.body, "emailAdderss", "emailAddress", "email");
        if (user == null || email != null && !email.isBlank() && !email.equalsIgnoreCase(user.email)) {
            throw new Json.ApiError("1002", "UserNotFound");
        }
        if (!user.phoneVerified) {
            throw new Json.ApiError("1004", "PhoneNumberIsNotVerify");
        }
        if (user.code != null && user.code.purpose.equals("reset") && !user.code.verified
                && user.code.expires.isAfter(Instant.now())) {
            throw new Json.ApiError("1005", "creating a new OTP is less than 10 minutes is not possible");
        }
        sendCode(user, "reset", user.phone);
        return Dto.ok(Dto.done(true, mask(user.phone)));
    }

    private Object verifyCode(Call call, String purpose) {
        String otp = required(call.body, "otp");
        User owner = call.user;
        if (owner == null) {
            for (User user : users) {
                if (user.code != null && user.code.code.equals(otp) && user.code.purpose.equals(purpose)) {
                    owner = user;
                }
            }
        }
        Code code = owner == null ? null : owner.code;
        boolean good = code != null && code.purpose.equals(purpose) && code.code.equals(otp)
                && code.expires.isAfter(Instant.now());
        if (!good) {
            Map<String, Object> answer = Dto.error("1001", "InvalidOtp");
            answer.put("response", Dto.done(false, null));
            return answer;
        }
        code.verified = true;
        if (purpose.equals("phone")) {
            owner.phone = code.phone;
            owner.phoneVerified = true;
            owner.code = null;
        }
        return Dto.ok(Dto.done(true, owner.phone));
    }

    private Object resetPassword(Call call) {
        User user = user(str(call.body, "brokerCode") != null ? str(call.body, "brokerCode") : call.brokerId,
                required(call.body, "userName", "username"));
        if (user == null || user.code == null || !user.code.purpose.equals("reset") || !user.code.verified
                || user.code.expires.isBefore(Instant.now().minusSeconds(600))) {
            throw new Json.ApiError("1001", "the code has not been verified");
        }
        user.password = required(call.body, "newPassword");
        user.code = null;
        sessions.values().removeIf(l -> l.user == user);
        System.out.println("[server-b] password reset for " + user.username);
        return Dto.ok(Dto.done(true, null));
    }

    private Object changePassword(Call call) {
        if (!call.user.password.equals(str(call.body, "oldPassword"))) {
            throw new Json.ApiError("1001", "OldPasswordDoesNotMatch");
        }
        String password = required(call.body, "newPassword");
        if (password.equals(call.user.password)) {
            throw new Json.ApiError("1001", "duplicatePassword");
        }
        call.user.password = password;
        System.out.println("[server-b] password changed for " + call.user.username);
        return Dto.ok(Dto.done(true, null));
    }

    private Object addPhoneNumber(Call call) {
        String phone = required(call.body, "phoneNumber");
        if (!phone.matches("\\+?[0-9]{8,15}")) {
            throw new Json.ApiError("1000", "not a phone number");
        }
        sendCode(call.user, "phone", phone);
        return Dto.ok(Dto.done(true, mask(phone)));
    }

    private static String mask(String phone) {
        return phone == null || phone.length() < 4 ? phone : "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4);
    }

    // ---- the push server's source ----

    @Override
    public synchronized Map<String, String> item(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith("_orderplace")) {
            String[] parts = lower.split("_");
            if (parts.length != 5 || !parts[2].matches("[0-9]{1,18}")) {
                return null;
            }
            for (User user : users) {
                for (Order o : user.orders) {
                    if (o.isin.equalsIgnoreCase(parts[0]) && sideValue(o.side).equals(parts[1])
                            && o.host == Long.parseLong(parts[2]) && o.entry.format(Market.COMPACT).equals(parts[3])) {
                        return Map.of("OrderPlace", Long.toString(place(o)));
                    }
                }
            }
            return null;
        }
        for (User user : users) {
            if (user.privateItem().equalsIgnoreCase(name)) {
                return null;
            }
        }
        return market.item(name);
    }

    @Override
    public String authenticate(String lsUser, String password) {
        if (password == null || password.isEmpty()) {
            if (lsUser == null || lsUser.isEmpty()) {
                return null;
            }
            throw new SecurityException("no password");
        }
        User user = lsTokens.get(password);
        if (user == null || lsUser != null && !lsUser.isEmpty() && !lsUser.equalsIgnoreCase(user.username)
                && !lsUser.equalsIgnoreCase(user.brokerCode + "_" + user.username)) {
            throw new SecurityException("bad user or password");
        }
        return user.brokerCode + "_" + user.username;
    }

    @Override
    public boolean permits(String sessionUser, String item) {
        if (sessionUser == null) {
            return true;
        }
        for (User user : users) {
            if (user.privateItem().equalsIgnoreCase(item)) {
                return sessionUser.equalsIgnoreCase(user.brokerCode + "_" + user.username);
            }
        }
        return true;
    }

    // ---- orders ----

    static String sideValue(String side) {
        return side.equals("SELL") ? "86" : "65";
    }

    private static String side(String value) {
        if (value == null) {
            throw new Json.ApiError(400, "BAD_REQUEST", "missing field orderSide");
        }
        return switch (value.toUpperCase(Locale.ROOT)) {
            case "BUY", "65" -> "BUY";
            case "SELL", "86" -> "SELL";
            default -> throw new Json.ApiError(400, "BAD_REQUEST", "bad orderSide " + value);
        };
    }

    private JsonObject symbol(JsonObject body) {
        JsonObject s = market.symbol(str(body, "symbolISIN", "symbolIsin"));
        if (s == null) {
            throw new Json.ApiError("UNKNOWN_SYMBOL", "unknown symbolISIN " + str(body, "symbolISIN"));
        }
        return s;
    }

    private JsonObject commission() {
        return data.getAsJsonObject("commission");
    }

    private double cost(Order o, long quantity, double price) {
        JsonObject c = commission();
        double rate = o.side.equals("BUY") ? num(c, "buyCommissionBroker", 0) + num(c, "buyCommissionOther", 0)
                : -(num(c, "sellCommissionBroker", 0) + num(c, "sellCommissionOther", 0));
        return quantity * price * (1 + rate);
    }

    private double blocked(User user) {
        double sum = 0;
        for (Order o : user.orders) {
            if (OPEN.contains(o.state) && o.side.equals("BUY")) {
                sum += cost(o, o.quantity - o.executed, o.price);
            }
        }
        return sum;
    }

    private long freeShares(User user, String isin, Order except) {
        Holding h = user.holdings.get(isin);
        long free = h == null ? 0 : h.quantity;
        for (Order o : user.orders) {
            if (o != except && OPEN.contains(o.state) && o.side.equals("SELL") && o.isin.equals(isin)) {
                free -= o.quantity - o.executed;
            }
        }
        return free;
    }

    private Holding holding(User user, String isin) {
        return user.holdings.computeIfAbsent(isin, k -> {
            Holding h = new Holding();
            h.isin = k;
            return h;
        });
    }

    private Map<String, Object> remainQuantity(Call call) {
        Map<String, Object> answer = Dto.remainQuantity(freeShares(call.user, str(symbol(call.body), "symbolISIN"), null));
        answer.putAll(Dto.commission(commission()));
        answer.put("accountBalance", Math.round(call.user.balance - blocked(call.user)));
        return answer;
    }

    private Map<String, Object> commissionDetail(JsonObject symbol) {
        Map<String, Object> answer = Dto.price(market, symbol, market.now());
        answer.putAll(Dto.commission(commission()));
        return answer;
    }

    private List<Object> financialProviders() {
        return mapAll(objects(data, "financialProviders"), Dto::financialProvider);
    }

    /** Checks an order (new, or a change of {@code old}) against the market, the balance and the holdings; then keeps it. */
    private Order place(User user, JsonObject body, Order old) {
        JsonObject s = symbol(body);
        Order o = old != null ? old : new Order();
        String side = side(str(body, "orderSide"));
        long price = Math.round(num(body, "price", 0));
        long quantity = lng(body, "totalQuantity", 0);
        Market.Tick t = market.tick(s, market.now());
        if (price < t.low || price > t.high) {
            throw new Json.ApiError("PRICE_OUT_OF_RANGE", "the price must be between " + Math.round(t.low) + " and " + Math.round(t.high));
        }
        if (quantity < Math.max(1, lng(s, "minQuantityOrder", 1)) || quantity > lng(s, "maxQuantityOrder", Long.MAX_VALUE)
                || old != null && quantity <= old.executed) {
            throw new Json.ApiError("QUANTITY_OUT_OF_RANGE", "the quantity is outside the allowed range");
        }
        if (old != null && !old.side.equals(side)) {
            throw new Json.ApiError("BAD_REQUEST", "the side of an order can't change");
        }
        Order probe = new Order();
        probe.side = side;
        double oldBlock = old != null && side.equals("BUY") ? cost(old, old.quantity - old.executed, old.price) : 0;
        long executed = old == null ? 0 : old.executed;
        if (side.equals("BUY") && cost(probe, quantity - executed, price) > user.balance - blocked(user) + oldBlock) {
            throw new Json.ApiError("INSUFFICIENT_BALANCE", "the account balance is not enough for this order");
        }
        if (side.equals("SELL") && quantity - executed > freeShares(user, str(s, "symbolISIN"), old)) {
            throw new Json.ApiError("INSUFFICIENT_SHARES", "not enough shares to sell");
        }
        o.isin = str(s, "symbolISIN");
        o.side = side;
        o.price = price;
        o.quantity = quantity;
        o.validity = str(body, "validity") == null ? "DAY" : str(body, "validity");
        o.validityDate = str(body, "validityDate");
        o.financialId = lng(body, "financialId", 1);
        o.maxShown = lng(body, "maxShown", 0);
        o.minimumQuantity = lng(body, "minimumQuantity", 0);
        o.user = user;
        if (old == null) {
            o.id = ++nextId;
            o.host = ++nextHost;
            o.parentId = lng(body, "parentId", 0);
            o.entry = market.now().withNano(0);
            o.state = "OnBoard";
            user.orders.add(o);
        } else {
            o.state = "OnBoard";
        }
        announce(o, old == null ? "OnBoard" : "Modify");
        return o;
    }

    private Order openOrder(User user, long id) {
        for (Order o : user.orders) {
            if (o.id == id) {
                if (!OPEN.contains(o.state)) {
                    throw new Json.ApiError("ORDER_NOT_OPEN", "order " + id + " is no longer open");
                }
                return o;
            }
        }
        throw new Json.ApiError("ORDER_NOT_FOUND", "no order " + id);
    }

    private Object modifyOrder(Call call) {
        long id = lng(call.body, "parentId", lng(call.body, "orderId", -1));
        return Dto.ok(Dto.addOrder(place(call.user, call.body, openOrder(call.user, id))));
    }

    private Object cancelOrder(Call call) {
        Order o = openOrder(call.user, lng(call.body, "orderId", -1));
        o.state = "Cancel";
        announce(o, "Cancel");
        return Dto.ok(Dto.addOrder(o));
    }

    private Object addOrders(Call call) {
        List<Object> placed = new ArrayList<>();
        for (JsonElement e : Json.array(call.body, "addOrders")) {
            try {
                placed.add(Dto.addOrder(place(call.user, e.getAsJsonObject(), null)));
            } catch (Json.ApiError error) {
                Map<String, Object> answer = Dto.error(error.code, error.getMessage() + " (" + placed.size() + " placed)");
                answer.put("response", placed);
                return answer;
            }
        }
        return Dto.ok(placed);
    }

    /** Pushes an order's state "<orderId>:<state>:<code>:<hostOrderId>" and the refresh flags on the user's private item. */
    private void announce(Order o, String state) {
        if (push == null) {
            return;
        }
        String stamp = Long.toString(System.nanoTime());
        Map<String, String> fields = new HashMap<>();
        fields.put("orderstatev5", o.id + ":" + state + ":" + (o.errorCode == null ? "0" : o.errorCode) + ":" + o.host);
        fields.put("getorders", stamp);
        fields.put("gettodayorders", stamp);
        fields.put("getbothorders", stamp);
        fields.put("getremain", stamp);
        push.publish(o.user.privateItem(), fields);
    }

    /** Place in the queue: 1 + market orders at better prices + stand-in orders ahead at the same or better price. */
    private long place(Order o) {
        if (!OPEN.contains(o.state)) {
            return 0;
        }
        JsonObject s = market.symbol(o.isin);
        ZonedDateTime now = market.now();
        Market.Tick t = market.tick(s, now);
        long place = 1;
        for (int level = 1; level <= 5; level++) {
            long[] q = t.queue(o.side.equals("BUY") ? 0 : 1, level, now);
            if (o.side.equals("BUY") ? q[0] > o.price : q[0] < o.price) {
                place += q[2];
            }
        }
        for (User user : users) {
            for (Order other : user.orders) {
                if (other != o && OPEN.contains(other.state) && other.isin.equals(o.isin) && other.side.equals(o.side)
                        && (other.price == o.price ? other.id < o.id
                        : o.side.equals("BUY") == other.price > o.price)) {
                    place++;
                }
            }
        }
        return place;
    }

    /** Fills the open orders that the market's best opposite price has reached, and ends day orders of past days. */
    synchronized void match() {
        ZonedDateTime now = market.now();
        for (User user : users) {
            for (Order o : user.orders) {
                if (!OPEN.contains(o.state)) {
                    continue;
                }
                if (o.validity.equals("DAY") && o.entry.toLocalDate().isBefore(now.toLocalDate())) {
                    o.state = "Expired";
                    announce(o, "Expired");
                    continue;
                }
                if (!market.isOpen(now)) {
                    continue;
                }
                JsonObject s = market.symbol(o.isin);
                Market.Tick t = market.tick(s, now);
                long[] best = t.queue(o.side.equals("BUY") ? 1 : 0, 1, now);
                boolean reached = o.side.equals("BUY") ? o.price >= best[0] : o.price <= best[0];
                if (reached) {
                    fill(o, Math.min(o.quantity - o.executed, best[1]), best[0]);
                }
            }
        }
    }

    private void fill(Order o, long quantity, long price) {
        User user = o.user;
        Holding h = holding(user, o.isin);
        double value = cost(o, quantity, price);
        if (o.side.equals("BUY")) {
            h.averagePrice = (h.averagePrice * h.quantity + value) / (h.quantity + quantity);
            h.quantity += quantity;
            h.boughtToday += quantity;
            h.buyValueToday += quantity * (double) price;
            user.balance -= value;
            addTransaction(user, "Bought " + quantity + " " + o.isin + " at " + price, value, 0);
        } else {
            h.quantity -= quantity;
            h.soldToday += quantity;
            h.sellValueToday += quantity * (double) price;
            user.balance += value;
            addTransaction(user, "Sold " + quantity + " " + o.isin + " at " + price, 0, value);
        }
        o.tradedPrice = (o.tradedPrice * o.executed + price * (double) quantity) / (o.executed + quantity);
        o.executed += quantity;
        o.state = o.executed >= o.quantity ? "Done" : "PartiallyExcution";
        announce(o, o.state);
    }

    private void addTransaction(User user, String description, double debtor, double creditor) {
        Transaction t = new Transaction();
        t.id = ++nextId;
        t.date = market.now().withNano(0).format(Market.ISO);
        t.description = description;
        t.debtor = debtor;
        t.creditor = creditor;
        t.balance = user.balance;
        user.transactions.add(t);
    }

    /** Orders of the user, newest first, by report type (OPEN_ORDERS, TRADES, ALL_ORDERS) and the filters given. */
    private List<Object> orders(User user, JsonObject body) {
        String type = str(body, "reportType") == null ? "ALL_ORDERS" : str(body, "reportType");
        String isin = str(body, "symbolISIN");
        String side = str(body, "orderSide");
        String state = str(body, "orderState");
        LocalDate from = date(str(body, "fromDate"));
        LocalDate to = date(str(body, "toDate"));
        long orderId = lng(body, "orderId", 0);
        List<Object> list = new ArrayList<>();
        for (Order o : reversed(user.orders)) {
            LocalDate day = o.entry.toLocalDate();
            boolean keep = switch (type) {
                case "OPEN_ORDERS" -> OPEN.contains(o.state);
                case "TRADES" -> o.executed > 0;
                default -> true;
            };
            keep &= isin == null || isin.isBlank() || o.isin.equalsIgnoreCase(isin);
            keep &= side == null || side.isBlank() || side.equalsIgnoreCase("NONE") || o.side.equals(side(side));
            keep &= state == null || state.isBlank() || state.equalsIgnoreCase("NONE") || state.equalsIgnoreCase(Dto.orderState(o.state));
            keep &= (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
            keep &= orderId <= 0 || o.id == orderId;
            if (keep) {
                JsonObject s = market.symbol(o.isin);
                list.add(Dto.order(o, str(s, "symbolShortName"), financialName(o.financialId)));
            }
        }
        return list;
    }

    private String financialName(long id) {
        for (JsonObject p : objects(data, "financialProviders")) {
            if (lng(p, "financialId", 0) == id) {
                return str(p, "name");
            }
        }
        return null;
    }

    /** A date from yyyy-MM-dd (or its first ten characters, also with slashes); null when absent or not a date. */
    private static LocalDate date(String text) {
        if (text == null || text.length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(text.substring(0, 10).replace('/', '-'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- market data ----

    private List<Object> prices(List<String> isins) {
        ZonedDateTime now = market.now();
        List<Object> list = new ArrayList<>();
        for (String isin : isins) {
            JsonObject s = market.symbol(isin);
            if (s != null) {
                list.add(Dto.price(market, s, now));
            }
        }
        return list;
    }

    private Object marketWatch(Call call) {
        int up = 0;
        int down = 0;
        int same = 0;
        ZonedDateTime now = market.now();
        for (JsonObject s : market.symbolsOf(str(call.body, "marketType"))) {
            double change = market.tick(s, now).change();
            if (change > 0) {
                up++;
            } else if (change < 0) {
                down++;
            } else {
                same++;
            }
        }
        return Dto.ok(Dto.marketWatch(up, down, same));
    }

    private Object marketActivity(Call call) {
        String code = str(call.body, "marketCode") == null ? "BOURS" : str(call.body, "marketCode");
        String name = code;
        for (JsonObject m : objects(data, "markets")) {
            if (code.equalsIgnoreCase(str(m, "marketCode"))) {
                name = str(m, "marketName");
            }
        }
        long trades = 0;
        long value = 0;
        long shares = 0;
        ZonedDateTime now = market.now();
        for (JsonObject s : market.symbolsOf(code)) {
            Market.Tick t = market.tick(s, now);
            trades += Market.trades(s, t);
            value += Market.value(s, t);
            shares += Market.volume(s, t);
        }
        return Dto.ok(Dto.marketActivity(code, name, trades, value, shares));
    }

    private List<Object> indexDetails() {
        ZonedDateTime now = market.now();
        List<Object> list = new ArrayList<>();
        for (JsonObject index : objects(data, "indices")) {
            list.add(Dto.indexDetail(index, market.indexTick(index, now), now.withNano(0).format(Market.ISO)));
        }
        return list;
    }

    /** An intraday chart; timePart is the minutes between points. */
    private List<Object> history(JsonObject body, boolean index) {
        String isin = str(body, "symbolISIN");
        JsonObject item = index ? market.index(isin) : market.symbol(isin);
        if (item == null) {
            throw new Json.ApiError("UNKNOWN_SYMBOL", "unknown symbolISIN " + isin);
        }
        List<Object> list = new ArrayList<>();
        for (double[] p : market.intraday(item, index ? "indexISIN" : "symbolISIN", lng(body, "timePart", 5))) {
            list.add(Dto.point(market.iso((long) p[0]), p[1]));
        }
        return list;
    }

    private Object queues(Call call) {
        JsonObject s = symbol(call.body);
        ZonedDateTime now = market.now();
        Market.Tick t = market.tick(s, now);
        List<Object> rows = new ArrayList<>();
        for (int level = 1; level <= 5; level++) {
            rows.add(Dto.queue(t.queue(0, level, now), t.queue(1, level, now)));
        }
        return Dto.ok(rows);
    }

    private Object bestOfMarket(Call call) {
        boolean increase = bool(call.body, "sorting", true);
        ZonedDateTime now = market.now();
        List<JsonObject> symbols = new ArrayList<>(market.symbols());
        Comparator<JsonObject> byChange = Comparator.comparingDouble(s -> market.tick(s, now).percent());
        symbols.sort(increase ? byChange.reversed() : byChange);
        List<Object> list = new ArrayList<>();
        for (JsonObject s : symbols.subList(0, Math.min(6, symbols.size()))) {
            list.add(Dto.price(market, s, now));
        }
        return Dto.ok(list);
    }

    private Object exchanges(Call call) {
        String text = str(call.body, "textForSearch", "text");
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (JsonObject s : market.symbols()) {
            String hay = (str(s, "symbolShortName") + " " + str(s, "symbolCompleteName") + " " + str(s, "symbolISIN")).toLowerCase(Locale.ROOT);
            if (hay.contains(needle)) {
                list.add(Dto.exchange(s));
            }
        }
        return Dto.ok(Dto.page(list, call.body));
    }

    // ---- portfolios and watch lists ----

    private Object dailyPortfolio(Call call) {
        ZonedDateTime now = market.now();
        List<Object> list = new ArrayList<>();
        for (Holding h : call.user.holdings.values()) {
            JsonObject s = market.symbol(h.isin);
            if (s != null && (h.quantity > 0 || h.boughtToday > 0 || h.soldToday > 0)) {
                list.add(Dto.dailyPortfolio(h, str(s, "symbolShortName"), Dto.price(market, s, now), Dto.commission(commission())));
            }
        }
        return Dto.ok(Dto.page(list, call.body));
    }

    private Category category(Call call) {
        long id = lng(call.body, "categoryId", -1);
        for (Category c : call.user.categories) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Json.ApiError("1000", "no watch list " + id);
    }

    private Object addCategory(Call call) {
        String name = required(call.body, "categoryName");
        if (call.user.categories.stream().anyMatch(c -> c.name.equalsIgnoreCase(name))) {
            throw new Json.ApiError("1001", "a watch list with this name exists");
        }
        Category c = new Category();
        c.id = ++nextId;
        c.name = name;
        for (String isin : strings(call.body, "symbolsISIN")) {
            if (market.symbol(isin) != null) {
                c.isins.put(str(market.symbol(isin), "symbolISIN"), ++nextId);
            }
        }
        call.user.categories.add(c);
        return Dto.ok(Dto.addWatchList(c));
    }

    private Object addMember(Call call) {
        Category c = category(call);
        String isin = str(symbol(call.body), "symbolISIN");
        if (c.isins.containsKey(isin)) {
            throw new Json.ApiError("1001", "the symbol is already in this watch list");
        }
        long row = ++nextId;
        c.isins.put(isin, row);
        return Dto.ok(Dto.addMember(row));
    }

    private Object realTimeList(Call call, boolean paged) {
        ZonedDateTime now = market.now();
        Map<String, List<RtpRow>> bySymbol = new LinkedHashMap<>();
        for (RtpRow r : call.user.rtpRows) {
            bySymbol.computeIfAbsent(r.isin, k -> new ArrayList<>()).add(r);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<RtpRow>> e : bySymbol.entrySet()) {
            JsonObject s = market.symbol(e.getKey());
            list.add(Dto.realTimeRow(e.getKey(), e.getValue(), Dto.price(market, s, now), Dto.commission(commission()),
                    market.tick(s, now).last, now.withNano(0).format(Market.ISO)));
        }
        return Dto.ok(paged ? Dto.page(list, call.body) : list);
    }

    private Object addRealTimeRow(Call call) {
        JsonObject s = symbol(call.body);
        long count = lng(call.body, "count", 0);
        double total = num(call.body, "totalCost", -1);
        if (count <= 0 || total < 0) {
            throw new Json.ApiError("1001", "count and total cost must be positive");
        }
        RtpRow r = new RtpRow();
        r.id = ++nextId;
        r.isin = str(s, "symbolISIN");
        r.side = side(str(call.body, "orderSide") == null ? "BUY" : str(call.body, "orderSide"));
        r.count = count;
        r.totalCost = total;
        r.date = str(call.body, "dateTime") == null ? LocalDate.now(market.zone).toString() : str(call.body, "dateTime");
        r.description = str(call.body, "description");
        call.user.rtpRows.add(r);
        return Dto.ok(null);
    }

    // ---- money ----

    private Object addDeposit(Call call) {
        Deposit d = new Deposit();
        d.id = ++nextId;
        d.amount = lng(call.body, "amount", 0);
        d.document = required(call.body, "bankDocumentNumber");
        if (d.amount <= 0) {
            throw new Json.ApiError("1000", "the amount must be positive");
        }
        if (call.user.deposits.stream().anyMatch(x -> x.document.equals(d.document))) {
            throw new Json.ApiError("1001", "this bank document was already sent");
        }
        d.accountNumber = str(call.body, "accountNumber");
        d.description = str(call.body, "description");
        d.performDate = str(call.body, "performDate");
        d.date = market.now().withNano(0).format(Market.ISO);
        d.state = "RECEIVED";
        call.user.deposits.add(d);
        return Dto.ok(null);
    }

    private Object withdrawalDetail(Call call) {
        LocalDate today = LocalDate.now(market.zone);
        List<Object> days = new ArrayList<>();
        long free = Math.max(0, Math.round(call.user.balance - blocked(call.user)));
        for (int i = 0; i < 3; i++) {
            days.add(Dto.withdrawalDay(today.plusDays(i + 1).toString(), free));
        }
        return Dto.ok(Dto.withdrawalDetail(mapAll(objects(data, "userBankAccounts"), Dto::bankAccount), days));
    }

    private Object addWithdrawal(Call call) {
        long amount = lng(call.body, "amount", 0);
        long accountId = lng(call.body, "bankAccountId", -1);
        JsonObject account = null;
        for (JsonObject a : objects(data, "userBankAccounts")) {
            if (lng(a, "bankAccountId", 0) == accountId) {
                account = a;
            }
        }
        if (account == null || amount <= 0) {
            throw new Json.ApiError("1000", "unknown bank account or bad amount");
        }
        if (amount > call.user.balance - blocked(call.user)) {
            throw new Json.ApiError("INSUFFICIENT_BALANCE", "the account balance is not enough");
        }
        String date = str(call.body, "date");
        if (call.user.withdrawals.stream().anyMatch(w -> w.state.equals("RECEIVED") && w.amount == amount
                && String.valueOf(w.withdrawalDate).equals(String.valueOf(date)))) {
            throw new Json.ApiError("1001", "the same request is already waiting");
        }
        Withdrawal w = new Withdrawal();
        w.id = ++nextId;
        w.amount = amount;
        w.bankAccountId = accountId;
        w.accountNumber = str(account, "accountNumber");
        w.bankName = str(account, "bankName");
        w.description = str(call.body, "description");
        w.withdrawalDate = date;
        w.date = market.now().withNano(0).format(Market.ISO);
        w.state = "RECEIVED";
        call.user.withdrawals.add(w);
        call.user.balance -= amount;
        addTransaction(call.user, "Withdrawal request " + w.id, amount, 0);
        return Dto.ok(null);
    }

    private Object instantDepositToken(Call call) {
        long amount = lng(call.body, "amount", 0);
        long gateway = lng(call.body, "bankGatewayId", -1);
        if (amount <= 0 || objects(data, "instantDepositGateways").stream().noneMatch(g -> lng(g, "bankGatewayId", 0) == gateway)) {
            throw new Json.ApiError("1000", "unknown gateway or bad amount");
        }
        long id = ++nextId;
        String token = newToken();
        call.user.instantDeposits.put(id, "PENDING");
        server.newPayment(token, id, call.user.username);
        return Dto.ok(Dto.instantToken(id, token, server.payUrl()));
    }

    /** Called by the payment page: this stand-in's payment service never takes money. */
    synchronized void paymentFailed(long id, String username) {
        for (User user : users) {
            if (user.username.equals(username) && user.instantDeposits.containsKey(id)) {
                user.instantDeposits.put(id, "UNPAID");
            }
        }
    }

    private List<Object> transactions(User user, LocalDate from, LocalDate to) {
        List<Object> list = new ArrayList<>();
        for (Transaction t : reversed(user.transactions)) {
            LocalDate day = LocalDate.parse(t.date.substring(0, 10));
            if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                list.add(Dto.transaction(t));
            }
        }
        return list;
    }

    // ---- requests and messages ----

    private Object changeBrokerList(Call call) {
        String isin = str(call.body, "symbolISIN");
        LocalDate from = date(str(call.body, "fromDate"));
        LocalDate to = date(str(call.body, "toDate"));
        List<Object> list = new ArrayList<>();
        for (ChangeRequest c : reversed(call.user.changes)) {
            LocalDate day = LocalDate.parse(c.date.substring(0, 10));
            if ((isin == null || isin.isBlank() || c.isin.equalsIgnoreCase(isin))
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                JsonObject s = market.symbol(c.isin);
                list.add(Dto.changeBroker(c, str(s, "symbolShortName"), str(s, "symbolCompleteName")));
            }
        }
        return Dto.ok(Dto.page(list, call.body));
    }

    private Object addChangeBroker(Call call) {
        String isin = str(symbol(call.body), "symbolISIN");
        if (call.user.changes.stream().anyMatch(c -> c.isin.equals(isin) && c.state.equals("INPROGRESS"))) {
            throw new Json.ApiError("1001", "a request for this symbol is already in progress");
        }
        ChangeRequest c = new ChangeRequest();
        c.id = ++nextId;
        c.isin = isin;
        c.type = str(call.body, "changeBrokerType");
        c.certificate = str(call.body, "certificateNumber");
        c.description = str(call.body, "description");
        c.date = market.now().withNano(0).format(Market.ISO);
        c.state = "INPROGRESS";
        call.user.changes.add(c);
        return Dto.ok(null);
    }

    private List<Object> observerMessages() {
        List<Object> list = new ArrayList<>();
        for (JsonObject m : objects(data, "observerMessages")) {
            list.add(Dto.observerMessage(m, daysAgo(m)));
        }
        return list;
    }

    private Object privateMessages(Call call) {
        List<Object> list = new ArrayList<>();
        for (JsonObject m : objects(data, "privateMessages")) {
            boolean read = call.user.readMessages.contains(lng(m, "messageId", 0));
            if (call.user.username.equals(str(m, "username"))) {
                list.add(Dto.privateMessage(m, daysAgo(m), read));
            }
        }
        return Dto.ok(Dto.page(list, call.body));
    }

    private String daysAgo(JsonObject m) {
        return market.now().minusDays(lng(m, "daysAgo", 0)).withNano(0).format(Market.ISO);
    }

    // ---- helpers ----

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static <T> List<Object> mapAll(List<T> items, java.util.function.Function<T, Object> shape) {
        List<Object> list = new ArrayList<>();
        for (T item : items) {
            list.add(shape.apply(item));
        }
        return list;
    }
}
