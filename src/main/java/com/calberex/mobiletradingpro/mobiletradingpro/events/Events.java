/*
 * Defines small value classes, each bundling the data of one kind of notification in the trading
 * app. They cover portfolio and price updates, order, deposit and withdrawal outcomes, fingerprint
 * actions, UI toggles and selection results. Each class takes its values in its constructor and
 * returns them through getters, and many also expose the same values as public final fields, so
 * either path reads the same data. Only the total-asset class has a setter; the others keep no
 * mutable state of their own and share none with each other. No constructor checks its arguments,
 * so nulls and any numeric values are stored exactly as given.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.events;

import android.content.Context;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.FingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.categoryWatchList.WatchLists;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.ChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holder for the nested classes only; each nested class is static, so it is created as new
 * Events.X(...) without any Events instance.
 */
public class Events {
    /**
     * The private constructor stops code outside this class from creating an Events object, so the
     * class works purely as a namespace for its nested types.
     */
    private Events() {}
    /**
     * Unlike its siblings, the field here is not final and has a setter, so a receiver can change
     * the value after construction, and every later reader of the same object sees the new text.
     */
    public static class EventNewTotalAsset {
        private String totalAsset;
        public EventNewTotalAsset(String totalAsset){
            this.totalAsset = totalAsset;
        }
        public String getTotalAsset() {
            return totalAsset;
        }

        /**
         * Overwrites the stored total with no check; a null argument is stored and later returned
         * by getTotalAsset.
         */
        public void setTotalAsset(String totalAsset) {
            this.totalAsset = totalAsset;
        }
    }
    /**
     * isChanged is a boxed Boolean and lastPrice a boxed Long, so either may be null;
     * auto-unboxing a null one, as in if (e.isChanged()), throws NullPointerException. pos is a
     * primitive int and cannot be null.
     */
    public static class EventLastTradedPriceChangedPortfolio {
        public final Boolean isChanged;
        public final int pos;
        public final Long lastPrice;
        public  EventLastTradedPriceChangedPortfolio(Boolean isChanged, int pos, Long lastPrice){
            this.isChanged = isChanged;
            this.pos = pos;
            this.lastPrice = lastPrice;
        }
        /**
         * Shares its name with the public field; Java allows this, so e.isChanged reads the field
         * and e.isChanged() calls this method, and both give the same value.
         */
        public Boolean isChanged(){
            return isChanged;
        }
        public int getPos() {
            return pos;
        }

        public Long getLastPrice() {
            return lastPrice;
        }
    }

    /**
     * The flag is a boxed Boolean, so it has three states (true, false or null), and a null one
     * throws NullPointerException when unboxed in a condition.
     */
    public static class EventIsBourse {
        public final Boolean isBourse;
        public EventIsBourse(Boolean isBourse){
            this.isBourse = isBourse;
        }
        public Boolean isBourse(){
            return isBourse;
        }
    }

    /**
     * Has the same shape as EventShowCase and EventShowCase3; since the payload is identical, only
     * the class type tells a receiver which of the three it got.
     */
    public static class EventShowCase2 {
        public final Boolean show;
        public EventShowCase2(Boolean show){
            this.show = show;
        }
        /**
         * Returns the boxed value; comparing with Boolean.TRUE.equals(getShow()) treats null as
         * false instead of throwing on unboxing.
         */
        public Boolean getShow(){
            return show;
        }
    }
    /**
     * Same single-Boolean shape as the show-case classes, but a separate type, so a receiver typed
     * on this class never gets those instances.
     */
    public static class Eventseekbarreset {
        public final Boolean show;
        public Eventseekbarreset(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }
    }

    /**
     * Third copy of the show-case shape; keep the three in step if one of them gains a field, or
     * receivers that treat them alike will diverge.
     */
    public static class EventShowCase3 {
        public final Boolean show;
        public EventShowCase3(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }
    }
    /**
     * The total travels as a String with no parsing or formatting here, so it reaches receivers in
     * whatever form the sender built it.
     */
    public static class TotalValueChange {
        public final String totalValue;
        public TotalValueChange(String totalValue){
            this.totalValue = totalValue;
        }
        public String getTotalValue(){
            return totalValue;
        }
    }

    /**
     * Same payload as the numbered show-case classes; the distinct type is what separates it.
     */
    public static class EventShowCase {
        public final Boolean show;
        public EventShowCase(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }
    }
    /**
     * A single nullable Boolean flag; construction does no check, so new EventSpotSetting(null) is
     * accepted.
     */
    public static class EventSpotSetting {
        public final Boolean show;
        public EventSpotSetting(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }

    }
    /**
     * One of four tab classes (EventTabWithdraw3, EventTabWithdraw2, EventTabWithdraw,
     * EventTabDeposit) with identical fields; only the type differs, so a handler for one never
     * fires for another.
     */
    public static class EventTabWithdraw3 {
        public final Boolean show;
        public EventTabWithdraw3(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }

    }

    /**
     * Same shape as the other withdraw tab classes; a boxed Boolean, so null is possible.
     */
    public static class EventTabWithdraw2 {
        public final Boolean show;
        public EventTabWithdraw2(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }

    }
    /**
     * Same shape as the numbered withdraw tab classes.
     */
    public static class EventTabWithdraw {
        public final Boolean show;
        public EventTabWithdraw(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }

    }
    /**
     * Same single-flag shape as the withdraw tab classes, under its own type.
     */
    public static class EventTabDeposit {
        public final Boolean show;
        public EventTabDeposit(Boolean show){
            this.show = show;
        }
        public Boolean getShow(){
            return show;
        }

    }

    /**
     * collapse is a boxed Boolean; isCollapse returns it boxed, so null survives until a caller
     * unboxes it.
     */
    public static class EventAppBarMessage {
        public final Boolean collapse;
        public EventAppBarMessage(Boolean collapse){
            this.collapse = collapse;
        }
        public Boolean isCollapse(){
            return collapse;
        }
    }
    /**
     * Same payload as EventAppBarMessage, kept as a separate type so the two app bars can be
     * addressed independently.
     */
    public static class EventAppBarFavourites {
        public final Boolean collapse;
        public EventAppBarFavourites(Boolean collapse){
            this.collapse = collapse;
        }
        public Boolean isCollapse(){
            return collapse;
        }
    }

    /**
     * Stores the FingerPrint reference it is given rather than a copy, so the receiver sees the
     * very object the sender held, including any later changes to it.
     */
    public static class EventEditSelectedFingerPrint {
        public final FingerPrint fingerPrint;
        public final String message;
        public EventEditSelectedFingerPrint(FingerPrint fingerPrint,String message){
            this.fingerPrint = fingerPrint;
            this.message = message;
        }
        public String getMessage() {
            return message;
        }

        public FingerPrint getFingerPrint() {
            return fingerPrint;
        }

    }
    /**
     * Same fields as the edit and select fingerprint classes; only the type distinguishes a delete
     * request.
     */
    public static class EventDeleteSelectedFingerPrint {
        public final FingerPrint fingerPrint;
        public final String message;
        public EventDeleteSelectedFingerPrint(FingerPrint fingerPrint,String message){
            this.fingerPrint = fingerPrint;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public FingerPrint getFingerPrint() {
            return fingerPrint;
        }

    }
    /**
     * Third class with the FingerPrint-plus-message shape; like the others it keeps the passed
     * reference, not a copy.
     */
    public static class EventSelectedFingerPrint {
        public final FingerPrint fingerPrint;
        public final String message;
        public EventSelectedFingerPrint(FingerPrint fingerPrint,String message){
            this.fingerPrint = fingerPrint;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public FingerPrint getFingerPrint() {
            return fingerPrint;
        }

    }

    /**
     * status is a primitive boolean, so unlike the Boolean flags above it can never be null and
     * needs no null check before use.
     */
    public static class EventFingerPrintAuthenticate {
        public final boolean status;
        public final String message;
        public EventFingerPrintAuthenticate(boolean status,String message){
            this.status = status;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public boolean getStatus() {
            return status;
        }

    }
    /**
     * Carries only a text message and no category identifier.
     */
    public static class EventDeleteCategory {
        public final String message;
        public EventDeleteCategory(String message){
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

    }
    /**
     * Both fields are private, so the getters are the only way to read them; orderPlace is a boxed
     * Long and may be null.
     */
    public static class EventChangeOrderPlace{
        private final String message;
        private final Long orderPlace;
        public EventChangeOrderPlace(String message, Long orderPlace){
            this.message = message;
            this.orderPlace = orderPlace;
        }
        public String getMessage() {
            return message;
        }
        public Long getOrderPlace(){
            return orderPlace;
        }
    }
    /**
     * Pairs a message with a primitive success flag, so the flag is always true or false.
     */
    public static class EventChangePushServerURL{
        public final String message;
        public final boolean status;
        public EventChangePushServerURL(String message,boolean status){
            this.message = message;
            this.status = status;
        }
        public String getMessage() {
            return message;
        }
        public boolean getStatus(){
            return status;
        }
    }
    /**
     * clearStatus is primitive, so a receiver can branch on it without guarding against null.
     */
    public static class EventClearSymbolChangeBroker{
        public final String message;
        public final boolean clearStatus;
        public EventClearSymbolChangeBroker(String message,boolean clearStatus){
            this.message = message;
            this.clearStatus = clearStatus;
        }
        public String getMessage() {
            return message;
        }
        public boolean getClearStatus(){
            return clearStatus;
        }
    }
    /**
     * Carries a primitive long row id; the default of 0 can only arise if a caller passes 0, as
     * the constructor requires a value.
     */
    public static class EventRequestRealTimePortfolioDetailsRemove{
        public final long rowID;
        public EventRequestRealTimePortfolioDetailsRemove(long rowID){
            this.rowID = rowID;
        }
        /**
         * Despite its name, this getter returns the row id as a long, not a String; new
         * EventRequestRealTimePortfolioDetailsRemove(42).getMessage() returns 42.
         */
        public long getMessage() {
            return rowID;
        }

    }
    /**
     * Carries only text and no identifier, unlike the remove class above that carries a row id.
     */
    public static class EventRequestRealTimePortfolioDetails{
        public final String message;
        public EventRequestRealTimePortfolioDetails(String message){
            this.message = message;
        }
        public String getMessage() {
            return message;
        }

    }
    /**
     * Has no fields and only an empty void method, so an instance carries no data; its type alone
     * is the signal.
     */
    public static class dialogShowFirst{
        public void getMessage() {

        }

    }
    /**
     * Like dialogShowFirst, it carries no data and has a no-op method; only its type means
     * anything to a receiver.
     */
    public static class EventChangeFragmentTitle{
        public void getMessage() {

        }

    }
    /**
     * The color is stored as a plain int with no range check, so any int value passes through
     * unchanged.
     */
    public static class EventNotiViewColor {
        public final int color;
        public final String message;
        public EventNotiViewColor(int color,String message){
            this.color = color;
            this.message = message;
        }
        public String getMessage() {
            return message;
        }

        public int getColor() {
            return color;
        }

    }
    /**
     * Holds the ChangeBroker reference given, so the receiver works on the same object the sender
     * had.
     */
    public static class EventDeleteChangeBrokerReq {
        public final ChangeBroker changeBroker;
        public EventDeleteChangeBrokerReq(ChangeBroker changeBroker){
            this.changeBroker = changeBroker;
        }
        public ChangeBroker getChangeBroker() {
            return changeBroker;
        }

    }
    /**
     * A boxed Boolean; null is stored as given.
     */
    public static class EventRemoveFilter {
        public final Boolean remove;
        public EventRemoveFilter(Boolean remove){
            this.remove = remove;
        }
        public Boolean getRemove(){
            return remove;
        }
    }
    /**
     * Both dates are Strings, stored unparsed, so their format is whatever the sender used.
     */
    public static class EventFilterByDateInTransactionArchive {
        public final String toDate;
        public final String fromDate;
        /**
         * The parameters run from-then-to while the fields are declared to-then-from; new
         * EventFilterByDateInTransactionArchive(start, end) gives getFromDate() == start and
         * getToDate() == end.
         */
        public EventFilterByDateInTransactionArchive(String fromDate,String toDate){
            this.toDate = toDate;
            this.fromDate = fromDate;
        }
        public String getToDate() {
            return toDate;
        }

        public String getFromDate() {
            return fromDate;
        }

    }
    /**
     * Here fromDate is a primitive boolean flag, not a date string as in the transaction-archive
     * filter above.
     */
    public static class EventChangeBrokerDateChanged{
        public final String message;
        public final boolean fromDate;
        public EventChangeBrokerDateChanged(String message,boolean fromDate){
            this.message = message;
            this.fromDate = fromDate;
        }
        public String getMessage() {
            return message;
        }

        public boolean getFromDate() {
            return fromDate;
        }

    }

    /**
     * The constructor takes the symbol first and the message second, the reverse of the field
     * order; the Exchange value is exposed as field sym and as getSymbol().
     */
    public static class EventSelectedSymbolChangeBrokerListFilter{
        public final String message;
        public final Exchange sym;
        public EventSelectedSymbolChangeBrokerListFilter(Exchange sym, String message){
            this.message = message;
            this.sym = sym;
        }
        public String getMessage() {
            return message;
        }

        public Exchange getSymbol() {
            return sym;
        }
    }

    /**
     * Nothing links addStatus to errorCode, so a result may carry a false status with a null code
     * or a true status with a code; receivers must decide which to trust.
     */
    public static class EventAddSymbolChangeBroker{
        public final String message;
        public final boolean addStatus;
        public final String errorCode;
        public EventAddSymbolChangeBroker(String message,boolean addStatus,String errorCode){
            this.message = message;
            this.addStatus = addStatus;
            this.errorCode = errorCode;
        }
        public String getMessage() {
            return message;
        }

        public boolean getAddStatus() {
            return addStatus;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }

    /**
     * Same shape as the change-broker list-filter class, symbol first in the constructor; only the
     * type tells the two apart.
     */
    public static class EventSelectedSymbolChangeBroker{
        public final String message;
        public final Exchange sym;
        public EventSelectedSymbolChangeBroker(Exchange sym, String message){
            this.message = message;
            this.sym = sym;
        }
        public String getMessage() {
            return message;
        }

        public Exchange getSymbol() {
            return sym;
        }
    }

    /**
     * Holds the value as BigDecimal, so decimals stay exact; compare with compareTo, because
     * equals also compares scale and new BigDecimal("1.0").equals(new BigDecimal("1.00")) is
     * false.
     */
    public static class EventTotalTradeValue{
        private final String message;
        private final BigDecimal value;
        public EventTotalTradeValue(String message,BigDecimal value) {
            this.message = message;
            this.value = value;
        }
        public String getMessage() {
            return message;
        }
        public BigDecimal getValue() {
            return value;
        }
    }
    /**
     * The count is a boxed Long, so it may be null, and unboxing it into a long then throws
     * NullPointerException.
     */
    public static class EventTotalNumTrade{
        private final String message;
        private final Long value;
        public EventTotalNumTrade(String message,Long value) {
            this.message = message;
            this.value = value;
        }
        public String getMessage() {
            return message;
        }
        public Long getValue() {
            return value;
        }
    }
    /**
     * Same String-plus-Long shape as EventTotalNumTrade; a distinct type so the two totals reach
     * different handlers.
     */
    public static class EventTotalNumShareTrade{
        private final String message;
        private final Long value;
        public EventTotalNumShareTrade(String message,Long value) {
            this.message = message;
            this.value = value;
        }
        public String getMessage() {
            return message;
        }
        public Long getValue() {
            return value;
        }
    }
    /**
     * Both fields are Strings and the constructor takes message first and isin second; swapping
     * them compiles but mixes the values.
     */
    public static class EventIndexIsin{
        public final String message;
        public final String isin;
        public EventIndexIsin(String message,String isin) {
            this.message = message;
            this.isin = isin;
        }
        public String getMessage() {
            return message;
        }
        public  String getIsin() {
            return isin;
        }
    }
    /**
     * Two String fields in message-then-desc order; swapped arguments would compile unnoticed.
     */
    public static class EventInstantDepositStatus{
        public final String message;
        public final String desc;
        public EventInstantDepositStatus(String message,String desc) {
            this.message = message;
            this.desc = desc;
        }
        public String getMessage() {
            return message;
        }
        public  String getDesc() {
            return desc;
        }
    }
    /**
     * Seven positional arguments with repeated types: token, requestedPage and customerId are all
     * String, and payId and amount are both Long, so swapping two of the same type compiles and
     * silently misroutes data.
     */
    public static class EventInstantDepositToken{
        public final String message;
        public final boolean addStatus;
        public final String token;
        public final Long payId;
        public final String requestedPage;
        public final Long amount;
        public final String customerId;
        /**
         * Assigns each argument straight to its field with no check, so a null token, payId or
         * amount is carried through as given.
         */
        public EventInstantDepositToken(String message,boolean addStatus,String token,Long payId,String requestedPage,Long amount,String customerId) {
            this.message = message;
            this.addStatus = addStatus;
            this.token = token;
            this.payId = payId;
            this.requestedPage = requestedPage;
            this.amount = amount;
            this.customerId = customerId;
        }
        public String getMessage() {
            return message;
        }
        public  boolean getAddStatus() {
            return addStatus;
        }
        public  String getToken() {
            return token;
        }
        public  Long getPayId() {
            return payId;
        }
        public  String getRequestedPage() {
            return requestedPage;
        }
        public  Long getAmount() {
            return amount;
        }
        public  String getCustomerId() {
            return customerId;
        }
    }
    /**
     * As with the add-symbol results, addStatus and errorCode are independent; a failure can come
     * with a null code.
     */
    public static class EventAddWithdraw{
        public final String message;
        public final boolean addStatus;
        public final String errorCode;
        public EventAddWithdraw(String message,boolean addStatus,String errorCode) {
            this.message = message;
            this.addStatus = addStatus;
            this.errorCode = errorCode;
        }
        public String getMessage() {
            return message;
        }

        public boolean getAddStatus() {
            return addStatus;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }
    /**
     * Unlike the withdraw result, it carries no error code, so a receiver learns only the message
     * and a primitive success flag.
     */
    public static class EventAddDeposit{
        public final String message;
        public final boolean addStatus;
        public EventAddDeposit(String message,boolean addStatus) {
            this.message = message;
            this.addStatus = addStatus;
        }
        public String getMessage() {
            return message;
        }

        public boolean getAddStatus() {
            return addStatus;
        }

    }
    /**
     * The id is a boxed Long; message has no getter and is read through its public field.
     */
    public static class EventDeleteDepositClicked {
        public final Long moneyReceiptId;
        public final String message;
        public EventDeleteDepositClicked(Long moneyReceiptId,String message){
            this.moneyReceiptId = moneyReceiptId;
            this.message = message;
        }

        public Long getMoneyReceiptId() {
            return moneyReceiptId;
        }

    }
    /**
     * Mirrors the deposit-delete class with a request id; message again is reachable only as a
     * public field.
     */
    public static class EventDeleteWithdrawalClicked {
        public final Long reqId;
        public final String message;
        public EventDeleteWithdrawalClicked(Long reqId,String message){
            this.reqId = reqId;
            this.message = message;
        }

        public Long getReqId() {
            return reqId;
        }

    }
    /**
     * Same result shape as the change-broker add class, with getErrorCode placed first among the
     * getters.
     */
    public static class EventAddSymbolRealtimePortfolio{
        public final String message;
        public final boolean addStatus;
        public final String errorCode;
        public EventAddSymbolRealtimePortfolio(String message,boolean addStatus,String errorCode) {
            this.message = message;
            this.addStatus = addStatus;
            this.errorCode = errorCode;
        }

        public String getErrorCode() {
            return errorCode;
        }
        public String getMessage() {
            return message;
        }
        public boolean getAddStatus() {
            return addStatus;
        }
    }
    /**
     * Symbol-then-message constructor like the other selected-symbol classes; a separate type so
     * portfolio handlers receive only these.
     */
    public static class EventSelectedSymbolRealtimePortfolio{
        public final String message;
        public final Exchange sym;
        public EventSelectedSymbolRealtimePortfolio(Exchange sym, String message){
            this.message = message;
            this.sym = sym;
        }
        public String getMessage() {
            return message;
        }

        public Exchange getSymbol() {
            return sym;
        }
    }
    /**
     * The id is a primitive long, so it cannot be null; 0 is a possible value only if the caller
     * passes it.
     */
    public static class EventDeleteConditionalMessage {
        public final long conditionalId;
        public EventDeleteConditionalMessage(long conditionalId){
            this.conditionalId = conditionalId;
        }
        public long getConditionalId() {
            return conditionalId;
        }
    }
    /**
     * Pairs a message with a text value; both private Strings in message-then-text1 order.
     */
    public static class EventGetText1Received {
        private final String message;
        private final String text1;
        public EventGetText1Received(String message,String text1) {
            this.message = message;
            this.text1 = text1;
        }
        public String getMessage() {
            return message;
        }
        public String getText1() {
            return text1;
        }
    }
    /**
     * Same shape as the text1 class, kept separate so receivers can tell the two texts apart by
     * type.
     */
    public static class EventGetText0Received {
        private final String message;
        private final String text0;
        public EventGetText0Received(String message,String text0) {
            this.message = message;
            this.text0 = text0;
        }
        public String getMessage() {
            return message;
        }
        public String getText0() {
            return text0;
        }
    }
    /**
     * Carries only a message string.
     */
    public static class EventGetRemainReceived {
        private final String message;
        public EventGetRemainReceived(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }
    /**
     * This nested class is Events.Timer, unrelated to java.util.Timer; code importing both must
     * qualify one of them.
     */
    public static class Timer {

        private final String message;

        public Timer(String message) {
            this.message = message;

        }

        public String getMessage() {
            return message;
        }
    }
    /**
     * One of several single-message classes that differ only by type, so the class a receiver
     * listens for decides which notification it handles.
     */
    public static class EventGetBothOrdersReceived {

        private final String message;

        public EventGetBothOrdersReceived(String message) {
            this.message = message;

        }

        public String getMessage() {
            return message;
        }
    }
    /**
     * Same single-message shape as EventGetBothOrdersReceived.
     */
    public static class  EventGetTodayOrdersReceived{

        private final String message;

        public EventGetTodayOrdersReceived(String message) {
            this.message = message;

        }

        public String getMessage() {
            return message;
        }
    }
    /**
     * Same single-message shape; distinct type from the today and both variants.
     */
    public static class EventGetOrdersReceived {

        private final String message;

        public EventGetOrdersReceived(String message) {
            this.message = message;

        }

        public String getMessage() {
            return message;
        }
    }
    /**
     * A private message field read only through the getter.
     */
    public static class EventLogOutReceived {
        private final String message;
        public EventLogOutReceived(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }
    /**
     * Carries just a message; the order to edit is not included, unlike EventModifyOrder, which
     * holds an Order.
     */
    public static class EventEditOrder {
        private final String message;
        public EventEditOrder(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }
    /**
     * Single private message field, no other payload.
     */
    public static class EventConditionalAlertReceived {
        private final String message;
        public EventConditionalAlertReceived(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }
    /**
     * Single private message; a null message is stored as given.
     */
    public static class EventRefreshReceived {
        private final String message;
        public EventRefreshReceived(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }
    /**
     * Same single-message shape as the other received classes.
     */
    public static class EventOrderStateReceived {
        private final String message;
        public EventOrderStateReceived(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }
    /**
     * Two String fields in message-then-detail order; swapped arguments compile silently.
     */
    public static class EventMessageDesc{
        private final String message;
        private final String messageDetail;
        public EventMessageDesc(String message, String messageDetail){
            this.message = message;
            this.messageDetail = messageDetail;
        }
        public String getMessage() {
            return message;
        }

        public String getMessageDetail() {
            return messageDetail;
        }
    }
    /**
     * The constructor takes messageId first, then message, title and detail, which are all Strings
     * and easily swapped; privateOrNot is a boxed Boolean and may be null.
     */
    public static class EventMessageDetail{
        private final String message;
        private final Long messageId;
        private final String messageTitle;
        private final String messageDetail;
        private final Boolean privateOrNot;
        public EventMessageDetail(Long messageId,String message,String messageTitle,String messageDetail,Boolean privateOrNot){
            this.messageId = messageId;
            this.message = message;
            this.messageTitle = messageTitle;
            this.messageDetail = messageDetail;
            this.privateOrNot = privateOrNot;
        }

        public Long getMessageId() {
            return messageId;
        }

        public String getMessage() {
            return message;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageDetail() {
            return messageDetail;
        }

        public Boolean getPrivateOrNot() {
            return privateOrNot;
        }
    }
    /**
     * Like the other volume and count classes below, it keeps the value as a String; a receiver
     * needing arithmetic must parse it, and Long.parseLong throws NumberFormatException on text
     * such as "1,200".
     */
    public static class  EventChangeNaturalBuyVolPer {

        private final String message;
        private final String value;

        public EventChangeNaturalBuyVolPer(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Same String-value shape as the natural buy volume-percent class.
     */
    public static class  EventChangeNaturalSellVolPer {

        private final String message;
        private final String value;

        public EventChangeNaturalSellVolPer(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Same shape; the value stays unparsed text.
     */
    public static class  EventChangeLegalBuyVolPer {

        private final String message;
        private final String value;

        public EventChangeLegalBuyVolPer(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Same shape as the legal buy volume-percent class.
     */
    public static class EventChangeLegalSellVolPer {

        private final String message;
        private final String value;

        public EventChangeLegalSellVolPer(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * The number arrives as a String; parsing, if needed, falls to the receiver.
     */
    public static class EventChangeLegalSellNum {

        private final String message;
        private final String value;

        public EventChangeLegalSellNum(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Same message-and-value String pair as its siblings.
     */
    public static class EventChangeLegalSellVol {

        private final String message;
        private final String value;

        public EventChangeLegalSellVol(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Same String-value shape; a distinct type per figure lets each field of a view update on its
     * own.
     */
    public static class EventChangeLegalBuyNum {

        private final String message;
        private final String value;

        public EventChangeLegalBuyNum(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Same message-and-value shape.
     */
    public static class EventChangeLegalBuyVol {

        private final String message;
        private final String value;

        public EventChangeLegalBuyVol(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Same shape as the natural buy number class.
     */
    public static class EventChangeNaturalSellNum {

        private final String message;
        private final String value;

        public EventChangeNaturalSellNum(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Same shape; the value is stored exactly as passed.
     */
    public static class EventChangeNaturalSellVol {

        private final String message;
        private final String value;

        public EventChangeNaturalSellVol(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Same message-and-value shape.
     */
    public static class EventChangeNaturalBuyNum {

        private final String message;
        private final String value;

        public EventChangeNaturalBuyNum(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Last of the natural and legal volume and count classes, all sharing the same two-String
     * layout.
     */
    public static class EventChangeNaturalBuyVol {

        private final String message;
        private final String value;

        public EventChangeNaturalBuyVol(String message,String value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * The clock is kept as a String, so its format depends entirely on the sender.
     */
    public static class EventChangeClock {
        private final String message;
        private final String clock;
        public EventChangeClock(String message,String clock) {
            this.message = message;
            this.clock = clock;
        }
        public String getMessage() {
            return message;
        }
        public String getClock() {
            return clock;
        }
    }

    /**
     * The state is a plain int with no range check; whatever value the sender chooses is passed
     * through unchanged.
     */
    public static class EventChangeNetworkState {
        private final int value;
        public EventChangeNetworkState(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * The total is a boxed Long and may be null.
     */
    public static class EventTotalNumberOfSharesTraded {
        private final String message;
        private final Long totalNumber;
        public EventTotalNumberOfSharesTraded(String message,Long totalNumber) {
            this.message = message;
            this.totalNumber = totalNumber;
        }
        public String getMessage() {
            return message;
        }
        public Long getTotalNumber() {
            return totalNumber;
        }
    }

    /**
     * BigDecimal keeps the price exact; compare prices with compareTo, not equals, to ignore
     * differences in scale.
     */
    public static class EventHighPrice {
        private final String message;
        private final BigDecimal highPrice;
        public EventHighPrice(String message,BigDecimal highPrice) {
            this.message = message;
            this.highPrice = highPrice;
        }
        public String getMessage() {
            return message;
        }
        public BigDecimal getHighPrice() {
            return highPrice;
        }
    }
    /**
     * Mirrors EventHighPrice with the low price; the same compareTo advice applies.
     */
    public static class EventLowPrice {
        private final String message;
        private final BigDecimal lowPrice;
        public EventLowPrice(String message, BigDecimal lowPrice) {
            this.message = message;
            this.lowPrice = lowPrice;
        }
        public String getMessage() {
            return message;
        }
        public BigDecimal getLowPrice() {
            return lowPrice;
        }
    }
    /**
     * Another BigDecimal price carried with a message, stored without rounding.
     */
    public static class EventChangeClosingPrice {
        private final String message;
        private final BigDecimal closingPrice;
        public EventChangeClosingPrice(String message,BigDecimal closingPrice) {
            this.message = message;
            this.closingPrice = closingPrice;
        }
        public String getMessage() {
            return message;
        }
        public BigDecimal getClosingPrice() {
            return closingPrice;
        }
    }
    /**
     * The percent is a BigDecimal stored as given; this class does no scaling or rounding.
     */
    public static class  EventChangeLastTradedPricePercent {

        private final String message;
        private final BigDecimal lastTradedPricePercent;

        public EventChangeLastTradedPricePercent(String message, BigDecimal lastTradedPricePercent) {
            this.message = message;
            this.lastTradedPricePercent = lastTradedPricePercent;
        }

        public String getMessage() {
            return message;
        }
        public BigDecimal getLastTradedPricePercent() {
            return lastTradedPricePercent;
        }
    }
    /**
     * Unlike the price classes, the date is carried as a String, unparsed.
     */
    public static class EventChangeLastTradeDate {
        private final String message;
        private final String lastTradeDate;
        public EventChangeLastTradeDate(String message, String lastTradeDate) {
            this.message = message;
            this.lastTradeDate = lastTradeDate;
        }
        public String getMessage() {
            return message;
        }
        public String getLastTradeDate() {
            return lastTradeDate;
        }
    }

    /**
     * Carries the category name and its boxed Long id; the id may be null.
     */
    public static class ChangeCtegoryName {
        private final String categoryName;
        private final Long categoryId;
        public ChangeCtegoryName(String categoryName, Long categoryId) {
            this.categoryName = categoryName;
            this.categoryId = categoryId;
        }
        public String getCategoryName() {
            return categoryName;
        }
        public Long getCategoryId() {
            return categoryId;
        }
    }
    /**
     * The last traded price as BigDecimal, paired with a message.
     */
    public static class EventChangeLastTradedPrice {
        private final String message;
        private final BigDecimal lastTradedPrice;
        public EventChangeLastTradedPrice(String message, BigDecimal lastTradedPrice) {
            this.message = message;
            this.lastTradedPrice = lastTradedPrice;
        }
        public String getMessage() {
            return message;
        }
        public BigDecimal getLastTradedPrice() {
            return lastTradedPrice;
        }
    }

    /**
     * Carries only a message, no price or value.
     */
    public static class EventPriceValuePortfolio {
        private final String message;
        public EventPriceValuePortfolio(String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }

    /**
     * Public final message with a getter, so both ways of reading return the same string.
     */
    public static class EventDayMinMaxPrice {
        public final String message;
        public EventDayMinMaxPrice (String message) {
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }
    /**
     * Stores the passed list reference without copying, so changes the sender makes later are
     * visible through getActiveList.
     */
    public static class EventRealTimePortfolioActiveList {
        private final List<RealTimePortfolioFields> activeList;
        public final String message;
        public EventRealTimePortfolioActiveList(List<RealTimePortfolioFields> activeList, String message) {
            this.activeList = activeList;
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
        public List<RealTimePortfolioFields> getActiveList() {
            return activeList;
        }
    }
    /**
     * Same layout as the real-time list class but typed to PortfolioFields; the list is likewise
     * kept by reference.
     */
    public static class EventPortfolioActiveList {
        private final List<PortfolioFields> activeList;
        public final String message;
        public EventPortfolioActiveList(List<PortfolioFields> activeList, String message) {
            this.activeList = activeList;
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
        public List<PortfolioFields> getActiveList() {
            return activeList;
        }
    }

    /**
     * Carries an int page index; no bounds check is made, so a receiver must confirm it fits its
     * pager.
     */
    public static class EventHistoryRemoveFilter {
        private final int viewPagerNum;
        public EventHistoryRemoveFilter(int viewPagerNum) {
            this.viewPagerNum = viewPagerNum;
        }
        public int getViewPagerNum() {
            return viewPagerNum;
        }
    }

    /**
     * Same int-index shape as the remove-filter class.
     */
    public static class EventHistoryFilter {
        private final int viewPagerNum;
        public EventHistoryFilter(int viewPagerNum) {
            this.viewPagerNum = viewPagerNum;
        }
        public int getViewPagerNum() {
            return viewPagerNum;
        }
    }

    /**
     * The FavouriteFields list is stored by reference, not copied.
     */
    public static class EventFavouriteActiveList {
        private final List<FavouriteFields> activeList;
        public final String message;
        public EventFavouriteActiveList(List<FavouriteFields> activeList,String message) {
            this.activeList = activeList;
            this.message = message;
        }
        public String getMessage(){
            return message;
        }
        public List<FavouriteFields> getActiveList() {
            return activeList;
        }
    }

    /**
     * Carries only a message.
     */
    public static class EventReloadPortfolioList {
        public final String message;
        public EventReloadPortfolioList(String message) {
            this.message = message;
        }
        public String getMessage(){
            return message;
        }
    }

    /**
     * Carries only a message, like the portfolio reload class.
     */
    public static class EventReloadFavouriteWatchList {
        public final String message;
        public EventReloadFavouriteWatchList(String message) {
            this.message = message;
        }
        public String getMessage(){
            return message;
        }
    }

    /**
     * The constructor order is watchLists, selectedPos, message, and the WatchLists object is read
     * back through getCategory, not getWatchLists.
     */
    public static class EventCategoryOfWatchList {
        public final WatchLists watchLists;
        public final String message;
        public final int selectedPos;
        public EventCategoryOfWatchList(WatchLists watchLists,int selectedPos,String message) {
            this.watchLists = watchLists;
            this.message = message;
            this.selectedPos = selectedPos;
        }
        public WatchLists getCategory(){
            return watchLists;
        }
        public String getMessage(){
            return message;
        }
        public int getSelectedPos(){
            return selectedPos;
        }
    }

    /**
     * Holds the given Order reference, so the receiver can read or change the same object the
     * sender has.
     */
    public static class EventModifyOrder {
        public final Order order;
        public final String message;
        public EventModifyOrder(Order order,String message) {
            this.order = order;
            this.message = message;
        }
        public Order getOrder(){
            return order;
        }
        public String getMessage(){
            return message;
        }
    }

    /**
     * The order id is a primitive long and cannot be null.
     */
    public static class EventDeleteOrder {
        public final long orderId;
        public EventDeleteOrder(long orderId) {
            this.orderId = orderId;
        }
        public long getOrderId(){
            return orderId;
        }
    }

    /**
     * The constructor order is provider, position, message; the provider comes back through
     * getFinancialProv.
     */
    public static class EventSelectedFinancialProv {
        public final FinancialProviders financial;
        public final String message;
        public final int selectedPos;
        public EventSelectedFinancialProv(FinancialProviders financial,int selectedPos,String message) {
            this.financial = financial;
            this.message = message;
            this.selectedPos = selectedPos;
        }
        public FinancialProviders getFinancialProv(){
            return financial;
        }
        public String getMessage(){
            return message;
        }
        public int getSelectedPos(){
            return selectedPos;
        }
    }
    /**
     * Carries only a message.
     */
    public static class EventHideLoadingView {
        private final String message;
        public EventHideLoadingView(String message) {
            this.message = message;
        }
        public String getMessage(){
            return message;
        }
    }
    /**
     * Keeps the Context reference passed in, so that Context stays reachable for as long as this
     * event object is referenced.
     */
    public static class EventShowLoadingView {
        private final String message;
        private final Context context;
        public EventShowLoadingView(String message,Context context) {
            this.message = message;
            this.context = context;
        }
        public String getMessage(){
            return message;
        }
        public Context getContext(){
            return context;
        }
    }

    /**
     * The search text is stored exactly as passed, with no trimming or case change.
     */
    public static class EventSearchString {
        private final String message;
        public EventSearchString(String message) {
            this.message = message;
        }
        public String getMessage(){
            return message;
        }
    }
    /**
     * The position is a primitive int with no range check.
     */
    public static class EventDeleteFavouriteDialog {
        public final int position;
        public final String message;
        public EventDeleteFavouriteDialog(int position,String message) {
            this.position = position;
            this.message = message;
        }
        public int getPosition() {
            return position;
        }

        public String getMessage() {
            return message;
        }

    }
    /**
     * Same symbol-then-message layout as the other selected-symbol classes.
     */
    public static class EventSelectedSymPortfolioTablet{
        public final String message;
        public final Exchange sym;
        public EventSelectedSymPortfolioTablet(Exchange sym, String message){
            this.message = message;
            this.sym = sym;
        }
        public String getMessage() {
            return message;
        }

        public Exchange getSymbol() {
            return sym;
        }
    }

    /**
     * Same layout as the portfolio tablet class, under its own type.
     */
    public static class EventSelectedSymFavouriteTablet{
        public final String message;
        public final Exchange sym;
        public EventSelectedSymFavouriteTablet(Exchange sym, String message){
            this.message = message;
            this.sym = sym;
        }
        public String getMessage() {
            return message;
        }

        public Exchange getSymbol() {
            return sym;
        }
    }
    /**
     * The constructor takes the CommissionDetail first and the message second, the reverse of the
     * field order.
     */
    public static class EventSelectedCommission {
        public final String message;
        public final CommissionDetail commissionDetail;
        public EventSelectedCommission(CommissionDetail commissionDetail, String message){
            this.message = message;
            this.commissionDetail = commissionDetail;
        }
        public String getMessage() {
            return message;
        }

        public CommissionDetail getCommissionDetail() {
            return commissionDetail;
        }
    }

    /**
     * Same selected-symbol shape; the type alone routes it.
     */
    public static class EventSelectedSymInFavourite{
        public final String message;
        public final Exchange sym;
        public EventSelectedSymInFavourite(Exchange sym, String message){
            this.message = message;
            this.sym = sym;
        }
        public String getMessage() {
            return message;
        }

        public Exchange getSymbol() {
            return sym;
        }
    }


    /**
     * Same selected-symbol shape as the favourite and tablet variants.
     */
    public static class EventSelectedSymSendOrder{
        public final String message;
        public final Exchange sym;
        public EventSelectedSymSendOrder(Exchange sym, String message){
            this.message = message;
            this.sym = sym;
        }
        public String getMessage() {
            return message;
        }

        public Exchange getSymbol() {
            return sym;
        }
    }

    /**
     * The constructor takes broker first and username second, while the fields are declared in the
     * reverse order; new EventDrawerHeader(b, u) gives getBroker() == b and getUsername() == u.
     */
    public static class EventDrawerHeader {
        public final String username;
        public final String broker;

        public EventDrawerHeader(String broker,String username){
            this.username = username;
            this.broker = broker;
        }
        public String getUsername() {
            return username;
        }

        public String getBroker() {
            return broker;
        }
    }

    /**
     * Carries only a message string.
     */
    public static class EventOrderCountBox {
        public final String message;
        public EventOrderCountBox(String message){
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }

    /**
     * Same single-message shape as the count-box class.
     */
    public static class EventOrderPriceBox {
        public final String message;
        public EventOrderPriceBox(String message){
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }

    /**
     * Carries only a message string.
     */
    public static class EventTipText {
        public final String message;
        public EventTipText(String message){
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }

    /**
     * Broker-then-message constructor; the Broker reference is stored as given.
     */
    public static class EventSelectedBroker {
        public final String message;
        public final Broker broker;
        public EventSelectedBroker(Broker broker,String message){
            this.message = message;
            this.broker = broker;
        }
        public String getMessage() {
            return message;
        }

        public Broker getBroker() {
            return broker;
        }
    }
    /**
     * Carries only a message string.
     */
    public static class EventChangeSettingFragment {
        public final String message;
        public EventChangeSettingFragment(String message){
            this.message = message;
        }
        public String getMessage() {
            return message;
        }
    }

}
