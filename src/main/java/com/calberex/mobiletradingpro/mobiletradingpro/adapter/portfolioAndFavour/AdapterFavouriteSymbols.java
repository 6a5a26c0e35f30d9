/*
 * Lists favourite symbols with their short and full names, and turns a tap on a row into a choice
 * of that symbol for the send-order screen. Each click publishes the chosen Exchange on the RxBus
 * and stores its trimmed ISIN in Setting when it has one. The click then clears the send-order
 * first-run flag. The adapter keeps no selection state, because each click takes everything it
 * needs from the bound row.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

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
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.List;

public class AdapterFavouriteSymbols extends RecyclerView.Adapter<AdapterFavouriteSymbols.MyViewHolder> {

    private List<Exchange> listSymbols;
    private Context context;

    public AdapterFavouriteSymbols(Context context, List<Exchange> listSymbols) {
        this.listSymbols = listSymbols;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_symbol, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterFavouriteSymbols.MyViewHolder holder, int position) {
        // Views are recycled, so a null name clears the text from a previous row.
        final Exchange symbol = listSymbols.get(position);
        if (NullChecker.NotNull(symbol.getSymbolShortName())) {
            holder.tvSymbolName.setText(symbol.getSymbolShortName());
        } else {
            holder.tvSymbolName.setText("");
        }
        if (NullChecker.NotNull(symbol.getSymbolCompleteName())) {
            holder.tvSymbolCompanyDesc.setText(symbol.getSymbolCompleteName());
        } else {
            holder.tvSymbolCompanyDesc.setText("");
        }

        // The listener is replaced on every bind, so a recycled row always reports the symbol it
        // currently shows.
        holder.rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().send(new Events.EventSelectedSymInFavourite(symbol, "changeSelectedSymbolSendOrder"));
                // A null ISIN leaves the value already stored in Setting unchanged. Trimming drops
                // surrounding whitespace, so " X1 " is stored as "X1".
                if (NullChecker.NotNull(symbol.getSymbolISIN())) {
                    Setting.getInstance(context).setIsinSendOrder(symbol.getSymbolISIN().trim());
                }
                // The flag is cleared on every tap, even when no ISIN was stored.
                Setting.getInstance(context).setFirstRunActivitySendOrder(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSymbols.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_symbol_name)
        TextView tvSymbolName;
        @BindView(R.id.tv_symbol_company_desc)
        TextView tvSymbolCompanyDesc;
        @BindView(R.id.cv_search)
        CardView cvSearch;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;

        public MyViewHolder(View view) {
            super(view);
            // Views are bound once per holder. onBindViewHolder only rewrites text and listeners.
            ButterKnife.bind(this, view);
        }
    }
}
