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
import com.crashlytics.android.Crashlytics;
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

/**
 * Binds a list of PriceWithFirstQueue rows into four columns: short name, last price with its
 * change, closing price with its change, and best buy over best sell. Tapping a row, or the swipe
 * icon on the two manufacturers matched below, opens the send-order screen for that symbol.
 */
public class AdapterTopDecreaseMarket extends RecyclerView.Adapter<AdapterTopDecreaseMarket.MyViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads it directly, so changes to this list need
     * a matching notify call.
     */
    private List<PriceWithFirstQueue> listTopMarket;
    private Activity activity;
    private final String FAVOURITEOBJ = "sendOrderFavorites";
    private Boolean isBigTablet;

    public AdapterTopDecreaseMarket(List<PriceWithFirstQueue> listTopMarket, Activity activity) {
        this.listTopMarket = listTopMarket;
        this.activity = activity;
    }

    @Override
    public AdapterTopDecreaseMarket.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself. Passing parent
        // still gives the item its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_top_market, parent, false);

        return new AdapterTopDecreaseMarket.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterTopDecreaseMarket.MyViewHolder holder, int position) {
        // Final so the click lambdas below capture this row's data rather than whatever the holder
        // shows later.
        final PriceWithFirstQueue topMarket = listTopMarket.get(position);

        holder.context = activity;
        // Re-read on every bind. The click lambdas read this field when tapped, so the phone or
        // tablet screen choice follows the current resource value.
        isBigTablet = activity.getResources().getBoolean(R.bool.ten_inch_device);

        //keep the reference price in the holder
        holder.holderReferencePrice = topMarket.getReferencePrice();


        // open / close layout send order more options layout on click layout
        holder.rippleLayout.setOnClickListener(v -> holder.swipeItemLayout.open());

        // if device is samsung or lg do operation for send order swipe
        if (Build.MANUFACTURER.toLowerCase().contains("samsung") || Build.MANUFACTURER.toLowerCase().contains("lg")) {
            // PullOut slides the row aside from the left edge to reveal relSwipe, which holds the
            // send-order icon.
            holder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, holder.relSwipe);
            holder.imSendOrder.setOnClickListener(v -> {
                //use a default exchange that be used in send order page
                Exchange exchange = new Exchange();


                //check exchange have value
                if (NullChecker.NotNull(topMarket.getSymbolISIN()) && NullChecker.NotNull(topMarket.getSymbolShortName()) && NullChecker.NotNull(topMarket.getSymbolCompleteName())) {
                    // Only built when ISIN, short name and complete name are all non-null.
                    // Otherwise there is no symbol to order, and nothing is posted or opened.
                    exchange = new Exchange(topMarket.getSymbolISIN(), topMarket.getSymbolShortName(), topMarket.getSymbolCompleteName());
                } else {
                    return;
                }

                //post selected symbol on the bus
                RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(exchange, "changeSelectedSymbolSendOrder"));
                //save selected isin in setting
                Setting.getInstance(activity).setIsinSendOrder(exchange.getSymbolISIN().trim());
                //save first run send order flag in setting
                Setting.getInstance(activity).setFirstRunActivitySendOrder(false);

                //first run activity for mobile and tablet, then put extra and run intent
                Intent intent;
                // A true ten_inch_device resource opens the tablet send-order screen; otherwise
                // the phone screen opens.
                if (!isBigTablet) {
                    intent = new Intent(activity, ActivitySendOrder.class);
                } else {
                    intent = new Intent(activity, ActivitySendOrderTablet.class);
                }

                // The Exchange travels under the key "sendOrderFavorites", the same object posted
                // on the bus above.
                intent.putExtra(FAVOURITEOBJ, exchange);
                activity.startActivity(intent);

            });
        } else {
            // Both swipe directions are off here. The click listener set below replaces the open()
            // listener set earlier, so a tap opens send order directly.
            holder.swipeItemLayout.setRightSwipeEnabled(false);
            holder.swipeItemLayout.setLeftSwipeEnabled(false);
            //if device is not samsung or lg open send order on item click
            holder.rippleLayout.setOnClickListener(v -> {
                //use a default exchange that be used in send order page
                Exchange exchange = new Exchange();

                //check exchange have value
                if (NullChecker.NotNull(topMarket.getSymbolISIN()) && NullChecker.NotNull(topMarket.getSymbolShortName()) && NullChecker.NotNull(topMarket.getSymbolCompleteName())) {
                    exchange = new Exchange(topMarket.getSymbolISIN(), topMarket.getSymbolShortName(), topMarket.getSymbolCompleteName());
                } else {
                    return;
                }

                //post selected symbol on the bus
                RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(exchange, "changeSelectedSymbolSendOrder"));
                //save selected isin in setting
                Setting.getInstance(activity).setIsinSendOrder(exchange.getSymbolISIN().trim());
                //save first run send order flag in setting
                Setting.getInstance(activity).setFirstRunActivitySendOrder(false);

                //first run activity for mobile and tablet, then put extra and run intent
                Intent intent;
                if (!isBigTablet) {
                    intent = new Intent(activity, ActivitySendOrder.class);
                } else {
                    intent = new Intent(activity, ActivitySendOrderTablet.class);
                }

                intent.putExtra(FAVOURITEOBJ, exchange);
                this.activity.startActivity(intent);
            });
        }

        //set symbol short name
        if (NullChecker.NotNull(topMarket.getSymbolShortName()))
            holder.tvCol1.setText(topMarket.getSymbolShortName());
        else
            holder.tvCol1.setText("");

        //calculate very top text in half text between last transaction price and last transaction price var
        String lastTransactionPrice = topMarket.getLastTradedPrice() != null ? StringUtil.insertComma(topMarket.getLastTradedPrice().toString().trim()) : "0";
        // The absolute value is shown, so the sign appears only as colour. For example, -12.5 is
        // shown as "12.5" in red. A null price or change shows "0".
        String lastTransactionPriceVar = topMarket.getPriceVar() != null ? StringUtil.insertComma(String.valueOf(Math.abs(topMarket.getPriceVar().doubleValue()))) : "0";

        //set spannable text
        SpannableString spannableVeryTop = new SpannableString(lastTransactionPrice + "\n" + lastTransactionPriceVar);
        // The first line keeps full size and the change line is 0.8x. For "1,250\n30", the spans
        // cover [0,5) and [5,8); the newline falls in the smaller span.
        spannableVeryTop.setSpan(new RelativeSizeSpan(1.0F), 0, lastTransactionPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableVeryTop.setSpan(new RelativeSizeSpan(0.8F), lastTransactionPrice.length(), spannableVeryTop.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Only the change line is coloured: positive uses color_accent, negative color_red_4 and
        // zero white. A null change adds no colour span.
        if (NullChecker.NotNull(topMarket.getPriceVar())) {
            if (topMarket.getPriceVar() > 0) {
                spannableVeryTop.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_accent)), lastTransactionPrice.length(), spannableVeryTop.length(), 0);
            } else if (topMarket.getPriceVar() < 0)
                spannableVeryTop.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red_4)), lastTransactionPrice.length(), spannableVeryTop.length(), 0);
            else
                spannableVeryTop.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), lastTransactionPrice.length(), spannableVeryTop.length(), 0);
        }


        holder.tvCol2.setText(spannableVeryTop);

        // Stays empty when the closing value is null, so that line renders blank rather than "0".
        String closingPrice = "";
        String closingPriceVar = "";

        //if closing price not null set closing price
        if (NullChecker.NotNull(topMarket.getClosingPrice()))
            closingPrice = topMarket.getClosingPrice() != null ? StringUtil.insertComma(topMarket.getClosingPrice().toString().trim()) : "0";
        if (NullChecker.NotNull(topMarket.getClosingPriceVar()))
            closingPriceVar = topMarket.getClosingPriceVar() != null ? StringUtil.insertComma(String.valueOf(topMarket.getClosingPriceVar().abs())) : "0";

        //if closing price var not null set temp price for color
        if (NullChecker.NotNull(topMarket.getClosingPriceVar()))
            holder.tempClosingPercent = topMarket.getClosingPriceVar();


        //set closing price spannable text
        SpannableString spannableClosingPrice = new SpannableString(closingPrice + "\n" + closingPriceVar);
        spannableClosingPrice.setSpan(new RelativeSizeSpan(1.0F), 0, closingPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableClosingPrice.setSpan(new RelativeSizeSpan(0.8F), closingPrice.length(), spannableClosingPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null closing change gets white, unlike the last-price column, which then has no colour
        // span.
        if (topMarket.getClosingPriceVar() != null) {
            if (topMarket.getClosingPriceVar().compareTo(BigDecimal.ZERO) > 0) {
                spannableClosingPrice.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_accent)), closingPrice.length(), spannableClosingPrice.length(), 0);
            } else if (topMarket.getClosingPriceVar().compareTo(BigDecimal.ZERO) < 0) {
                spannableClosingPrice.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red_4)), closingPrice.length(), spannableClosingPrice.length(), 0);
            } else {
                spannableClosingPrice.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), closingPrice.length(), spannableClosingPrice.length(), 0);
            }
        } else {
            spannableClosingPrice.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), closingPrice.length(), spannableClosingPrice.length(), 0);
        }


        holder.tvCol3.setText(spannableClosingPrice);

        //best buy / sell price
        try {

            // Empty when the queue's price is null, so a missing side leaves a blank line.
            String buy = "";
            String sell = "";
            //check the value is not null and set respected value
            if (NullChecker.NotNull(topMarket.getQueueFirstRow().getBestBuyPrice()))
                buy = StringUtil.insertComma(topMarket.getQueueFirstRow().getBestBuyPrice().toString().trim());
            if (NullChecker.NotNull(topMarket.getQueueFirstRow().getBestSellPrice()))
                sell = StringUtil.insertComma(topMarket.getQueueFirstRow().getBestSellPrice().toString().trim());


            // Both spans are 1.0, so buy and sell are the same size. Buy is on top and sell below.
            SpannableString spannableBuySell = new SpannableString(buy + "\n" + sell);
            spannableBuySell.setSpan(new RelativeSizeSpan(1.0F), 0, buy.length(), 0);
            spannableBuySell.setSpan(new RelativeSizeSpan(1.0F), buy.length(), spannableBuySell.length(), 0);


            holder.tvCol4.setText(spannableBuySell);


        } catch (Exception e) {

            // Any exception here, such as from a null first queue row, is only logged. Binding
            // continues, and tvCol4 is cleared in that case.
            holder.tvCol4.setText("");
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.d(e.getMessage());
        }

        //immediate set card view color default
        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));
        //change color each 2 item for have 2 line of color
        if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {

            //fill color background even postion
            holder.colorCode = activity.getResources().getColor(R.color.color_light_blue_2);
            // colorCode and all four columns are set in both branches. A recycled holder therefore
            // never keeps the stripe colour of the row it showed before. Rows whose position
            // modulo int_2 equals int_0 get color_light_blue_2.
            holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));


        } else {
            //fill color background odd postion
            holder.colorCode = activity.getResources().getColor(R.color.color_light_blue_3);
            // Every row not matched above gets color_light_blue_3.
            holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));

        }
    }

    @Override
    public int getItemCount() {
        // The row count always equals the current size of the shared list.
        return listTopMarket.size();
    }

    /**
     * Provide a reference to the type of views that you are using.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set to the adapter's activity on each bind, not in the constructor.
         */
        public Context context;
        public int colorCode;
        /**
         * Only written when the row's closing change is non-null.
         */
        public BigDecimal tempClosingPercent;
        public BigDecimal holderReferencePrice;


        //card  layout object
        @BindView(R.id.card_view_top_market)
        public CardView cardView;

        //column 1 object symbol short name
        @BindView(R.id.tv_col_1)
        public TextView tvCol1;
        //column 2 object last transaction price
        @BindView(R.id.tv_col_2)
        public TextView tvCol2;
        //column 3 object closing price
        @BindView(R.id.tv_col_3)
        public TextView tvCol3;
        //column 4 object buy / sell
        @BindView(R.id.tv_col_4)
        public TextView tvCol4;

        //swipe object
        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.rel_swipe)
        RelativeLayout relSwipe;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;

        //send order for samsung & lg devices
        @BindView(R.id.im_send_order)
        ImageView imSendOrder;


        public MyViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

        }


    }
}
