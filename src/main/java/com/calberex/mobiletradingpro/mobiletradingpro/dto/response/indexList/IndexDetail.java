/*
 * Holds one index row: plain fields filled through setters, plus live values streamed from
 * Lightstreamer. update() copies the changed fields of an ItemUpdate into the ls-prefixed fields
 * and flags which ones changed. It then posts a Runnable to the context's handler, which finds the
 * RecyclerView row at pos through extractHolder() and calls fill(). extractHolder() yields null
 * when that row is not bound, so such updates only change stored state. fill() writes the flagged
 * values as unsigned, comma-grouped text and colors and blinks the change cells according to their
 * sign.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexList;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.indexList.AdapterIndexList;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubIndexList;
import com.calberex.mobiletradingpro.mobiletradingpro.util.AndroidUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class IndexDetail {

    private static String TAG = "IndexDetail";

    /**
     * Filled only through setters; update() and fill() never read these fields.
     */
    private String indexISIN;
    private String indexName;
    private Date dateTime;
    private BigDecimal lastValue;
    private BigDecimal changeReal;
    private BigDecimal changePercent;

    /**
     * Adapter position of this index's row; extractHolder finds the on-screen view through it.
     */
    private int pos;
    /**
     * Latest streamed values; each one keeps its previous value when an update does not change
     * that field.
     */
    private String lsNscCode;
    private BigDecimal lsLastValue;
    private BigDecimal lsChangeReal;
    private BigDecimal lsChangePercent;

    /**
     * Describe only the most recent update: each flag is reset to false when its field is
     * unchanged, so fill() rewrites text only for fields changed in that update.
     */
    private boolean isNscCode = false;
    private boolean isLastValue = false;
    private boolean isChangeValue = false;
    private boolean isChangePercent = false;

    private int mcolor = R.color.color_red_1;

    /**
     * Sets only ISIN and row position; the streamed values stay null until update() first sees
     * each one change.
     */
    public IndexDetail(String indexISIN, int pos) {
        this.indexISIN = indexISIN;
        this.pos = pos;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getIndexISIN() {
        return indexISIN;
    }

    public void setIndexISIN(String indexISIN) {
        this.indexISIN = indexISIN;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public BigDecimal getLastValue() {
        return lastValue;
    }

    public void setLastValue(BigDecimal lastValue) {
        this.lastValue = lastValue;
    }

    public BigDecimal getChangeReal() {
        return changeReal;
    }

    public void setChangeReal(BigDecimal changeReal) {
        this.changeReal = changeReal;
    }

    public BigDecimal getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(BigDecimal changePercent) {
        this.changePercent = changePercent;
    }

    /**
     * Parses the changed values and sets the flags here, but touches no views; all view work is
     * deferred to context.handler.
     */
    public void update(ItemUpdate mainSubIndexListItemUpdate, final MainSubIndexList.Context context) {


        lsNscCode = mainSubIndexListItemUpdate.getItemName();

        if (mainSubIndexListItemUpdate.isValueChanged("LastIndexValue")) {
            isLastValue = true;
            // A null value throws NullPointerException and a non-numeric string throws
            // NumberFormatException; neither is caught in this method.
            lsLastValue = new BigDecimal(mainSubIndexListItemUpdate.getValue("LastIndexValue"));
        } else {
            isLastValue = false;
        }

        if (mainSubIndexListItemUpdate.isValueChanged("IndexChanges")) {
            isChangeValue = true;
            lsChangeReal = new BigDecimal(mainSubIndexListItemUpdate.getValue("IndexChanges"));
        } else {
            isChangeValue = false;
        }

        if (mainSubIndexListItemUpdate.isValueChanged("PercentVariation")) {
            isChangePercent = true;
            lsChangePercent = new BigDecimal(mainSubIndexListItemUpdate.getValue("PercentVariation"));
        } else {
            isChangePercent = false;
        }

        // The Runnable reads the shared ls fields and flags when it runs, not when it is posted,
        // so a later update() that lands first is the one drawn.
        context.handler.post(new Runnable() {
            @Override
            public void run() {
                // The holder is looked up at run time, so it reflects whatever row is bound then;
                // a null holder drops the update from the UI.
                AdapterIndexList.MyViewHolder holder = extractHolder(context.recyclerView);
                if (holder != null) {
                    fill(holder);
                }
            }
        });
    }

    /**
     * Writes text only for flagged fields, but recomputes both change colors from the stored
     * values on every call.
     */
    private void fill(AdapterIndexList.MyViewHolder holder) {

        if (isLastValue) {
            // toBigInteger truncates toward zero and abs drops the sign, e.g. -1234.9 becomes 1234
            // before insertComma.
            holder.tvLastValue.setText(StringUtil.insertComma(String.valueOf(lsLastValue.toBigInteger().abs())));
            // Blinks the last-value cell with the black-alpha color on every changed last value,
            // whatever the direction of change.
            AndroidUtil.TextViewBlinker.BlinkBackground(holder.tvLastValue, holder.context.getResources().getColor(R.color.color_black_alpha), holder.colorCode);
        }

        if (isChangeValue) {
            // Rounds half-up to two decimals and then drops the sign, which is shown by color
            // instead: -3.456 becomes 3.46.
            holder.tvChangeValue.setText(StringUtil.insertComma(String.valueOf(lsChangeReal.setScale(2, RoundingMode.HALF_UP).abs())));
        }

        if (isChangePercent) {
            holder.tvChangePercent.setText(StringUtil.insertComma(String.valueOf(lsChangePercent.setScale(2, RoundingMode.HALF_UP).abs())));
        }

        // Runs even when isChangeValue is false, using the value kept from any earlier update:
        // positive gives accent plus a blink, negative gives red plus a blink, and zero gives
        // white with no blink.
        if (lsChangeReal.compareTo(BigDecimal.ZERO) > 0) {
            holder.tvChangeValue.setTextColor(holder.context.getResources().getColor(R.color.color_accent));
            AndroidUtil.TextViewBlinker.BlinkBackground(holder.tvChangeValue, holder.context.getResources().getColor(R.color.color_accent_alpha), holder.colorCode);
        } else if (lsChangeReal.compareTo(BigDecimal.ZERO) < 0) {
            holder.tvChangeValue.setTextColor(holder.context.getResources().getColor(R.color.color_red_4));
            AndroidUtil.TextViewBlinker.BlinkBackground(holder.tvChangeValue, holder.context.getResources().getColor(R.color.color_red_3_alpha), holder.colorCode);
        } else {
            holder.tvChangeValue.setTextColor(holder.context.getResources().getColor(R.color.color_white));
        }


        // The same three-way rule applies to the percent cell on its own, so its color follows
        // lsChangePercent rather than lsChangeReal.
        if (lsChangePercent.compareTo(BigDecimal.ZERO) > 0) {
            holder.tvChangePercent.setTextColor(holder.context.getResources().getColor(R.color.color_accent));
            AndroidUtil.TextViewBlinker.BlinkBackground(holder.tvChangePercent, holder.context.getResources().getColor(R.color.color_accent_alpha), holder.colorCode);
        } else if (lsChangePercent.compareTo(BigDecimal.ZERO) < 0) {
            holder.tvChangePercent.setTextColor(holder.context.getResources().getColor(R.color.color_red_4));
            AndroidUtil.TextViewBlinker.BlinkBackground(holder.tvChangePercent, holder.context.getResources().getColor(R.color.color_red_3_alpha), holder.colorCode);
        } else {
            holder.tvChangePercent.setTextColor(holder.context.getResources().getColor(R.color.color_white));
        }
    }

    // Returns null when the row at pos is not currently bound
    AdapterIndexList.MyViewHolder extractHolder(RecyclerView recyclerView) {

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so reading
        // itemView throws; the catch turns that into a null result and logs it to Crashlytics.
        try {
            View item = recyclerView.findViewHolderForAdapterPosition(pos).itemView;

            if (item == null) return null;

            // The cast assumes the adapter's holder type; any other type throws
            // ClassCastException, which the same catch handles.
            return (AdapterIndexList.MyViewHolder) recyclerView.getChildViewHolder(item);
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
        }

        return null;
    }

    public void clean() {
        mcolor = R.color.color_white;
    }
}
