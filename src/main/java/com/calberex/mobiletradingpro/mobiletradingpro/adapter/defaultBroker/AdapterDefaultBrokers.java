/*
 * Shows brokers as selectable rows and keeps the user's default broker choice in the Setting
 * singleton. Each bind marks the row whose code matches the saved default broker code, picks a
 * title by the current app language, loads the logo with Glide and wires a click handler. A click
 * posts an event on RxBus, moves selectedPos to that row, redraws every row and saves the broker's
 * code, names and logo URL into Setting. selectedPos is the state shared by binding, clicks and
 * setSelectedPos.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.defaultBroker;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.List;

public class AdapterDefaultBrokers extends RecyclerView.Adapter<AdapterDefaultBrokers.MyViewHolder> {

    private List<Broker> brokerList;
    /**
     * Index of the highlighted row; -1 until a bind finds the saved default broker, a row is
     * clicked or setSelectedPos is called.
     */
    private int selectedPos = -1;

    public AdapterDefaultBrokers(List<Broker> brokerList) {
        this.brokerList = brokerList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brokers_login, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Broker broker = brokerList.get(position);

        // This runs before the default-broker check below, so a row that becomes selectedPos only
        // in this bind is not marked selected here; the check icon and colour at the end do use
        // the updated value.
        holder.itemView.setSelected(selectedPos == position);

        // The saved code is compared ignoring case, so a code that differs only in letter case
        // still selects the row. An empty saved code selects nothing, and a null broker code
        // compares false.
        if (!TextUtils.isEmpty(Setting.getInstance().getDefaultBrokId()) && Setting.getInstance().getDefaultBrokId()
                .equalsIgnoreCase(brokerList.get(position).getCode()))
            selectedPos = position;

        // A null logo URL is replaced with an empty string, so Glide always receives a String.
        String logo_url = NullChecker.NotNull(broker.getLogoUrl()) ? broker.getLogoUrl() : "";

        // The title is set only for English or Farsi, and only when that name is non-null.
        // Otherwise the title is left empty.
        holder.tvTitle.setText("");
        if (Setting.getInstance().getLanguage().equals(holder.itemView.getContext().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            if (NullChecker.NotNull(broker.getEnName()))
                holder.tvTitle.setText(broker.getEnName());
        } else if (Setting.getInstance().getLanguage().equals(holder.itemView.getContext().getString(R.string.FARSI_LANGUAGE_STR))) {
            if (NullChecker.NotNull(broker.getName()))
                holder.tvTitle.setText(broker.getName());
        }

        // The logo is requested at 40 by 40 and fades in. It shows the red error icon when loading
        // fails, and its disk cache keeps the resized result.
        Glide.with(holder.itemView.getContext()).load(logo_url).
                error(R.mipmap.ic_error_red).
                override(40,40).
                animate(android.R.anim.fade_in).
                diskCacheStrategy(DiskCacheStrategy.RESULT).
                into(holder.imLogoBroker);


        //Set item event
        holder.rippleBroker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RxBus.getInstance().send(new Events.EventSelectedBroker(broker, "changeDefaultBroker"));
                // position is the one captured when this row was bound; notifyDataSetChanged
                // rebinds every row, so the old row loses its check icon and the new one gains it.
                selectedPos = position;
                notifyDataSetChanged();

                // Each setting is written only when the broker's value is non-null, so a missing
                // field keeps the previous default's value; for example, a broker with no English
                // name leaves the old English name saved.
                if (NullChecker.NotNull(broker.getCode()))
                    Setting.getInstance().setDefaultBrokId(broker.getCode());
                if (NullChecker.NotNull(broker.getName()))
                    Setting.getInstance().setDefaultBrokNameFa(broker.getName());
                if (NullChecker.NotNull(broker.getEnName()))
                    Setting.getInstance().setDefaultBrokNameEn(broker.getEnName());
                if (NullChecker.NotNull(broker.getLogoUrl()))
                    Setting.getInstance().setDefaultBrokURL(broker.getLogoUrl());
            }
        });

        // The selected row shows the check icon and an accent-coloured title; every other row
        // hides the icon with GONE, so it takes no space, and uses a white title.
        if (selectedPos == position) {
            holder.imCheck.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_accent));
        } else {
            holder.imCheck.setVisibility(View.GONE);
            holder.tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_white));
        }
    }

    /**
     * Only stores the index; rows already on screen change only when they are rebound.
     */
    public void setSelectedPos(int pos) {
        selectedPos = pos;
    }

    @Override
    public int getItemCount() {
        return brokerList.size();
    }

    /**
     * Holds one row's views. The constructor fills the annotated fields through Butter Knife, so
     * they are set before onBindViewHolder uses them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        CTextView tvTitle;
        @BindView(R.id.im_logo_broker)
        ImageView imLogoBroker;
        @BindView(R.id.im_check)
        ImageView imCheck;
        @BindView(R.id.cv_brokers)
        CardView cardView;
        @BindView(R.id.ripple_broker)
        MaterialRippleLayout rippleBroker;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
