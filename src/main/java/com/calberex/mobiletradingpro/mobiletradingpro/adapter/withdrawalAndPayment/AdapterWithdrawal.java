/*
 * Binds each WithdrawalList entry into a swipeable row showing the date, the whole-number amount,
 * the localized state and alternating shades. A row whose deletable flag is TRUE can be swiped
 * open, and tapping its delete icon sends the delete event with the item's id. Tapping a locked
 * row sends a red notice event instead. The list is held by reference, so its owner must call the
 * notify methods after changing it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawList.PaymentState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.withdrawList.WithdrawalList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

/**
 * Lists withdrawal requests (rows laid out like deposit rows) and publishes delete requests on
 * RxBus as EventDeleteWithdrawalClicked "deleteMoneyWithdrawItem", which FragmentWithdrawal handles.
 */
public class AdapterWithdrawal extends RecyclerView.Adapter<AdapterWithdrawal.MyViewHolder> {

    private List<WithdrawalList> withdrawalLists;

    public AdapterWithdrawal(List<WithdrawalList> withdrawalList) {
        this.withdrawalLists = withdrawalList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_deposit, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final WithdrawalList item = withdrawalLists.get(position);

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Dragging from the left edge pulls out linSwipe. Holders are recycled, so the mode and
        // the edge are set again on every bind.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.linSwipe);
        holder.tvStatus.setText(context.getString(PaymentState.valueOf(item.getPaymentState()).getStringId()));
        // toBigInteger keeps only the integer part, so an amount of 1500.75 becomes "1500" before
        // StringUtil.insertComma formats it.
        holder.tvAmount.setText(StringUtil.insertComma(String.valueOf(item.getAmount().toBigInteger())));
        holder.tvRequestDate.setText(StringUtil.getConvertedDateString2(item.getRequestDate()));
        // Withdrawal rows reuse the deposit layout but have no bank document number, so that
        // column is hidden.
        holder.tvBankDocumentNumber.setVisibility(View.GONE);

        // Even positions use color_light_blue_2 and odd ones color_light_blue_3, so rows 0, 1 and
        // 2 get shades 2, 3 and 2. Only the three text cells are tinted.
        int color = context.getResources().getColor(position % 2 == 0 ? R.color.color_light_blue_2 : R.color.color_light_blue_3);
        holder.tvRequestDate.setBackgroundColor(color);
        holder.tvAmount.setBackgroundColor(color);
        holder.tvStatus.setBackgroundColor(color);

        // Boolean.TRUE.equals turns a null flag into false, so a row without the flag is treated
        // as locked.
        boolean deletable = Boolean.TRUE.equals(item.getDeletable());
        holder.swipeLayout.setSwipeEnabled(deletable);
        // Listeners are replaced on every bind, so a recycled holder never fires with an earlier
        // item's id. The check here stops a locked row from sending a delete.
        holder.imDelete.setOnClickListener(view -> {
            if (deletable) {
                RxBus.getInstance().send(new Events.EventDeleteWithdrawalClicked(item.getId(), "deleteMoneyWithdrawItem"));
            }
        });
        // A tap opens the swipe on a deletable row. On a locked row it publishes
        // EventNotiViewColor with color_red_8 and the change_broke_delete_item_state text.
        holder.rippleLayout.setOnClickListener(view -> {
            if (deletable) {
                holder.swipeLayout.open();
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, context.getResources().getString(R.string.change_broke_delete_item_state)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return withdrawalLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRequestDate;
        TextView tvAmount;
        TextView tvBankDocumentNumber;
        TextView tvStatus;
        ImageView imDelete;
        SwipeLayout swipeLayout;
        View linSwipe;
        MaterialRippleLayout rippleLayout;

        public MyViewHolder(View view) {
            super(view);
            tvRequestDate = view.findViewById(R.id.tv_request_date);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvBankDocumentNumber = view.findViewById(R.id.tv_bank_document_number);
            tvStatus = view.findViewById(R.id.tv_status);
            imDelete = view.findViewById(R.id.im_delete);
            swipeLayout = view.findViewById(R.id.swipe_item_deposit);
            linSwipe = view.findViewById(R.id.lin_swipe);
            rippleLayout = view.findViewById(R.id.ripple);
        }
    }
}
