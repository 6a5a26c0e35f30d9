/*
 * Holds one symbol's natural and legal buy and sell volumes, plus buy and sell trade counts,
 * either set through bean accessors or merged in from streamed Lightstreamer item updates. update
 * overwrites a field only when the update flags it as changed, so values from earlier updates
 * persist across partial ones. It then sums the per-side streamed counts into buyCount and
 * sellCount and posts a runnable to the caller's handler, which renders the four volumes into the
 * caller's TextView. A field that the subscription lacks or that does not parse keeps its old
 * value, and a blank one becomes null.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realLegalTrades;

import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantLighTStreamFieldName;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubNaturalLegal;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class NaturalLegal implements Serializable {
    /**
     * Volumes are Long, so null means no value yet and is shown as "-".
     */
    private java.lang.Long realBuy;
    private java.lang.Long legalBuy;
    private java.lang.Long realSell;
    private java.lang.Long legalSell;
    /**
     * Counts are kept as strings; update replaces them with the decimal text of the natural plus
     * legal count sum.
     */
    private String buyCount;
    private String sellCount;

    public java.lang.Long getRealBuy() {
        return realBuy;
    }

    public void setRealBuy(java.lang.Long realBuy) {
        this.realBuy = realBuy;
    }

    public java.lang.Long getLegalBuy() {
        return legalBuy;
    }

    public void setLegalBuy(java.lang.Long legalBuy) {
        this.legalBuy = legalBuy;
    }

    public java.lang.Long getRealSell() {
        return realSell;
    }

    public void setRealSell(java.lang.Long realSell) {
        this.realSell = realSell;
    }

    public java.lang.Long getLegalSell() {
        return legalSell;
    }

    public void setLegalSell(java.lang.Long legalSell) {
        this.legalSell = legalSell;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    /**
     * Streamed trade counts of each side; buyCount and sellCount hold their sums.
     */
    private transient Long lsNaturalBuyNumber, lsLegalBuyNumber, lsNaturalSellNumber, lsLegalSellNumber;

    /**
     * Stores the changed natural / legal volumes and counts, then, on context.handler's thread,
     * shows the volumes in context.textView: natural / legal buy over natural / legal sell.
     */
    public void update(ItemUpdate itemUpdate, final MainSubNaturalLegal.Context context) {
        // Each assignment keeps the previous value when its field is unchanged, so a partial
        // update only overwrites what it carries.
        try {
            realBuy = changed(itemUpdate, ConstantLighTStreamFieldName.NATURAL_BUY_VOL, realBuy);
            legalBuy = changed(itemUpdate, ConstantLighTStreamFieldName.LEGAL_BUY_VOL, legalBuy);
            realSell = changed(itemUpdate, ConstantLighTStreamFieldName.NATURAL_SELL_VOL, realSell);
            legalSell = changed(itemUpdate, ConstantLighTStreamFieldName.LEGAL_SELL_VOL, legalSell);
            lsNaturalBuyNumber = changed(itemUpdate, ConstantLighTStreamFieldName.NATURAL_BUY_NUM, lsNaturalBuyNumber);
            lsLegalBuyNumber = changed(itemUpdate, ConstantLighTStreamFieldName.LEGAL_BUY_NUM, lsLegalBuyNumber);
            lsNaturalSellNumber = changed(itemUpdate, ConstantLighTStreamFieldName.NATURAL_SELL_NUM, lsNaturalSellNumber);
            lsLegalSellNumber = changed(itemUpdate, ConstantLighTStreamFieldName.LEGAL_SELL_NUM, lsLegalSellNumber);
        } catch (Exception e) {
            // isValueChanged throws for a field the subscription does not carry.
            Logger.d("NaturalLegal", e);
        }
        // A missing side counts as zero, but the string is replaced only once at least one side
        // has arrived. For example, natural 12 and legal null gives "12". When both are null, the
        // value set by the setter or by an earlier update stays.
        if (lsNaturalBuyNumber != null || lsLegalBuyNumber != null)
            buyCount = String.valueOf(orZero(lsNaturalBuyNumber) + orZero(lsLegalBuyNumber));
        if (lsNaturalSellNumber != null || lsLegalSellNumber != null)
            sellCount = String.valueOf(orZero(lsNaturalSellNumber) + orZero(lsLegalSellNumber));

        // The runnable reads the instance fields when it runs, not when it is posted, so it shows
        // the newest values even if another update was stored in between.
        context.handler.post(new Runnable() {
            @Override
            public void run() {
                // With no TextView the values are only stored, and nothing is drawn.
                if (context.textView == null)
                    return;
                // Natural and legal buy volumes form the first line and the sell volumes the
                // second, each passed through format. For example, realBuy 1500 with legalBuy null
                // renders as the insertComma form of 1500, then " / -".
                context.textView.setText(format(realBuy) + " / " + format(legalBuy) + "\n"
                        + format(realSell) + " / " + format(legalSell));
            }
        });
    }

    /**
     * Parsing through BigDecimal accepts decimal text, and longValue drops any fraction, so "7.9"
     * gives 7. A null or whitespace-only value gives null. Text that is not a number throws, which
     * changed catches.
     */
    private static Long number(ItemUpdate itemUpdate, String field) {
        String value = itemUpdate.getValue(field);
        return value == null || value.trim().isEmpty() ? null : new BigDecimal(value.trim()).longValue();
    }

    /**
     * Callers assign the result back unconditionally, so returning current is what leaves an
     * unchanged field as it was.
     */
    private static Long changed(ItemUpdate itemUpdate, String field, Long current) {
        try {
            return itemUpdate.isValueChanged(field) ? number(itemUpdate, field) : current;
        } catch (Exception e) {
            // isValueChanged throws for a field the subscription does not carry.
            Logger.d("NaturalLegal", e);
            // This also covers a value that number could not parse, which keeps the old value.
            return current;
        }
    }

    /**
     * Lets a count sum treat a side that has not arrived as 0.
     */
    private static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    /**
     * Null renders as "-", so a volume that has not arrived still fills its slot in the display
     * line.
     */
    private static String format(Long value) {
        return value == null ? "-" : StringUtil.insertComma(String.valueOf(value));
    }
}
