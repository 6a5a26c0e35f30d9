// Stand-in for program B's broker gateway and Lightstreamer server, which can't be had here: market data computed from the data file.
package stubs.serverb;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.serverb.Json.num;
import static stubs.serverb.Json.objects;
import static stubs.serverb.Json.str;

/**
 * Every symbol and index in the data file has a base price and a daily rate. A day's close is the
 * base moved by a slow wave and a daily wobble, both fixed by the key and the day; within the
 * trading hours the price walks from yesterday's close to today's, with a wobble fixed by the key
 * and the second. So any price, queue or history is the same on every call and every run, and it
 * moves while the market is open. Prices stay within the allowed range around yesterday's close.
 */
final class Market {

    /** Every date and time the stand-in sends: ISO 8601 with the offset, which Gson also reads into a Date. */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");

    final JsonObject data;
    final ZoneId zone;
    private final LocalTime open;
    private final LocalTime close;
    private final double range;

    Market(JsonObject data) {
        this.data = data;
        this.zone = ZoneId.of(str(data, "zone") == null ? "UTC" : str(data, "zone"));
        JsonObject hours = data.getAsJsonObject("tradingHours");
        this.open = LocalTime.parse(hours == null ? "00:00" : str(hours, "open"));
        this.close = LocalTime.parse(hours == null ? "23:59" : str(hours, "close"));
        this.range = num(data, "priceRangePercent", 5) / 100;
    }

    ZonedDateTime now() {
        return ZonedDateTime.now(zone);
    }

    // ---- the price model ----

    /** A number in [-1, 1] fixed by key, step and salt. */
    static double wobble(String key, long step, int salt) {
        long x = key.hashCode() * 0x9E3779B97F4A7C15L + step * 0xBF58476D1CE4E5B9L + salt * 0x94D049BB133111EBL;
        x ^= x >>> 31;
        x *= 0x94D049BB133111EBL;
        x ^= x >>> 29;
        return ((x >>> 11) / (double) (1L << 53)) * 2 - 1;
    }

    private static double dayClose(String key, double base, double rate, long day) {
        double phase = (wobble(key, 0, 7) + 1) * Math.PI;
        double wave = Math.min(0.4, 6 * rate) * Math.sin(2 * Math.PI * day / 45.0 + phase);
        return base * (1 + wave) * (1 + rate * wobble(key, day, 1));
    }

    long sessionSeconds() {
        return Math.max(1, close.toSecondOfDay() - open.toSecondOfDay());
    }

    /** Seconds since today's open at the given time: -1 before the open, capped at the session length. */
    long elapsed(ZonedDateTime time) {
        long s = time.toLocalTime().toSecondOfDay() - open.toSecondOfDay();
        return s < 0 ? -1 : Math.min(s, sessionSeconds());
    }

    boolean isOpen(ZonedDateTime time) {
        LocalTime t = time.toLocalTime();
        return !t.isBefore(open) && t.isBefore(close);
    }

    /** The trading phase, as the push server names it (the REST answers use the GroupState names). */
    String groupState(ZonedDateTime time) {
        return isOpen(time) ? "ContinuousTrading" : elapsed(time) < 0 ? "PreOpening" : "Closed";
    }

    String restGroupState(ZonedDateTime time) {
        return isOpen(time) ? "CONTINUOUS_TRADING" : elapsed(time) < 0 ? "PRE_OPENING" : "POST_SESSION";
    }

    /** One instrument (symbol or index) on one day at one second of its session. */
    final class Tick {
        final String key;
        final double yesterday;
        final double low;
        final double high;
        final double first;
        final double last;
        final double closing;
        final double dayLow;
        final double dayHigh;
        final double volumeFactor;
        final double progress;
        final boolean traded;

        Tick(JsonObject item, String keyField, ZonedDateTime time) {
            key = str(item, keyField);
            double base = num(item, "price", 1000);
            double rate = num(item, "rate", 0.01);
            long day = time.toLocalDate().toEpochDay();
            yesterday = round(dayClose(key, base, rate, day - 1));
            low = Math.ceil(yesterday * (1 - range));
            high = Math.floor(yesterday * (1 + range));
            double target = clamp(dayClose(key, base, rate, day));
            long s = elapsed(time);
            traded = s > 0;
            long length = sessionSeconds();
            progress = Math.max(0, s) / (double) length;
            first = price(day, target, rate, 1, length);
            last = traded ? price(day, target, rate, s, length) : yesterday;
            double sum = 0;
            double lo = last;
            double hi = last;
            int n = 0;
            for (long t = 60; t < s; t += Math.max(60, length / 240)) {
                double p = price(day, target, rate, t, length);
                sum += p;
                lo = Math.min(lo, p);
                hi = Math.max(hi, p);
                n++;
            }
            closing = traded ? round((sum + last + first) / (n + 2)) : yesterday;
            dayLow = traded ? Math.min(lo, first) : yesterday;
            dayHigh = traded ? Math.max(hi, first) : yesterday;
            volumeFactor = 1 + 0.5 * wobble(key, day, 4);
        }

        private double price(long day, double target, double rate, long second, long length) {
            double minute = second / 60.0;
            long m = (long) Math.floor(minute);
            double f = minute - m;
            double smooth = wobble(key, day * 10000 + m, 5) * (1 - f) + wobble(key, day * 10000 + m + 1, 5) * f;
            double noise = yesterday * rate * (0.35 * smooth + 0.08 * wobble(key, day * 100000 + second, 6));
            return clamp(round(yesterday + (target - yesterday) * second / length + noise));
        }

        private double clamp(double price) {
            return Math.max(low, Math.min(high, price));
        }

        double step() {
            return yesterday >= 100000 ? 10 : 1;
        }

        double change() {
            return last - yesterday;
        }

        double percent() {
            return yesterday == 0 ? 0 : (last - yesterday) / yesterday * 100;
        }

        double closingChange() {
            return closing - yesterday;
        }

        double closingPercent() {
            return yesterday == 0 ? 0 : (closing - yesterday) / yesterday * 100;
        }

        /** Buy (side 0) or sell (side 1) queue at level 1..5: price, quantity, number of orders. */
        long[] queue(int side, int level, ZonedDateTime time) {
            double step = step();
            double price = side == 0 ? last - (level - 1) * step : last + level * step;
            price = Math.max(low, Math.min(high, price));
            long bucket = time.toEpochSecond() / 5;
            long quantity = Math.round(500 + 4500 * (wobble(key, bucket * 16 + side * 8 + level, 9) + 1));
            long orders = 1 + Math.round(quantity / 700.0);
            return new long[] {Math.round(price), quantity, orders};
        }
    }

    private static double round(double value) {
        return Math.round(value);
    }

    // ---- lookups ----

    List<JsonObject> symbols() {
        return objects(data, "symbols");
    }

    JsonObject symbol(String isin) {
        if (isin == null) {
            return null;
        }
        for (JsonObject item : symbols()) {
            if (isin.equalsIgnoreCase(str(item, "symbolISIN"))) {
                return item;
            }
        }
        return null;
    }

    JsonObject index(String isin) {
        for (JsonObject item : objects(data, "indices")) {
            if (isin != null && isin.equalsIgnoreCase(str(item, "indexISIN"))) {
                return item;
            }
        }
        return null;
    }

    Tick tick(JsonObject symbol, ZonedDateTime time) {
        return new Tick(symbol, "symbolISIN", time);
    }

    Tick indexTick(JsonObject index, ZonedDateTime time) {
        return new Tick(index, "indexISIN", time);
    }

    /** Shares traded so far today: a share of the basis volume that grows with the session. */
    static long volume(JsonObject symbol, Tick tick) {
        return Math.round(num(symbol, "basisVolume", 1e6) * 1.6 * tick.volumeFactor * tick.progress);
    }

    static long trades(JsonObject symbol, Tick tick) {
        return Math.round(volume(symbol, tick) / 2500.0);
    }

    static long value(JsonObject symbol, Tick tick) {
        return Math.round(volume(symbol, tick) * tick.closing);
    }

    /** Symbols of one market ("EXCHANGE" / "FARABORSE" or "BOURS" / "FARABOURSE"), all when the name is unknown. */
    List<JsonObject> symbolsOf(String market) {
        List<String> units = null;
        for (JsonObject item : objects(data, "markets")) {
            if (market != null && (market.equalsIgnoreCase(str(item, "marketCode")) || market.equalsIgnoreCase(str(item, "marketType")))) {
                units = Json.strings(item, "units");
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject symbol : symbols()) {
            if (units == null || units.contains(str(symbol, "marketUnit"))) {
                list.add(symbol);
            }
        }
        return list;
    }

    // ---- the push server's items ----

    /** Current field values of a market item, or null when the item is not a market item. */
    Map<String, String> item(String name) {
        ZonedDateTime time = now();
        String lower = name.toLowerCase(Locale.ROOT);
        Map<String, String> f = new LinkedHashMap<>();
        if (lower.equals("getclock")) {
            f.put("Value", time.format(CLOCK));
            return f;
        }
        if (lower.equals("marketdata_lightrlc")) {
            long shares = 0;
            long trades = 0;
            long value = 0;
            for (JsonObject symbol : symbols()) {
                Tick t = tick(symbol, time);
                shares += volume(symbol, t);
                trades += trades(symbol, t);
                value += value(symbol, t);
            }
            f.put("TotalNumberOfShareTrade", Long.toString(shares));
            f.put("TotalNumerbOfTrades", Long.toString(trades));
            f.put("TotalTradeValue", Long.toString(value));
            return f;
        }
        if (lower.startsWith("groupstate_") && lower.endsWith("_lightrlc")) {
            f.put("LightGroupState", groupState(time));
            LocalTime since = isOpen(time) ? open : elapsed(time) < 0 ? LocalTime.MIDNIGHT : close;
            f.put("TimeOfEvent", since.format(DateTimeFormatter.ofPattern("HHmmss")));
            return f;
        }
        if (lower.startsWith("index_isin_")) {
            JsonObject index = index(name.substring("index_isin_".length()));
            if (index == null) {
                return null;
            }
            Tick t = indexTick(index, time);
            f.put("ISIN", str(index, "indexISIN"));
            f.put("SymbolTitle", str(index, "indexName"));
            f.put("LastIndexValue", fixed(t.last));
            f.put("IndexChanges", fixed(t.change()));
            f.put("PercentVariation", fixed(t.percent()));
            f.put("DayOfEvent", time.format(COMPACT));
            return f;
        }
        if (lower.endsWith("_lightrlc") && lower.indexOf('_') == lower.length() - "_lightrlc".length()) {
            JsonObject symbol = symbol(name.substring(0, lower.length() - "_lightrlc".length()));
            return symbol == null ? null : symbolFields(symbol, time);
        }
        return null;
    }

    private Map<String, String> symbolFields(JsonObject symbol, ZonedDateTime time) {
        Tick t = tick(symbol, time);
        Map<String, String> f = new LinkedHashMap<>();
        for (int level = 1; level <= 5; level++) {
            long[] buy = t.queue(0, level, time);
            long[] sell = t.queue(1, level, time);
            f.put("BestBuyLimitPrice_" + level, Long.toString(buy[0]));
            f.put("BestBuyLimitQuantity_" + level, Long.toString(buy[1]));
            f.put("NumberOfOrdersAtBestBuy_" + level, Long.toString(buy[2]));
            f.put("BestSellLimitPrice_" + level, Long.toString(sell[0]));
            f.put("BestSellLimitQuantity_" + level, Long.toString(sell[1]));
            f.put("NumberOfOrdersAtBestSell_" + level, Long.toString(sell[2]));
        }
        long volume = volume(symbol, t);
        f.put("VarSign", t.change() < 0 ? "-" : "+");
        f.put("LastTradedPrice", whole(t.last));
        f.put("PriceVar", fixed(Math.abs(t.percent())));
        f.put("ClosingPrice", whole(t.closing));
        f.put("LowPrice", whole(t.dayLow));
        f.put("HighPrice", whole(t.dayHigh));
        f.put("YesterdayPrice", whole(t.yesterday));
        f.put("TotalNumberOfSharesTraded", Long.toString(volume));
        f.put("TotalNumberOfTrades", Long.toString(trades(symbol, t)));
        f.put("TotalTradeValue", Long.toString(value(symbol, t)));
        f.put("TradeDate", time.format(ISO));
        long[] split = naturalLegal(symbol, t);
        String[] names = {"IndInstTrade_Individual_BuyVolume", "IndInstTrade_Institutional_BuyVolume",
                "IndInstTrade_Individual_SellVolume", "IndInstTrade_Institutional_SellVolume",
                "IndInstTrade_Individual_BuyNumber", "IndInstTrade_Institutional_BuyNumber",
                "IndInstTrade_Individual_SellNumber", "IndInstTrade_Institutional_SellNumber"};
        for (int i = 0; i < names.length; i++) {
            f.put(names[i], Long.toString(split[i]));
        }
        return f;
    }

    /** Individual/institutional buy and sell volumes, then the same as numbers of traders. */
    static long[] naturalLegal(JsonObject symbol, Tick t) {
        long volume = volume(symbol, t);
        double buyShare = 0.6 + 0.25 * wobble(t.key, (long) (t.progress * 1000), 11);
        double sellShare = 0.6 + 0.25 * wobble(t.key, (long) (t.progress * 1000), 12);
        long ib = Math.round(volume * buyShare);
        long is = Math.round(volume * sellShare);
        long trades = trades(symbol, t);
        return new long[] {ib, volume - ib, is, volume - is, Math.round(trades * 0.9 * buyShare),
                Math.round(trades * 0.1 + 1), Math.round(trades * 0.9 * sellShare), Math.round(trades * 0.1 + 1)};
    }

    static String whole(double value) {
        return Long.toString(Math.round(value));
    }

    static String fixed(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ---- histories ----

    /** Points from the last day of trading up to now, every stepMinutes minutes: [epoch second, value]. */
    List<double[]> intraday(JsonObject item, String keyField, long stepMinutes) {
        ZonedDateTime now = now();
        long step = Math.max(1, stepMinutes) * 60;
        List<double[]> points = new ArrayList<>();
        ZonedDateTime from = now.minusDays(1);
        for (ZonedDateTime t = from; !t.isAfter(now) && points.size() < 2000; t = t.plusSeconds(step)) {
            if (isOpen(t)) {
                points.add(new double[] {t.toEpochSecond(), new Tick(item, keyField, t).last});
            }
        }
        if (points.isEmpty()) {
            points.add(new double[] {now.toEpochSecond(), new Tick(item, keyField, now).last});
        }
        return points;
    }

    String iso(long epochSecond) {
        return ISO.format(Instant.ofEpochSecond(epochSecond).atZone(zone));
    }
}
