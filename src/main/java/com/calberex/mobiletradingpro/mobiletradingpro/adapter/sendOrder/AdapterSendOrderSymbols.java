/*
 * Shows a list of exchange symbols, each row with a short name and a full company name. On bind,
 * any text view whose name fails NullChecker is cleared, so a reused row shows nothing left over
 * from an earlier symbol. Tapping a row posts a symbol selection event on the RxBus. It then
 * stores the trimmed ISIN in Setting when one passes NullChecker, and sets the send-order
 * first-run flag to false.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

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

public class AdapterSendOrderSymbols extends RecyclerView.Adapter<AdapterSendOrderSymbols.MyViewHolder> {
    private List<Exchange> listSymbols;
    /**
     * Used only to reach the Setting instance when a row is tapped.
     */
    private Context context;

    public AdapterSendOrderSymbols(Context context, List<Exchange> listSymbols) {
        this.listSymbols = listSymbols;
        this.context = context;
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
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_symbol, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Exchange exchange = listSymbols.get(position);
        // Each text view is only given its name when the name passes NullChecker. Otherwise it is
        // cleared.
        if (NullChecker.NotNull(exchange.getSymbolShortName())) {
            holder.tvSymbolName.setText(exchange.getSymbolShortName());
        } else {
            holder.tvSymbolName.setText("");
        }
        if (NullChecker.NotNull(exchange.getSymbolCompleteName())) {
            holder.tvSymbolCompanyDesc.setText(exchange.getSymbolCompleteName());
        } else {
            holder.tvSymbolCompanyDesc.setText("");
        }
        // The listener goes on the ripple wrapper and is replaced on every bind, so a reused row
        // acts on the exchange for its current position.
        holder.rippleLayout.setOnClickListener(view -> {
            RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(exchange, "changeSelectedSymbolSendOrder"));
            // If the ISIN fails the check, the stored ISIN is left unchanged, but the event has
            // already been sent and the flag is still cleared.
            if (NullChecker.NotNull(exchange.getSymbolISIN())) {
                Setting.getInstance(context).setIsinSendOrder(exchange.getSymbolISIN().trim());
            }
            Setting.getInstance(context).setFirstRunActivitySendOrder(false);
        });
    }


    @Override
    public int getItemCount() {
        return listSymbols.size();
    }

}
