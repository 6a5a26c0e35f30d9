// Stand-in for program B's broker gateway and Lightstreamer server, which can't be had here: the push side, a part of TLCP over HTTP.
package stubs.serverb;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The text protocol the Lightstreamer client speaks, over its HTTP transport only: create_session,
 * bind_session (streaming, and polling as the client uses for its first request), control (add,
 * delete, destroy; others are acknowledged), heartbeat. Notifications sent: CONOK, SERVNAME,
 * CLIENTIP, CONS, PROBE, LOOP, END, CONERR, SUBOK, U, UNSUB. MERGE items are read from the source
 * every second and only changed fields are sent; RAW items get what {@link #publish} is given.
 * A WebSocket upgrade is refused, so the client falls back to HTTP streaming.
 */
final class Push {

    /** Where item values come from, and who may open a session and see an item. */
    interface Source {
        /** The current fields of an item, or null when it has none (unknown, or sent only as events). */
        Map<String, String> item(String name);

        /** The user a session runs as; null user and password give an anonymous session; throws when refused. */
        String authenticate(String user, String password);

        boolean permits(String sessionUser, String item);
    }

    private static final String EOL = "\r\n";
    private static final long KEEPALIVE_MILLIS = 5000;
    private static final long CONTENT_LENGTH = 4_000_000;
    private static final long SESSION_IDLE_MILLIS = 60_000;
    /** -Dserverb.trace=true prints every push request. */
    private static final boolean TRACE = Boolean.getBoolean("serverb.trace");

    private final Source source;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "server-b-push");
        thread.setDaemon(true);
        return thread;
    });

    private static final class Sub {
        final int id;
        final String mode;
        final String[] items;
        final String[] fields;
        final String[][] last;

        Sub(int id, String mode, String[] items, String[] fields) {
            this.id = id;
            this.mode = mode;
            this.items = items;
            this.fields = fields;
            this.last = new String[items.length][];
        }
    }

    private static final class Session {
        final String id;
        final String user;
        final LinkedBlockingDeque<String> lines = new LinkedBlockingDeque<>();
        final Map<Integer, Sub> subs = new ConcurrentHashMap<>();
        volatile Object binding;
        volatile long lastSeen = System.currentTimeMillis();
        volatile boolean closed;

        Session(String id, String user) {
            this.id = id;
            this.user = user;
        }
    }

    Push(Source source) {
        this.source = source;
        ticker.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        ticker.shutdownNow();
        for (Session session : sessions.values()) {
            end(session, 32, "server stopped");
        }
    }

    // ---- HTTP ----

    /** Serves /lightstreamer/<request>.txt; other paths under /lightstreamer are refused. */
    void handle(HttpExchange exchange, String request) throws IOException {
        if ("websocket".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Upgrade"))) {
            answer(exchange, 400, "WebSocket is not served; use HTTP" + EOL);
            return;
        }
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (TRACE) {
            System.out.println("[server-b] push " + request + " " + body.replace("\r\n", " / "));
        }
        List<Map<String, String>> requests = new ArrayList<>();
        for (String line : body.split("\r?\n")) {
            if (!line.isBlank()) {
                Map<String, String> one = new HashMap<>(params);
                one.putAll(params(line));
                requests.add(one);
            }
        }
        if (requests.isEmpty()) {
            requests.add(params);
        }
        switch (request) {
            case "create_session.txt" -> create(exchange, requests.get(0));
            case "bind_session.txt" -> bind(exchange, requests.get(0));
            case "control.txt" -> control(exchange, requests);
            case "heartbeat.txt" -> answer(exchange, 200, reqOk(requests.get(0)));
            default -> answer(exchange, 404, "ERROR,65,unsupported request " + request + EOL);
        }
    }

    private void create(HttpExchange exchange, Map<String, String> p) throws IOException {
        String user;
        try {
            user = source.authenticate(p.get("LS_user"), p.get("LS_password"));
        } catch (RuntimeException e) {
            answer(exchange, 200, "CONERR,1,User/password check failed" + EOL);
            return;
        }
        String id = "S" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        Session session = new Session(id, user);
        sessions.put(id, session);
        stream(exchange, session, p, true);
    }

    private void bind(HttpExchange exchange, Map<String, String> p) throws IOException {
        Session session = p.get("LS_session") == null ? null : sessions.get(p.get("LS_session"));
        if (session == null || session.closed) {
            answer(exchange, 200, "END,20,unknown session" + EOL);
            return;
        }
        stream(exchange, session, p, false);
    }

    /** Writes CONOK and then the session's notifications until the content length, a new binding, or the end. */
    private void stream(HttpExchange exchange, Session session, Map<String, String> p, boolean created) throws IOException {
        Object binding = new Object();
        session.binding = binding;
        session.lastSeen = System.currentTimeMillis();
        boolean polling = "true".equalsIgnoreCase(p.get("LS_polling"));
        long keepalive = longParam(p, "LS_keepalive_millis", KEEPALIVE_MILLIS);
        long idle = longParam(p, "LS_idle_millis", 0);
        long limit = longParam(p, "LS_content_length", CONTENT_LENGTH);
        exchange.getResponseHeaders().set("Content-Type", "text/enriched; charset=UTF-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, 0);
        long written = 0;
        try (OutputStream out = exchange.getResponseBody()) {
            StringBuilder head = new StringBuilder();
            head.append("CONOK,").append(session.id).append(",50000,").append(polling ? idle : keepalive).append(",*").append(EOL);
            if (created) {
                head.append("SERVNAME,server-b").append(EOL).append("CLIENTIP,127.0.0.1").append(EOL);
            }
            // CONS always reports unlimited bandwidth, and a requested bandwidth limit is never
            // applied. A Lightstreamer server answers with the bandwidth it actually grants.
            head.append("CONS,unlimited").append(EOL);
            written += write(out, head.toString());
            if (polling) {
                String line = idle > 0 ? session.lines.poll(idle, TimeUnit.MILLISECONDS) : session.lines.poll();
                StringBuilder batch = new StringBuilder();
                for (; line != null; line = session.lines.poll()) {
                    batch.append(line).append(EOL);
                }
                write(out, batch + (session.closed ? "" : "LOOP,0" + EOL));
                return;
            }
            while (!session.closed && session.binding == binding && written < limit) {
                String line = session.lines.poll(keepalive, TimeUnit.MILLISECONDS);
                if (session.binding != binding) {
                    if (line != null) {
                        session.lines.offerFirst(line);
                    }
                    break;
                }
                try {
                    written += write(out, (line == null ? "PROBE" : line) + EOL);
                } catch (IOException e) {
                    if (line != null) {
                        session.lines.offerFirst(line);
                    }
                    throw e;
                }
                session.lastSeen = System.currentTimeMillis();
                if (line != null && (line.startsWith("END,") || line.startsWith("LOOP,"))) {
                    return;
                }
            }
            if (!session.closed) {
                write(out, "LOOP,0" + EOL);
            }
        } catch (IOException | InterruptedException e) {
            // The client went away; what is still queued waits for its next binding.
        } finally {
            session.lastSeen = System.currentTimeMillis();
            if (session.binding == binding) {
                session.binding = null;
            }
        }
    }

    private void control(HttpExchange exchange, List<Map<String, String>> requests) throws IOException {
        StringBuilder reply = new StringBuilder();
        for (Map<String, String> p : requests) {
            Session session = p.get("LS_session") == null ? null : sessions.get(p.get("LS_session"));
            String reqId = p.getOrDefault("LS_reqId", "");
            if (session == null || session.closed) {
                reply.append("REQERR,").append(reqId).append(",20,unknown session").append(EOL);
                continue;
            }
            session.lastSeen = System.currentTimeMillis();
            String op = p.getOrDefault("LS_op", "");
            try {
                switch (op) {
                    case "add" -> add(session, p);
                    case "delete" -> {
                        Sub sub = session.subs.remove(Integer.parseInt(p.get("LS_subId")));
                        if (sub != null) {
                            session.lines.offer("UNSUB," + sub.id);
                        }
                    }
                    case "destroy" -> end(session, 31, "destroyed by the client");
                    case "force_rebind" -> session.lines.offer("LOOP,0");
                    default -> {
                        // constrain, msg and the like: acknowledged, nothing to do here
                    }
                }
                reply.append(reqOk(p));
            } catch (RuntimeException e) {
                reply.append("REQERR,").append(reqId).append(",").append(e instanceof SecurityException ? 17 : 15)
                        .append(",").append(encode(String.valueOf(e.getMessage()))).append(EOL);
            }
        }
        answer(exchange, 200, reply.toString());
    }

    private void add(Session session, Map<String, String> p) {
        int subId = Integer.parseInt(p.get("LS_subId"));
        String mode = p.getOrDefault("LS_mode", "MERGE").toUpperCase(Locale.ROOT);
        // Only MERGE and RAW are accepted here. A DISTINCT or COMMAND subscription gets REQERR 15
        // from the catch in control, while Lightstreamer serves all four subscription modes.
        if (!mode.equals("MERGE") && !mode.equals("RAW")) {
            throw new IllegalArgumentException("mode " + mode + " is not served");
        }
        String[] items = p.getOrDefault("LS_group", "").trim().split("\\s+");
        String[] fields = p.getOrDefault("LS_schema", "").trim().split("\\s+");
        for (String item : items) {
            if (!source.permits(session.user, item)) {
                throw new SecurityException("item " + item + " is not open to this session");
            }
        }
        Sub sub = new Sub(subId, mode, items, fields);
        boolean snapshot = mode.equals("MERGE") && !"false".equalsIgnoreCase(p.getOrDefault("LS_snapshot", "false"));
        List<Map<String, String>> current = new ArrayList<>();
        for (String item : items) {
            current.add(mode.equals("MERGE") ? source.item(item) : null);
        }
        synchronized (session) {
            session.subs.put(subId, sub);
            session.lines.offer("SUBOK," + subId + "," + items.length + "," + fields.length);
            for (int i = 0; i < items.length; i++) {
                if (current.get(i) != null) {
                    String[] row = pick(current.get(i), fields);
                    sub.last[i] = row;
                    if (snapshot) {
                        session.lines.offer(update(sub.id, i, row, null));
                    }
                }
            }
        }
    }

    // ---- updates ----

    /** Sends the given fields of an item (others unchanged) to every subscription holding it. */
    void publish(String item, Map<String, String> values) {
        for (Session session : sessions.values()) {
            synchronized (session) {
                for (Sub sub : session.subs.values()) {
                    for (int i = 0; i < sub.items.length; i++) {
                        if (sub.items[i].equalsIgnoreCase(item)) {
                            String[] row = new String[sub.fields.length];
                            String[] previous = sub.last[i] == null ? new String[sub.fields.length] : sub.last[i];
                            for (int f = 0; f < row.length; f++) {
                                row[f] = values.containsKey(sub.fields[f]) ? values.get(sub.fields[f]) : previous[f];
                            }
                            session.lines.offer(update(sub.id, i, row, sub.last[i]));
                            sub.last[i] = row;
                        }
                    }
                }
            }
        }
    }

    /** Reads every MERGE item once (outside the sessions' locks, as the source has its own) and sends what changed. */
    private void tick() {
        try {
            Map<String, Map<String, String>> cache = new HashMap<>();
            long now = System.currentTimeMillis();
            for (Session session : sessions.values()) {
                if (session.closed || now - session.lastSeen > SESSION_IDLE_MILLIS && session.binding == null) {
                    sessions.remove(session.id);
                    continue;
                }
                for (Sub sub : session.subs.values()) {
                    for (int i = 0; sub.mode.equals("MERGE") && i < sub.items.length; i++) {
                        String key = sub.items[i].toLowerCase(Locale.ROOT);
                        if (!cache.containsKey(key)) {
                            try {
                                cache.put(key, source.item(sub.items[i]));
                            } catch (RuntimeException e) {
                                cache.put(key, null);
                            }
                        }
                    }
                }
                synchronized (session) {
                    for (Sub sub : session.subs.values()) {
                        for (int i = 0; sub.mode.equals("MERGE") && i < sub.items.length; i++) {
                            Map<String, String> values = cache.get(sub.items[i].toLowerCase(Locale.ROOT));
                            if (values == null) {
                                continue;
                            }
                            String[] row = pick(values, sub.fields);
                            if (!java.util.Arrays.equals(row, sub.last[i])) {
                                session.lines.offer(update(sub.id, i, row, sub.last[i]));
                                sub.last[i] = row;
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String[] pick(Map<String, String> values, String[] fields) {
        Map<String, String> lower = new LinkedHashMap<>();
        values.forEach((k, v) -> lower.put(k.toLowerCase(Locale.ROOT), v));
        String[] row = new String[fields.length];
        for (int f = 0; f < fields.length; f++) {
            row[f] = lower.get(fields[f].toLowerCase(Locale.ROOT));
        }
        return row;
    }

    /** U,subId,item,values: an empty value is unchanged since the previous update, # is null, $ is empty. */
    private static String update(int subId, int item, String[] row, String[] previous) {
        StringBuilder line = new StringBuilder("U,").append(subId).append(',').append(item + 1).append(',');
        for (int f = 0; f < row.length; f++) {
            if (f > 0) {
                line.append('|');
            }
            boolean same = previous != null && java.util.Objects.equals(previous[f], row[f]);
            if (!same) {
                line.append(row[f] == null ? "#" : row[f].isEmpty() ? "$" : encode(row[f]));
            }
        }
        return line.toString();
    }

    private void end(Session session, int cause, String message) {
        session.lines.offer("END," + cause + "," + encode(message));
        session.closed = true;
        sessions.remove(session.id);
    }

    // ---- helpers ----

    private static String encode(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '%' || c == '|' || c == ',' || c == '\r' || c == '\n' || (i == 0 && (c == '#' || c == '$'))) {
                out.append('%').append(String.format("%02X", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String reqOk(Map<String, String> p) {
        return p.containsKey("LS_reqId") ? "REQOK," + p.get("LS_reqId") + EOL : "REQOK" + EOL;
    }

    private static long longParam(Map<String, String> p, String key, long fallback) {
        try {
            return p.containsKey(key) ? Long.parseLong(p.get(key)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> params(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    map.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return map;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static long write(OutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes);
        out.flush();
        return bytes.length;
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/enriched; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
