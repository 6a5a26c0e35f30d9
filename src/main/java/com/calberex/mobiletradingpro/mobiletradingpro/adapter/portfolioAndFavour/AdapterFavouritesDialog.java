/*
 * Shows favourite symbols in a dialog list, each row with a short-name title and a delete icon.
 * Binding sets the title and applies the text colour for the theme stored in Setting. Tapping the
 * icon publishes a delete event on the RxBus that carries only the row index, not the symbol. The
 * adapter never removes rows itself.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.List;

public class AdapterFavouritesDialog extends RecyclerView.Adapter<AdapterFavouritesDialog.MyViewHolder> {

    private List<PriceWithFirstQueue> listSymbols;
    private Activity activity;
    private Setting setting;

    public AdapterFavouritesDialog(List<PriceWithFirstQueue> listSymbols, Activity activity) {
        this.listSymbols = listSymbols;
        this.activity = activity;
        setting = Setting.getInstance(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_favouritelist_dialog, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PriceWithFirstQueue queue = listSymbols.get(position);
        // Views are recycled, so a null short name clears the previous row's text.
        if (NullChecker.NotNull(queue.getSymbolShortName())) {
            holder.btTitle.setText(queue.getSymbolShortName());
        } else {
            holder.btTitle.setText("");
        }

        // A null theme flag leaves the text colour a recycled view already had. True gives green
        // and false gives white.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                holder.btTitle.setTextColor(activity.getResources().getColor(R.color.color_green_5));
            } else {
                holder.btTitle.setTextColor(activity.getResources().getColor(R.color.color_white));
            }
        }


        // The index sent is the one captured when the row was bound. After removals, rows must be
        // rebound for the sent indices to match the displayed symbols.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Events.EventDeleteFavouriteDialog event = new Events.EventDeleteFavouriteDialog(
                        position, "deleteFavouriteDialog");
                RxBus.getInstance().send(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list on each call, so the rows follow changes to that
        // list once the adapter is notified.
        return listSymbols.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bt_title_group)
        CTextView btTitle;
        @BindView(R.id.im_delete_favour)
        ImageView imgDelete;
        @BindView(R.id.card_view_category)
        LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);
            // Binding runs once per holder, so the same views serve every symbol this row later
            // shows.
            ButterKnife.bind(this, view);
        }
    }
}
