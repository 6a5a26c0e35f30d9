/*
 * Lists money deposit requests with date, amount, bank document number and status, and turns row
 * taps into delete or notice events on RxBus. onBindViewHolder fills the text cells and stripes
 * them by position through setBackColorTextView. It then chooses the interaction from
 * Build.MANUFACTURER: on matching devices a tap opens a swipe panel whose delete icon posts the
 * delete event, and on other devices swiping is off and a tap posts the event at once. In both
 * paths a non-deletable item posts a red notice event instead, and the overall swipe switch
 * follows the item's deletable flag.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.gitonway.lee.niftynotification.lib.Configuration;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.depositList.DepositList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

public class AdapterDeposit extends RecyclerView.Adapter<AdapterDeposit.MyViewHolder> {

    private List<DepositList> depositLists;
    private Configuration cfg;


    public AdapterDeposit(List<DepositList> depositList) {
        this.depositLists = depositList;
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

        // Captured as final so the click lambdas post the item of this bind; each rebind replaces
        // the listeners.
        final DepositList selectedDepositItem = depositLists.get(position);

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // Registers linSwipe as the panel that is pulled in from the left edge.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.linSwipe);
        holder.tvStatus.setText(selectedDepositItem.getDepositState().getValue());
        // The amount is cut to a whole number with toBigInteger, and its decimal digits are passed
        // to StringUtil.insertComma for display.
        holder.tvAmount.setText(StringUtil.insertComma(String.valueOf(selectedDepositItem.getAmount().toBigInteger())));
        holder.tvBankDocumentNumber.setText(String.valueOf(selectedDepositItem.getBankDocumentNumber()));
        // The raw request date is formatted for display by StringUtil.getConvertedDateString2.
        holder.tvRequestDate.setText(StringUtil.getConvertedDateString2(selectedDepositItem.getRequestDate()));

        // The card background is reset on every bind; only the four text cells alternate by
        // position.
        holder.cardView.setBackgroundColor(context.getResources().getColor(R.color.color_dark_blue_4));
        setBackColorTextView(holder, position, context);


        cfg = new Configuration.Builder()
                .setAnimDuration(500)
                .setDispalyDuration(1500)
                .setBackgroundColor("#FFFFFFFF")
                .setTextColor("#FF444444")
                .setIconBackgroundColor("#FFFFFFFF")
                .setTextPadding(5)
                .setViewHeight(48)
                .setTextLines(4)
                .setTextGravity(Gravity.RIGHT)
                .build();

        // Samsung and LG get swipe-to-delete; other devices delete on a plain tap
        String myDevice = Build.MANUFACTURER;
        // Matching uses a lower-cased substring test, so any manufacturer name containing samsung
        // or lg takes this path.
        if (myDevice.toLowerCase().contains("samsung") || myDevice.toLowerCase().contains("lg")) {

            // The delete icon posts only for deletable items, carrying the item's id and the
            // deleteMoneyDepositItem tag.
            holder.imDelete.setOnClickListener(view -> {
                NullChecker.NotNull(selectedDepositItem.getDeletable());
                if (selectedDepositItem.getDeletable()) {
                    NullChecker.NotNull(selectedDepositItem.getId());
                    RxBus.getInstance().send(new Events.EventDeleteDepositClicked(selectedDepositItem.getId(), "deleteMoneyDepositItem"));
                }
            });
            // A row tap opens the swipe panel for deletable items; for other items it posts a
            // color_red_8 notice with the change_broke_delete_item_state text.
            holder.rippleLayout.setOnClickListener(view -> {
                if (selectedDepositItem.getDeletable()) {
                    holder.swipeLayout.open();
                } else {
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, context.getResources().getString(R.string.change_broke_delete_item_state)));
                }
            });

        } else {
            // Both swipe directions are turned off, so the delete icon is not reached by swiping
            // and the row tap does the delete itself.
            holder.swipeLayout.setRightSwipeEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(false);

            holder.rippleLayout.setOnClickListener(view -> {
                NullChecker.NotNull(selectedDepositItem.getId());

                if (selectedDepositItem.getDeletable()) {
                    RxBus.getInstance().send(new Events.EventDeleteDepositClicked(selectedDepositItem.getId(), "deleteMoneyDepositItem"));
                } else {
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, context.getResources().getString(R.string.change_broke_delete_item_state)));
                }
            });


        }

        // Applied after the device branch on every bind, so a recycled holder takes the swipe
        // state of its new item.
        if (selectedDepositItem.getDeletable()) {
            holder.swipeLayout.setSwipeEnabled(true);
        } else {
            holder.swipeLayout.setSwipeEnabled(false);
        }


    }

    /**
     * Stripes the four text cells: when the position modulo the int_2 resource equals the int_0
     * resource they get color_light_blue_2, otherwise color_light_blue_3. Both branches set every
     * cell, so recycled rows keep no old colors.
     */
    private void setBackColorTextView(MyViewHolder holder, int position, Context context) {
        if ((position % context.getResources().getInteger(R.integer.int_2)) == context.getResources().getInteger(R.integer.int_0)) {
            holder.tvRequestDate.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvAmount.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvBankDocumentNumber.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
        } else {
            holder.tvRequestDate.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvAmount.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvBankDocumentNumber.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list's size; an empty list shows no rows.
        return depositLists.size();
    }

    /**
     * Holder whose annotated fields are filled by ButterKnife.bind in its constructor, before
     * onBindViewHolder touches them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_request_date)
        TextView tvRequestDate;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_bank_document_number)
        TextView tvBankDocumentNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.card_view_deposit)
        CardView cardView;
        @BindView(R.id.im_delete)
        ImageView imDelete;
        @BindView(R.id.swipe_item_deposit)
        SwipeLayout swipeLayout;
        @BindView(R.id.lin_swipe)
        RelativeLayout linSwipe;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
