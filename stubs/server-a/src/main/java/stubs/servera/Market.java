// Stand-in for program A's backend server, which can't be had here: market data computed from the data file.
package stubs.servera;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.servera.Json.num;
import static stubs.servera.Json.obj;
import static stubs.servera.Json.objects;
import static stubs.servera.Json.str;

/**
 * Every symbol in the data file has a base price and a daily rate. The price of a day is the base
 * price moved by a slow wave and a daily wobble, both sized by the rate and both fixed by the
 * symbol and the day, so a day's price and any history are the same on every call and every run.
 */
final class Market {

    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final int MAX_HISTORY_DAYS = 400;

    private final JsonObject data;

    Market(JsonObject data) {
        this.data = data;
    }

    static long today() {
        return LocalDate.now(ZoneOffset.UTC).toEpochDay();
    }

    // ---- the price model ----

    /** A number in [-1, 1] fixed by key, day and salt. */
    private static double wobble(String key, long day, int salt) {
        long x = key.hashCode() * 0x9E3779B97F4A7C15L + day * 0xBF58476D1CE4E5B9L + salt;
        x ^= x >>> 31;
        x *= 0x94D049BB133111EBL;
        x ^= x >>> 29;
        return ((x >>> 11) / (double) (1L << 53)) * 2 - 1;
    }

    private static double close(String key, double base, double rate, long day) {
        double phase = (wobble(key, 0, 7) + 1) * Math.PI;
        double wave = Math.min(0.5, 6 * rate) * Math.sin(2 * Math.PI * day / 45.0 + phase);
        return base * (1 + wave) * (1 + rate * wobble(key, day, 1));
    }

    /** One day of a symbol: open (the day before's close), high, low, close and a volume factor. */
    private static final class Bar {
        final double open;
        final double high;
        final double low;
        final double close;
        final double volume;

        Bar(String key, double base, double rate, long day) {
            open = close(key, base, rate, day - 1);
            close = close(key, base, rate, day);
            high = Math.max(open, close) * (1 + Math.abs(wobble(key, day, 2)) * rate / 2);
            low = Math.min(open, close) * (1 - Math.abs(wobble(key, day, 3)) * rate / 2);
            volume = 1 + 0.5 * wobble(key, day, 4);
        }

        double change() {
            return close - open;
        }

        String percent() {
            return fixed((close - open) / open * 100, 2);
        }
    }

    private static Bar bar(JsonObject item, String keyField, long day) {
        return new Bar(str(item, keyField), num(item, "price", 1), num(item, "rate", 0.01), day);
    }

    static String fixed(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    private static String whole(double value) {
        return Long.toString(Math.round(value));
    }

    private static String cryptoPrice(double value) {
        return fixed(value, value < 10 ? 4 : 2);
    }

    private static String date(long day) {
        return LocalDate.ofEpochDay(day).toString();
    }

    // ---- lookups ----

    private JsonObject find(String section, String keyField, String key) {
        for (JsonObject item : objects(data, section)) {
            if (key != null && key.equalsIgnoreCase(str(item, keyField))) {
                return item;
            }
        }
        return null;
    }

    JsonObject stock(String code) {
        for (JsonObject item : objects(data, "stocks")) {
            if (code.equals(str(item, "instanceCode")) || code.equals(str(item, "symbolCode"))
                    || code.equals(str(item, "name"))) {
                return item;
            }
        }
        return null;
    }

    JsonObject crypto(String symbol) {
        return find("cryptos", "symbol", symbol);
    }

    // ---- answers ----

    /** HomePageResponse: cryptos, currencies, indexes and metals of today. */
    Map<String, Object> homePage() {
        long day = today();
        List<Object> currencies = new ArrayList<>();
        for (JsonObject item : objects(data, "currencies")) {
            currencies.add(priced(item, day));
        }
        List<Object> metals = new ArrayList<>();
        for (JsonObject item : objects(data, "metals")) {
            metals.add(priced(item, day));
        }
        List<Object> indexes = new ArrayList<>();
        for (JsonObject item : objects(data, "indices")) {
            Bar bar = bar(item, "name", day);
            indexes.add(obj("change", fixed(bar.change(), 1), "max", fixed(bar.high, 1), "min", fixed(bar.low, 1),
                    "name", str(item, "name"), "percentage_of_changes", bar.percent(), "value", fixed(bar.close, 1)));
        }
        return obj("cryptos", cryptos(List.of()), "currencies", currencies, "indexes", indexes, "metals", metals);
    }

    /** A Currency or Metal entry. */
    private Map<String, Object> priced(JsonObject item, long day) {
        Bar bar = bar(item, "slug", day);
        return obj("change", whole(bar.change()), "change_percent", bar.percent(), "last_update", date(day),
                "max_price", whole(bar.high), "min_price", whole(bar.low), "name", str(item, "name"),
                "price", whole(bar.close), "slug", str(item, "slug"));
    }

    /** Crypto entries for the given symbols, or all of them when none is given. */
    List<Object> cryptos(List<String> symbols) {
        long day = today();
        List<Object> list = new ArrayList<>();
        for (JsonObject item : objects(data, "cryptos")) {
            String symbol = str(item, "symbol");
            if (symbols.isEmpty() || symbols.stream().anyMatch(symbol::equalsIgnoreCase)) {
                list.add(cryptoEntry(item, day));
            }
        }
        return list;
    }

    private Map<String, Object> cryptoEntry(JsonObject item, long day) {
        Bar bar = bar(item, "symbol", day);
        double supply = num(item, "supply", 1);
        return obj("change_percent_24h", bar.percent(), "market_cap", fixed(bar.close * supply, 0),
                "name", str(item, "name"), "price", cryptoPrice(bar.close), "symbol", str(item, "symbol"),
                "volume_24h", fixed(bar.close * supply * 0.02 * bar.volume, 0));
    }

    Map<String, Object> cryptoDetails(String symbol) {
        JsonObject item = crypto(symbol);
        return item == null ? null : cryptoEntry(item, today());
    }

    /** AllStockListResponse: the short list of stocks. */
    Map<String, Object> stockList() {
        long day = today();
        List<Object> list = new ArrayList<>();
        for (JsonObject item : objects(data, "stocks")) {
            Bar bar = bar(item, "instanceCode", day);
            list.add(obj("final_price", whole(bar.close), "final_price_change", Math.round(bar.change()),
                    "final_price_change_percent", bar.percent(), "full_name", str(item, "fullName"),
                    "name", str(item, "name"), "state", str(item, "state"), "symbol_code", str(item, "symbolCode"),
                    "instance_code", str(item, "instanceCode")));
        }
        return obj("stocks", list);
    }

    /** StockInfo entries (the keys of AllStockResponse) for the given codes, in request order. */
    List<Object> stockInfos(List<String> codes) {
        List<Object> list = new ArrayList<>();
        for (String code : codes) {
            Map<String, Object> info = stockInfo(code);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    Map<String, Object> stockInfo(String code) {
        JsonObject item = code == null ? null : stock(code);
        if (item == null) {
            return null;
        }
        String key = str(item, "instanceCode");
        long day = today();
        Bar bar = bar(item, "instanceCode", day);
        double last = bar.close * (1 + num(item, "rate", 0.01) * 0.3 * wobble(key, day, 5));
        double shares = num(item, "shares", 1e9);
        long volume = Math.round(shares * 0.0005 * bar.volume);
        long value = Math.round(volume * bar.close);
        double eps = num(item, "eps", 100);
        double realBuy = 0.5 + 0.3 * wobble(key, day, 6);
        Map<String, Object> info = obj("all_stocks", whole(shares), "basis_volume", whole(shares * 0.0001),
                "close_price", whole(last), "close_price_change", Math.round(last - bar.open),
                "close_price_change_percent", fixed((last - bar.open) / bar.open * 100, 2),
                "co_buy_count", whole(40 * bar.volume), "co_buy_value", Math.round(value * (1 - realBuy)),
                "co_buy_volume", whole(volume * (1 - realBuy)), "co_sell_count", whole(30 * bar.volume),
                "co_sell_value", Math.round(value * realBuy), "co_sell_volume", whole(volume * realBuy),
                "daily_price_high", whole(bar.high), "daily_price_low", whole(bar.low), "eps", whole(eps),
                "final_price", whole(bar.close), "final_price_change", Math.round(bar.change()),
                "final_price_change_percent", bar.percent(), "first_price", whole(bar.open), "free_float",
                str(item, "freeFloat"), "full_name", str(item, "fullName"), "highest_price", whole(bar.open * 1.05),
                "industry", str(item, "industry"), "industry_code", str(item, "industryCode"),
                "instance_code", key, "lowest_price", whole(bar.open * 0.95), "market", str(item, "market"),
                "market_value", Math.round(shares * bar.close), "namad_code", str(item, "symbolCode"),
                "name", str(item, "name"));
        info.put("P:E", Double.parseDouble(fixed(bar.close / eps, 2)));
        info.putAll(obj("real_buy_count", whole(900 * bar.volume), "real_buy_value", Math.round(value * realBuy),
                "real_buy_volume", whole(volume * realBuy), "real_sell_count", whole(800 * bar.volume),
                "real_sell_value", Math.round(value * (1 - realBuy)), "real_sell_volume", whole(volume * (1 - realBuy)),
                "state", str(item, "state"), "trade_number", whole(1500 * bar.volume),
                "trade_value", Long.toString(value), "trade_volume", Long.toString(volume),
                "yesterday_price", whole(bar.open)));
        return info;
    }

    /** WeatherForecastResponse: the market map, one tile per stock grouped by industry. */
    Map<String, Object> weatherForecast() {
        long day = today();
        List<JsonObject> stocks = objects(data, "stocks");
        double totalCap = 0;
        for (JsonObject item : stocks) {
            totalCap += num(item, "shares", 1e9) * bar(item, "instanceCode", day).close;
        }
        List<Object> tiles = new ArrayList<>();
        for (JsonObject item : stocks) {
            Bar bar = bar(item, "instanceCode", day);
            double cap = num(item, "shares", 1e9) * bar.close;
            tiles.add(obj("isGreen", Boolean.toString(bar.change() >= 0), "insCode", str(item, "instanceCode"),
                    "weight", fixed(cap / totalCap * 100, 2), "LVal18AFC", str(item, "name"),
                    "LVal30", str(item, "fullName"), "percent", bar.percent(), "LSecVal", str(item, "industry"),
                    "CSecVal", str(item, "industryCode"),
                    "fontSize", Integer.toString(10 + (int) (cap / totalCap * 20)),
                    "PClosing", whole(bar.close), "PClosingChange", whole(bar.change()), "PDrCotVal", whole(bar.close),
                    "QTotTran5J", whole(num(item, "shares", 1e9) * 0.0005 * bar.volume), "QTotCap", whole(cap),
                    "ZTotTran", whole(1500 * bar.volume)));
        }
        return obj("weatherForecast", tiles);
    }

    /** GetUsdtResponse: today's tether status and 90 days of history. */
    Map<String, Object> usdt() {
        JsonObject item = data.getAsJsonObject("usdt").deepCopy();
        item.addProperty("symbol", "USDT");
        long day = today();
        List<Object> history = new ArrayList<>();
        for (long d = day - 89; d <= day; d++) {
            history.add(obj("day", date(d), "price", Math.round(bar(item, "symbol", d).close)));
        }
        long price = Math.round(bar(item, "symbol", day).close);
        Map<String, Object> status = obj("price", price);
        for (int span : new int[] {1, 7, 30}) {
            long then = Math.round(bar(item, "symbol", day - span).close);
            long min = price;
            long max = price;
            for (long d = day - span; d <= day; d++) {
                Bar bar = bar(item, "symbol", d);
                min = Math.min(min, Math.round(bar.low));
                max = Math.max(max, Math.round(bar.high));
            }
            String name = span == 1 ? "24h" : span + "d";
            status.put("diff" + (span == 1 ? "24d" : span + "d"), fixed((price - then) * 100.0 / then, 2));
            status.put("last" + name, then);
            status.put("last" + name + "Min", min);
            status.put("last" + name + "Max", max);
        }
        return obj("status", status, "history", history);
    }

    /** SymbolHistoryResponse: daily records of a stock between two yyyyMMdd dates, capped at today. */
    Map<String, Object> symbolHistory(String instanceCode, String startDate, String endDate) {
        JsonObject item = stock(instanceCode);
        if (item == null) {
            throw new Json.ApiError(404, "unknown instanceCode " + instanceCode);
        }
        long[] range = range(startDate, endDate, COMPACT);
        List<Object> records = new ArrayList<>();
        for (long d = range[0]; d <= range[1]; d++) {
            Bar bar = bar(item, "instanceCode", d);
            records.add(obj("closing", whole(bar.close), "date", LocalDate.ofEpochDay(d).format(COMPACT),
                    "first", whole(bar.open), "highest", whole(bar.high), "lowest", whole(bar.low),
                    "opening", whole(bar.open), "value", whole(bar.close * 1e6 * bar.volume),
                    "volume", whole(1e6 * bar.volume)));
        }
        return obj("records", records);
    }

    /** CryptoHistoryResponse: daily candles of a crypto between two yyyy-MM-dd dates, capped at today. */
    Map<String, Object> cryptoHistory(String code, String startDate, String endDate) {
        JsonObject item = crypto(code);
        if (item == null) {
            throw new Json.ApiError(404, "unknown crypto " + code);
        }
        long[] range = range(startDate, endDate, DateTimeFormatter.ISO_LOCAL_DATE);
        double supply = num(item, "supply", 1);
        List<Object> history = new ArrayList<>();
        for (long d = range[0]; d <= range[1]; d++) {
            Bar bar = bar(item, "symbol", d);
            double volume = supply * 0.0005 * bar.volume;
            history.add(obj("close", cryptoPrice(bar.close), "high", cryptoPrice(bar.high), "low", cryptoPrice(bar.low),
                    "open", cryptoPrice(bar.open), "time", LocalDate.ofEpochDay(d).format(COMPACT),
                    "volume", fixed(volume, 2), "volume_quote", fixed(volume * bar.close, 2)));
        }
        return obj("history", history);
    }

    private static long[] range(String startDate, String endDate, DateTimeFormatter format) {
        long today = today();
        try {
            long start = startDate == null ? today - 30 : LocalDate.parse(startDate, format).toEpochDay();
            long end = endDate == null ? today : Math.min(today, LocalDate.parse(endDate, format).toEpochDay());
            return new long[] {Math.max(start, end - MAX_HISTORY_DAYS), end};
        } catch (RuntimeException e) {
            throw new Json.ApiError(400, "bad date: " + e.getMessage().toLowerCase(Locale.ROOT));
        }
    }
}
