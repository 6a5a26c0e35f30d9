/*
 * Snapshot of one symbol's quote, order limits and first queue row, filled through its bean
 * accessors, which also serves as a live slot for Lightstreamer updates. readUpdate stores
 * streamed values in separate fields (the ls-prefixed ones, plus closingPrice, referencePrice,
 * totalNumberOfTrades and totalTradeValue). A runnable posted to the caller's handler then finds
 * the row at pos in a RecyclerView. For a favourites row it copies those values into the adapter's
 * item and rebinds it; for a top increase or decrease row it writes them straight into that row's
 * text. pos and the last-price flag are transient, and clean resets the streamed state when a slot
 * is reused.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterFavourites;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket.AdapterTopDecreaseMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket.AdapterTopIncreaseMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubTopIncDec;
import com.calberex.mobiletradingpro.mobiletradingpro.util.AndroidUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PriceWithFirstQueue implements Serializable {
    /**
     * Used unchanged as the adapter position in findViewHolderForAdapterPosition and
     * onBindViewHolder, and passed to a newly made Queue. It stays 0 on an instance built with the
     * no-arg constructor.
     */
    private transient int pos;

    /**
     * Leaves every field null and pos 0, so an instance made this way has no real row position for
     * the update methods.
     */
    public PriceWithFirstQueue() {
    }

    /**
     * A row of a list whose live updates arrive for the 1-based item at this position.
     */
    public PriceWithFirstQueue(String symbolISIN, int pos) {
        this.symbolISIN = symbolISIN;
        this.pos = pos;
    }

    /**
     * The REST value as a Long. readUpdate keeps the streamed price separately in
     * lsLastTradedPrice, and copyLiveValuesTo writes it back here, truncated by longValue.
     */
    private java.lang.Long lastTradedPrice;
    private java.lang.String lsItemName;
    /**
     * Streamed counterpart of totalNumberOfSharesTraded, kept as a BigDecimal until
     * copyLiveValuesTo converts it.
     */
    private java.math.BigDecimal lsTotalNumberOfSharesTraded;
    /**
     * Written both by the accessors and by readUpdate, and cleared by clean.
     */
    private java.math.BigDecimal closingPrice;
    private java.math.BigDecimal lsPriceVar;
    /**
     * Raw sign text from the stream; only the presence of a minus inside it matters, in
     * signedPriceVar.
     */
    private java.lang.String lsVarSign;
    private java.math.BigDecimal lsBestBuyPrice;
    private java.math.BigDecimal lsBestSellPrice;
    private java.math.BigDecimal lsBestBuyVol;
    private java.math.BigDecimal lsBestSellVol;
    private java.lang.String lsGroupState;
    private java.math.BigDecimal lsLastTradedPrice;
    private String symbolISIN;
    private Long lowAllowedPrice;
    private Long highAllowedPrice;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState symbolState;
    private java.math.BigDecimal minQuantityOrder;
    private java.math.BigDecimal maxQuantityOrder;
    /**
     * Filled from the streamed YesterdayPrice field as well as the setter. After copyLiveValuesTo
     * copies it, it becomes the base of the closing-price change, used only when non-zero.
     */
    private java.math.BigDecimal referencePrice;
    private java.math.BigDecimal lowPrice;
    private java.math.BigDecimal highPrice;
    private Long totalNumberOfSharesTraded;
    private java.math.BigDecimal closingPriceChange;
    private java.math.BigDecimal closingPriceVar;
    private Long priceChange;
    /**
     * copyLiveValuesTo stores the signed streamed change here as a double.
     */
    private Double priceVar;
    private String symbolShortName;
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState groupState;
    private String groupCode;
    /**
     * copyLiveValuesTo reuses this entry, or creates one when it is null, and overwrites only the
     * best prices and quantities that have streamed.
     */
    private com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue queueFirstRow;
    private String symbolCompleteName;
    /**
     * Kept as the raw streamed string and never parsed.
     */
    private String totalNumberOfTrades;
    private java.math.BigDecimal totalTradeValue;
    private Long basisVolume;
    private java.math.BigDecimal firstTradePrice;
    private String sectorCode;

    public java.lang.Long getLastTradedPrice() {
        return lastTradedPrice;
    }

    public void setLastTradedPrice(java.lang.Long lastTradedPrice) {
        this.lastTradedPrice = lastTradedPrice;
    }

    public java.lang.String getLsItemName() {
        return lsItemName;
    }

    public void setLsItemName(java.lang.String lsItemName) {
        this.lsItemName = lsItemName;
    }

    public java.math.BigDecimal getLsTotalNumberOfSharesTraded() {
        return lsTotalNumberOfSharesTraded;
    }

    public void setLsTotalNumberOfSharesTraded(java.math.BigDecimal lsTotalNumberOfSharesTraded) {
        this.lsTotalNumberOfSharesTraded = lsTotalNumberOfSharesTraded;
    }

    public java.math.BigDecimal getClosingPrice() {
        return closingPrice;
    }

    public void setClosingPrice(java.math.BigDecimal closingPrice) {
        this.closingPrice = closingPrice;
    }

    public java.math.BigDecimal getLsPriceVar() {
        return lsPriceVar;
    }

    public void setLsPriceVar(java.math.BigDecimal lsPriceVar) {
        this.lsPriceVar = lsPriceVar;
    }

    public java.lang.String getLsVarSign() {
        return lsVarSign;
    }

    public void setLsVarSign(java.lang.String lsVarSign) {
        this.lsVarSign = lsVarSign;
    }

    public java.math.BigDecimal getLsBestBuyPrice() {
        return lsBestBuyPrice;
    }

    public void setLsBestBuyPrice(java.math.BigDecimal lsBestBuyPrice) {
        this.lsBestBuyPrice = lsBestBuyPrice;
    }

    public java.math.BigDecimal getLsBestSellPrice() {
        return lsBestSellPrice;
    }

    public void setLsBestSellPrice(java.math.BigDecimal lsBestSellPrice) {
        this.lsBestSellPrice = lsBestSellPrice;
    }

    public java.math.BigDecimal getLsBestBuyVol() {
        return lsBestBuyVol;
    }

    public void setLsBestBuyVol(java.math.BigDecimal lsBestBuyVol) {
        this.lsBestBuyVol = lsBestBuyVol;
    }

    public java.math.BigDecimal getLsBestSellVol() {
        return lsBestSellVol;
    }

    public void setLsBestSellVol(java.math.BigDecimal lsBestSellVol) {
        this.lsBestSellVol = lsBestSellVol;
    }

    public java.lang.String getLsGroupState() {
        return lsGroupState;
    }

    public void setLsGroupState(java.lang.String lsGroupState) {
        this.lsGroupState = lsGroupState;
    }

    public java.math.BigDecimal getLsLastTradedPrice() {
        return lsLastTradedPrice;
    }

    public void setLsLastTradedPrice(java.math.BigDecimal lsLastTradedPrice) {
        this.lsLastTradedPrice = lsLastTradedPrice;
    }

    public String getSymbolISIN() {
        return symbolISIN;
    }

    public void setSymbolISIN(String symbolISIN) {
        this.symbolISIN = symbolISIN;
    }

    public Long getLowAllowedPrice() {
        return lowAllowedPrice;
    }

    public void setLowAllowedPrice(Long lowAllowedPrice) {
        this.lowAllowedPrice = lowAllowedPrice;
    }

    public Long getHighAllowedPrice() {
        return highAllowedPrice;
    }

    public void setHighAllowedPrice(Long highAllowedPrice) {
        this.highAllowedPrice = highAllowedPrice;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState getSymbolState() {
        return symbolState;
    }

    public void setSymbolState(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState symbolState) {
        this.symbolState = symbolState;
    }

    public java.math.BigDecimal getMinQuantityOrder() {
        return minQuantityOrder;
    }

    public void setMinQuantityOrder(java.math.BigDecimal minQuantityOrder) {
        this.minQuantityOrder = minQuantityOrder;
    }

    public java.math.BigDecimal getMaxQuantityOrder() {
        return maxQuantityOrder;
    }

    public void setMaxQuantityOrder(java.math.BigDecimal maxQuantityOrder) {
        this.maxQuantityOrder = maxQuantityOrder;
    }

    public java.math.BigDecimal getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(java.math.BigDecimal referencePrice) {
        this.referencePrice = referencePrice;
    }

    public java.math.BigDecimal getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(java.math.BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public java.math.BigDecimal getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(java.math.BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public Long getTotalNumberOfSharesTraded() {
        return totalNumberOfSharesTraded;
    }

    public void setTotalNumberOfSharesTraded(Long totalNumberOfSharesTraded) {
        this.totalNumberOfSharesTraded = totalNumberOfSharesTraded;
    }

    public java.math.BigDecimal getClosingPriceChange() {
        return closingPriceChange;
    }

    public void setClosingPriceChange(java.math.BigDecimal closingPriceChange) {
        this.closingPriceChange = closingPriceChange;
    }

    public java.math.BigDecimal getClosingPriceVar() {
        return closingPriceVar;
    }

    public void setClosingPriceVar(java.math.BigDecimal closingPriceVar) {
        this.closingPriceVar = closingPriceVar;
    }

    public Long getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(Long priceChange) {
        this.priceChange = priceChange;
    }

    public Double getPriceVar() {
        return priceVar;
    }

    public void setPriceVar(Double priceVar) {
        this.priceVar = priceVar;
    }

    public String getSymbolShortName() {
        return symbolShortName;
    }

    public void setSymbolShortName(String symbolShortName) {
        this.symbolShortName = symbolShortName;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState getGroupState() {
        return groupState;
    }

    public void setGroupState(com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState groupState) {
        this.groupState = groupState;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue getQueueFirstRow() {
        return queueFirstRow;
    }

    public void setQueueFirstRow(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue queueFirstRow) {
        this.queueFirstRow = queueFirstRow;
    }

    public String getSymbolCompleteName() {
        return symbolCompleteName;
    }

    public void setSymbolCompleteName(String symbolCompleteName) {
        this.symbolCompleteName = symbolCompleteName;
    }

    public String getTotalNumberOfTrades() {
        return totalNumberOfTrades;
    }

    public void setTotalNumberOfTrades(String totalNumberOfTrades) {
        this.totalNumberOfTrades = totalNumberOfTrades;
    }

    public java.math.BigDecimal getTotalTradeValue() {
        return totalTradeValue;
    }

    public void setTotalTradeValue(java.math.BigDecimal totalTradeValue) {
        this.totalTradeValue = totalTradeValue;
    }

    public Long getBasisVolume() {
        return basisVolume;
    }

    public void setBasisVolume(Long basisVolume) {
        this.basisVolume = basisVolume;
    }

    public java.math.BigDecimal getFirstTradePrice() {
        return firstTradePrice;
    }

    public void setFirstTradePrice(java.math.BigDecimal firstTradePrice) {
        this.firstTradePrice = firstTradePrice;
    }

    public String getSectorCode() {
        return sectorCode;
    }

    public void setSectorCode(String sectorCode) {
        this.sectorCode = sectorCode;
    }

    /**
     * True when the last update changed LastTradedPrice; the top-market fill then blinks that
     * column.
     */
    private transient boolean isLsLastTradedPrice;

    /**
     * Favourites row: stores the changed fields, then, on context.handler's thread, copies the
     * streamed values into the item bound at pos and lets the adapter bind that row again, so the
     * configured columns show them and keep them on later binds.
     */
    public void update(ItemUpdate itemUpdate, final MainSubFavour.Context context) {
        // Parsing runs on the calling thread before posting, so by the time the runnable runs the
        // fields hold this update's values or those of any later one.
        readUpdate(itemUpdate);

        context.handler.post(new Runnable() {
            @Override
            public void run() {
                // Null when the row is not laid out, in which case both instanceof checks below
                // fail and the runnable returns.
                RecyclerView.ViewHolder viewHolder = extractHolder(context.recyclerView);
                // Also returns when the list is backed by a different adapter, since the cast and
                // the rebind call depend on AdapterFavourites.
                if (!(viewHolder instanceof AdapterFavourites.MyViewHolder)
                        || !(context.recyclerView.getAdapter() instanceof AdapterFavourites))
                    return;
                AdapterFavourites.MyViewHolder holder = (AdapterFavourites.MyViewHolder) viewHolder;
                // Keeps one symbol's streamed values off another symbol's item when the holder at
                // pos holds a different ISIN.
                if (!isItemOf(holder.priceWithFirstQueueItem))
                    return;
                // onBindViewHolder is called directly on the found holder with pos, so only this
                // row is redrawn, from the item just updated.
                copyLiveValuesTo(holder.priceWithFirstQueueItem);
                ((AdapterFavourites) context.recyclerView.getAdapter()).onBindViewHolder(holder, pos);
            }
        });
    }

    /**
     * Top increase / decrease row: stores the changed fields, then fills the last price, closing
     * price and best buy / sell columns of the row at pos the way the adapters bind them.
     */
    public void update(ItemUpdate itemUpdate, final MainSubTopIncDec.Context context) {
        // Same parsing step as the favourites path; the two differ only in how the row is drawn.
        readUpdate(itemUpdate);

        context.handler.post(new Runnable() {
            @Override
            public void run() {
                // The holder type decides which adapter's columns are written. Any other type, or
                // null for a row that is not laid out, is ignored.
                RecyclerView.ViewHolder viewHolder = extractHolder(context.recyclerView);
                if (viewHolder instanceof AdapterTopIncreaseMarket.MyViewHolder) {
                    AdapterTopIncreaseMarket.MyViewHolder holder = (AdapterTopIncreaseMarket.MyViewHolder) viewHolder;
                    // Without holder.context no resources can be reached, so nothing is drawn. The
                    // holder's previous tempClosingPercent goes in and comes back unchanged
                    // whenever no new closing percent can be computed.
                    if (holder.context != null)
                        holder.tempClosingPercent = fillTopMarket(holder.context, holder.tvCol2, holder.tvCol3, holder.tvCol4,
                                holder.holderReferencePrice, holder.tempClosingPercent, holder.colorCode);
                } else if (viewHolder instanceof AdapterTopDecreaseMarket.MyViewHolder) {
                    // Identical handling for the decrease list's holder type.
                    AdapterTopDecreaseMarket.MyViewHolder holder = (AdapterTopDecreaseMarket.MyViewHolder) viewHolder;
                    if (holder.context != null)
                        holder.tempClosingPercent = fillTopMarket(holder.context, holder.tvCol2, holder.tvCol3, holder.tvCol4,
                                holder.holderReferencePrice, holder.tempClosingPercent, holder.colorCode);
                }
            }
        });
    }

    /**
     * Drops the values streamed into this slot, so a slot reused for another symbol after
     * resubscribing shows nothing of the previous one. Only the list slots of the live lists
     * (which never hold REST values) are cleaned.
     */
    public void clean() {
        // Only streamed state is reset. symbolISIN, pos, queueFirstRow and the other fields stay,
        // while closingPrice and referencePrice are cleared even though setters also write them.
        lsItemName = null;
        lsTotalNumberOfSharesTraded = null;
        lsLastTradedPrice = null;
        lsPriceVar = null;
        lsVarSign = null;
        lsBestBuyPrice = null;
        lsBestSellPrice = null;
        lsBestBuyVol = null;
        lsBestSellVol = null;
        closingPrice = null;
        referencePrice = null;
        totalNumberOfTrades = null;
        totalTradeValue = null;
        // Cleared so that a fill before the next update cannot blink for the previous symbol's
        // price.
        isLsLastTradedPrice = false;
    }

    /**
     * Copies each changed field into this slot. A field the subscription does not carry, or a value
     * that does not parse, is skipped without losing the others.
     */
    private void readUpdate(ItemUpdate itemUpdate) {
        // Recorded on every update, even one with no changed fields, so isItemOf can compare it
        // with a row's ISIN.
        lsItemName = itemUpdate.getItemName();
        // Reset first so the flag reflects only this update; an update that does not change
        // LastTradedPrice must not blink again.
        isLsLastTradedPrice = false;

        // Each field is overwritten only when flagged as changed, so earlier values remain. A
        // changed field that is blank or unparseable becomes null.
        if (changed(itemUpdate, "TotalNumberOfSharesTraded"))
            lsTotalNumberOfSharesTraded = decimal(itemUpdate, "TotalNumberOfSharesTraded");
        if (changed(itemUpdate, "TotalNumberOfTrades"))
            totalNumberOfTrades = itemUpdate.getValue("TotalNumberOfTrades");
        if (changed(itemUpdate, "TotalTradeValue"))
            totalTradeValue = decimal(itemUpdate, "TotalTradeValue");
        // The stream's YesterdayPrice feeds referencePrice, the base for the closing-price
        // percentage.
        if (changed(itemUpdate, "YesterdayPrice"))
            referencePrice = decimal(itemUpdate, "YesterdayPrice");
        if (changed(itemUpdate, "LastTradedPrice")) {
            lsLastTradedPrice = decimal(itemUpdate, "LastTradedPrice");
            // A price changed to blank leaves the flag false, so a cleared price does not blink.
            isLsLastTradedPrice = lsLastTradedPrice != null;
        }
        if (changed(itemUpdate, "PriceVar"))
            lsPriceVar = decimal(itemUpdate, "PriceVar");
        if (changed(itemUpdate, "VarSign"))
            lsVarSign = itemUpdate.getValue("VarSign");
        if (changed(itemUpdate, "ClosingPrice"))
            closingPrice = decimal(itemUpdate, "ClosingPrice");
        if (changed(itemUpdate, "BestBuyLimitPrice_1"))
            lsBestBuyPrice = decimal(itemUpdate, "BestBuyLimitPrice_1");
        if (changed(itemUpdate, "BestSellLimitPrice_1"))
            lsBestSellPrice = decimal(itemUpdate, "BestSellLimitPrice_1");
        if (changed(itemUpdate, "BestBuyLimitQuantity_1"))
            lsBestBuyVol = decimal(itemUpdate, "BestBuyLimitQuantity_1");
        if (changed(itemUpdate, "BestSellLimitQuantity_1"))
            lsBestSellVol = decimal(itemUpdate, "BestSellLimitQuantity_1");
    }

    /** isValueChanged throws for a field that is not in the subscription; that counts as unchanged. */
    private static boolean changed(ItemUpdate itemUpdate, String field) {
        try {
            return itemUpdate.isValueChanged(field);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whitespace is trimmed, and a null or blank value gives null. A parse failure is logged under
     * the field name and also gives null, which readUpdate then stores.
     */
    private static BigDecimal decimal(ItemUpdate itemUpdate, String field) {
        try {
            String value = itemUpdate.getValue(field);
            return value == null || value.trim().isEmpty() ? null : new BigDecimal(value.trim());
        } catch (Exception e) {
            Logger.d(field, e);
            return null;
        }
    }

    /** The streamed change, negative when VarSign carries a minus. */
    private BigDecimal signedPriceVar() {
        // For example, PriceVar 150 with VarSign "-" gives -150, and -150 with any sign containing
        // no minus stays -150. lsPriceVar must be non-null here when VarSign has a minus, and both
        // callers check it before calling.
        return lsVarSign != null && lsVarSign.contains("-") ? lsPriceVar.abs().negate() : lsPriceVar;
    }

    /** Percent change of the closing price against the reference price, two decimals. */
    private static BigDecimal closingPercent(BigDecimal closing, BigDecimal reference) {
        // For example, closing 1050 against reference 1000 gives 50 × 100 / 1000 = 5.00, and
        // closing 987 gives -1.30. reference must be non-zero or divide throws
        // ArithmeticException, so both callers check signum first.
        return closing.subtract(reference).multiply(BigDecimal.valueOf(100))
                .divide(reference, 2, RoundingMode.HALF_UP);
    }

    /** Item names are "<lowercased isin>_lightrlc"; a row of another symbol is left alone. */
    private boolean isItemOf(PriceWithFirstQueue row) {
        // The match is lenient: a row without an ISIN, or a slot that has not seen an update yet,
        // counts as a match. Otherwise the item name must begin with the row's lowercased ISIN.
        return row != null && (row.getSymbolISIN() == null || lsItemName == null
                || lsItemName.startsWith(row.getSymbolISIN().toLowerCase()));
    }

    /** Writes the streamed values that arrived into row, the item the adapter binds. */
    private void copyLiveValuesTo(PriceWithFirstQueue row) {
        // Only non-null streamed values are copied, so a field that never streamed keeps the value
        // already in row.
        if (lsTotalNumberOfSharesTraded != null)
            row.setTotalNumberOfSharesTraded(lsTotalNumberOfSharesTraded.longValue());
        if (totalNumberOfTrades != null)
            row.setTotalNumberOfTrades(totalNumberOfTrades);
        if (totalTradeValue != null)
            row.setTotalTradeValue(totalTradeValue);
        // Copied before the closing block so that the percentage below uses a streamed reference
        // when one has arrived.
        if (referencePrice != null)
            row.setReferencePrice(referencePrice);
        if (lsLastTradedPrice != null)
            row.setLastTradedPrice(lsLastTradedPrice.longValue());
        // For example, a streamed 150 with VarSign "-" stores -150.0.
        if (lsPriceVar != null)
            row.setPriceVar(signedPriceVar().doubleValue());
        if (closingPrice != null) {
            row.setClosingPrice(closingPrice);
            // With no non-zero reference, the row keeps its previous closingPriceChange and
            // closingPriceVar even though closingPrice was replaced.
            if (row.getReferencePrice() != null && row.getReferencePrice().signum() != 0) {
                row.setClosingPriceChange(closingPrice.subtract(row.getReferencePrice()));
                row.setClosingPriceVar(closingPercent(closingPrice, row.getReferencePrice()));
            }
        }
        if (lsBestBuyPrice != null || lsBestSellPrice != null || lsBestBuyVol != null || lsBestSellVol != null) {
            // When row has no first queue entry, a new Queue is built with null and pos; only the
            // sides that streamed are filled.
            Queue first = row.getQueueFirstRow() != null ? row.getQueueFirstRow() : new Queue(null, pos);
            if (lsBestBuyPrice != null)
                first.setBestBuyPrice(lsBestBuyPrice.longValue());
            if (lsBestSellPrice != null)
                first.setBestSellPrice(lsBestSellPrice.longValue());
            if (lsBestBuyVol != null)
                first.setBestBuyQuantity(lsBestBuyVol.longValue());
            if (lsBestSellVol != null)
                first.setBestSellQuantity(lsBestSellVol.longValue());
            // Setting it back is what attaches a newly created entry; for an existing entry it is
            // the same object.
            row.setQueueFirstRow(first);
        }
    }

    /**
     * Fills the three price columns of a top-market row from what has streamed so far; a column
     * with no streamed value keeps its text. Returns the closing change now shown, which the
     * holder keeps for its colour.
     */
    private BigDecimal fillTopMarket(Context context, TextView tvLastPrice, TextView tvClosingPrice,
                                     TextView tvBestPrices, BigDecimal referencePrice,
                                     BigDecimal closingChange, int colorCode) {
        // Needs both the price and the change. When only one has streamed, the column keeps its
        // text until the other arrives.
        if (lsLastTradedPrice != null && lsPriceVar != null) {
            BigDecimal change = signedPriceVar();
            // The top line is the integer part of the price. The bottom line is the absolute
            // change as a double's text (150 becomes "150.0"), shown at 0.8 size and coloured by
            // the signed change in twoLines.
            tvLastPrice.setText(twoLines(context, StringUtil.insertComma(lsLastTradedPrice.toBigInteger().toString()),
                    StringUtil.insertComma(String.valueOf(Math.abs(change.doubleValue()))), 0.8f, change));
            // Blinks only when this update changed the price, not on every refill: red alpha for a
            // fall, accent alpha otherwise, with colorCode passed on to the blinker.
            if (isLsLastTradedPrice)
                AndroidUtil.TextViewBlinker.BlinkBackground(tvLastPrice, context.getResources().getColor(
                        change.signum() < 0 ? R.color.color_red_3_alpha : R.color.color_accent_alpha), colorCode);
        }

        if (closingPrice != null) {
            // With no usable reference, the caller's previous closingChange is shown and returned.
            // If that is also null, the bottom line is empty and ZERO picks white.
            if (referencePrice != null && referencePrice.signum() != 0)
                closingChange = closingPercent(closingPrice, referencePrice);
            tvClosingPrice.setText(twoLines(context, StringUtil.insertComma(closingPrice.toBigInteger().toString()),
                    closingChange != null ? StringUtil.insertComma(String.valueOf(closingChange.abs())) : "",
                    0.8f, closingChange != null ? closingChange : BigDecimal.ZERO));
        }

        // Best buy is on top and best sell below, at the same size and uncoloured. A side that has
        // not streamed shows as an empty line.
        if (lsBestBuyPrice != null || lsBestSellPrice != null) {
            tvBestPrices.setText(twoLines(context,
                    lsBestBuyPrice != null ? StringUtil.insertComma(lsBestBuyPrice.toBigInteger().toString()) : "",
                    lsBestSellPrice != null ? StringUtil.insertComma(lsBestSellPrice.toBigInteger().toString()) : "",
                    1f, null));
        }
        // Either the newly computed percent or the value passed in, never cleared to null here.
        return closingChange;
    }

    /**
     * top over bottom; bottom drawn at bottomSize and, when sign is given, coloured accent for a
     * rise, red for a fall and white for no change.
     */
    private static SpannableString twoLines(Context context, String top, String bottom, float bottomSize, BigDecimal sign) {
        // For example, top "1,200" with bottom "5.00" gives "1,200\n5.00". The first span covers 0
        // to 5, and the second starts at the newline and runs to the end.
        SpannableString text = new SpannableString(top + "\n" + bottom);
        text.setSpan(new RelativeSizeSpan(1f), 0, top.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(bottomSize), top.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour covers the same range as the bottom size span, so the top line keeps the
        // view's own colour.
        if (sign != null) {
            int color = sign.signum() > 0 ? R.color.color_accent : sign.signum() < 0 ? R.color.color_red_4 : R.color.white;
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), top.length(), text.length(), 0);
        }
        return text;
    }

    /** Null when no row is laid out at pos. */
    private RecyclerView.ViewHolder extractHolder(RecyclerView recyclerView) {
        try {
            // Any exception during the lookup also yields null, so the posted runnables simply
            // skip the row.
            return recyclerView.findViewHolderForAdapterPosition(pos);
        } catch (Exception e) {
            return null;
        }
    }
}
