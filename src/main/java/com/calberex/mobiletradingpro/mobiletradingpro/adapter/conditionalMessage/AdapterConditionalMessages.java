/*
 * Shows a list of conditional alerts as swipeable cards. onCreateViewHolder inflates a row and
 * MyViewHolder binds its views by annotation. onBindViewHolder fills the title, date, status and
 * type, and sets a left drag that reveals the delete icon. A tap on that icon only posts a delete
 * event with the alert id on RxBus and does not touch the list itself. The list is held by
 * reference, and getItemCount reads its current size.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.conditionalMessage;

import android.app.Activity;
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

import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.conditionalMessageList.ConditionalAlertList;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

public class AdapterConditionalMessages extends RecyclerView.Adapter<AdapterConditionalMessages.MyViewHolder> {

    private Activity activity;
    private List<ConditionalAlertList> alertLists;

    public AdapterConditionalMessages(List<ConditionalAlertList> alertLists, Activity activity) {
        this.alertLists = alertLists;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_conditional_message, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // final so the click listener below can capture this row's alert.
        final ConditionalAlertList alert = alertLists.get(i);
        // Show mode and drag edge are set on every bind, so each recycled holder gets the same
        // swipe setup.
        myViewHolder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        myViewHolder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, myViewHolder.linSwipe);
        myViewHolder.imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no alert id no event is sent, so the tap does nothing.
                if (NullChecker.NotNull(alert.getConditionalAlertId())) {
                    RxBus.getInstance().send(new Events.EventDeleteConditionalMessage(alert.getConditionalAlertId()));
                }
            }
        });
        if (NullChecker.NotNull(alert.getAlertTitle()))
            myViewHolder.tvTitle.setText(alert.getAlertTitle().toString().trim());
        else
            myViewHolder.tvTitle.setText("");
        // Fields with null values are cleared, so a recycled row does not keep the previous
        // alert's text there.
        if (NullChecker.NotNull(alert.getCoEndDate()))
            myViewHolder.tvValidityDate.setText(StringUtil.getConvertedDateString2(alert.getCoEndDate().toString().trim()));
        else
            myViewHolder.tvValidityDate.setText("");
        // Status and type show the enum constant names as text.
        if (NullChecker.NotNull(alert.getLastState().name()))
            myViewHolder.tvStatus.setText(alert.getLastState().name());
        if (NullChecker.NotNull(alert.getAlertTypes().name()))
            myViewHolder.tvShowingType.setText(alert.getAlertTypes().name());
        // The card background is reset on every bind, whatever the row's position.
        myViewHolder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));

        // Rows whose position modulo the int_2 resource equals the int_0 resource get
        // color_light_blue_2 on all five views, and the other rows get color_light_blue_3. Both
        // branches set every view, so a recycled holder never keeps the other stripe color.
        if (i % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
            myViewHolder.tvTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            myViewHolder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            myViewHolder.tvValidityDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            myViewHolder.tvShowingType.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            myViewHolder.imLoadMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
        } else {
            myViewHolder.tvTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            myViewHolder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            myViewHolder.tvValidityDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            myViewHolder.tvShowingType.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            myViewHolder.imLoadMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));

        }
    }

    @Override
    public int getItemCount() {
        // Follows the held list's size, so the list and this count stay in step only when changes
        // to the list are followed by a notify call.
        return alertLists.size();
    }

    /**
     * Fields are package-private so that the binding class can assign them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.im_delete)
        ImageView imDelete;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_validity_date)
        TextView tvValidityDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_showing_type)
        TextView tvShowingType;
        @BindView(R.id.im_arrow_more)
        ImageView imLoadMore;
        @BindView(R.id.swipe_item_op_order)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.lin_swipe)
        RelativeLayout linSwipe;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; each id must exist in
            // item_list_conditional_message.
            ButterKnife.bind(this, itemView);

        }
    }
}
