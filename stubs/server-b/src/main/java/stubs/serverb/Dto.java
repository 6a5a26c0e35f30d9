// Stand-in for program B's broker gateway and Lightstreamer server, which can't be had here: every JSON shape it answers with.
package stubs.serverb;

import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.serverb.Json.obj;
import static stubs.serverb.Json.str;

/**
 * The one place where the JSON keys of program B's DTOs are named (request keys are read in Api
 * under the names of the request DTOs' setters). Gson reads a DTO's fields by name, so a key here
 * is the field name of the DTO it fills; enum values are the constant names. Keys that a DTO does
 * not declare are ignored by Gson, so some shapes carry a few extra keys that other callers read.
 */
final class Dto {

    private Dto() {
    }

    // ---- envelopes: Response<T> and PageableResponse<T> ----

    static Map<String, Object> ok(Object response) {
        return obj("response", response, "successful", true, "errorCode", null, "errorDescription", null);
    }

    static Map<String, Object> error(String code, String description) {
        return obj("response", null, "successful", false, "errorCode", code, "errorDescription", description);
    }

    /** One page (0-based) of a list, as PagingHandler reads it: content, number, next, first, size. */
    static Map<String, Object> page(List<?> all, JsonObject request) {
        JsonObject pageable = request.has("pageable") && request.get("pageable").isJsonObject()
                ? request.getAsJsonObject("pageable") : new JsonObject();
        int size = (int) Math.max(1, Json.lng(pageable, "size", 20));
        int number = (int) Math.max(0, Json.lng(pageable, "page", 0));
        int from = Math.min(all.size(), number * size);
        int to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return obj("content", new ArrayList<>(all.subList(from, to)), "number", number, "size", size,
                "numberOfElements", to - from, "totalElements", all.size(), "totalPages", pages,
                "first", number == 0, "last", to >= all.size(), "next", to < all.size(), "previous", number > 0,
                "hasContent", to > from, "requestPage", number);
    }

    // ---- login ----

    static Map<String, Object> broker(JsonObject broker, String gatewayUrl, String brokerUrl) {
        return obj("id", Json.lng(broker, "id", 0), "code", str(broker, "code"), "name", str(broker, "name"),
                "enName", str(broker, "enName"), "logoUrl", str(broker, "logoUrl"), "publicKey", str(broker, "publicKey"),
                "gatewayUrl", gatewayUrl, "brokerUrl", brokerUrl);
    }

    static Map<String, Object> login2(String token, String lsUrl, String lsToken, Api.User user, Map<String, Object> version) {
        return obj("token", token, "lsUrl", lsUrl, "lsUrlV7", lsUrl, "lsToken", lsToken, "customerId", user.customerId,
                "title", user.title, "phoneNumber", user.phone, "userName", user.username, "checkVersionCode", version);
    }

    static Map<String, Object> checkVersion(String updateType, String description, List<Object> links) {
        return obj("updateType", updateType, "description", description, "updateLinks", links);
    }

    static Map<String, Object> updateLink(JsonObject link) {
        return obj("title", str(link, "title"), "url", str(link, "url"), "linkType", str(link, "linkType"));
    }

    /** ForgetPassPhoneResponse, CheckVerifyCodeResponse, ChangePassword*Response, addPhoneNumberResponse, LogoutResponse. */
    static Map<String, Object> done(boolean successful, String phoneNumber) {
        return obj("successful", successful, "phoneNumber", phoneNumber);
    }

    // ---- account ----

    static Map<String, Object> remain(double balance, double blocked) {
        return obj("accountBalance", Math.round(balance), "blockedBalance", Math.round(blocked),
                "realBalance", Math.round(balance - blocked));
    }

    static Map<String, Object> commission(JsonObject c) {
        return obj("buyCommissionBroker", Json.num(c, "buyCommissionBroker", 0), "buyCommissionOther", Json.num(c, "buyCommissionOther", 0),
                "sellCommissionBroker", Json.num(c, "sellCommissionBroker", 0), "sellCommissionOther", Json.num(c, "sellCommissionOther", 0),
                "minBuyBrokerCommissionPrice", Json.num(c, "minBuyBrokerCommissionPrice", 0),
                "minSellBrokerCommissionPrice", Json.num(c, "minSellBrokerCommissionPrice", 0));
    }

    static Map<String, Object> financialProvider(JsonObject p) {
        return obj("financialId", Json.lng(p, "financialId", 0), "name", str(p, "name"));
    }

    /** OrderState names of the REST answers, from the push server's OrderStateV7 names. */
    static String orderState(String v7) {
        return switch (v7) {
            case "OnBoard" -> "ON_BOARD";
            case "PartiallyExcution" -> "PARTIALLY_EXCUTION";
            case "Done" -> "DONE";
            case "Cancel" -> "CANCEL";
            case "Modify" -> "MODIFY";
            case "Expired" -> "EXPIRED";
            case "Error" -> "ERROR";
            default -> "NONE";
        };
    }

    static Map<String, Object> order(Api.Order o, String symbolShortName, String financialName) {
        return obj("orderId", o.id, "hostOrderId", o.host, "parentId", o.parentId, "symbolISIN", o.isin,
                "symbolShortName", symbolShortName, "orderSide", o.side, "orderState", orderState(o.state),
                "orderPrice", o.price, "orderTotalQuantity", o.quantity, "executedAmount", o.executed,
                "tradedPrice", Math.round(o.tradedPrice), "orderEntryDate", o.entry.format(Market.ISO),
                "orderValidity", o.validity, "orderValidityDate", o.validityDate, "financialId", o.financialId,
                "financialName", financialName, "maxShown", o.maxShown, "minimumQuantity", o.minimumQuantity,
                "errorCode", o.errorCode, "fromDraft", false);
    }

    static Map<String, Object> addOrder(Api.Order o) {
        return obj("orderId", o.id, "hostOrderId", o.host);
    }

    static Map<String, Object> remainQuantity(long quantity) {
        return obj("remainQuantity", quantity);
    }

    // ---- market ----

    /** PriceWithFirstQueue, also the body of symbol-price-with-first-queue. */
    static Map<String, Object> price(Market market, JsonObject s, ZonedDateTime time) {
        Market.Tick t = market.tick(s, time);
        long[] buy = t.queue(0, 1, time);
        long[] sell = t.queue(1, 1, time);
        long volume = Market.volume(s, t);
        Map<String, Object> queue = queue(buy, sell);
        return obj("symbolISIN", str(s, "symbolISIN"), "symbolShortName", str(s, "symbolShortName"),
                "symbolCompleteName", str(s, "symbolCompleteName"), "symbolState", "AUTHORIZED",
                "groupState", market.restGroupState(time), "groupCode", str(s, "groupCode"), "sectorCode", str(s, "sectorCode"),
                "marketUnit", str(s, "marketUnit"), "lastTradedPrice", Math.round(t.last), "closingPrice", Math.round(t.closing),
                "priceChange", Math.round(t.change()), "priceVar", round2(t.percent()),
                "closingPriceChange", Math.round(t.closingChange()), "closingPriceVar", round2(t.closingPercent()),
                "referencePrice", Math.round(t.yesterday), "yesterdayPrice", Math.round(t.yesterday),
                "lowAllowedPrice", Math.round(t.low), "highAllowedPrice", Math.round(t.high),
                "lowPrice", Math.round(t.dayLow), "highPrice", Math.round(t.dayHigh), "firstTradePrice", Math.round(t.first),
                "basisVolume", Json.lng(s, "basisVolume", 0), "totalNumberOfSharesTraded", volume,
                "totalNumberOfTrades", Market.trades(s, t), "totalTradeValue", Market.value(s, t),
                "minQuantityOrder", Json.lng(s, "minQuantityOrder", 1), "maxQuantityOrder", Json.lng(s, "maxQuantityOrder", 100000),
                "bestBuyPrice", buy[0], "bestSellPrice", sell[0], "queueFirstRow", queue);
    }

    /** Queue: one row of the order book. */
    static Map<String, Object> queue(long[] buy, long[] sell) {
        return obj("bestBuyPrice", buy[0], "bestBuyQuantity", buy[1], "noBestBuy", buy[2],
                "bestSellPrice", sell[0], "bestSellQuantity", sell[1], "noBestSell", sell[2]);
    }

    /** Exchange: one symbol found by the symbol search. */
    static Map<String, Object> exchange(JsonObject s) {
        return obj("symbolISIN", str(s, "symbolISIN"), "symbolShortName", str(s, "symbolShortName"),
                "symbolCompleteName", str(s, "symbolCompleteName"), "marketCode", str(s, "marketCode"),
                "marketUnit", str(s, "marketUnit"));
    }

    static Map<String, Object> marketWatch(int positive, int negative, int unchanged) {
        return obj("positiveCount", positive, "negativeCount", negative, "unchangedCount", unchanged);
    }

    static Map<String, Object> marketActivity(String code, String name, long trades, long value, long shares) {
        return obj("marketCode", code, "marketName", name, "totalNoTrade", trades, "totalTradeValue", value,
                "totalNoSharesTraded", shares);
    }

    static Map<String, Object> indexDetail(JsonObject index, Market.Tick t, String dateTime) {
        return obj("indexISIN", str(index, "indexISIN"), "indexName", str(index, "indexName"), "dateTime", dateTime,
                "lastValue", round2(t.last), "changeReal", round2(t.change()), "changePercent", round2(t.percent()));
    }

    /** HistoryData and SymbolHistoryData: one point of a chart. */
    static Map<String, Object> point(String dateTime, double value) {
        return obj("dateTime", dateTime, "value", round2(value));
    }

    /** NaturalLegal: real (individual) and legal (institutional) volumes, and the buyers' and sellers' counts. */
    static Map<String, Object> naturalLegal(String isin, long[] n) {
        return obj("symbolISIN", isin, "realBuy", n[0], "legalBuy", n[1], "realSell", n[2], "legalSell", n[3],
                "buyCount", n[4] + n[5], "sellCount", n[6] + n[7]);
    }

    static Map<String, Object> sector(JsonObject sector) {
        return obj("sectorCode", str(sector, "sectorCode"), "sectorName", str(sector, "sectorName"));
    }

    static Map<String, Object> marketTime(String time) {
        return obj("marketTime", time);
    }

    // ---- portfolios and watch lists ----

    static Map<String, Object> dailyPortfolio(Api.Holding h, String shortName, Object price, Object commission) {
        return obj("symbolISIN", h.isin, "symbolShortName", shortName, "priceWithFirstQueue", price,
                "commissionDetail", commission, "totalQuantityBuy", h.boughtToday, "totalQuantitySell", h.soldToday,
                "newBuy", h.boughtToday, "newSell", h.soldToday, "averagePriceBuy", Math.round(h.buyValueToday / Math.max(1, h.boughtToday)),
                "averagePriceSell", Math.round(h.sellValueToday / Math.max(1, h.soldToday)), "currentCount", h.quantity,
                "csdCount", h.quantity - h.boughtToday + h.soldToday);
    }

    static Map<String, Object> watchList(Api.Category c) {
        return obj("categoryId", c.id, "categoryName", c.name, "symbolsCount", c.isins.size());
    }

    static Map<String, Object> addWatchList(Api.Category c) {
        return obj("categoryId", c.id, "categoryName", c.name);
    }

    static Map<String, Object> addMember(long rowId) {
        return obj("watchListRowId", rowId);
    }

    /** RealTimePortfolioList: the rows of one symbol summed up, priced at the current last price. */
    static Map<String, Object> realTimeRow(String isin, List<Api.RtpRow> rows, Object price, Object commission, double last,
                                           String dateTime) {
        long bought = 0;
        long sold = 0;
        double buyCost = 0;
        double sellValue = 0;
        for (Api.RtpRow r : rows) {
            if (r.side.equals("SELL")) {
                sold += r.count;
                sellValue += r.totalCost;
            } else {
                bought += r.count;
                buyCost += r.totalCost;
            }
        }
        double average = bought == 0 ? 0 : buyCost / bought;
        long remain = bought - sold;
        return obj("symbolIsin", isin, "priceWithFirstQueue", price, "commissionDetail", commission, "dateTime", dateTime,
                "remainQuantity", remain, "averagePrice", Math.round(average), "totalBuyPrice", Math.round(buyCost),
                "totalBuyCount", bought, "totalSellCount", sold, "totalSoldPrice", Math.round(sellValue),
                "totalSoldCostAndBenefit", Math.round(sellValue - sold * average),
                "totalSellFinishPrice", Math.round(sellValue), "totalRemainPrice", Math.round(remain * last),
                "meetingProfit", 0, "basedOnLastPositivePeriod", false);
    }

    static Map<String, Object> realTimeDetail(Api.RtpRow r) {
        return obj("Id", r.id, "count", r.count, "side", r.side, "totalBuyPrice", r.side.equals("SELL") ? 0 : Math.round(r.totalCost),
                "totalSellPrice", r.side.equals("SELL") ? Math.round(r.totalCost) : 0, "portfolioDate", r.date,
                "description", r.description, "realtimePortfolioId", r.id);
    }

    // ---- money ----

    static Map<String, Object> deposit(Api.Deposit d) {
        return obj("id", d.id, "amount", d.amount, "bankDocumentNumber", d.document, "accountNumber", d.accountNumber,
                "description", d.description, "requestDate", d.date, "performDate", d.performDate,
                "depositState", obj("name", d.state, "value", d.state), "deletable", d.state.equals("RECEIVED"));
    }

    static Map<String, Object> withdrawal(Api.Withdrawal w) {
        return obj("id", w.id, "requestId", w.id, "amount", w.amount, "bankAccountId", w.bankAccountId,
                "accountNumber", w.accountNumber, "bankName", w.bankName, "description", w.description,
                "requestDate", w.date, "withdrawalDate", w.withdrawalDate, "paymentState", w.state, "state", w.state,
                "deletable", w.state.equals("RECEIVED"));
    }

    static Map<String, Object> brokerBankAccount(JsonObject a) {
        return obj("id", Json.lng(a, "id", 0), "accountNumber", str(a, "accountNumber"), "bankName", str(a, "bankName"),
                "description", str(a, "description"));
    }

    static Map<String, Object> depositReason(List<String> reasons) {
        return obj("reasonList", reasons);
    }

    static Map<String, Object> withdrawalDetail(List<Object> bankAccounts, List<Object> days) {
        return obj("bankAccounts", bankAccounts, "withdrawalDays", days);
    }

    static Map<String, Object> bankAccount(JsonObject a) {
        return obj("bankAccountId", Json.lng(a, "bankAccountId", 0), "accountNumber", str(a, "accountNumber"),
                "bankName", str(a, "bankName"), "description", str(a, "description"));
    }

    static Map<String, Object> withdrawalDay(String date, long amount) {
        return obj("date", date, "amount", amount);
    }

    static Map<String, Object> gateway(JsonObject g) {
        return obj("bankGatewayId", Json.lng(g, "bankGatewayId", 0), "bankName", str(g, "bankName"));
    }

    static Map<String, Object> instantToken(long id, String token, String page) {
        return obj("instantDepositId", id, "token", token, "requestPage", page);
    }

    static Map<String, Object> instantStatus(long id, String status) {
        return obj("instantDepositId", id, "status", obj("name", status, "value", status));
    }

    /** TransactionArchive: one line of the account report. */
    static Map<String, Object> transaction(Api.Transaction t) {
        return obj("id", t.id, "date", t.date, "description", t.description, "debtor", Math.round(t.debtor),
                "creditor", Math.round(t.creditor), "balance", Math.round(t.balance));
    }

    // ---- requests, alerts, messages ----

    static Map<String, Object> changeBroker(Api.ChangeRequest c, String shortName, String completeName) {
        return obj("id", c.id, "requestedId", c.id, "symbolISIN", c.isin, "symbolShortName", shortName,
                "symbolCompleteName", completeName, "changeBrokerType", c.type, "certificateNumber", c.certificate,
                "description", c.description, "requestDate", c.date, "createdFrom", "MOBILE", "state", c.state);
    }

    static Map<String, Object> alert(Api.Alert a) {
        return obj("conditionalAlertId", a.id, "alertTitle", a.title, "alertTypes", a.type, "coEndDate", a.endDate,
                "lastState", a.state);
    }

    static Map<String, Object> deletedAlert(long id) {
        return obj("conditionalAlertId", id, "deleted", true);
    }

    static Map<String, Object> observerMessage(JsonObject m, String date) {
        return obj("messageId", Json.lng(m, "messageId", 0), "messageTitle", str(m, "messageTitle"),
                "messageDetail", str(m, "messageDetail"), "messageDate", date);
    }

    static Map<String, Object> privateMessage(JsonObject m, String date, boolean read) {
        return obj("messageId", Json.lng(m, "messageId", 0), "messageTitle", str(m, "messageTitle"),
                "messageString", str(m, "messageString"), "sendDate", date, "read", read);
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
