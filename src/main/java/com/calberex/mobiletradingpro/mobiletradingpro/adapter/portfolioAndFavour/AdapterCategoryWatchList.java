/*
 * Shows watch-list categories as rows of titled buttons and marks one row as selected.
 * onBindViewHolder fills each row's title and gives the row whose position equals selectedPos a
 * theme-dependent stroked background. It also colours the text by the theme flag stored in
 * Setting. Tapping a title records its position as selected and publishes a category event on the
 * RxBus carrying the category and that position.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.categoryWatchList.WatchLists;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.List;

public class AdapterCategoryWatchList extends RecyclerView.Adapter<AdapterCategoryWatchList.MyViewHolder> {

    private List<WatchLists> listCategories;
    private Activity activity;
    private Setting setting;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any tap, and it is never checked against the list size.
     */
    private int selectedPos = 0;

    public AdapterCategoryWatchList(List<WatchLists> listCategories, Activity activity) {
        this.listCategories = listCategories;
        this.activity = activity;
        setting = Setting.getInstance(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_watchlist_category, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final WatchLists category = listCategories.get(position);
        // Only a non-null name is written, so a recycled holder keeps the previous row's title
        // when the name is null.
        if (NullChecker.NotNull(category.getCategoryName())) {
            holder.btTitle.setText(category.getCategoryName());
        }

        holder.btTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Stores the position captured when this row was bound. Other rows keep their
               // current backgrounds until they are bound again.
               selectedPos = position;
               RxBus.getInstance().send(new Events.EventCategoryOfWatchList(category, selectedPos, "selectedWatchlistCategory"));
            }
        });

        // For the selected row, a null theme flag leaves whatever background the recycled view
        // already had. True picks the light stroked drawable and false the plain stroked one.
        // Unselected rows always get the unstroked drawable.
        if (selectedPos == position) {
            if (setting.getStateTheme() != null) {
                if (setting.getStateTheme()) {
                    holder.btTitle.setBackground(activity.getResources().getDrawable(R.drawable.background_round_corner_green_3_stroke_light));
                } else {
                    holder.btTitle.setBackground(activity.getResources().getDrawable(R.drawable.background_round_corner_green_3_stroke));
                }
            }
        } else {
            holder.btTitle.setBackground(activity.getResources().getDrawable(R.drawable.background_round_corner_green_3));
        }

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                holder.btTitle.setTextColor(activity.getResources().getColor(R.color.color_green_5));
            } else {
                holder.btTitle.setTextColor(activity.getResources().getColor(R.color.color_white));
            }
        }

    }

    @Override
    public int getItemCount() {
        return listCategories.size();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Changes which row counts as selected without refreshing any view, so the new highlight
     * appears only as rows are rebound.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bt_title_group)
        CTextView btTitle;
        @BindView(R.id.card_view_category)
        LinearLayout cardView;


        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills btTitle and cardView through the generated binding, so both
            // are usable as soon as the constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
