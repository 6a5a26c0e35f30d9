/*
 * Lists locally saved draft orders, each row showing date, symbol, quantity, price and a buy/sell
 * label, with a hidden action strip that a tap on the row reveals. The adapter only inflates rows
 * and hands each DraftOrder to its holder's bind. The holder wires the delete, edit and send taps
 * to the DraftOrderCallback given at construction, so the work behind those actions happens in
 * whoever implements it. Rows are striped by position, and a side bar is coloured by buy or sell.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.util.MyMaterialRippleLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

public class DraftOrdersAdapter extends RecyclerView.Adapter<DraftOrdersAdapter.DraftOrderViewHolder> {

    private List<DraftOrder> draftOrders;
    /**
     * One callback is shared by every holder this adapter creates, and it is passed in when a
     * holder is created, not at bind.
     */
    private DraftOrderViewHolder.DraftOrderCallback callback;

    public DraftOrdersAdapter(List<DraftOrder> draftOrders, DraftOrderViewHolder.DraftOrderCallback callback) {
        this.draftOrders = draftOrders;
        this.callback = callback;
    }

    @NonNull
    @Override
    public DraftOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_draft_order, viewGroup, false);
        return new DraftOrderViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull DraftOrderViewHolder draftOrderViewHolder, int i) {
        draftOrderViewHolder.bind(draftOrders.get(i));
    }

    @Override
    public int getItemCount() {
        return draftOrders.size();
    }

    /**
     * The class is static, so it holds no adapter reference and reaches outside code only through
     * callback.
     */
    public static class DraftOrderViewHolder extends RecyclerView.ViewHolder {

        private DraftOrderCallback callback;
        private MyMaterialRippleLayout rippleLayout;
        private LinearLayout llActions;
        private TextView tvCreateDate;
        private TextView tvSymbol;
        private TextView tvQuantity;
        private TextView tvPrice;
        private TextView tvStatus;
        private LinearLayout llDelete;
        private LinearLayout llEdit;
        private LinearLayout llSend;
        private View viewColor;

        /**
         * Each method receives the DraftOrder of the row whose action was tapped.
         */
        public interface DraftOrderCallback {
            void onDeleteClicked(DraftOrder draftOrder);

            void onEditClicked(DraftOrder draftOrder);

            void onSendClicked(DraftOrder draftOrder);
        }

        public DraftOrderViewHolder(@NonNull View itemView, DraftOrderCallback callback) {
            super(itemView);

            this.callback = callback;

            // Views are looked up once per holder and reused across binds.
            rippleLayout = itemView.findViewById(R.id.ripple_itemDraftOrder);
            llActions = itemView.findViewById(R.id.ll_itemDraftOrder_actions);
            tvCreateDate = itemView.findViewById(R.id.tv_itemDraftOrder_createDate);
            tvSymbol = itemView.findViewById(R.id.tv_itemDraftOrder_symbol);
            tvQuantity = itemView.findViewById(R.id.tv_itemDraftOrder_quantity);
            tvPrice = itemView.findViewById(R.id.tv_itemDraftOrder_price);
            tvStatus = itemView.findViewById(R.id.tv_itemDraftOrder_status);

            llDelete = itemView.findViewById(R.id.ll_itemDraftOrder_delete);
            llEdit = itemView.findViewById(R.id.ll_itemDraftOrder_edit);
            llSend = itemView.findViewById(R.id.ll_itemDraftOrder_send);
            viewColor = itemView.findViewById(R.id.view_itemDraftOrder_orderSide);
        }

        public void bind(final DraftOrder order) {
            // Each bind collapses the action strip, so a strip left open does not carry over when
            // a recycled holder shows another order.
            llActions.setVisibility(View.GONE);

            // createDate is a timestamp shown as a Persian calendar date through StringUtil.
            tvCreateDate.setText(StringUtil.getPersianDateFromTimeStamp(order.getCreateDate()));
            tvSymbol.setText(order.getSymbolName());
            tvQuantity.setText(order.getTotalQuantity().toString());
            tvPrice.setText(order.getPrice().toString());
            // The enum name set here is replaced at once by a localized label: the sell string for
            // SELL and the buy string for anything else.
            tvStatus.setText(order.getOrderSide().name());
            if (order.getOrderSide()== OrderSide.SELL)
                tvStatus.setText(itemView.getContext().getString(R.string.sell));
           else
             tvStatus.setText(itemView.getContext().getString(R.string.buy));

            // A tap toggles the strip between GONE and VISIBLE, and bringToFront draws it above
            // the row's other children.
            rippleLayout.setOnClickListener(v -> {
                llActions.setVisibility(llActions.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                llActions.bringToFront();
            });

            // The listeners capture this bind's order, so rebinding a recycled holder points them
            // at the new row.
            llDelete.setOnClickListener(v -> {
                callback.onDeleteClicked(order);
            });

            llEdit.setOnClickListener(v -> {
                callback.onEditClicked(order);
            });

            llSend.setOnClickListener(v -> {
                callback.onSendClicked(order);
            });
            rippleLayout.setBackgroundColor(itemView.getResources().getColor(R.color.color_dark_blue_4));

            // BUY gets the accent colour, and any other side gets the red one.
            viewColor.setBackgroundColor(itemView.getResources().getColor(
                    order.getOrderSide() == OrderSide.BUY ? R.color.color_accent : R.color.color_red_4));

            // Even adapter positions get light_blue_2 and odd ones light_blue_3, so the first row,
            // at position 0, is light_blue_2.
            if (getAdapterPosition() % 2 == 0) {
                tvStatus.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_2));
                tvPrice.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_2));
                tvSymbol.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_2));
                tvQuantity.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_2));
                tvCreateDate.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_2));
            } else {
                tvStatus.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_3));
                tvPrice.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_3));
                tvSymbol.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_3));
                tvQuantity.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_3));
                tvCreateDate.setBackgroundColor(itemView.getResources().getColor(R.color.color_light_blue_3));
            }
        }
    }
}
