/*
 * Shows a list of orders as RecyclerView rows, each with a top line of entry date, symbol,
 * quantity, price and status, plus a hidden detail panel of account name, executed amount and
 * validity. onCreateViewHolder inflates the row layout, and MyViewHolder lets ButterKnife fill its
 * view fields. onBindViewHolder then copies one Order into those views, colors the side strips by
 * buy or sell, and picks row shades by position. It resolves the status text from the order state
 * or, for failed orders, through checkErrorCodeAddOrder. All rows share the order list and the
 * activity, whose resources supply every color, string and integer used.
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
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

public class AdapterOrdersHistory extends RecyclerView.Adapter<AdapterOrdersHistory.MyViewHolder> {

    public static final String EDITORDEROBJ = "editOrderObj";

    /**
     * The caller's own list, stored without copying; getItemCount and onBindViewHolder read it
     * live, so edits to it must be followed by the RecyclerView notify calls to stay in step.
     */
    private List<Order> listOrders;
    private Activity activity;
    private Boolean isBigTablet;


    /**
     * Both arguments are stored as given and neither is checked; a null list fails at the first
     * getItemCount call.
     */
    public AdapterOrdersHistory(List<Order> orders, Activity activity) {
        this.listOrders = orders;
        this.activity = activity;
    }

    @Override
    public AdapterOrdersHistory.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's own layout parameters are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_history_trades, parent, false);

        return new AdapterOrdersHistory.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterOrdersHistory.MyViewHolder holder, int position) {
        // position must lie within listOrders, otherwise get throws.
        final Order order = listOrders.get(position);

        isBigTablet = activity.getResources().getBoolean(R.bool.ten_inch_device);

        // Rows are recycled, so each text field is cleared before being filled; without that, an
        // order lacking a value would show the previous order's text.
        holder.tvOrderDate.setText("");
        if (order.getOrderEntryDate() != null) {
            String str = order.getOrderEntryDate().toString().trim();
            String date = StringUtil.getConvertedDateTimeString(str);
            holder.tvOrderDate.setText(date);
        }

        // Only BUY gets the accent color; every other side gets the red strip.
        if (order.getOrderSide().equals(OrderSide.BUY)) {
            holder.vwSide.setBackgroundColor(activity.getResources().getColor(R.color.color_accent));
        } else {
            holder.vwSide.setBackgroundColor(activity.getResources().getColor(R.color.color_red_4));
        }

        holder.tvSymbol.setText("");
        if (order.getSymbolShortName() != null) {
            holder.tvSymbol.setText(order.getSymbolShortName());
        }

        holder.tvCount.setText("");
        // Quantity is formatted from its trimmed toString form by StringUtil.insertComma, with no
        // rounding.
        if (order.getOrderTotalQuantity() != null) {
            String str = order.getOrderTotalQuantity().toString().trim();
            str = StringUtil.insertComma(str);
            holder.tvCount.setText(str);
        }

        holder.tvPrice.setText("");
        if (order.getOrderPrice() != null) {
            // toBigInteger drops the fractional part before formatting, so a price of 1234.56 is
            // shown from 1234.
            String str = order.getOrderPrice().toBigInteger().toString().trim();
            str = StringUtil.insertComma(str);
            holder.tvPrice.setText(str);
        }


        // The three branches cover non-error, error and missing states, so the status text is
        // always replaced. An ERROR order shows a message chosen from its error code, any other
        // state shows its own string resource, and a null state shows the string of
        // OrderState.NONE.
        String status = "";
        if (order.getOrderState() != null && !order.getOrderState().equals(OrderState.ERROR)) {
            int stat = order.getOrderState().getStringId();
            status = activity.getResources().getString(stat);
            holder.tvStatus.setText(status);
        } else if (order.getOrderState() != null && order.getOrderState().equals(OrderState.ERROR)) {
            // The message here depends on the order's error code, not on its state.
            String str = checkErrorCodeAddOrder(order, holder.itemView.getContext());
            status = str;
            holder.tvStatus.setText(status);
        } else if (order.getOrderState() == null) {
            int stat = OrderState.NONE.getStringId();
            status = activity.getResources().getString(stat);
            holder.tvStatus.setText(status);
        }

        // The card color is fixed; only the inner views change shade below.
        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));
        // The row index modulo one integer resource is compared with another to choose one of two
        // shades. Both branches set the same eleven views, so a view added to one branch needs
        // adding to the other.
        if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {

            holder.tvOrderDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvSymbol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCount.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvPrice.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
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

        holder.tvValueAccountType.setText("");
        if (order.getFinancialName() != null) {
            holder.tvValueAccountType.setText(order.getFinancialName());
        }

        holder.tvValueVolume.setText("");
        // Executed amount is formatted from its untrimmed toString form.
        if (order.getExecutedAmount() != null) {
            String str = order.getExecutedAmount().toString();
            str = StringUtil.insertComma(str);
            holder.tvValueVolume.setText(str);
        }

        String date = "";
        // When the validity date is missing or contains the literal tested here, the expire column
        // shows the name of the order's validity type instead of a date, so that branch relies on
        // getOrderValidity being set. Otherwise the date string goes through
        // StringUtil.getConvertedDateString2.
        if (order.getOrderValidityDate() == null || order.getOrderValidityDate().contains("0001-01-01")) {
            int stat = order.getOrderValidity().getStringId();
            date = activity.getResources().getString(stat);
        } else {
            String str = order.getOrderValidityDate().toString().trim();
            date = StringUtil.getConvertedDateString2(str);
        }
        holder.tvValueExpireDate.setText(date);

        // The detail panel repeats the side color in its own strip, with the same buy-or-other
        // rule as the top strip.
        if (order.getOrderSide().equals(OrderSide.BUY)) {
            holder.vwSideDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_accent));
        } else {
            holder.vwSideDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_red_4));
        }

        // Each bind starts collapsed with the down arrow, so a recycled row never shows an
        // expanded panel left over from another order.
        holder.relDetail.setVisibility(View.GONE);
        holder.imArrowMore.setImageResource(R.mipmap.ic_down);
        // The toggle turns a GONE panel visible with the up arrow, and hides it with the down
        // arrow on any other visibility. The arrow plays the same rotate animation both ways, with
        // its length read from an integer resource. The panel's visibility is the only state kept.
        holder.imArrowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.relDetail.getVisibility() == View.GONE) {
                    holder.relDetail.setVisibility(View.VISIBLE);
                    holder.imArrowMore.setImageResource(R.mipmap.ic_up);
                    YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
                } else {
                    holder.relDetail.setVisibility(View.GONE);
                    holder.imArrowMore.setImageResource(R.mipmap.ic_down);
                    YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
                }
            }
        });
        // Same toggle as the arrow's, so tapping anywhere in the ripple area has the same effect;
        // a change to one listener needs copying to the other.
        holder.rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.relDetail.getVisibility() == View.GONE) {
                    holder.relDetail.setVisibility(View.VISIBLE);
                    holder.imArrowMore.setImageResource(R.mipmap.ic_up);
                    YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
                } else {
                    holder.relDetail.setVisibility(View.GONE);
                    holder.imArrowMore.setImageResource(R.mipmap.ic_down);
                    YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so the count follows the shared list.
        return listOrders.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are not private because the binding class in this package assigns them
         * directly. Each id must exist in item_list_history_trades, or binding fails when the
         * holder is created.
         */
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
        android.view.View vwSideDetail;
        @BindView(R.id.im_arrow_more)
        ImageView imArrowMore;
        @BindView(R.id.rel_detail)
        RelativeLayout relDetail;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;

        public MyViewHolder(View view) {
            super(view);
            // bind fills every annotated field from view and throws if a required id is absent, so
            // the holder is fully populated before onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Maps an order's error code to the string resource of the same name, comparing without regard
     * to case, so "oms_1100" yields R.string.OMS_1100. Codes are tested in the listed order and
     * the first match wins. A null or unknown code falls through to the generic
     * send_order_send_error string, so a message is always returned.
     */
    private String checkErrorCodeAddOrder(Order order, Context context) {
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
        } else {
            return context.getResources().getString(R.string.send_order_send_error);
        }
    }
}
