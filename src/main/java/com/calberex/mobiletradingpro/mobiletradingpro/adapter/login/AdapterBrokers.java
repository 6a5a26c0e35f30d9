/*
 * Lists brokers in a RecyclerView, each row with a title chosen by the stored language and a logo
 * loaded by Glide. The language is read from the shared `Setting` on every bind, so a language
 * change shows after the rows are rebound. Tapping a row publishes the broker on the RxBus and
 * stores the row's logo URL through `setBrokURL`.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.login;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crashlytics.android.Crashlytics;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.List;

public class AdapterBrokers extends RecyclerView.Adapter<AdapterBrokers.MyViewHolder> {

    private Context context;
    private List<Broker> brokerList;
    /**
     * Obtained once in the constructor; its language value is read on every bind.
     */
    private final Setting setting;

    public AdapterBrokers(Context context, List<Broker> itemList) {
        setting = Setting.getInstance(context);
        brokerList = itemList;
        this.context = context;
    }

    @Override
    public AdapterBrokers.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brokers_login, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Broker broker = brokerList.get(position);
        String url = broker.getLogoUrl();

        // The title follows the stored language: English name for English, name for Farsi. Any
        // other language, or a null name, leaves the title empty.
        holder.tvTitle.setText("");
        if (setting.getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
            if (NullChecker.NotNull(broker.getEnName())) {
                holder.tvTitle.setText(broker.getEnName());
            }
        } else if (setting.getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
            if (NullChecker.NotNull(broker.getName())) {
                holder.tvTitle.setText(broker.getName());
            }
        }

        // The logo is loaded at 40x40 with a fade-in, falls back to the red error icon when the
        // load fails, and caches the resized result on disk.
        Glide.with(holder.itemView.getContext())
                .load(url)
                .error(R.mipmap.ic_error_red)
                .override(40, 40)
                .animate(android.R.anim.fade_in)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.imLogoBroker);

        // The try only guards attaching the listener; exceptions thrown later inside the click
        // lambda happen outside this block.
        try {
            holder.rippleBroker.setOnClickListener(view -> {

                RxBus.getInstance().send(new Events.EventSelectedBroker(broker, "changeSelectedBroker"));
                // The value stored is the logo URL read at bind time, the same one passed to Glide
                // above.
                Setting.getInstance(context).setBrokURL(url);

            });
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    @Override
    public int getItemCount() {
        return brokerList.size();
    }

    /**
     * Static nested holder whose fields are package-private, so the binding class in this package
     * can assign and clear them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_logo_broker)
        ImageView imLogoBroker;
        @BindView(R.id.tv_title)
        CTextView tvTitle;
        @BindView(R.id.im_check)
        ImageView imCheck;
        @BindView(R.id.cv_brokers)
        CardView cardView;
        @BindView(R.id.ripple_broker)
        MaterialRippleLayout rippleBroker;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
