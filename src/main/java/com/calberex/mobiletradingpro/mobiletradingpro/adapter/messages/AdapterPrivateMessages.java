/*
 * Lists private messages in a RecyclerView using the same row layout as the observer list. Each
 * bind fills in the title and the time-zone-adjusted send date, takes the icon and card colour
 * from the message's own read flag, and wires a tap that posts a detail event on RxBus. Unlike the
 * observer adapter it keeps no preferences, so read state comes only from the message data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages;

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

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.privateMessages.Message;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentMessageDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

public class AdapterPrivateMessages extends RecyclerView.Adapter<AdapterPrivateMessages.MyViewHolder> {
    /**
     * Held by reference; getItemCount and binding read it live, so the caller owns updates and
     * must notify the adapter.
     */
    private List<Message> messages;
    private Activity activity;

    public AdapterPrivateMessages(List<Message> message1, Activity activity1) {
        messages = message1;
        activity = activity1;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_date)
        TextView tvMessageDate;
        @BindView(R.id.im_message_status)
        ImageView imMessageStatus;
        @BindView(R.id.rel)
        RelativeLayout rel;
        @BindView(R.id.card_view)
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_observer_private_message, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Message message = messages.get(position);

        // The title is trimmed before display; a missing title leaves the field as it was.
        if (NullChecker.NotNull(message.getMessageTitle())) {
            holder.tvMessageTitle.setText(message.getMessageTitle().toString().trim());
        }


        if (message.getSendDate() != null) {
            // The send date goes through the time-zone variant of the converter, unlike the
            // observer list's date.
            holder.tvMessageDate.setText(StringUtil.getConvertedDateTimeStringWithTimeZone(String.valueOf(message.getSendDate())));
        }


        // Both branches set the icon and the colour, so a recycled holder never keeps the previous
        // row's read look.
        if (message.getRead()) {
            holder.imMessageStatus.setImageResource(R.mipmap.ic_read_message);
            holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
        } else {
            holder.imMessageStatus.setImageResource(R.mipmap.ic_unread_message);
            holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));
        }


        new FragmentMessageDetail();
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The guard checks the title, not the id; the event carries the id, title and
                // message text, and its last flag is true where the observer adapter passes false.
                if (NullChecker.NotNull(message.getMessageTitle())) {
                    RxBus.getInstance().send(new Events.EventMessageDetail(
                            message.getMessageId(),
                            "messageDetail",
                            message.getMessageTitle(),
                            message.getMessageString(),
                            true)
                    );
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return messages.size();
    }

}
