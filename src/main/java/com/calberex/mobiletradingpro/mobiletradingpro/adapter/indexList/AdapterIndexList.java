/*
 * Shows market indices in a RecyclerView, one row each with name, last value, absolute change and
 * absolute change percent. The sign of each change is shown by text colour rather than by a minus
 * sign. Rows get alternating stripe backgrounds, and the selected row gets an accent background.
 * On the first run of the market view, one fixed index is highlighted once. A tap stores the row
 * as `selectedItem`, posts a full redraw so the highlight moves, and publishes the row's ISIN on
 * the RxBus. The selection index and the `Setting` first-run flag are the state that outlives a
 * single bind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.indexList;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexList.IndexDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class AdapterIndexList extends RecyclerView.Adapter<AdapterIndexList.MyViewHolder> {
    /**
     * ISIN compared case-insensitively with each row's ISIN to choose the row highlighted on the
     * first run of the market view.
     */
    public static final String IRX_6_XTPI_0006 = "IRX6XTPI0006";

    /**
     * -1 matches no position, so no row starts selected; each bind compares its own position
     * against this value.
     */
    private int selectedItem = -1;
    private Activity activity;
    /**
     * The caller's list is kept as given, so changes the caller makes show up on the next bind or
     * redraw.
     */
    private List<IndexDetail> indexDetailList;

    public AdapterIndexList(List<IndexDetail> itemList, Activity activity) {
        indexDetailList = itemList;
        this.activity = activity;
    }

    @Override
    public AdapterIndexList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row view to the RecyclerView itself,
        // while the parent still supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_index, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final IndexDetail indexDetail = indexDetailList.get(position);
        holder.context = activity;

        // Each text is set only when its value is non-null; otherwise the cell keeps whatever text
        // the recycled holder showed last.
        if (NullChecker.NotNull(indexDetail.getIndexName())) {
            holder.tvIndexTitle.setText(indexDetail.getIndexName().trim());
        }

        if (NullChecker.NotNull(indexDetail.getLastValue())) {
            // The last value is cut to a whole number toward zero and made positive before comma
            // insertion, e.g. 12345.67 becomes "12345".
            holder.tvLastValue.setText(StringUtil.insertComma(String.valueOf(indexDetail.getLastValue().toBigInteger().abs())));
        }

        if (NullChecker.NotNull(indexDetail.getChangeReal())) {
            // The change is rounded half-up to two places, then made positive, e.g. -3.456 becomes
            // -3.46 and is shown as 3.46; the colour step below restores the sign.
            holder.tvChangeValue.setText(StringUtil.insertComma(String.valueOf(indexDetail.getChangeReal().setScale(2, BigDecimal.ROUND_HALF_UP).abs())));
        }

        if (NullChecker.NotNull(indexDetail.getChangePercent())) {
            // Same rounding as the change, e.g. 0.125 becomes 0.13, but without comma insertion.
            holder.tvChangePercent.setText(String.valueOf(indexDetail.getChangePercent().setScale(2, BigDecimal.ROUND_HALF_UP).abs()));
        }

        // Text colour by sign: above zero uses accent, below zero uses red, and exactly zero uses
        // white. Values such as 0.00 also count as zero because compareTo ignores scale.
        if (NullChecker.NotNull(indexDetail.getChangeReal())) {
            if (indexDetail.getChangeReal().compareTo(BigDecimal.ZERO) > 0) {
                holder.tvChangeValue.setTextColor(activity.getResources().getColor(R.color.color_accent));
            } else if (indexDetail.getChangeReal().compareTo(BigDecimal.ZERO) < 0) {
                holder.tvChangeValue.setTextColor(activity.getResources().getColor(R.color.color_red_4));
            } else {
                holder.tvChangeValue.setTextColor(activity.getResources().getColor(R.color.color_white));
            }
        }
        if (NullChecker.NotNull(indexDetail.getChangePercent())) {
            if (indexDetail.getChangePercent().compareTo(BigDecimal.ZERO) > 0) {
                holder.tvChangePercent.setTextColor(activity.getResources().getColor(R.color.color_accent));
            } else if (indexDetail.getChangePercent().compareTo(BigDecimal.ZERO) < 0) {
                holder.tvChangePercent.setTextColor(activity.getResources().getColor(R.color.color_red_4));
            } else {
                holder.tvChangePercent.setTextColor(activity.getResources().getColor(R.color.color_white));
            }
        }

        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));

        // Rows whose position modulo the int_2 resource equals the int_0 resource get the
        // light-blue stripe, and the rest get dark blue. In both branches the selected row is
        // painted accent-alpha instead, and colorCode records the colour applied.
        if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
            if (position == getSelectedItem()) {
                holder.colorCode = activity.getResources().getColor(R.color.color_accent_alpha);
                holder.tvIndexTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvLastValue.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvChangeValue.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvChangePercent.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
            } else {
                holder.colorCode = activity.getResources().getColor(R.color.color_light_blue_2);
                holder.tvIndexTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvLastValue.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvChangeValue.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvChangePercent.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            }
        } else {
            if (position == getSelectedItem()) {
                holder.colorCode = activity.getResources().getColor(R.color.color_accent_alpha);
                holder.tvIndexTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvLastValue.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvChangeValue.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvChangePercent.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
            } else {
                holder.colorCode = activity.getResources().getColor(R.color.color_dark_blue_1);
                holder.tvIndexTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_1));
                holder.tvLastValue.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_1));
                holder.tvChangeValue.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_1));
                holder.tvChangePercent.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_1));
            }
        }


        // On the first run of the market view, highlight this index row once
        if (NullChecker.NotNull(indexDetail.getIndexISIN()) &&
                getItemCount() != 0 &&
                Setting.getInstance(holder.itemView.getContext()).getFirstRunActivityMarketView() &&
                indexDetail.getIndexISIN().equalsIgnoreCase(IRX_6_XTPI_0006)) {
            holder.colorCode = activity.getResources().getColor(R.color.color_accent_alpha);
            holder.tvIndexTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
            holder.tvLastValue.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
            holder.tvChangeValue.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
            holder.tvChangePercent.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
            // Clearing the flag makes this a one-time highlight: later binds use the stripe colour
            // again, because `selectedItem` is not changed here.
            Setting.getInstance(holder.itemView.getContext()).setFirstRunActivityMarketView(false);
        }

        // A new listener is attached on every bind, capturing this bind's position and item. The
        // redraw that follows a selection rebinds the visible rows and gives them fresh listeners.
        holder.ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is recorded before the event is sent, so `getSelectedItem()` already
                // returns the tapped position when subscribers react.
                setSelectedItem(position, holder.itemView);
                if (NullChecker.NotNull(indexDetail.getIndexISIN())) {
                    RxBus.getInstance().send(new Events.EventIndexIsin("indexIsinChanged", indexDetail.getIndexISIN()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return indexDetailList.size();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Tapping the already-selected row returns early, so no redraw or state change happens.
     */
    public void setSelectedItem(int selectedItem, final View itemView) {
        if (getSelectedItem() == selectedItem)
            return;

        this.selectedItem = selectedItem;
        // The full redraw is posted to the row view's message queue, so it runs after the click
        // callback returns rather than inside it. It repaints every row, so the old selection
        // loses its accent background.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Inner (non-static) holder whose view fields are filled by the binding class in the
     * constructor. `colorCode` and `context` are set on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_col_1)
        public TextView tvIndexTitle;
        @BindView(R.id.tv_col_2)
        public TextView tvLastValue;
        @BindView(R.id.tv_col_3)
        public TextView tvChangeValue;
        @BindView(R.id.tv_col_4)
        public TextView tvChangePercent;
        @BindView(R.id.card_view_index_list)
        public CardView cardView;
        @BindView(R.id.ripple)
        MaterialRippleLayout ripple;

        /**
         * Background colour last applied to the four text cells of this row.
         */
        public int colorCode;
        public Context context;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
