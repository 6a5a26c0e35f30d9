// Stand-in for program B's broker gateway and Lightstreamer server, which can't be had here: the HTTP side, start-up and the in-process API.
package stubs.serverb;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One process on 127.0.0.1 serving both of program B's servers:
 * <ul>
 * <li>the broker gateway's REST paths, spelt exactly as the app sends them: under /services/v1/ (the fixed
 * gateway address), and the absolute ".../services/V1/symbol-price-list-with-first-queue" once its host is
 * replaced by {@link #url()}'s;</li>
 * <li>the Lightstreamer server at /lightstreamer/ ({@link #lightstreamerUrl()} is the server address
 * to give the client);</li>
 * <li>the instant-deposit payment page at /pay/, which never takes money.</li>
 * </ul>
 * A call without a live x-auth-token answers HTTP 401 with an unsuccessful Response envelope, as an
 * expired token does; the app finds "401" in the error's message.
 *
 * <p>In-process use: {@code ServerB server = ServerB.start(0); server.url(); server.lightstreamerUrl();
 * server.lastCode(user); server.stop();}. From a shell: {@code java stubs.serverb.ServerB [port] [data file]}.
 */
public final class ServerB {

    public static final String API_PATH = "/services/v1/";
    public static final String PUSH_PATH = "/lightstreamer/";
    public static final String PAY_PATH = "/pay/";
    /** System property naming the data file when none is given; otherwise the class path copy is used. */
    public static final String DATA_PROPERTY = "serverb.data";

    private final HttpServer http;
    private final ExecutorService threads;
    private final ScheduledExecutorService matcher;
    private Api api;
    private Push push;
    private final Map<String, String[]> payments = new ConcurrentHashMap<>();

    private ServerB(HttpServer http) {
        this.http = http;
        this.threads = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "server-b-http");
            thread.setDaemon(true);
            return thread;
        });
        this.matcher = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "server-b-orders");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Starts on the given port (0 picks a free one) with the default data file. */
    public static ServerB start(int port) {
        return start(port, null);
    }

    /** Starts on the given port (0 picks a free one) with the given data file (null for the default). */
    public static ServerB start(int port, Path dataFile) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ServerB server = new ServerB(http);
            server.api = new Api(loadData(dataFile), server);
            server.push = new Push(server.api);
            server.api.attach(server.push);
            http.setExecutor(server.threads);
            http.createContext("/", server::handle);
            http.start();
            server.matcher.scheduleAtFixedRate(() -> {
                try {
                    server.api.match();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }, 1, 1, TimeUnit.SECONDS);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The gateway base URL, ending in /services/v1/: what RLC_BROKER_URL and the fixed gateway address become. */
    public String url() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /** The Lightstreamer server address to give the client (it adds /lightstreamer itself). */
    public String lightstreamerUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last one-time code printed for this user name, or null. */
    public String lastCode(String user) {
        return api.lastCode(user);
    }

    /** The code of the broker this user name belongs to, or null. */
    public String brokerOf(String user) {
        return api.brokerOf(user);
    }

    /** Sends the broker's text message ("text0") to the user on the user's private Lightstreamer item; false for no such user. */
    public boolean sendMessage(String user, String text) {
        return api.sendMessage(user, text);
    }

    /** The contact-us messages stored so far, oldest first, each as "[user] subject: text". */
    public List<String> contactMessages() {
        return api.contactMessages();
    }

    public void stop() {
        matcher.shutdownNow();
        push.stop();
        http.stop(0);
        threads.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataFile = args.length > 1 ? Paths.get(args[1]) : null;
        ServerB server = start(port, dataFile);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("server-b listening on http://127.0.0.1:" + server.port() + "/");
        System.out.println("server-b gateway base URL: " + server.url());
        System.out.println("server-b Lightstreamer address: " + server.lightstreamerUrl());
    }

    private static JsonObject loadData(Path dataFile) throws IOException {
        if (dataFile == null && System.getProperty(DATA_PROPERTY) != null) {
            dataFile = Paths.get(System.getProperty(DATA_PROPERTY));
        }
        if (dataFile != null) {
            try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        try (InputStream in = ServerB.class.getResourceAsStream("/market.json")) {
            if (in == null) {
                throw new IOException("no data file given and no market.json on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---- payments (instant deposit) ----

    void newPayment(String token, long id, String user) {
        payments.put(token, new String[] {Long.toString(id), user});
    }

    /** The page the app's web view posts "MoneyTransferId=..&Token=.." to (a GET with the token in the path works too). */
    String payUrl() {
        return "http://127.0.0.1:" + port() + PAY_PATH;
    }

    /** The payment service stand-in never takes money: every page answers unpaid and marks the deposit so. */
    private void payPage(HttpExchange exchange, String token) throws IOException {
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith("Token=")) {
                token = URLDecoder.decode(pair.substring("Token=".length()), StandardCharsets.UTF_8);
            }
        }
        String[] payment = payments.get(token);
        if (payment == null) {
            throw new Json.ApiError(404, "NOT_FOUND", "unknown payment " + token);
        }
        api.paymentFailed(Long.parseLong(payment[0]), payment[1]);
        System.out.println("[server-b] instant deposit " + payment[0] + " left unpaid");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<p>Payment " + payment[0] + ": not paid (this stand-in never takes payments).</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            if (rawPath.startsWith(PUSH_PATH) || rawPath.equals("/lightstreamer")) {
                push.handle(exchange, rawPath.substring(rawPath.lastIndexOf('/') + 1));
            } else if (rawPath.startsWith(PAY_PATH)) {
                payPage(exchange, decode(rawPath.substring(PAY_PATH.length())));
            } else {
                send(exchange, 200, apiCall(exchange, decode(rawPath)));
            }
        } catch (Json.ApiError e) {
            send(exchange, e.status, Dto.error(e.code, e.getMessage()));
        } catch (JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
            send(exchange, 400, Dto.error("BAD_REQUEST", "bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, Dto.error("SERVER_ERROR", "server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private Object apiCall(HttpExchange exchange, String path) throws IOException {
        Api.Route route = api.routes.get(exchange.getRequestMethod() + " " + path);
        if (route == null) {
            throw new Json.ApiError(404, "NOT_FOUND", "no such path: " + exchange.getRequestMethod() + " " + path);
        }
        Api.Call call = new Api.Call();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.isBlank()) {
            JsonElement json = JsonParser.parseString(body);
            if (!json.isJsonObject()) {
                throw new Json.ApiError(400, "BAD_REQUEST", "the body must be a JSON object");
            }
            call.body = json.getAsJsonObject();
        }
        call.brokerId = exchange.getRequestHeaders().getFirst("brokerId");
        if (route.needsToken) {
            call.token = exchange.getRequestHeaders().getFirst("x-auth-token");
            call.user = api.session(call.token, call.brokerId);
            if (call.user == null) {
                throw new Json.ApiError(401, "401", "Token expired");
            }
        }
        synchronized (api) {
            return route.handler.handle(call);
        }
    }

    private static void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
