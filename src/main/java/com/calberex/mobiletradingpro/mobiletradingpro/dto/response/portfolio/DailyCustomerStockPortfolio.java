/*
 * Holds one portfolio row's snapshot figures together with a second price object that collects
 * streamed Lightstreamer updates. The snapshot figures are counts, buy and sell totals, averages,
 * commissions and a price snapshot. update parses the changed streamed fields into that second
 * object. It then posts a task to context.handler that finds the row's view holder at pos and
 * calls fillPortfolio. fillPortfolio walks the holder's active fields in order, builds plain or
 * styled text for each, and writes them to columns one to seven in landscape or one to four in
 * portrait. The price builders prefer a streamed value and fall back to the snapshot in the
 * holder's bound item while nothing has streamed yet.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio;

import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.commisionDetails.CommissionDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.util.AndroidUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * For building customer stock items ui.
 */
public class DailyCustomerStockPortfolio {
    /**
     * Tag passed to Logger along with every exception caught while applying a streamed update.
     */
    private static String TAG = DailyCustomerStockPortfolio.class.getSimpleName();

    /**
     * Snapshot price and first queue row, read through holder.dailyCustomerStockPortfolioItem as
     * the fallback whenever the matching streamed value is still null.
     */
    private PriceWithFirstQueue priceWithFirstQueue;
    /**
     * Its two sell commission rates give getSellValue the factor 1 - (broker + other).
     */
    private CommissionDetail commissionDetail;
    private String symbolShortName;
    private String symbolISIN;
    private BigDecimal totalQuantityBuy;
    private BigDecimal totalQuantitySell;
    private BigDecimal newBuy;
    private BigDecimal newSell;
    private BigDecimal averagePriceBuy;
    private BigDecimal averagePriceSell;
    /**
     * Base count that getSellValue adjusts by totalQuantityBuy minus totalQuantitySell; while it
     * is null no sell value is produced and that column keeps its text.
     */
    private BigDecimal currentCount;
    private Long csdCount;

    private Boolean isLandscapeOrientation;
    /**
     * Created up front so update can write into it at once; each of its fields stays null until
     * its first streamed change, and the builders read null as "use the snapshot".
     */
    private PriceWithFirstQueue lsPriceWithFirstQueue = new PriceWithFirstQueue();
    private int mcolor = R.color.color_red_1;
    /**
     * Adapter position of this row; extractHolderPortfolio looks the view holder up by it, so it
     * must match the row's place in the adapter.
     */
    private int pos;

    /**
     * Leaves pos at 0, so a refresh posted by update targets adapter position 0.
     */
    public DailyCustomerStockPortfolio() {
    }

    public DailyCustomerStockPortfolio(String nsc, int pos) {
        this.pos = pos;
    }

    public void clean() {
        this.mcolor = R.color.color_white;
    }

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

    public String getSymbolShortName() {
        return symbolShortName;
    }

    public void setSymbolShortName(String symbolShortName) {
        this.symbolShortName = symbolShortName;
    }

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public BigDecimal getTotalQuantityBuy() {
        return totalQuantityBuy;
    }

    public void setTotalQuantityBuy(BigDecimal totalQuantityBuy) {
        this.totalQuantityBuy = totalQuantityBuy;
    }

    public BigDecimal getTotalQuantitySell() {
        return totalQuantitySell;
    }

    public void setTotalQuantitySell(BigDecimal totalQuantitySell) {
        this.totalQuantitySell = totalQuantitySell;
    }

    public BigDecimal getNewBuy() {
        return newBuy;
    }

    public void setNewBuy(BigDecimal newBuy) {
        this.newBuy = newBuy;
    }

    public BigDecimal getNewSell() {
        return newSell;
    }

    public void setNewSell(BigDecimal newSell) {
        this.newSell = newSell;
    }

    public Long getCsdCount() {
        return csdCount;
    }

    public void setCsdCount(Long csdCount) {
        this.csdCount = csdCount;
    }

    public BigDecimal getAveragePriceBuy() {
        return averagePriceBuy;
    }

    public void setAveragePriceBuy(BigDecimal averagePriceBuy) {
        this.averagePriceBuy = averagePriceBuy;
    }

    public BigDecimal getAveragePriceSell() {
        return averagePriceSell;
    }

    public void setAveragePriceSell(BigDecimal averagePriceSell) {
        this.averagePriceSell = averagePriceSell;
    }

    public BigDecimal getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(BigDecimal currentCount) {
        this.currentCount = currentCount;
    }

    /**
     * Stores the changed streamer fields and refreshes the visible row on the ui thread.
     *
     * @param update streamer item update
     */
    public void update(ItemUpdate update, final MainSubPortfolio.Context context) {
        // Only fields flagged as changed are overwritten, so unchanged fields keep their last
        // streamed value, and so does a changed field whose text is empty or not a number.
        try {
            // The item name is copied on every update, whether or not any field changed.
            lsPriceWithFirstQueue.setLsItemName(update.getItemName());

            // Example: a changed value "12500.0" is stored as BigDecimal 12500.0, and the fraction
            // is only dropped later when the column is formatted.
            if (update.isValueChanged("TotalNumberOfSharesTraded")) {
                lsPriceWithFirstQueue.setLsTotalNumberOfSharesTraded(parseOrKeep(update, "TotalNumberOfSharesTraded", lsPriceWithFirstQueue.getLsTotalNumberOfSharesTraded()));
            }
            if (update.isValueChanged("LastTradedPrice")) {
                lsPriceWithFirstQueue.setLsLastTradedPrice(parseOrKeep(update, "LastTradedPrice", lsPriceWithFirstQueue.getLsLastTradedPrice()));
            }
            if (update.isValueChanged("PriceVar")) {
                lsPriceWithFirstQueue.setLsPriceVar(parseOrKeep(update, "PriceVar", lsPriceWithFirstQueue.getLsPriceVar()));
            }
            if (update.isValueChanged("VarSign")) {
                // VarSign is stored as raw text, possibly null, and not parsed; setTextTvCol1 only
                // checks whether it contains a minus sign.
                lsPriceWithFirstQueue.setLsVarSign((update.getValue("VarSign")));
            }
            if (update.isValueChanged("BestBuyLimitPrice_1")) {
                lsPriceWithFirstQueue.setLsBestBuyPrice(parseOrKeep(update, "BestBuyLimitPrice_1", lsPriceWithFirstQueue.getLsBestBuyPrice()));
            }
            if (update.isValueChanged("BestSellLimitPrice_1")) {
                lsPriceWithFirstQueue.setLsBestSellPrice(parseOrKeep(update, "BestSellLimitPrice_1", lsPriceWithFirstQueue.getLsBestSellPrice()));
            }
            if (update.isValueChanged("BestBuyLimitQuantity_1")) {
                lsPriceWithFirstQueue.setLsBestBuyVol(parseOrKeep(update, "BestBuyLimitQuantity_1", lsPriceWithFirstQueue.getLsBestBuyVol()));
            }
            if (update.isValueChanged("BestSellLimitQuantity_1")) {
                lsPriceWithFirstQueue.setLsBestSellVol(parseOrKeep(update, "BestSellLimitQuantity_1", lsPriceWithFirstQueue.getLsBestSellVol()));
            }

        } catch (Exception e) {
            // Anything thrown outside parseOrKeep is logged and swallowed here; the refresh below
            // is still posted with whatever was stored before the failure.
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(TAG, e);
        }
        // Android views must be changed on the ui thread, so the view work is posted there. The
        // holder is looked up only when the task runs, so a row that left the screen by then is
        // skipped.
        context.handler.post(new Runnable() {

            @Override
            public void run() {
                AdapterPortfolio.MyViewHolder holderPortfiloi = null;
                holderPortfiloi = extractHolderPortfolio(context.recyclerView);
                if (holderPortfiloi != null) {
                    fillPortfolio(holderPortfiloi);
                }
            }
        });

    }

    /**
     * Returns the field's text parsed as a BigDecimal, or logs and returns current when parsing
     * fails. A null value makes the BigDecimal constructor throw NullPointerException and is
     * handled the same way. Example: "1250.5" yields 1250.5, while "1,250" fails and current is
     * kept.
     */
    private static BigDecimal parseOrKeep(ItemUpdate update, String field, BigDecimal current) {
        try {
            return new BigDecimal(update.getValue(field));
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(TAG, e);
            return current;
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and reading
     * itemView then throws. That exception, like a failed cast, is caught and gives null, so the
     * view refresh is dropped while the streamed values stay stored.
     */
    @Nullable
    AdapterPortfolio.MyViewHolder extractHolderPortfolio(RecyclerView recyclerView) {
        AdapterPortfolio.MyViewHolder holderPortfiloi;
        try {
            View vHolder = recyclerView.findViewHolderForAdapterPosition(pos).itemView;
            if (vHolder != null) {
                holderPortfiloi = (AdapterPortfolio.MyViewHolder) recyclerView.getChildViewHolder(vHolder);
            } else {
                return null;
            }
            return holderPortfiloi;

        } catch (Exception e) {
            return null;
        }
    }

    public void fillPortfolio(AdapterPortfolio.MyViewHolder holder) {
        // Orientation is read on every call, so after a rotation the next update already fills the
        // new column count.
        isLandscapeOrientation = holder.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Counts from 1 and moves up once per active field, so the third active field lands in
        // column 3. Fields past column 7 in landscape or column 4 in portrait are still built but
        // never written.
        int position = 1;
        for (PortfolioFields field : holder.listActiveFields) {

            // Each field fills at most one of these two; the setTextTvCol methods use whichever is
            // non-null, and with neither the column keeps its text.
            String valueOSingle = null;
            SpannableString valueOfSpaned = null;
            switch (field) {
                case SYMBOL_NAME:
                    // Read back from tvCol1 itself only so the value is non-null; setTextTvCol1
                    // never rewrites the text, it only blinks the background.
                    valueOSingle = holder.tvCol1.getText().toString().trim();
                    break;
                case TRADE_VOLUME:
                    // Without a streamed volume the column is left as it is; with one,
                    // toBigInteger drops any fraction before StringUtil.insertComma.
                    if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsTotalNumberOfSharesTraded())))
                        valueOSingle = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getLsTotalNumberOfSharesTraded().toBigInteger()));
                    else
                        break;
                // These columns use no streamed value, so they are left unchanged here.
                case TODAY_BUY_SELL:
                    break;
                case INSTANT_STOCK_OWNED:
                    break;
                case BUY_SELL:
                    break;
                case BUY_SELL_MEAN:
                    break;
                case LAST_PRICE_AND_CHANGE:
                    valueOfSpaned = getSpannableStringCaseLastTradedPrice(holder);
                    break;
                case SELL_VALUE:
                    valueOSingle = getSellValue(holder.dailyCustomerStockPortfolioItem);
                    break;
                case BEST_SELL_AND_BUY_PRICE:
                    valueOfSpaned = getSpannableStringCaseBestSellBuyPrice(holder);

                    break;
                case BEST_SELL_AND_BUY_VOLUME:
                    valueOfSpaned = getSpannableStringBestSellBuyVol(holder);
                    break;
            }
            // Both branches map positions the same way; landscape only adds columns 5 to 7.
            if (isLandscapeOrientation) {
                switch (position++) {
                    case 1:
                        // Column 1 receives only the plain value, so a styled value from a field
                        // placed first is never shown.
                        setTextTvCol1(holder, valueOSingle);
                        break;
                    case 2:
                        setTextTvCol2(holder, valueOSingle, valueOfSpaned);
                        break;
                    case 3:
                        setTextTvCol3(holder, valueOSingle, valueOfSpaned);
                        break;
                    case 4:
                        setTextTvCol4(holder, valueOSingle, valueOfSpaned);
                        break;
                    case 5:
                        setTextTvCol5(holder, valueOSingle, valueOfSpaned);
                        break;
                    case 6:
                        setTextTvCol6(holder, valueOSingle, valueOfSpaned);
                        break;
                    case 7:
                        setTextTvCol7(holder, valueOSingle, valueOfSpaned);
                        break;
                }
            } else {
                switch (position++) {
                    case 1:
                        setTextTvCol1(holder, valueOSingle);
                        break;
                    case 2:
                        setTextTvCol2(holder, valueOSingle, valueOfSpaned);
                        break;
                    case 3:
                        setTextTvCol3(holder, valueOSingle, valueOfSpaned);
                        break;
                    case 4:
                        setTextTvCol4(holder, valueOSingle, valueOfSpaned);
                        break;

                }
            }
        }
    }

    /**
     * Counts and commissions come from the item passed in, but the streamed price comes from this
     * object. commissionDetail, totalQuantityBuy and totalQuantitySell must be non-null. Without a
     * current count or any last price it gives null, and the column keeps the value bound to it.
     */
    private String getSellValue(DailyCustomerStockPortfolio dailyCustomerStockPortfolioItem) {
        String sellValueStr = null;
        // (current count + buy - sell) * last price, net of the sell commissions
        BigDecimal sellValue;
        // Example: broker 0.005 and other 0.0035 give a factor of 1 - 0.0085 = 0.9915.
        BigDecimal sellCommissionFactor = BigDecimal.ONE.
                subtract(dailyCustomerStockPortfolioItem.getCommissionDetail().getSellCommissionBroker().
                        add(dailyCustomerStockPortfolioItem.getCommissionDetail().getSellCommissionOther()));

        // Uses the streamed last price when one has arrived, otherwise the snapshot price.
        if (dailyCustomerStockPortfolioItem.getCurrentCount() != null && lsPriceWithFirstQueue.getLsLastTradedPrice() != null) {
            BigDecimal count = dailyCustomerStockPortfolioItem.getCurrentCount();
            count = count.add(dailyCustomerStockPortfolioItem.getTotalQuantityBuy()
            ).subtract(dailyCustomerStockPortfolioItem.getTotalQuantitySell());

            // Example: count 1000 + 200 - 300 = 900 at price 2500 gives 2,250,000. Times 0.9915
            // that is 2,230,875, which HALF_UP at scale 0 keeps as 2230875 before
            // StringUtil.insertComma.
            sellValue = new BigDecimal(lsPriceWithFirstQueue.getLsLastTradedPrice().toString()).multiply(count).
                    multiply(sellCommissionFactor).setScale(0, RoundingMode.HALF_UP);
            sellValueStr = StringUtil.insertComma(sellValue.toString());

        } else if (dailyCustomerStockPortfolioItem.getCurrentCount() != null && dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getLastTradedPrice() != null) {
            BigDecimal count = dailyCustomerStockPortfolioItem.getCurrentCount();
            count = count.add(dailyCustomerStockPortfolioItem.getTotalQuantityBuy()
            ).subtract(dailyCustomerStockPortfolioItem.getTotalQuantitySell());
            // Same formula with the snapshot price; when currentCount is set, the test above needs
            // the item's priceWithFirstQueue to be non-null.
            sellValue = new BigDecimal(dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getLastTradedPrice().toString()).
                    multiply(count).multiply(sellCommissionFactor).setScale(0, RoundingMode.HALF_UP);
            sellValueStr = StringUtil.insertComma(sellValue.toString());
        }
        return sellValueStr;
    }

    /**
     * The plain value wins over the styled one, and with both null the column keeps its previous
     * text; columns 2 to 6 follow the same rule.
     */
    private void setTextTvCol7(AdapterPortfolio.MyViewHolder holder, String valueOSingle, SpannableString
            valueOfSpaned) {
        if (valueOSingle != null)
            holder.tvCol7.setText(valueOSingle);
        else if (valueOfSpaned != null)
            holder.tvCol7.setText(valueOfSpaned);
    }

    private void setTextTvCol6(AdapterPortfolio.MyViewHolder holder, String valueOSingle, SpannableString
            valueOfSpaned) {
        if (valueOSingle != null)
            holder.tvCol6.setText(valueOSingle);
        else if (valueOfSpaned != null)
            holder.tvCol6.setText(valueOfSpaned);
    }

    private void setTextTvCol5(AdapterPortfolio.MyViewHolder holder, String valueOSingle, SpannableString
            valueOfSpaned) {
        if (valueOSingle != null)
            holder.tvCol5.setText(valueOSingle);
        else if (valueOfSpaned != null)
            holder.tvCol5.setText(valueOfSpaned);
    }

    private void setTextTvCol4(AdapterPortfolio.MyViewHolder holder, String valueOSingle, SpannableString
            valueOfSpaned) {
        if (valueOSingle != null)
            holder.tvCol4.setText(valueOSingle);
        else if (valueOfSpaned != null)
            holder.tvCol4.setText(valueOfSpaned);
    }

    private void setTextTvCol3(AdapterPortfolio.MyViewHolder holder, String valueOSingle, SpannableString
            valueOfSpaned) {
        if (valueOSingle != null)
            holder.tvCol3.setText(valueOSingle);
        else if (valueOfSpaned != null)
            holder.tvCol3.setText(valueOfSpaned);
    }

    private void setTextTvCol2(AdapterPortfolio.MyViewHolder holder, String valueOSingle, SpannableString valueOfSpaned) {
        if (valueOSingle != null)
            holder.tvCol2.setText(valueOSingle);
        else if (valueOfSpaned != null)
            holder.tvCol2.setText(valueOfSpaned);
    }

    /**
     * Never sets text. With a non-null value and a stored VarSign it blinks the background, red_3
     * for a sign containing "-" and color_accent otherwise, and passes holder.colorCode to the
     * blinker.
     */
    private void setTextTvCol1(AdapterPortfolio.MyViewHolder holder, String valueOSingle) {
        if (valueOSingle != null) {
            // String.valueOf turns a null sign into "null", so this returns before any VarSign has
            // streamed.
            if (("null".equals(String.valueOf(lsPriceWithFirstQueue.getLsVarSign())))) {
                return;
            }
            if (lsPriceWithFirstQueue.getLsVarSign().contains("-"))
                AndroidUtil.TextViewBlinker.BlinkBackground(holder.tvCol1, holder.context.getResources().getColor(R.color.color_red_3), holder.colorCode);
            else
                AndroidUtil.TextViewBlinker.BlinkBackground(holder.tvCol1, holder.context.getResources().getColor(R.color.color_accent), holder.colorCode);
        }
    }

    /**
     * Buy volume goes on the first line and sell volume on the second. Streamed volumes lose any
     * fraction and go through insertComma, while snapshot fallbacks are printed raw. The fallbacks
     * need the item's priceWithFirstQueue and queue first row to be non-null.
     */
    @NonNull
    private SpannableString getSpannableStringBestSellBuyVol( AdapterPortfolio.MyViewHolder holder) {
        String bestBuyVol;
        String bestSellVol;
        if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsBestBuyVol()))) {
            bestBuyVol = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getLsBestBuyVol().toBigInteger()));
        } else {
            bestBuyVol = String.valueOf(holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getQueueFirstRow().getBestBuyQuantity());
        }
        if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsBestSellVol()))) {
            bestSellVol = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getLsBestSellVol().toBigInteger()));
        } else {
            bestSellVol = String.valueOf(holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getQueueFirstRow().getBestSellQuantity());
        }
        SpannableString spanFormat = new SpannableString(bestBuyVol + "\n" + bestSellVol);
        // Both halves get RelativeSizeSpan(1f), which leaves the size unchanged; the second span
        // begins at the newline.
        spanFormat.setSpan(new RelativeSizeSpan(1f), 0, bestBuyVol.length(), 0);
        spanFormat.setSpan(new RelativeSizeSpan(1f), bestBuyVol.length(), spanFormat.length(), 0);
        return spanFormat;
    }

    /**
     * Same layout as the volume builder, buy price over sell price. Each side is chosen on its
     * own, so one side can be streamed while the other is still the snapshot.
     */
    @NonNull
    private SpannableString getSpannableStringCaseBestSellBuyPrice(AdapterPortfolio.MyViewHolder holder) {
        String bestBuy;
        String bestSell;
        if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsBestBuyPrice()))) {
            bestBuy = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getLsBestBuyPrice().toBigInteger()));
        } else {
            bestBuy = String.valueOf(holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getQueueFirstRow().getBestBuyPrice());
        }
        if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsBestSellPrice()))) {
            bestSell = StringUtil.insertComma(String.valueOf(lsPriceWithFirstQueue.getLsBestSellPrice().toBigInteger()));
        } else {
            bestSell = String.valueOf(holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getQueueFirstRow().getBestSellPrice());
        }
        SpannableString spanFormat = new SpannableString(bestBuy + "\n" + bestSell);
        spanFormat.setSpan(new RelativeSizeSpan(1f), 0, bestBuy.length(), 0);
        spanFormat.setSpan(new RelativeSizeSpan(1f), bestBuy.length(), spanFormat.length(), 0);
        return spanFormat;
    }

    /**
     * Builds the last price over the absolute change. On each run it also publishes the last price
     * on RxBus with the holder's adapter position, even when the field sits past the shown
     * columns.
     */
    @NonNull
    private SpannableString getSpannableStringCaseLastTradedPrice(AdapterPortfolio.MyViewHolder holder) {
        String lastTradePrice;
        String lastTradedPrice;
        String varPrice;

        if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsLastTradedPrice()))) {
            // toBigInteger drops the fraction, so 2500.7 shows as 2500, while the snapshot text
            // below is used as it stands.
            lastTradePrice = String.valueOf(lsPriceWithFirstQueue.getLsLastTradedPrice().toBigInteger());
        } else {
            lastTradePrice = String.valueOf(holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getLastTradedPrice().toString().trim());
        }
        if (!"null".equals(String.valueOf(lsPriceWithFirstQueue.getLsPriceVar()))) {
            varPrice = String.valueOf(lsPriceWithFirstQueue.getLsPriceVar());
        } else {
            varPrice = String.valueOf(holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getPriceVar().toString().trim());
        }
        lastTradedPrice = StringUtil.insertComma(lastTradePrice);
        varPrice = StringUtil.insertComma(varPrice);

        // For these frozen, suspended, forbidden and reserved states the change is forced to zero,
        // which later picks the white colour.
        if (holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED_FROZEN
                || holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED_SUSPENDED
                || holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN
                || holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_FROZEN
                || holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_SUSPENDED
                || holder.dailyCustomerStockPortfolioItem.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_RESERVED)
            varPrice = "0";

        // Long.valueOf needs the comma-free price to be a whole number. The streamed branch
        // ensures this through toBigInteger; the snapshot text must already be one.
        RxBus.getInstance().send(new Events.EventLastTradedPriceChangedPortfolio(
                true,
                holder.getAdapterPosition(),
                Long.valueOf(StringUtil.removeComma(lastTradedPrice))));
        // The change is printed without its sign and as a double, and the colour carries the sign:
        // "-35" shows as 35.0 in color_red_4.
        SpannableString spanFormat = new SpannableString(lastTradedPrice + "\n"
                + Math.abs(Double.valueOf(StringUtil.removeComma(varPrice))));
        spanFormat.setSpan(new RelativeSizeSpan(1f), 0, lastTradedPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span starts at the newline and draws the change line at 0.8 of the normal
        // size.
        spanFormat.setSpan(new RelativeSizeSpan(0.8f), lastTradedPrice.length(), spanFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // varPrice is parsed again for each test; zero, including the forced state case, gets
        // white.
        if (Double.valueOf(StringUtil.removeComma(varPrice)) > 0)
            spanFormat.setSpan(new ForegroundColorSpan(holder.context.getResources().
                    getColor(R.color.color_accent)), lastTradedPrice.length(), spanFormat.length(), 0);
        else if (Double.valueOf(StringUtil.removeComma(varPrice)) < 0)
            spanFormat.setSpan(new ForegroundColorSpan(holder.context.getResources().
                    getColor(R.color.color_red_4)), lastTradedPrice.length(), spanFormat.length(), 0);
        else
            spanFormat.setSpan(new ForegroundColorSpan(holder.context.getResources().
                    getColor(R.color.white)), lastTradedPrice.length(), spanFormat.length(), 0);
        return spanFormat;
    }

    @Override
    public String toString() {
        // Lists the snapshot fields only; pos and the streamed values are left out.
        return "DailyCustomerStockPortfolio{" +
                "priceWithFirstQueue=" + priceWithFirstQueue +
                ", commissionDetail=" + commissionDetail +
                ", symbolShortName='" + symbolShortName + '\'' +
                ", symbolISIN='" + symbolISIN + '\'' +
                ", totalQuantityBuy=" + totalQuantityBuy +
                ", totalQuantitySell=" + totalQuantitySell +
                ", newBuy=" + newBuy +
                ", newSell=" + newSell +
                ", averagePriceBuy=" + averagePriceBuy +
                ", averagePriceSell=" + averagePriceSell +
                ", currentCount=" + currentCount +
                ", csdCount=" + csdCount +
                '}';
    }
}
