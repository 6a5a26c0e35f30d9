/*
 * Shows saved fingerprint login entries as a swipeable list and turns taps on a row into bus
 * events. onCreateViewHolder inflates item_finger_info, and the holder binds its views in its
 * constructor. onBindViewHolder then fills the username, the broker name in the current app
 * language and the broker logo, and stripes the row by position. It also wires the delete, edit
 * and row taps to post the bound FingerPrint on RxBus with a text tag. The constructor keeps the
 * caller's list reference, so later changes to that list are what the adapter reads.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.userFingerPrintInfo;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.swipe.SwipeLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.FingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.List;

public class AdapterUserFinInfo extends RecyclerView.Adapter<AdapterUserFinInfo.MyViewHolder> {


    /**
     * Backing list, read by position in onBindViewHolder and by size in getItemCount.
     */
    private List<FingerPrint> fingerInfoList;
    /**
     * Starts as RecyclerView.NO_POSITION until setSelectedPos stores a value.
     */
    private int selectedPos = RecyclerView.NO_POSITION;


    public AdapterUserFinInfo(List<FingerPrint> fingerInfoList) {
        this.fingerInfoList = fingerInfoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_finger_info, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Captured as final so the click lambdas below post the item bound here, and each rebind
        // replaces them with lambdas for the new item.
        final FingerPrint selectedWithdrawalItem = fingerInfoList.get(position);

        holder.rippleBroker.setOnClickListener(view -> holder.swipeItemLayout.open());
        // PullOut slides the relSwipe panel in from the left edge next to the row, instead of
        // revealing it underneath.
        holder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, holder.relSwipe);

        // Delete and edit taps post the same FingerPrint but as different event types with
        // different tags; subscribers on the bus decide what to do with them.
        holder.imDelete.setOnClickListener(view1 -> RxBus.getInstance().send(new Events.EventDeleteSelectedFingerPrint(selectedWithdrawalItem, "deleteFingerInfo")));

        holder.imEdit.setOnClickListener(view12 -> RxBus.getInstance().send(new Events.EventEditSelectedFingerPrint(selectedWithdrawalItem, "editFingerInfo")));


        // The stored language setting is compared with the ENGLISH and FARSI string resources to
        // choose which broker name field is shown.
        if (Setting.getInstance().getLanguage().equals(holder.itemView.getContext().getString(R.string.ENGLISH_LANGUAGE_STR))) {
            holder.tvTitleBroker.setText(selectedWithdrawalItem.getBrokerNameEn());
        } else if (Setting.getInstance().getLanguage().equals(holder.itemView.getContext().getString(R.string.FARSI_LANGUAGE_STR))) {
            holder.tvTitleBroker.setText(selectedWithdrawalItem.getBrokerNameFa());
        }

        holder.tvTitleUsername.setText(selectedWithdrawalItem.getUsername());

        // Glide decodes the logo at 40 by 40, shows ic_error_red if the load fails, and fades the
        // image in. With RESULT it caches the resized image on disk, so later binds of the same
        // URL skip decoding.
        Glide.with(holder.itemView.getContext()).load(selectedWithdrawalItem.getBrokerLogoUrl())
                .error(R.mipmap.ic_error_red)
                .override(40, 40)
                .animate(android.R.anim.fade_in)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.imLogoBroker);

        // Alternating stripes: when the position modulo the int_2 integer resource equals the
        // int_0 resource, all three cells get color_light_blue_2; otherwise they get
        // color_light_blue_3. Both branches color every cell, so a recycled holder never keeps the
        // previous row's colors.
        if ((position % holder.itemView.getContext().getResources().getInteger(R.integer.int_2)) == holder.itemView.getContext().getResources().getInteger(R.integer.int_0)) {
            holder.tvTitleBroker.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_light_blue_2));
            holder.tvTitleUsername.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_light_blue_2));
            holder.imLogoBroker.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_light_blue_2));
        } else {

            holder.tvTitleBroker.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_light_blue_3));
            holder.tvTitleUsername.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_light_blue_3));
            holder.imLogoBroker.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.color_light_blue_3));

        }


        // A row tap posts the bound item with the changeSelectedFingerInfo tag.
        holder.rippleBroker.setOnClickListener(view -> RxBus.getInstance().send(new Events.EventSelectedFingerPrint(selectedWithdrawalItem, "changeSelectedFingerInfo")));
    }


    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list's size; an empty list shows no rows.
        return fingerInfoList.size();

    }


    /**
     * Static holder whose annotated fields are filled by ButterKnife.bind in the constructor, so
     * each field is set before onBindViewHolder uses it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_username)
        CTextView tvTitleUsername;
        @BindView(R.id.tv_title_broker)
        CTextView tvTitleBroker;
        @BindView(R.id.im_logo_broker)
        ImageView imLogoBroker;
        @BindView(R.id.cv_finger_info)
        CardView cardView;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleBroker;
        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.rel_swipe)
        RelativeLayout relSwipe;
        @BindView(R.id.im_delete)
        ImageView imDelete;
        @BindView(R.id.im_edit)
        ImageView imEdit;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
