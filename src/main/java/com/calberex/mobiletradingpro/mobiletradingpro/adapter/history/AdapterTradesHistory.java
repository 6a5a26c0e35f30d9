/*
 * Shows a list of orders as expandable RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates the row layout, and the nested holder binds its views through Butter
 * Knife. onBindViewHolder then fills each row from the Order at its position: it formats dates and
 * numbers, colors the row by side and by row parity, and resolves the status text. Error-state
 * orders get their message from checkErrorCodeAddOrder, which maps known error codes to string
 * resources. Each bind collapses the detail panel and installs two click listeners that toggle it,
 * so expansion state lives only in the views, not in the adapter.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.history;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.OrderState;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

public class AdapterTradesHistory extends RecyclerView.Adapter<AdapterTradesHistory.MyViewHolder> {

    /**
     * Backing data, held by reference and never copied; getItemCount and onBindViewHolder read it
     * directly, so callers that change it must notify the adapter themselves.
     */
    private List<Order> listOrders;
    /**
     * Source of every color, string and integer resource used while binding.
     */
    private Activity activity ;
    /**
     * Replaced with a new instance on each bind; used only for the NotNull checks in
     * onBindViewHolder.
     */
    NullChecker nullChecker;

    /**
     * Neither argument is checked: a null list fails on the first getItemCount call, and a null
     * activity fails on the first bind.
     */
    public AdapterTradesHistory(List<Order> listOrders, Activity activity) {
        this.listOrders = listOrders;
        this.activity = activity;
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind in its constructor; the fields
     * are package-private so the binding class can assign and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_value_account_type)
        TextView tvValueAccountType;
        @BindView(R.id.tv_value_volume)
        TextView tvValueVolume;
        @BindView(R.id.tv_value_expire_date)
        TextView tvValueExpireDate;
        @BindView(R.id.tv_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_symbol)
        TextView tvSymbol;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.card_view_orders_history)
        CardView cardView;
        @BindView(R.id.lin)
        LinearLayout lin;
        @BindView(R.id.lin_detail_value)
        LinearLayout linDetailValue;
        @BindView(R.id.lin_detail_title)
        LinearLayout linDetailTitle;
        @BindView(R.id.lin_im_arrow_more)
        LinearLayout linImArrowMore;
        @BindView(R.id.vw_side)
        View vwSide;
        @BindView(R.id.vw_side_detail)
        View vwSideDetail;
        @BindView(R.id.im_arrow_more)
        ImageView imArrowMore;
        @BindView(R.id.rel_detail)
        RelativeLayout relDetail;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;
        public MyViewHolder(View view) {
            super(view);
            // Every @BindView id must be present in the given view or binding throws, so a layout
            // change that drops one of them breaks row creation.
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params come from it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_history_trades, parent, false);

        // viewType is ignored, so every row uses the same layout and holder.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Final so the click listeners created below can capture it; each rebind replaces those
        // listeners, so they always refer to the order currently shown.
        final Order orderHistory = listOrders.get(position);
        nullChecker = new NullChecker();

        // Each text field is set to an empty string when its value fails the check, because a
        // recycled holder would otherwise keep the previous order's text.
        if (nullChecker.NotNull(orderHistory.getOrderEntryDate())) {
            // The entry date is trimmed before StringUtil.getConvertedDateTimeString converts it,
            // so surrounding whitespace never reaches the conversion.
            holder.tvOrderDate.setText(StringUtil.getConvertedDateTimeString(orderHistory.getOrderEntryDate().trim()));
        } else {
            holder.tvOrderDate.setText("");
        }

        // Only BUY gets the accent color on the side strip; every other side value gets the red_4
        // color.
        if (orderHistory.getOrderSide().equals(OrderSide.BUY)) {
            holder.vwSide.setBackgroundColor(activity.getResources().getColor(R.color.color_accent));
        } else
            holder.vwSide.setBackgroundColor(activity.getResources().getColor(R.color.color_red_4));

        if (nullChecker.NotNull(orderHistory.getSymbolShortName())) {
            holder.tvSymbol.setText(orderHistory.getSymbolShortName());
        } else {
            holder.tvSymbol.setText("");
        }
        if (nullChecker.NotNull(orderHistory.getOrderTotalQuantity())) {
            holder.tvCount.setText(StringUtil.insertComma(orderHistory.getOrderTotalQuantity().toString()));
        } else {
            holder.tvCount.setText("");
        }
        if (nullChecker.NotNull(orderHistory.getTradedPrice())) {
            // The price is converted to an integer value first, so any fraction is dropped before
            // insertComma sees it.
            holder.tvPrice.setText(StringUtil.insertComma(orderHistory.getTradedPrice().toBigInteger().toString().trim()));
        } else {
            holder.tvPrice.setText("");
        }

        // Three cases: a non-ERROR state shows its own string, ERROR is resolved from the order's
        // error code, and a null state falls back to NONE's string. The null tests come first, so
        // equals is never called on a null state.
        if (orderHistory.getOrderState() != null && !orderHistory.getOrderState().equals(OrderState.ERROR)) {
            // The state's getStringId gives a resource id, which is resolved against the
            // activity's resources.
            holder.tvStatus.setText(activity.getResources().getString(orderHistory.getOrderState().getStringId()));
        } else if (orderHistory.getOrderState() != null && orderHistory.getOrderState().equals(OrderState.ERROR)) {
            holder.tvStatus.setText(checkErrorCodeAddOrder(orderHistory, holder.itemView.getContext()));
        } else if (orderHistory.getOrderState() == null) {
            // NONE serves only as the label source here; the order's state itself stays null.
            holder.tvStatus.setText(activity.getResources().getString(OrderState.NONE.getStringId()));
        }

        // The card color is set on every bind and does not depend on position, while the fields
        // below switch between two shades.
        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));
        // alternate row colors for even and odd positions
        if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
            holder.tvOrderDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvSymbol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCount.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvPrice.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            // The detail title and value containers take the same shade as the row's header cells.
            holder.linDetailValue.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.linDetailTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));

            holder.tvValueAccountType.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvValueVolume.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvValueExpireDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));

        } else {
            holder.tvOrderDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvSymbol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCount.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvPrice.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.linDetailValue.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.linDetailTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));

            holder.tvValueAccountType.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvValueVolume.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvValueExpireDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
        }


        if (nullChecker.NotNull(orderHistory.getFinancialName())) {
            // Fields in the detail panel are filled even while it is collapsed, so expanding needs
            // no rebind.
            holder.tvValueAccountType.setText(orderHistory.getFinancialName());
        } else {
            holder.tvValueAccountType.setText("");
        }
        // The executed amount uses a plain null check rather than nullChecker, unlike the other
        // fields.
        if (orderHistory.getExecutedAmount() != null) {
            holder.tvValueVolume.setText(StringUtil.insertComma(orderHistory.getExecutedAmount().toString()));
        } else {
            holder.tvValueVolume.setText("");
        }

        // a "0001-01-01" date means no explicit expiry date, so the validity type is shown instead
        holder.tvValueExpireDate.setText(
                orderHistory.getOrderValidityDate() != null && !orderHistory.getOrderValidityDate().contains("0001-01-01") ?
                        StringUtil.getConvertedDateString2(orderHistory.getOrderValidityDate().trim()) :
                        activity.getResources().getString(orderHistory.getOrderValidity().getStringId())
        );

        // Every bind starts collapsed with the down arrow, since a recycled holder may still be
        // expanded from the order it showed before.
        holder.relDetail.setVisibility(View.GONE);
        holder.imArrowMore.setImageResource(R.mipmap.ic_down);
        // The arrow and the whole row toggle the same way. When the detail panel is hidden, it is
        // shown with the up arrow; otherwise it is hidden with the down arrow, and both directions
        // replay the RotateIn animation.
        holder.imArrowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.relDetail.getVisibility() == View.GONE) {
                    // The detail strip's side color is applied only on expand; collapsing leaves
                    // it as it was.
                    holder.relDetail.setVisibility(View.VISIBLE);

                    // The detail side strip is colored here and in the row click below, whenever
                    // the row expands.
                    if (orderHistory.getOrderSide().equals(OrderSide.BUY)) {
                        holder.vwSideDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_accent));
                    } else
                        holder.vwSideDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_red_4));

                    holder.imArrowMore.setImageResource(R.mipmap.ic_up);
                    // The duration comes from the int_500 integer resource and is passed to YoYo,
                    // which takes it in milliseconds.
                    YoYo.with(Techniques.RotateIn)
                            .duration(activity.getResources().getInteger(R.integer.int_500))
                            .playOn(holder.imArrowMore);
                } else {
                    // Collapsing swaps back to the down icon but plays the same RotateIn animation
                    // used when expanding.
                    holder.relDetail.setVisibility(View.GONE);
                    holder.imArrowMore.setImageResource(R.mipmap.ic_down);
                    YoYo.with(Techniques.RotateIn)
                            .duration(activity.getResources().getInteger(R.integer.int_500))
                            .playOn(holder.imArrowMore);

                }
            }
        });

        // The two listeners share state only through relDetail's visibility, read at click time,
        // so tapping the arrow and then the row collapses what the arrow opened.
        holder.rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.relDetail.getVisibility() == View.GONE) {
                    holder.relDetail.setVisibility(View.VISIBLE);
                    if (orderHistory.getOrderSide().equals(OrderSide.BUY)) {
                        holder.vwSideDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_accent));
                    } else
                        holder.vwSideDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_red_4));
                    holder.imArrowMore.setImageResource(R.mipmap.ic_up);
                    YoYo.with(Techniques.RotateIn)
                            .duration(activity.getResources().getInteger(R.integer.int_500))
                            .playOn(holder.imArrowMore);
                } else {
                    holder.relDetail.setVisibility(View.GONE);
                    holder.imArrowMore.setImageResource(R.mipmap.ic_down);
                    YoYo.with(Techniques.RotateIn)
                            .duration(activity.getResources().getInteger(R.integer.int_500))
                            .playOn(holder.imArrowMore);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per order; an empty list gives no rows.
        return listOrders.size();
    }


    /**
     * Maps an order's error code to a message string. The code is compared case-insensitively
     * against a fixed list, and each known code returns the string resource of the same name. A
     * null code fails every test and, like any unknown code, returns send_order_send_error. The
     * first match wins, so adding a code means adding one branch and its string resource.
     */
    private String checkErrorCodeAddOrder(Order order, Context context) {

        // Example: an error code of "oms_1100" matches here despite its case and returns
        // R.string.OMS_1100.
        if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_1100")) {
            return context.getResources().getString(R.string.OMS_1100);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_1110")) {
            return context.getResources().getString(R.string.OMS_1110);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2022")) {
            return context.getResources().getString(R.string.OMS_2022);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("TRB_001")) {
            return context.getResources().getString(R.string.TRB_001);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_5000")) {
            return context.getResources().getString(R.string.OMS_5000);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_6004")) {
            return context.getResources().getString(R.string.OMS_6004);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2004")) {
            return context.getResources().getString(R.string.OMS_2004);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_001525")) {
            return context.getResources().getString(R.string.NSC_001525);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2006")) {
            return context.getResources().getString(R.string.OMS_2006);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_6000")) {
            return context.getResources().getString(R.string.OMS_6000);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_001004")) {
            return context.getResources().getString(R.string.NSC_001004);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_001003")) {
            return context.getResources().getString(R.string.NSC_001003);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("Mellat_209")) {
            return context.getResources().getString(R.string.Mellat_209);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2135")) {
            return context.getResources().getString(R.string.OMS_2135);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2016")) {
            return context.getResources().getString(R.string.OMS_2016);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2026")) {
            return context.getResources().getString(R.string.OMS_2026);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_002045")) {
            return context.getResources().getString(R.string.NSC_002045);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_009999")) {
            return context.getResources().getString(R.string.NSC_009999);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_7")) {
            return context.getResources().getString(R.string.OMS_7);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_006231")) {
            return context.getResources().getString(R.string.NSC_006231);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_001050")) {
            return context.getResources().getString(R.string.NSC_001050);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2005")) {
            return context.getResources().getString(R.string.OMS_2005);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_002137")) {
            return context.getResources().getString(R.string.NSC_002137);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_2040")) {
            return context.getResources().getString(R.string.OMS_2040);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_002040")) {
            return context.getResources().getString(R.string.NSC_002040);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_001504")) {
            return context.getResources().getString(R.string.NSC_001504);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_002062")) {
            return context.getResources().getString(R.string.NSC_002062);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_002138")) {
            return context.getResources().getString(R.string.NSC_002138);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("OMS_10")) {
            return context.getResources().getString(R.string.OMS_10);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_000001")) {
            return context.getResources().getString(R.string.NSC_000001);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_000007")) {
            return context.getResources().getString(R.string.NSC_000007);

        } else if (order.getErrorCode() != null && order.getErrorCode().equalsIgnoreCase("NSC_000010")) {
            return context.getResources().getString(R.string.NSC_000010);

        } else
            return context.getResources().getString(R.string.send_order_send_error);
    }


}
