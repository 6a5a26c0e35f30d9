/*
 * Shows symbol prices as swipeable RecyclerView rows with four columns: short name, last price
 * with its change, closing price with its change, and the best buy and sell prices from the first
 * queue row. Each bind writes spanned text that shrinks and colours each change line, and stripes
 * the columns by position. It also wires a click that builds an Exchange, posts it on RxBus,
 * stores its ISIN in Setting and opens the phone or tablet order screen. On Samsung or LG devices
 * that click sits on an icon revealed by swiping; elsewhere the whole row takes it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class AdapterTopIncreaseMarket extends RecyclerView.Adapter<AdapterTopIncreaseMarket.MyViewHolder>  {

    /**
     * Intent extra key under which the chosen Exchange is passed to the order screen.
     */
    private final String FAVOURITEOBJ = "sendOrderFavorites";
    /**
     * Row data, read by position in onBindViewHolder and sized in getItemCount; the adapter keeps
     * the reference it was given.
     */
    private List<PriceWithFirstQueue> listTopMarket;
    private Activity activity;
    /**
     * Read from resources on every bind and read again when a listener fires, so it is set before
     * any click runs; it picks ActivitySendOrder or ActivitySendOrderTablet.
     */
    private Boolean isBigTablet;

    public AdapterTopIncreaseMarket(List<PriceWithFirstQueue> listTopMarket, Activity activity) {
        this.listTopMarket = listTopMarket;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_top_market, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PriceWithFirstQueue priceMarket = listTopMarket.get(position);

        holder.context = activity;
        isBigTablet = activity.getResources().getBoolean(R.bool.ten_inch_device);

        // A null reference price leaves the field as an earlier bind of this recycled holder set
        // it.
        if (NullChecker.NotNull(priceMarket.getReferencePrice())) {
            holder.holderReferencePrice = priceMarket.getReferencePrice();
        }

        // This listener only opens the swipe panel; outside the Samsung/LG branch it is replaced
        // below by the order listener, since a view keeps only one click listener.
        holder.rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.swipeItemLayout.open();
            }
        });

        // The maker name is lower-cased before matching, so "Samsung" matches, as does any maker
        // name containing "lg".
        String packageName = Build.MANUFACTURER;

        if (packageName.toLowerCase().contains("samsung") ||
                packageName.toLowerCase().contains("lg")) {

            // PullOut mode, with relSwipe dragged from the left edge, reveals imSendOrder, which
            // carries the order action in this branch.
            holder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, holder.relSwipe);

            holder.imSendOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Exchange favoritesIsin = new Exchange();
                    // The Exchange stays default-constructed unless both the ISIN and the complete
                    // name are non-null. The short name may still be null. Without them there is
                    // no symbol to order, and nothing is posted or opened.
                    if (NullChecker.NotNull(priceMarket.getSymbolISIN()) &&
                            NullChecker.NotNull(priceMarket.getSymbolCompleteName())) {

                        favoritesIsin = new Exchange(priceMarket.getSymbolISIN(), priceMarket.getSymbolShortName(),
                                priceMarket.getSymbolCompleteName());
                    } else {
                        return;
                    }

                    // send a selected ISIN to ActivitySendOrder
                    Events.EventSelectedSymSendOrder eventChangeSelectedSym = new Events.
                            EventSelectedSymSendOrder(favoritesIsin, "changeSelectedSymbolSendOrder");
                    // Subscribers on RxBus get the Exchange tagged changeSelectedSymbolSendOrder;
                    // the same Exchange also travels in the Intent below.
                    RxBus.getInstance().send(eventChangeSelectedSym);

                    // save isin selected directly by user
                    Setting.getInstance(activity).setIsinSendOrder(favoritesIsin.getSymbolISIN().trim());
                    // The trimmed ISIN and the cleared first-run flag are both written before
                    // startActivity below.
                    Setting.getInstance(activity).setFirstRunActivitySendOrder(false);

                    Intent intent;

                    // isBigTablet is unboxed here; its value comes from R.bool.ten_inch_device.
                    if (isBigTablet == false) {
                        intent = new Intent(activity, ActivitySendOrder.class);
                    } else {
                        intent = new Intent(activity, ActivitySendOrderTablet.class);
                    }

                    // putExtra accepts an object only if it is Serializable or Parcelable, so
                    // Exchange must be one of these.
                    intent.putExtra(FAVOURITEOBJ, favoritesIsin);
                    activity.startActivity(intent);

                }
            });

        } else {
            // With both swipe directions off the row never opens, and the listener below replaces
            // the swipe-opening one with the same steps as the imSendOrder click.
            holder.swipeItemLayout.setRightSwipeEnabled(false);
            holder.swipeItemLayout.setLeftSwipeEnabled(false);

            holder.rippleLayout.setOnClickListener(view -> {
                // Same rule as the swipe branch: without an ISIN and a complete name the tap does
                // nothing.
                Exchange favoritesIsin = new Exchange();
                if (NullChecker.NotNull(priceMarket.getSymbolISIN()) &&
                        NullChecker.NotNull(priceMarket.getSymbolCompleteName())) {

                    favoritesIsin = new Exchange(priceMarket.getSymbolISIN(), priceMarket.getSymbolShortName(),
                            priceMarket.getSymbolCompleteName());
                } else {
                    return;
                }

                // send a selected ISIN to ActivitySendOrder
                Events.EventSelectedSymSendOrder eventChangeSelectedSym = new Events.
                        EventSelectedSymSendOrder(favoritesIsin, "changeSelectedSymbolSendOrder");
                RxBus.getInstance().send(eventChangeSelectedSym);

                // save isin selected directly by user
                Setting.getInstance(activity).setIsinSendOrder(favoritesIsin.getSymbolISIN().trim());
                Setting.getInstance(activity).setFirstRunActivitySendOrder(false);

                Intent intent;

                if (isBigTablet == false) {
                    intent = new Intent(activity, ActivitySendOrder.class);
                } else {
                    intent = new Intent(activity, ActivitySendOrderTablet.class);
                }

                intent.putExtra(FAVOURITEOBJ, favoritesIsin);
                activity.startActivity(intent);
            });

        }

        // The empty-string fallback clears text that a recycled holder may still show.
        if (NullChecker.NotNull(priceMarket.getSymbolShortName())) {
            holder.tvCol1.setText(priceMarket.getSymbolShortName());
        } else {
            holder.tvCol1.setText("");
        }

        // "0" is shown for the last price or its change when either is null.
        String lastPrice = "0";
        String lastPriceChangePercent = "0";

        if (priceMarket.getLastTradedPrice() != null) {
            lastPrice = StringUtil.insertComma(priceMarket.getLastTradedPrice().toString().trim());
        }

        if (priceMarket.getPriceVar() != null) {
            // Only the magnitude is shown, so the sign shows through colour alone; for example,
            // priceVar -2.5 gives "2.5" before insertComma, coloured color_red_4.
            lastPriceChangePercent = StringUtil.insertComma(String.valueOf(Math.abs(priceMarket.getPriceVar().doubleValue())));
        }

        SpannableString ssBuilder = new SpannableString(lastPrice + '\n' + lastPriceChangePercent);
        // The second span starts at lastPrice.length(), at the newline, so the change line draws
        // at 0.8 size; for "120\n2.5" the spans cover 0–3 and 3–7.
        ssBuilder.setSpan(new RelativeSizeSpan(1), 0, lastPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(new RelativeSizeSpan(0.8f), lastPrice.length(), ssBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colour goes only on the change line: accent above zero, color_red_4 below zero, white at
        // zero. A null change keeps the default text colour, unlike column three.
        if (NullChecker.NotNull(priceMarket.getPriceVar())) {
            if (priceMarket.getPriceVar() > 0) {
                ssBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_accent)), lastPrice.length(),
                        ssBuilder.length(), 0);
            } else if (priceMarket.getPriceVar() < 0) {
                ssBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red_4)), lastPrice.length(),
                        ssBuilder.length(), 0);
            } else {
                ssBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), lastPrice.length(),
                        ssBuilder.length(), 0);
            }
        }

        holder.tvCol2.setText(ssBuilder);

        // Names as they stand: closingLastPrice holds the closing price and closingPrice holds the
        // absolute closing change; both default to "0".
        String closingLastPrice = "0";
        String closingPrice = "0";

        if (priceMarket.getClosingPrice() != null) {
            closingLastPrice = StringUtil.insertComma(priceMarket.getClosingPrice().toString().trim());
        }

        if (priceMarket.getClosingPriceVar() != null) {
            // BigDecimal.abs keeps the scale, so -1.50 shows as 1.50 before insertComma.
            closingPrice = StringUtil.insertComma(String.valueOf(priceMarket.getClosingPriceVar().abs()));
        }

        if (NullChecker.NotNull(priceMarket.getClosingPriceVar())) {
            // As with holderReferencePrice, a null change leaves the previous bind's value in
            // place.
            holder.tempClosingPercent = priceMarket.getClosingPriceVar();
        }

        SpannableString ssBuilder2 = new SpannableString(closingLastPrice + '\n' + closingPrice);
        ssBuilder2.setSpan(new RelativeSizeSpan(1), 0, closingLastPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder2.setSpan(new RelativeSizeSpan(0.8f), closingLastPrice.length(), ssBuilder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Here a null change and a zero change both fall through to white.
        if (priceMarket.getClosingPriceVar() != null && priceMarket.getClosingPriceVar().compareTo(BigDecimal.ZERO) > 0) {
            ssBuilder2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_accent)), closingLastPrice.length(),
                    ssBuilder2.length(), 0);
        } else if (priceMarket.getClosingPriceVar() != null && priceMarket.getClosingPriceVar().compareTo(BigDecimal.ZERO) < 0) {
            ssBuilder2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red_4)), closingLastPrice.length(),
                    ssBuilder2.length(), 0);
        } else {
            ssBuilder2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), closingLastPrice.length(),
                    ssBuilder2.length(), 0);
        }

        holder.tvCol3.setText(ssBuilder2);

        // Any exception while building the queue column is caught and logged, and tvCol4 is
        // cleared during that bind. Missing buy or sell prices show as empty lines.
        try {

            String buyPrices = "";
            String sellPrices = "";

            // getQueueFirstRow() is not null-checked; a null row throws and lands in the catch
            // below.
            if (NullChecker.NotNull(priceMarket.getQueueFirstRow().getBestBuyPrice())) {
                buyPrices = StringUtil.insertComma(priceMarket.getQueueFirstRow().getBestBuyPrice().toString().trim());
            }

            if (NullChecker.NotNull(priceMarket.getQueueFirstRow().getBestSellPrice())) {
                sellPrices = StringUtil.insertComma(priceMarket.getQueueFirstRow().getBestSellPrice().toString().trim());
            }

            SpannableString ssBuilder3 = new SpannableString(buyPrices + '\n' + sellPrices);
            // Both lines use size 1, so buy (top) and sell (bottom) render at the same size.
            ssBuilder3.setSpan(new RelativeSizeSpan(1), 0, buyPrices.length(), 0);
            ssBuilder3.setSpan(new RelativeSizeSpan(1), buyPrices.length(), ssBuilder3.length(), 0);

            holder.tvCol4.setText(ssBuilder3);

        } catch (Exception ex) {
            holder.tvCol4.setText("");
            Logger.d(ex.getMessage().toString());
        }

        // Every card gets the same background; the row striping is applied to the four columns
        // below.
        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));

        // Rows alternate by position: those whose remainder by R.integer.int_2 equals
        // R.integer.int_0 take color_light_blue_2, and the rest take color_light_blue_3.
        if (position % activity.getResources().getInteger(R.integer.int_2) ==
                activity.getResources().getInteger(R.integer.int_0)) {

            // colorCode records on the holder the stripe colour chosen for this row.
            holder.colorCode = activity.getResources().getColor(R.color.color_light_blue_2);

            holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));

        } else {

            holder.colorCode = activity.getResources().getColor(R.color.color_light_blue_3);

            holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));

        }
    }


    @Override
    public int getItemCount() {
        return listTopMarket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_col_1)
        public TextView tvCol1;

        @BindView(R.id.tv_col_2)
        public TextView tvCol2;

        @BindView(R.id.tv_col_3)
        public TextView tvCol3;

        @BindView(R.id.tv_col_4)
        public TextView tvCol4;

        @BindView(R.id.card_view_top_market)
        public CardView cardView;

        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;

        @BindView(R.id.rel_swipe)
        RelativeLayout relSwipe;

        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;

        @BindView(R.id.im_send_order)
        ImageView imSendOrder;

        /**
         * Set to the adapter's activity on each bind; tempClosingPercent, holderReferencePrice and
         * colorCode are likewise written only from onBindViewHolder here.
         */
        public Context context;
        public BigDecimal tempClosingPercent;

        public BigDecimal holderReferencePrice;
        public int colorCode;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
