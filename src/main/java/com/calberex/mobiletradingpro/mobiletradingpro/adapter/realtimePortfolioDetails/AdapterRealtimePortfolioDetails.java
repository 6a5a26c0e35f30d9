/*
 * Shows real-time portfolio detail records in a RecyclerView, one card per record with count,
 * total price, date, and a side label with its description. onBindViewHolder fills the columns,
 * stripes the rows by position, colours a side marker and wires up removal. Every removal path
 * ends in removeDetails, which posts an event with the record id on RxBus and leaves the adapter's
 * list unchanged. The language setting sets the swipe edge. The device manufacturer decides
 * whether removal goes through a swipe-revealed button or a confirmation dialog.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolioDetails;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioDetails.RealTimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog2;

import java.util.List;

public class AdapterRealtimePortfolioDetails extends RecyclerView.Adapter<AdapterRealtimePortfolioDetails.MyViewHolder> {

    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly, so the
     * owner's changes show after the adapter is notified.
     */
    private List<RealTimePortfolioDetails> listPortfolioDetails;

    public AdapterRealtimePortfolioDetails(List<RealTimePortfolioDetails> listPortfolioDetails) {
        this.listPortfolioDetails = listPortfolioDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_portfolio_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        holder.context = context;
        final RealTimePortfolioDetails portfolioItem = listPortfolioDetails.get(position);

        // The card background is set again on every bind, so a recycled holder never keeps an
        // earlier colour.
        holder.cardView.setBackgroundColor(context.getResources().getColor(R.color.color_dark_blue_4));
        setBackColorTextView(holder, position, context);

        String countStr = "" + portfolioItem.getCount();
        // totalPrice stays 0 when the side is null, when it is neither BUY nor SELL, or when the
        // matching total is null. At most one branch can apply, since the side has a single string
        // value. Example: side SELL with a total sell price of 1500.75 gives 1500.75.
        double totalPrice = 0;
        if (portfolioItem.getTotalBuyPrice() != null && portfolioItem.getSide() != null
                && portfolioItem.getSide().toString().equals("BUY")) {
            totalPrice = Double.parseDouble("" + portfolioItem.getTotalBuyPrice());
        }
        if (portfolioItem.getTotalSellPrice() != null && portfolioItem.getSide() != null
                && portfolioItem.getSide().toString().equals("SELL")) {
            totalPrice = Double.parseDouble("" + portfolioItem.getTotalSellPrice());
        }
        // The cast cuts off the fraction before formatting, so 1500.75 goes to insertComma as
        // "1500", and a zero total goes as "0".
        String buyPriceStr = StringUtil.insertComma(String.valueOf((long)totalPrice));
        String buyDateStr = StringUtil.getConvertedDateString2(portfolioItem.getPortfolioDate());

        // A null side becomes the empty string, which getTitle maps to an empty label and the
        // marker check below colours color_red_4.
        String sideStr = portfolioItem.getSide() != null ? portfolioItem.getSide().toString() : "";
        String sideDescription = portfolioItem.getDescription() != null ? portfolioItem.getDescription() : "";

        setTextHolder(holder.tvCol1, countStr);
        setTextHolder(holder.tvCol3, buyPriceStr);
        setTextHolder(holder.tvCol4, buyDateStr);
        // Label and description go on two lines; an unknown side still leaves an empty first line.
        setTextHolder(holder.tvCol5, getTitle(context, sideStr) + "\n" + sideDescription);

        // Only these six side values get color_accent; SELL, the empty string and any other value
        // get color_red_4.
        if (sideStr.equals("BUY") || sideStr.equals("DIVIDENDPERSHARE") || sideStr.equals("CAPITALINCREASE")
                || sideStr.equals("GIFTSTOCK") || sideStr.equals("HAGHETAGHADOM") || sideStr.equals("HAGHETAGHADOMCONVERTED")) {
            holder.vwSide.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_accent));
        } else {
            holder.vwSide.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_red_4));
        }

        holder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // With the Farsi language setting, relSwipe is pulled out from the left edge; with any
        // other language, from the right.
        if (Setting.getInstance().getLanguage().equals(holder.itemView.getContext().getResources().getString(R.string.FARSI_LANGUAGE_STR)))
            holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, holder.relSwipe);
        else
            holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Right, holder.relSwipe);

        // Swipe-to-remove only on Samsung and LG devices; elsewhere removal is confirmed through a dialog
        String manufacturerStr = android.os.Build.MANUFACTURER;
        // The manufacturer name is lower-cased before the substring checks, so letter case does
        // not matter.
        if (manufacturerStr.toLowerCase().contains("samsung") || manufacturerStr.toLowerCase().contains("lg")) {
            // In this branch a tap on the row opens the swipe layout to reveal the remove image.
            holder.rippleLayout.setOnClickListener(view -> {
                holder.swipeItemLayout.open();
            });
            // Tapping the remove image sends the removal event at once, with no confirmation; the
            // lambda captures this bind's record, so a recycled holder removes the row it
            // currently shows.
            holder.imRemove.setOnClickListener(v -> {
                removeDetails(portfolioItem.getRealtimePortfolioId());
            });
        } else {
            // Both swipe directions are turned off, so the remove image stays hidden and the
            // dialog is the only way to remove the row.
            holder.swipeItemLayout.setRightSwipeEnabled(false);
            holder.swipeItemLayout.setLeftSwipeEnabled(false);
            holder.rippleLayout.setOnClickListener(v -> {
                // A new dialog is built on each tap: accept sends the removal event and closes the
                // dialog, and cancel only closes it.
                InfoDialog2 infoDialog = new InfoDialog2(context, context.getResources().getString(R.string.op_order_delete),
                        context.getResources().getString(R.string.setting_realtime_details_delete));
                infoDialog.show();
                infoDialog.acceptButton.setOnClickListener(v1 -> {
                    removeDetails(portfolioItem.getRealtimePortfolioId());
                    infoDialog.dismiss();
                });
                infoDialog.cancelButton.setOnClickListener(v1 -> {
                    infoDialog.dismiss();
                });
            });
        }
    }

    /**
     * Maps a side code to a localized label; the empty string and any code not listed return an
     * empty string. The caller never passes null, which would make the switch throw.
     */
    private String getTitle(Context context, String side) {
        String sideStr = "";
        switch (side) {
            case "BUY":
                sideStr = context.getString(R.string.buy);
                break;
            case "SELL":
                sideStr = context.getString(R.string.sell);
                break;
            case "DIVIDENDPERSHARE":
                sideStr = context.getString(R.string.divident_per_share);
                break;
            case "CAPITALINCREASE":
                sideStr = context.getString(R.string.capital_increase);
                break;
            case "GIFTSTOCK":
                sideStr = context.getString(R.string.gift_stock);
                break;
            case "HAGHETAGHADOM":
                sideStr = context.getString(R.string.hagh_taghadom);
                break;
            case "HAGHETAGHADOMCONVERTED":
                sideStr = context.getString(R.string.hagh_taghadom_converted);
                break;
        }
        return sideStr;
    }

    /**
     * Only posts the event carrying the record id; whoever subscribes does the deletion.
     */
    private void removeDetails(long id) {
        RxBus.getInstance().send(new Events.EventRequestRealTimePortfolioDetailsRemove(id));
    }

    private void setBackColorTextView(MyViewHolder holder, int position, Context context) {
        // Uses color_light_blue_2 when the position's remainder modulo R.integer.int_2 equals
        // R.integer.int_0, and color_light_blue_3 otherwise. Both branches set all four columns,
        // so recycled holders never keep a stale stripe.
        if (position % context.getResources().getInteger(R.integer.int_2) == context.getResources().getInteger(R.integer.int_0)) {
            holder.tvCol1.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol3.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol4.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
        } else {
            holder.tvCol1.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol3.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol4.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
        }
    }

    private void setTextHolder(TextView holder, String text) {
        // A null text is skipped, so the view keeps whatever text it already had.
        if (text != null) holder.setText(text);
    }

    @Override
    public int getItemCount() {
        return listPortfolioDetails.size();
    }

    /**
     * The fields without an access modifier are package-private, so the binding class in this
     * package can assign them; all of them are non-null once the constructor returns.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_col_1)
        public TextView tvCol1;
        @BindView(R.id.tv_col_3)
        public TextView tvCol3;
        @BindView(R.id.tv_col_4)
        public TextView tvCol4;
        @BindView(R.id.tv_col_5)
        public TextView tvCol5;
        @BindView(R.id.card_view_portfolio)
        public CardView cardView;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;
        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.rel_swipe)
        RelativeLayout relSwipe;
        @BindView(R.id.im_remove)
        ImageView imRemove;
        @BindView(R.id.vw_side)
        View vwSide;

        /**
         * Set to the item view's context on every bind.
         */
        public Context context;

        public MyViewHolder(View view) {
            super(view);
            // Binding must happen here so that onBindViewHolder can rely on every view field.
            ButterKnife.bind(this, view);
        }
    }
}
