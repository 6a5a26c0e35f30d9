/*
 * Shows observer messages in a RecyclerView, one card per message, and remembers which rows were
 * opened. onCreateViewHolder inflates the row and opens the MyPref shared preferences;
 * onBindViewHolder reads them and the click handler writes them. RecyclerView always creates a
 * holder before binding one, so both fields are set in time. A tap stores the row position under
 * an "icon"-prefixed key, marks the row read and posts a detail event on RxBus.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.observerMessages.ListOfMessage;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentMessageDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.List;

public class AdapterObserverMessages extends RecyclerView.Adapter<AdapterObserverMessages.MyViewHolder>
{
    /**
     * Stored by reference, not copied: getItemCount and every bind read it directly, so the
     * caller's later changes appear once the adapter is notified.
     */
    private List<ListOfMessage> listOfMessages;
    private Activity activity;
    SharedPreferences pref;
    SharedPreferences.Editor editor;


    public AdapterObserverMessages(List<ListOfMessage> StoreFont, Activity activity1)
    {
        listOfMessages=StoreFont;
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
        // Reopened on every holder creation, but the fields are shared by all rows, and click
        // handlers use the editor later.
        pref = parent.getContext().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ListOfMessage message = listOfMessages.get(position);

        if (NullChecker.NotNull(message.getMessageTitle())) {
            holder.tvMessageTitle.setText(message.getMessageTitle().toString().trim());
        }
        if (NullChecker.NotNull(message.getMessageDate())) {
            holder.tvMessageDate.setText(StringUtil.getConvertedDateTimeString(String.valueOf(message.getMessageDate())));
        }

        // Each bind resets the icon and colour to the unread look first, because a recycled holder
        // may still show an earlier row's state.
        holder.imMessageStatus.setImageResource(R.mipmap.ic_unread_message);
        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));

        // Read state is found by scanning the keys icon0 through icon(size-1) for a stored value
        // equal to this position; missing keys return the default. Example: after row 3 is tapped,
        // icon3 holds 3, so binding position 3 matches at i = 3 and shows the read icon.
        for (int i = 0; i < listOfMessages.size(); i++) {

            if (pref.getInt("icon" + i, 100000) == position) {

                holder.imMessageStatus.setImageResource(R.mipmap.ic_read_message);
            }
        }


        new FragmentMessageDetail();
        holder.rel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Key and value are both the tapped position, which is what the lookup loop
                // compares; commit writes synchronously.
                editor.putInt("icon" + position, position);
                editor.commit();
                holder.imMessageStatus.setImageResource(R.mipmap.ic_read_message);
                holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));


                // The event is posted only when the message has an id; the row is marked read
                // either way.
                if (NullChecker.NotNull(message.getMessageId())) {

                    RxBus.getInstance().send(new Events.EventMessageDetail(
                            message.getMessageId(),
                            "messageDetail",
                            message.getMessageTitle(),
                            message.getMessageDetail(),
                            false)
                    );
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return listOfMessages.size();
    }

}
