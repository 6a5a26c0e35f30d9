// Stand-in for program A's backend server, which can't be had here: the HTTP side, start-up and the in-process API.
package stubs.servera;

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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * Serves program A's REST paths under /api/v1/ on 127.0.0.1, plus the payment pages under /pay/.
 * The app's base URL (BuildConfig.BASE_URL ends in /api/v1/) is replaced by {@link #url()}.
 *
 * <p>In-process use: {@code ServerA server = ServerA.start(0); ... server.url(); server.lastCode(phone);
 * server.stop();}. From a shell: {@code java stubs.servera.ServerA [port] [data file]}.
 */
public final class ServerA {

    public static final String API_PATH = "/api/v1/";
    public static final String PAY_PATH = "/pay/";
    /** System property naming the data file when none is given; otherwise the class path copy is used. */
    public static final String DATA_PROPERTY = "servera.data";

    private final HttpServer http;
    private final Api api;

    private ServerA(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    /** Starts on the given port (0 picks a free one) with the default data file. */
    public static ServerA start(int port) {
        return start(port, null);
    }

    /** Starts on the given port (0 picks a free one) with the given data file (null for the default). */
    public static ServerA start(int port, Path dataFile) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ServerA server = new ServerA(http, new Api(loadData(dataFile)));
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to put in place of BuildConfig.BASE_URL, ending in /api/v1/. */
    public String url() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /** The last one-time code printed for this mobile number, or null. */
    public String lastCode(String mobileNumber) {
        return api.lastCode(mobileNumber);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataFile = args.length > 1 ? Paths.get(args[1]) : null;
        ServerA server = start(port, dataFile);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("server-a listening on http://127.0.0.1:" + server.port() + "/");
        System.out.println("server-a API base URL: " + server.url());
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
        try (InputStream in = ServerA.class.getResourceAsStream("/market.json")) {
            if (in == null) {
                throw new IOException("no data file given and no market.json on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            if (rawPath.startsWith(PAY_PATH)) {
                payPage(exchange, decode(rawPath.substring(PAY_PATH.length())));
            } else if (rawPath.startsWith(API_PATH)) {
                send(exchange, 200, apiCall(exchange, rawPath.substring(API_PATH.length())));
            } else {
                throw new Json.ApiError(404, "no such path");
            }
        } catch (Json.ApiError e) {
            send(exchange, e.status, Json.obj("status", false, "description", e.getMessage()));
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            send(exchange, 400, Json.obj("status", false, "description", "bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, Json.obj("status", false, "description", "server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private Object apiCall(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        Api.Call call = new Api.Call();
        Api.Route route = api.routes.get(method + " " + decode(path));
        int slash = path.lastIndexOf('/');
        if (route == null && slash > 0) {
            route = api.routes.get(method + " " + path.substring(0, slash) + "/{}");
            call.param = decode(path.substring(slash + 1));
        }
        if (route == null) {
            throw new Json.ApiError(404, "no such path: " + method + " " + path);
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    call.query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.isBlank()) {
            JsonElement json = JsonParser.parseString(body);
            if (!json.isJsonObject()) {
                throw new Json.ApiError(400, "the body must be a JSON object");
            }
            call.body = json.getAsJsonObject();
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        call.origin = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        if (route.needsToken) {
            // The app may send the header twice (interceptor plus parameter); any valid value counts.
            List<String> tokens = exchange.getRequestHeaders().get("token");
            for (int i = 0; tokens != null && i < tokens.size() && call.user == null; i++) {
                call.user = api.session(tokens.get(i));
                call.token = tokens.get(i);
            }
            if (call.user == null) {
                throw new Json.ApiError(401, "session expired");
            }
        }
        synchronized (api) {
            return route.handler.handle(call);
        }
    }

    /** The billing stand-in never takes money: every invoice page sends the app back with status=false. */
    private void payPage(HttpExchange exchange, String invoiceId) throws IOException {
        if (api.invoice(invoiceId) == null) {
            throw new Json.ApiError(404, "unknown invoice " + invoiceId);
        }
        String link = api.paymentReturnLink() + "?invoiceId=" + URLEncoder.encode(invoiceId, StandardCharsets.UTF_8)
                + "&status=false";
        System.out.println("[server-a] invoice " + invoiceId + " left unpaid");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<p>Invoice " + invoiceId + ": payment failed (this stand-in never takes payments).</p>"
                + "<p><a href=\"" + link + "\">Back to the app</a></p></body></html>";
        exchange.getResponseHeaders().set("Location", link);
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(302, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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
