/*
 * Holds one row of a real-time portfolio list: position figures from an API response, plus a copy
 * of the symbol's price fields that Lightstreamer updates keep current. Each update method merges
 * the changed streamed fields into lsPriceWithFirstQueue. It then posts a repaint to the
 * subscription context's handler, which finds the row's view holder by the stored adapter position
 * and calls fillPortfolio when the holder's symbol is authorized. fillPortfolio picks the last
 * traded or the closing price by trading-group state, preferring streamed values over API ones.
 * From that price it derives market value, net value and profit or loss, and writes each active
 * field's text and sign colour into the holder's column views in order. How many columns get
 * filled depends on orientation and screen size, which are read again on every repaint.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio.AdapterRealtimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubGroupRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.util.AndroidUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.GetScreenInches;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class RealTimePortfolioList {

    /**
     * Log tag passed to Logger along with each exception that is caught and logged.
     */
    private String TAG = "RealTimePortfolioList";

    // Api
    private PriceWithFirstQueue priceWithFirstQueue;
    /**
     * Supplies the broker and other sell commission rates, which fillPortfolio turns into the net
     * factor 1 − (broker + other).
     */
    private CommissionDetail commissionDetail;
    private Date dateTime;
    private String symbolIsin;
    /**
     * Shares still held; fillPortfolio multiplies it by the chosen price to get market value and
     * shows it in the SYMBOL_COUNT column.
     */
    private Long remainQuantity;
    private BigDecimal averagePrice;
    private BigDecimal totalBuyPrice;
    private Long totalSellCount;
    private BigDecimal totalSoldPrice;
    /**
     * Realised result on shares already sold; it is added to the asset profit or loss for the
     * TOTAL_PROFITLOSS column.
     */
    private BigDecimal totalSoldCostAndBenefit;
    private BigDecimal totalBuyCount;
    private BigDecimal totalSellFinishPrice;
    /**
     * Basis that the net market value is measured against for the asset profit or loss.
     * fillPortfolio compares it with zero before any null check, so the item must carry one before
     * a repaint runs.
     */
    private BigDecimal totalRemainPrice;
    private BigDecimal meetingProfit;
    private boolean basedOnLastPositivePeriod;
    // LightStreamer
    private boolean isLsLastTradePrice = false;
    /**
     * Set on the first non-null streamed closing price and not cleared anywhere in this class;
     * fillPortfolio then multiplies by the streamed closing price.
     */
    private boolean isLsClosingPrice = false;
    /**
     * Streamed copy of the price fields, created empty, so each field stays null until its first
     * update. It lives across updates, which is how unchanged fields keep their earlier values.
     */
    private PriceWithFirstQueue lsPriceWithFirstQueue = new PriceWithFirstQueue();
    private int mcolor = R.color.color_red_1;
    /**
     * Adapter position of this row, used to find its view holder when a repaint runs; only the
     * two-argument constructor sets it.
     */
    private int pos;
    /**
     * Refreshed by checkOrientation before each column is placed; when true, fillPortfolio uses
     * the seven-column layout.
     */
    private boolean isLandscapeOrientation = false;

    public RealTimePortfolioList() {
    }

    /**
     * Records the adapter position that the repaint lookup uses.
     */
    public RealTimePortfolioList(String symbolIsin, int pos) {
        this.pos = pos;
    }

    /**
     * API snapshot of the symbol's prices and states. fillPortfolio falls back to it when no
     * streamed value exists, and its symbol state decides whether a repaint happens at all.
     */
    public PriceWithFirstQueue getPriceWithFirstQueue() {
        return priceWithFirstQueue;
    }

    public void setPriceWithFirstQueue(PriceWithFirstQueue priceWithFirstQueue) {
        this.priceWithFirstQueue = priceWithFirstQueue;
    }

    public CommissionDetail getCommissionDetail() {
        return commissionDetail;
    }

    public void setCommissionDetail(CommissionDetail commissionDetail) {
        this.commissionDetail = commissionDetail;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getSymbolIsin() {
        return symbolIsin;
    }

    public void setSymbolIsin(String symbolIsin) {
        this.symbolIsin = symbolIsin;
    }

    public Long getRemainQuantity() {
        return remainQuantity;
    }

    public void setRemainQuantity(Long remainQuantity) {
        this.remainQuantity = remainQuantity;
    }


    public void setTotalSellCount(Long totalSellCount) {
        this.totalSellCount = totalSellCount;
    }

    public Long getTotalSellCount() {
        return totalSellCount;
    }

    public BigDecimal getTotalSoldPrice() {
        return totalSoldPrice;
    }

    public void setTotalSoldPrice(BigDecimal totalSoldPrice) {
        this.totalSoldPrice = totalSoldPrice;
    }

    public void setTotalBuyPrice(BigDecimal totalBuyPrice) {
        this.totalBuyPrice = totalBuyPrice;
    }

    public BigDecimal getTotalBuyPrice() {
        return totalBuyPrice;
    }

    public void setTotalBuyCount(BigDecimal totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }

    public BigDecimal getTotalBuyCount() {
        return totalBuyCount;
    }

    public void setAveragePrice(BigDecimal averagePrice) {
        this.averagePrice = averagePrice;
    }

    public BigDecimal getAveragePrice() {
        return averagePrice;
    }

    public void setTotalRemainPrice(BigDecimal totalRemainPrice) {
        this.totalRemainPrice = totalRemainPrice;
    }

    public BigDecimal getTotalRemainPrice() {
        return totalRemainPrice;
    }

    public void setMeetingProfit(BigDecimal meetingProfit) {
        this.meetingProfit = meetingProfit;
    }

    public BigDecimal getMeetingProfit() {
        return meetingProfit;
    }

    public void setTotalSoldCostAndBenefit(BigDecimal totalSoldCostAndBenefit) {
        this.totalSoldCostAndBenefit = totalSoldCostAndBenefit;
    }

    public BigDecimal getTotalSoldCostAndBenefit() {
        return totalSoldCostAndBenefit;
    }

    public void setBasedOnLastPositivePeriod(boolean basedOnLastPositivePeriod) {
        this.basedOnLastPositivePeriod = basedOnLastPositivePeriod;
    }

    public boolean isBasedOnLastPositivePeriod() {
        return basedOnLastPositivePeriod;
    }

    public void setTotalSellFinishPrice(BigDecimal totalSellFinishPrice) {
        this.totalSellFinishPrice = totalSellFinishPrice;
    }

    public BigDecimal getTotalSellFinishPrice() {
        return totalSellFinishPrice;
    }

    /**
     * Lists the API fields only up to totalSoldCostAndBenefit; the streamed copy and its flags are
     * not included.
     */
    @Override
    public String toString() {
        return "RealTimePortfolioList{" +
                "priceWithFirstQueue=" + priceWithFirstQueue +
                ", commissionDetail=" + commissionDetail +
                ", dateTime=" + dateTime +
                ", symbolIsin='" + symbolIsin + '\'' +
                ", remainQuantity=" + remainQuantity +
                ", averagePrice=" + averagePrice +
                ", totalBuyPrice=" + totalBuyPrice +
                ", totalSellCount=" + totalSellCount +
                ", totalSoldPrice=" + totalSoldPrice +
                ", totalSoldCostAndBenefit=" + totalSoldCostAndBenefit +
                '}';
    }


    /**
     * Applies a price update to lsPriceWithFirstQueue, then repaints the row on context.handler's
     * thread. Each field is copied only when isValueChanged reports it, so earlier values persist
     * between updates. A field that fails to parse keeps its last value, and the fields after it
     * in this update are still applied.
     */
    public void update(ItemUpdate itemUpdate, final MainSubRealTimePortfolio.Context context) {

        try {
            // The item name is stored before any field, so it is set even when a later field
            // throws.
            lsPriceWithFirstQueue.setLsItemName(itemUpdate.getItemName());

            // A null or non-numeric value is logged, and the field keeps its last value.
            if (itemUpdate.isValueChanged("TotalNumberOfSharesTraded")) // حجم مبنا
                lsPriceWithFirstQueue.setLsTotalNumberOfSharesTraded(parseOrKeep(itemUpdate, "TotalNumberOfSharesTraded", lsPriceWithFirstQueue.getLsTotalNumberOfSharesTraded()));

            // Parsed with Long.valueOf, so a value with a decimal part, such as "1234.5", keeps
            // the last price. The flag is set only once a streamed price has been stored.
            if (itemUpdate.isValueChanged("LastTradedPrice") && itemUpdate.getValue("LastTradedPrice") != null) {
                lsPriceWithFirstQueue.setLastTradedPrice(parseOrKeep(itemUpdate, "LastTradedPrice", lsPriceWithFirstQueue.getLastTradedPrice()));
                isLsLastTradePrice = lsPriceWithFirstQueue.getLastTradedPrice() != null;
            }

            // Unlike the last-price flag, this flag is set before parsing. A value that fails to
            // parse still switches fillPortfolio to the streamed closing price, which keeps its
            // previous value and may still be null.
            if (itemUpdate.isValueChanged("ClosingPrice") && itemUpdate.getValue("ClosingPrice") != null) {
                isLsClosingPrice = true;
                lsPriceWithFirstQueue.setClosingPrice(parseOrKeep(itemUpdate, "ClosingPrice", lsPriceWithFirstQueue.getClosingPrice()));
            }

            if (itemUpdate.isValueChanged("PriceVar")) // مابه تفاوت
                lsPriceWithFirstQueue.setLsPriceVar(parseOrKeep(itemUpdate, "PriceVar", lsPriceWithFirstQueue.getLsPriceVar()));

            // new String throws on a null value. The outer catch then skips the best-price fields
            // after it in this update, though the repaint below is still posted.
            if (itemUpdate.isValueChanged("VarSign")) // وارسین
                lsPriceWithFirstQueue.setLsVarSign(new String(itemUpdate.getValue("VarSign")));

            // First-level best buy and sell limit prices and quantities, each parsed by the
            // overload that matches its getter's type and kept unchanged on failure.
            if (itemUpdate.isValueChanged("BestBuyLimitPrice_1")) // قيمت
                lsPriceWithFirstQueue.setLsBestBuyPrice(parseOrKeep(itemUpdate, "BestBuyLimitPrice_1", lsPriceWithFirstQueue.getLsBestBuyPrice()));

            if (itemUpdate.isValueChanged("BestSellLimitPrice_1")) // قيمت
                lsPriceWithFirstQueue.setLsBestSellPrice(parseOrKeep(itemUpdate, "BestSellLimitPrice_1", lsPriceWithFirstQueue.getLsBestSellPrice()));

            if (itemUpdate.isValueChanged("BestBuyLimitQuantity_1")) // حجم
                lsPriceWithFirstQueue.setLsBestBuyVol(parseOrKeep(itemUpdate, "BestBuyLimitQuantity_1", lsPriceWithFirstQueue.getLsBestBuyVol())); // حجم

            if (itemUpdate.isValueChanged("BestSellLimitQuantity_1")) // حجم
                lsPriceWithFirstQueue.setLsBestSellVol(parseOrKeep(itemUpdate, "BestSellLimitQuantity_1", lsPriceWithFirstQueue.getLsBestSellVol())); // حجم

        } catch (Exception e) {
            // Anything the per-field parsing does not absorb lands here and is logged. The repaint
            // is outside the try, so it runs either way.
            Logger.d(TAG, e);
        }

        // The repaint runs on the thread behind context.handler rather than on the thread that
        // delivered the update.
        context.handler.post(new Runnable() {
            @Override
            public void run() {
                // Null when the row at pos has no bound view, for example when it is scrolled off
                // screen. The streamed values are still kept for a later repaint.
                AdapterRealtimePortfolio.MyViewHolder holder = extractHolderPortfolio(context.recyclerView);
                if (holder == null)
                    return;

                // Rows whose API snapshot is not AUTHORIZED are not repainted, but their streamed
                // state still builds up.
                if(holder.realTimePortfolioListItem.priceWithFirstQueue.getSymbolState() ==
                        SymbolState.AUTHORIZED)
                fillPortfolio(holder);
            }
        });
    }

    /**
     * Parsing as a BigDecimal keeps fractions, so "1234.5" stays 1234.5. A null or unparsable
     * value is logged and the current value is returned, leaving the field as it was.
     */
    private BigDecimal parseOrKeep(ItemUpdate itemUpdate, String field, BigDecimal current) {
        try {
            return new BigDecimal(itemUpdate.getValue(field));
        } catch (Exception e) {
            Logger.d(TAG, e);
            return current;
        }
    }

    /**
     * Chosen when the getter returns Long. A null, decimal or out-of-range value makes
     * Long.valueOf throw, so the field keeps its current value.
     */
    private Long parseOrKeep(ItemUpdate itemUpdate, String field, Long current) {
        try {
            return Long.valueOf(itemUpdate.getValue(field));
        } catch (Exception e) {
            Logger.d(TAG, e);
            return current;
        }
    }

    /**
     * Handles the trading-group subscription and stores only LightGroupState, as the raw streamed
     * string. Once that string is non-empty, fillPortfolio compares it by name with
     * "Continuoustrading" and "OpeningClosing" and ignores the API group state. The repaint is
     * posted the same way as in the price update.
     */
    public void update(ItemUpdate itemUpdate, final MainSubGroupRealTimePortfolio.Context context) {

        try {
            lsPriceWithFirstQueue.setLsItemName(itemUpdate.getItemName());

            if (itemUpdate.isValueChanged("LightGroupState"))
                lsPriceWithFirstQueue.setLsGroupState(itemUpdate.getValue("LightGroupState"));
        } catch (Exception e) {
            Logger.d(TAG, e);
        }

        context.handler.post(new Runnable() {
            @Override
            public void run() {
                AdapterRealtimePortfolio.MyViewHolder holder = extractHolderPortfolio(context.recyclerView);
                if (holder == null)
                    return;

                if(holder.realTimePortfolioListItem.priceWithFirstQueue.getSymbolState() ==
                        SymbolState.AUTHORIZED)
                fillPortfolio(holder);
            }
        });
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound view, and reading
     * itemView from it then throws. The catch turns that case, and a holder of another type that
     * fails the cast, into null.
     */
    AdapterRealtimePortfolio.MyViewHolder extractHolderPortfolio(RecyclerView recyclerView) {
        try {
            View itemView = recyclerView.findViewHolderForAdapterPosition(pos).itemView;
            if (itemView == null)
                return null;

            return (AdapterRealtimePortfolio.MyViewHolder) recyclerView.getChildViewHolder(itemView);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Computes every figure once, then walks the holder's active fields in order and puts field N
     * in column N. A value that fails to compute stays null, and a null value leaves that column's
     * previous text in place. API figures come from holder.realTimePortfolioListItem; streamed
     * prices come from this object's lsPriceWithFirstQueue. Example: 1000 shares at 5000, rates
     * summing to 0.0055 and a basis of 4,800,000 give market value 5,000,000, net value 4,972,500,
     * profit 172,500 and percent 3.59.
     */
    public void fillPortfolio(AdapterRealtimePortfolio.MyViewHolder holderPortfolio) {

        BigDecimal asset_ProfitLoss_Percent = null, asset_ProfitLoss_Val = null,
                soldSymProfitLoss = null, pureMarketValue = null,
                marketValue = null, totalRemainPrice = holderPortfolio.realTimePortfolioListItem.getTotalRemainPrice(),
                totalOnProfitLoss = null;
        String temp = "";
        BigDecimal sellCommission = null;

        // Net share of the sale proceeds: with a broker rate of 0.005 and other rates of 0.0005 it
        // is 1 − 0.0055 = 0.9945. A missing commission detail leaves it null, and the net value
        // and break-even price derived from it then come out null too.
        try {
            sellCommission = BigDecimal.ONE.subtract(holderPortfolio.realTimePortfolioListItem.getCommissionDetail().getSellCommissionBroker()
                    .add(holderPortfolio.realTimePortfolioListItem.getCommissionDetail().getSellCommissionOther()));
        } catch (Exception e) {
            sellCommission = null;
        }

        // Column number for the current active field; it advances once per field, so the order of
        // the fields decides where each is placed.
        int iterator = 1;

        // A streamed group state, once present, overrides the API one. In continuous trading or
        // opening-closing, shares are valued at the last traded price; in any other state, at the
        // closing price.
        if (!TextUtils.isEmpty(lsPriceWithFirstQueue.getLsGroupState())) {
            try {
                temp = lsPriceWithFirstQueue.getLsGroupState();
            } catch (Exception e) {
                temp = "";
            }
            if (temp.equalsIgnoreCase("Continuoustrading") || temp.equalsIgnoreCase("OpeningClosing")) {
                try {
                    // The last traded price goes through longValue, so the product is a whole
                    // amount. The streamed price is used while isLsLastTradePrice is true,
                    // otherwise the API one; a null quantity or price leaves marketValue null.
                    if (isLsLastTradePrice) marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                            .multiply(new BigDecimal((lsPriceWithFirstQueue.getLastTradedPrice()).longValue()));
                    else
                        marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                                .multiply(new BigDecimal(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getLastTradedPrice().longValue()));
                } catch (Exception e) {
                    marketValue = null;
                }
            } else {
                try {
                    // Closing prices are BigDecimals and are multiplied as they are, so any
                    // fraction is kept.
                    if (isLsClosingPrice) marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                            .multiply((lsPriceWithFirstQueue.getClosingPrice()));
                    else
                        marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                                .multiply(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getClosingPrice());
                } catch (Exception e) {
                    marketValue = null;
                }
            }
        } else {
            try {
                // Without a streamed state, the API GroupState is compared by its string form. A
                // null state throws here and becomes "", which selects the closing-price branch.
                temp = holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getGroupState().toString();
            } catch (Exception e) {
                temp = "";
            }
            if (temp.equalsIgnoreCase(GroupState.CONTINUOUS_TRADING.toString()) || temp.equalsIgnoreCase(GroupState.OPENING_CLOSING.toString())) {
                try {
                    if (isLsLastTradePrice) {
                        marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                                .multiply(new BigDecimal(lsPriceWithFirstQueue.getLastTradedPrice().longValue()));

                        // Only this branch, the API group state combined with a streamed last
                        // price, announces the price on the RxBus together with the holder's
                        // adapter position. Any failure to build or send the event is ignored, and
                        // the repaint goes on.
                        try {
                            RxBus.getInstance().send(new Events.EventLastTradedPriceChangedPortfolio(true,
                                    holderPortfolio.getAdapterPosition(),
                                    Long.valueOf(StringUtil.removeComma(lsPriceWithFirstQueue.getLastTradedPrice().toString()))));
                        } catch (Exception e) {
                        }
                    } else
                        marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                                .multiply(new BigDecimal(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getLastTradedPrice().longValue()));
                } catch (Exception e) {
                    marketValue = null;
                }
            } else {
                try {
                    if (isLsClosingPrice) marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                            .multiply(lsPriceWithFirstQueue.getClosingPrice());
                    else
                        marketValue = new BigDecimal(holderPortfolio.realTimePortfolioListItem.getRemainQuantity().longValue())
                                .multiply(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getClosingPrice());
                } catch (Exception e) {
                    marketValue = null;
                }
            }
        }

        // market value net of the sell commission
        try {
            // Example: 5,000,000 × 0.9945 = 4,972,500.0000; the result takes the factor's scale,
            // and the columns that show it round it to a whole amount.
            pureMarketValue = marketValue.multiply(sellCommission);
        } catch (Exception e) {
            pureMarketValue = null;
        }

        // A zero basis would divide by zero, so the percent is set to 0 instead. With 172,500 over
        // 4,800,000: 17,250,000 / 4,800,000 = 3.59375, rounded half up to two places gives 3.59.
        if (totalRemainPrice.compareTo(BigDecimal.ZERO) != 0) {
            try {
                asset_ProfitLoss_Percent = (pureMarketValue.subtract(totalRemainPrice)).multiply(new BigDecimal(100)).
                        divide(totalRemainPrice, 2, BigDecimal.ROUND_HALF_UP);
            } catch (Exception e) {
                asset_ProfitLoss_Percent = null;
            }

        } else {
            asset_ProfitLoss_Percent = BigDecimal.ZERO;
        }

        // Example: 4,972,500 − 4,800,000 = 172,500. The result is null if pureMarketValue is null.
        try {
            asset_ProfitLoss_Val = pureMarketValue.subtract(totalRemainPrice);
        } catch (Exception e) {
            asset_ProfitLoss_Val = null;
        }

        try {
            // Realised result from earlier sales; if it is null, the TOTAL_PROFITLOSS sum throws
            // and that column keeps its old text.
            soldSymProfitLoss = holderPortfolio.realTimePortfolioListItem.getTotalSoldCostAndBenefit();
        } catch (Exception e) {
            soldSymProfitLoss = BigDecimal.ONE;
        }
        BigDecimal breakEvenPrice;

        // color is reset to white for each field, so a field that sets no colour of its own is
        // drawn white.
        for (RealTimePortfolioFields realTimePortfolioFields : holderPortfolio.listActiveFields) {
            int color = holderPortfolio.context.getResources().getColor(R.color.color_white);
            String val = null;
            switch (realTimePortfolioFields) {
                case SYMBOL_COUNT:
                    // Quantity shown with grouping commas; a null quantity leaves val null, so the
                    // column is left untouched.
                    if (holderPortfolio.realTimePortfolioListItem.getRemainQuantity() != null) {
                        try {
                            val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getRemainQuantity()));
                        } catch (Exception e) {
                            val = null;
                        }
                        color = holderPortfolio.context.getResources().getColor(R.color.color_white);
                    }
                    break;
                case SYMBOL_NAME:
                    // The name is read from the streamed copy, not from the API snapshot.
                    val = lsPriceWithFirstQueue.getSymbolShortName();
                    color = holderPortfolio.context.getResources().getColor(R.color.color_white);
                    break;

                case LAST_TRADE_PRICE:

                    // Picks the displayed price by the same rules as the market value: streamed
                    // group state first, then the API one; last traded price in the trading states
                    // and closing price otherwise, with streamed values preferred.
                    if (!TextUtils.isEmpty(lsPriceWithFirstQueue.getLsGroupState())) {
                        temp = lsPriceWithFirstQueue.getLsGroupState();
                        if (temp.equalsIgnoreCase("Continuoustrading") || temp.equalsIgnoreCase("OpeningClosing")) {
                            try {
                                if (isLsLastTradePrice)
                                    val = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getLastTradedPrice()));
                                else
                                    val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getLastTradedPrice()));
                            } catch (Exception e) {
                                val = null;
                            }
                        } else {
                            try {
                                if (isLsClosingPrice)
                                    val = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getClosingPrice()));
                                else
                                    val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getClosingPrice()));
                            } catch (Exception e) {
                                val = null;
                            }
                        }
                    } else {
                        // With no streamed state and no API group state, the column shows "-"
                        // instead of a price.
                        if (holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getGroupState() == null) {
                            val = "-";
                        } else {
                            temp = holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getGroupState().toString();
                            if (temp.equalsIgnoreCase(GroupState.CONTINUOUS_TRADING.toString()) || temp.equalsIgnoreCase(GroupState.OPENING_CLOSING.toString())) {
                                try {
                                    if (isLsLastTradePrice)
                                        val = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getLastTradedPrice()));
                                    else
                                        val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getLastTradedPrice()));
                                } catch (Exception e) {
                                    val = null;
                                }
                            } else {
                                try {
                                    if (isLsClosingPrice)
                                        val = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getClosingPrice()));
                                    else
                                        val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getPriceWithFirstQueue().getClosingPrice()));
                                } catch (Exception e) {
                                    val = null;
                                }
                            }
                        }
                    }
                    color = holderPortfolio.context.getResources().getColor(R.color.color_white);
                    break;

                case BUY_AVG:
                    if (holderPortfolio.realTimePortfolioListItem.getAveragePrice() != null) {
                        try {
                            // toBigInteger truncates toward zero and the sign is dropped, leaving
                            // the colour to carry it, so 5000.75 shows as 5000 in the accent
                            // colour.
                            val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getAveragePrice().toBigInteger().abs()));
                        } catch (Exception e) {
                            val = null;
                        }
                        color = getColor(holderPortfolio.realTimePortfolioListItem.getAveragePrice(), holderPortfolio.context);
                    }

                    break;
                case ASSET_PROFITLOSS_PERCENT:
                    try {
                        // Shown without sign and with its two decimals, so 3.59 and −3.59 differ
                        // only by colour.
                        val = StringUtil.insertComma(String.valueOf(asset_ProfitLoss_Percent.abs()));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = getColor(asset_ProfitLoss_Percent, holderPortfolio.context);
                    break;
                case ASSET_PROFITLOSS_VALUE:
                    try {
                        // Rounded half up to a whole amount and then shown without sign: 172,500
                        // shows as 172,500 in the accent colour, and −172,500 shows the same
                        // digits in red.
                        val = StringUtil.insertComma(String.valueOf(asset_ProfitLoss_Val.abs().setScale(0, RoundingMode.HALF_UP)));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = getColor(asset_ProfitLoss_Val, holderPortfolio.context);
                    break;
                case PURE_VALUE_SOLD_SYMBOL:
                    try {
                        // Truncated toward zero, keeps its sign and is drawn white.
                        val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getTotalSoldPrice().toBigInteger()));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = holderPortfolio.context.getResources().getColor(R.color.color_white);
                    break;
                case SOLD_SYM_PROFITLOSS:
                    try {
                        // Rounded to a whole amount and shown without sign; a realised loss is red
                        // and a gain is accent.
                        val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getTotalSoldCostAndBenefit().abs().setScale(0, RoundingMode.HALF_UP)));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = getColor(holderPortfolio.realTimePortfolioListItem.getTotalSoldCostAndBenefit(), holderPortfolio.context);
                    break;
                case TOTAL_PROFITLOSS:
                    try {
                        // Unrealised plus realised result: 172,500 + (−20,000) = 152,500, shown
                        // without sign in the accent colour. If either part is null, the add
                        // throws and the column keeps its old text.
                        totalOnProfitLoss = asset_ProfitLoss_Val.add(soldSymProfitLoss);
                        val = StringUtil.insertComma(String.valueOf(totalOnProfitLoss.abs().setScale(0, RoundingMode.HALF_UP)));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = getColor(totalOnProfitLoss, holderPortfolio.context);
                    break;
                case DONE_COST:
                    if (holderPortfolio.realTimePortfolioListItem.getTotalRemainPrice() != null) {
                        try {
                            // The basis, rounded half up, shown without sign and coloured by its
                            // sign.
                            val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getTotalRemainPrice().abs().setScale(0, RoundingMode.HALF_UP)));
                        } catch (Exception e) {
                            val = null;
                        }
                        color = getColor(holderPortfolio.realTimePortfolioListItem.getTotalRemainPrice(), holderPortfolio.context);
                    }
                    break;
                case BREAK_EVEN_SELL_PRICE:
                    try {
                        // Average price grossed up by the sell commission, so selling at this
                        // price nets the average cost. Example: 5000 / 0.9945 = 5027.65…, rounded
                        // to 5028. With a null sellCommission the value is blank. A price has no
                        // direction: it is white, as the adapter draws it.
                        breakEvenPrice = holderPortfolio.realTimePortfolioListItem.getAveragePrice().divide(sellCommission, 0, BigDecimal.ROUND_HALF_UP);
                    } catch (Exception e) {
                        breakEvenPrice = null;
                    }
                    try {
                        val = StringUtil.insertComma(String.valueOf(breakEvenPrice.abs()));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = holderPortfolio.context.getResources().getColor(R.color.color_white);
                    break;
                case PURE_MARKET_VALUE:
                    try {
                        // Net market value rounded half up to a whole amount, so 4,972,500.0000
                        // shows as 4,972,500.
                        val = StringUtil.insertComma(String.valueOf(pureMarketValue.setScale(0, RoundingMode.HALF_UP)));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = holderPortfolio.context.getResources().getColor(R.color.color_white);
                    break;
                case SOLD_COUNT:
                    try {
                        // Number of shares sold, with grouping commas.
                        val = StringUtil.insertComma(String.valueOf(holderPortfolio.realTimePortfolioListItem.getTotalSellCount()));
                    } catch (Exception e) {
                        val = null;
                    }
                    color = holderPortfolio.context.getResources().getColor(R.color.color_white);
                    break;
            }
            // Screen size, the ten-inch flag and orientation are read for every field. The layout
            // they select decides how many leading fields get a column; later fields are computed
            // but not shown.
            Double screenInches = new GetScreenInches().getScreenInches(holderPortfolio.context);
            Boolean isTenInchDevice = holderPortfolio.context.getResources().getBoolean(R.bool.ten_inch_device);
            checkOrientation(holderPortfolio.context);
            // Landscape fills up to seven columns.
            if (isLandscapeOrientation) {
                switch (iterator) {
                    case 1:
                        setTextHolder(holderPortfolio.tvCol1, val, color);
                        // String.valueOf turns a null sign into "null", so the blink runs only
                        // once a VarSign has been streamed. Column 1 flashes red when the sign
                        // contains "-" and accent otherwise, whichever field is in it.
                        if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsVarSign()))) {
                            if (lsPriceWithFirstQueue.getLsVarSign().contains("-")) {
                                AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                        holderPortfolio.context.getResources().getColor(R.color.color_red_3), holderPortfolio.colorCode);
                            } else {
                                AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                        holderPortfolio.context.getResources().getColor(R.color.color_accent), holderPortfolio.colorCode);
                            }
                        }
                        break;
                    case 2:
                        setTextHolder(holderPortfolio.tvCol2, val, color);
                        break;
                    case 3:
                        setTextHolder(holderPortfolio.tvCol3, val, color);
                        break;
                    case 4:
                        setTextHolder(holderPortfolio.tvCol4, val, color);
                        break;
                    case 5:
                        setTextHolder(holderPortfolio.tvCol5, val, color);
                        break;
                    case 6:
                        setTextHolder(holderPortfolio.tvCol6, val, color);
                        break;
                    case 7:
                        setTextHolder(holderPortfolio.tvCol7, val, color);
                        break;
                }
            } else {
                // Portrait on a device that is not flagged ten-inch and measures 4.9 inches or
                // less fills four columns.
                if (!isTenInchDevice && screenInches <= 4.9)
                    switch (iterator) {
                        case 1:
                            setTextHolder(holderPortfolio.tvCol1, val, color);
                            if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsVarSign()))) {
                                try {
                                    if (lsPriceWithFirstQueue.getLsVarSign().contains("-")) {
                                        AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                                holderPortfolio.context.getResources().getColor(R.color.color_red_3), holderPortfolio.colorCode);
                                    } else {
                                        AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                                holderPortfolio.context.getResources().getColor(R.color.color_accent), holderPortfolio.colorCode);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        case 2:
                            setTextHolder(holderPortfolio.tvCol2, val, color);
                            break;
                        case 3:
                            setTextHolder(holderPortfolio.tvCol3, val, color);
                            break;
                        case 4:
                            setTextHolder(holderPortfolio.tvCol4, val, color);
                            break;
                    }
                else {
                    // In portrait, screens over 4.9 inches fill five columns. The remaining case,
                    // a device flagged ten-inch that measures 4.9 inches or less, fills six.
                    if (screenInches > 4.9)
                        switch (iterator) {
                            case 1:
                                setTextHolder(holderPortfolio.tvCol1, val, color);
                                if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsVarSign()))) {
                                    if (lsPriceWithFirstQueue.getLsVarSign().contains("-")) {
                                        AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                                holderPortfolio.context.getResources().getColor(R.color.color_red_3), holderPortfolio.colorCode);
                                    } else {
                                        AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                                holderPortfolio.context.getResources().getColor(R.color.color_accent), holderPortfolio.colorCode);
                                    }
                                }
                                break;
                            case 2:
                                setTextHolder(holderPortfolio.tvCol2, val, color);
                                break;
                            case 3:
                                setTextHolder(holderPortfolio.tvCol3, val, color);
                                break;
                            case 4:
                                setTextHolder(holderPortfolio.tvCol4, val, color);
                                break;
                            case 5:
                                setTextHolder(holderPortfolio.tvCol5, val, color);
                                break;
                        }
                    else {
                        switch (iterator) {
                            case 1:
                                setTextHolder(holderPortfolio.tvCol1, val, color);
                                if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsVarSign()))) {
                                    if (lsPriceWithFirstQueue.getLsVarSign().contains("-")) {
                                        AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                                holderPortfolio.context.getResources().getColor(R.color.color_red_3), holderPortfolio.colorCode);
                                    } else {
                                        AndroidUtil.TextViewBlinker.BlinkBackground(holderPortfolio.tvCol1,
                                                holderPortfolio.context.getResources().getColor(R.color.color_accent), holderPortfolio.colorCode);
                                    }
                                }
                                break;
                            case 2:
                                setTextHolder(holderPortfolio.tvCol2, val, color);
                                break;
                            case 3:
                                setTextHolder(holderPortfolio.tvCol3, val, color);
                                break;
                            case 4:
                                setTextHolder(holderPortfolio.tvCol4, val, color);
                                break;
                            case 5:
                                setTextHolder(holderPortfolio.tvCol5, val, color);
                                break;
                            case 6:
                                setTextHolder(holderPortfolio.tvCol6, val, color);
                                break;
                        }
                    }
                }
            }
            // Advances after placement, so the next active field goes into the next column.
            iterator++;
        }
    }

    /**
     * Positive values get the accent colour, negative values red, and zero or null white.
     */
    private int getColor(BigDecimal value, Context context) {
        // compareTo ignores scale, so 0.00 and 0 both count as zero and are drawn white.
        if (value != null && value.compareTo(BigDecimal.ZERO) > 0) {
            return context.getResources().getColor(R.color.color_accent);
        } else if (value != null && value.compareTo(BigDecimal.ZERO) < 0) {
            return context.getResources().getColor(R.color.color_red_3);
        } else
            return context.getResources().getColor(R.color.color_white);
    }

    /**
     * Shows the value in the given colour, which carries the sign of values shown without it. A
     * null value or a missing column view leaves the existing text and colour as they are, so a
     * value that fails to compute keeps showing the previous reading.
     */
    private void setTextHolder(TextView textView, String value, int color) {
        if (value != null && textView != null) {
            textView.setText(value);
            textView.setTextColor(color);
        }
    }

    public void clean() {
        mcolor = com.calberex.mobiletradingpro.mobiletradingpro.R.color.color_white;
    }

    /**
     * Any orientation other than landscape, including an undefined one, gets a portrait layout.
     */
    private void checkOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        isLandscapeOrientation = orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
