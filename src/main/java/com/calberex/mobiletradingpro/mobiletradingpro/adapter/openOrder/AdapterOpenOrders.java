/*
 * Shows the user's open orders in a RecyclerView, one card per Order from the list handed in, and
 * turns taps on a row into delete or edit actions. Delete and edit are announced as events on the
 * RxBus. Edit also stores the order's ISIN in Setting and starts the send-order screen with the
 * Order under EDITORDEROBJ, picking the tablet activity when the ten_inch_device flag is set. On
 * Samsung and LG devices the actions sit behind a swipe drawer, and on other devices a dialog
 * offers them. The list is held by reference, so removeAll empties the caller's list too.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DialogSwipLayout;

import java.util.List;

public class AdapterOpenOrders extends RecyclerView.Adapter<AdapterOpenOrders.MyViewHolder> {

    /**
     * Intent extra key under which the edited Order is passed to the send-order activity, and the
     * same key has to be used to read it back.
     */
    public static final String EDITORDEROBJ = "editOrderObj";
    private List<Order> listOrders;
    private Activity activity;
    /**
     * Set on every bind from the ten_inch_device boolean resource, then read later inside the edit
     * click handlers to choose which activity to start.
     */
    Boolean isBigTablet;
    public AdapterOpenOrders(List<Order> listOrders, Activity mActivity) {
        this.listOrders = listOrders;
        this.activity = mActivity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_value_1)
        public TextView tvOrderRow;
        @BindView(R.id.tv_value_2)
        public TextView tvSym;
        @BindView(R.id.tv_value_3)
        public TextView tvDoneVol;
        @BindView(R.id.tv_value_4)
        public  TextView tvPrice;
        @BindView(R.id.tv_value_6)
        public TextView tvStatus;
        @BindView(R.id.tv_value_7)
        public TextView tvRemainedVol;
        @BindView(R.id.vw_side)
        View vwSide;
        @BindView(R.id.card_view_orders_history)
        CardView cardView;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;
        @BindView(R.id.swipe_item_op_order)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.lin_swipe)
        RelativeLayout linSwipe;
        @BindView(R.id.im_edit)
        ImageView imEdit;
        @BindView(R.id.im_delete)
        ImageView imDelete;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields below through the generated ViewBinding before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_open_orders, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();

        final Order order = listOrders.get(position);
        isBigTablet = activity.getResources().getBoolean(R.bool.ten_inch_device);
        // By default a tap opens the swipe drawer. Outside the Samsung/LG branch this listener is
        // replaced by the dialog listener set below.
        holder.rippleLayout.setOnClickListener(v -> {
            holder.swipeItemLayout.open();

        });
        // Swipe actions are used on Samsung and LG devices; other devices get a dialog instead.
        if (Build.MANUFACTURER.toLowerCase().contains("samsung") || Build.MANUFACTURER.toLowerCase().contains("lg")) {
            holder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            // The action panel linSwipe is pulled out from the left edge.
            holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, holder.linSwipe);

            // Only the order id travels with the delete event, and the adapter itself removes
            // nothing from its list.
            holder.imDelete.setOnClickListener(v -> RxBus.getInstance().send(new Events.EventDeleteOrder(order.getOrderId())));
            // The edit event is sent before the activity starts, and the ISIN is trimmed before it
            // is saved in Setting.
            holder.imEdit.setOnClickListener(v -> {
                RxBus.getInstance().send(new Events.EventEditOrder("modifyOrderReceived"));
                Intent intent1;
                if (isBigTablet) {

                    intent1 = new Intent(activity, ActivitySendOrderTablet.class);

                } else {
                    intent1 = new Intent(activity, ActivitySendOrder.class);
                }
                intent1.putExtra(EDITORDEROBJ, order);
                Setting.getInstance(activity).setIsinSendOrder(order.getSymbolISIN().trim());

                activity.startActivity(intent1);

            });
        } else {

            // With both swipe directions off, the row tap below is the only way to reach delete
            // and edit.
            holder.swipeItemLayout.setRightSwipeEnabled(false);
            holder.swipeItemLayout.setLeftSwipeEnabled(false);
            holder.rippleLayout.setOnClickListener(v -> {
                DialogSwipLayout dialog = new DialogSwipLayout(context);
                dialog.setTitle(context.getResources().getString(R.string.real_time_portfolio_title_longclick));
                // The positive button sends the delete event and the negative button starts
                // editing, and both dismiss the dialog after acting.
                dialog.setPositveButton(context.getResources().getString(R.string.cancel_order), (View v1) -> {
                    RxBus.getInstance().send(new Events.EventDeleteOrder(order.getOrderId()));
                    dialog.dismiss();
                });
                dialog.setNegativeButton(context.getResources().getString(R.string.portfolio_send_order3), (View v1) -> {
                    RxBus.getInstance().send(new Events.EventEditOrder("" +
                            "modifyOrderReceived"));
                    Intent intent1;
                    // This makes the same choice as the swipe branch, written the other way round:
                    // the phone activity unless isBigTablet is set.
                    if(!isBigTablet){
                        intent1 = new Intent(activity, ActivitySendOrder.class);
                    }else {
                        intent1 = new Intent(activity, ActivitySendOrderTablet.class);
                    }
                    intent1.putExtra(EDITORDEROBJ, order);
                    Setting.getInstance(activity).setIsinSendOrder(order.getSymbolISIN().trim());

                    activity.startActivity(intent1);
                    dialog.dismiss();
                });

                dialog.show();
            });
        }
        // The row-number column always shows a dash.
        holder.tvOrderRow.setText("-");
        if (NullChecker.NotNull(order.getOrderSide())) {
            // BUY gets the accent colour and any other side the red one. With a null side the
            // bar's colour is not touched.
            holder.vwSide.setBackgroundColor(order.getOrderSide().equals(OrderSide.BUY) ? activity.getResources().getColor(R.color.color_accent) : activity.getResources().getColor(R.color.color_red_4));
        }
        if (NullChecker.NotNull(order.getSymbolShortName())) {
            holder.tvSym.setText(order.getSymbolShortName());
        } else {
            holder.tvSym.setText("");
        }
        if (NullChecker.NotNull(order.getExecutedAmount())) {
            holder.tvDoneVol.setText(StringUtil.insertComma(order.getExecutedAmount().toString()));
        } else {
            holder.tvDoneVol.setText("");
        }
        if (NullChecker.NotNull(order.getOrderPrice())) {
            // toBigInteger drops the fraction, so a price of 1500.75 is shown as 1500 before
            // commas are inserted.
            holder.tvPrice.setText(StringUtil.insertComma(order.getOrderPrice().toBigInteger().toString().trim()));
        } else {
            holder.tvPrice.setText("");
        }
        if (NullChecker.NotNull(order.getOrderState())) {
            // OrderState supplies its own string resource id. A null state leaves the text
            // unchanged.
            holder.tvStatus.setText(activity.getResources().getString(order.getOrderState().getStringId()));
        }
        if (NullChecker.NotNull(order.getOrderTotalQuantity()) && NullChecker.NotNull(order.getExecutedAmount())) {
            // Remaining volume is total minus executed, computed as long: 1000 total with 400
            // executed shows 600.
            holder.tvRemainedVol.setText(StringUtil.insertComma(String.valueOf(order.getOrderTotalQuantity().longValue() - order.getExecutedAmount().longValue())));
        } else {
            holder.tvRemainedVol.setText("");
        }
        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));
        // Stripes alternate by position: position modulo the int_2 resource is compared with
        // int_0, rows that match get light_blue_2, and the rest get light_blue_3.
        if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
            holder.tvRemainedVol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvPrice.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvDoneVol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvOrderRow.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvSym.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
        } else {
            holder.tvRemainedVol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvPrice.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvDoneVol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvSym.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvOrderRow.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
        }
    }

    @Override
    public int getItemCount() {
        return listOrders.size();
    }

    /**
     * Clears the shared list in place and redraws every row.
     */
    public void removeAll() {
        listOrders.clear();
        notifyDataSetChanged();
    }
}
