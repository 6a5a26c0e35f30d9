/*
 * Shows change-broker requests as RecyclerView rows, each with a symbol, request date, source,
 * status and a collapsible description. Every row comes from one inflated layout, and a
 * ButterKnife-bound holder carries its views. onBindViewHolder fills text, colors and listeners on
 * every bind, resetting whatever a recycled holder might still show. A delete leaves the adapter
 * only as an Events.EventDeleteChangeBrokerReq sent on the shared RxBus, and only for requests
 * whose state is neither CANCELED nor DISSUASIONED. The device maker decides how a delete starts:
 * a swipe-out delete icon on some makers, a direct row tap on the rest, while the night flag picks
 * one of two color sets.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.changeBroker;

import android.app.Activity;
import android.os.Build;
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
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.BrokerState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.changeBroker.ChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterChangeBroker extends RecyclerView.Adapter<AdapterChangeBroker.MyViewHolder> {

    /**
     * Kept by reference, not copied; getItemCount and binding read it live, so the owner must call
     * the RecyclerView notify methods after changing it.
     */
    private List<ChangeBroker> changeBrokerList;
    /**
     * Used only for resources (colors and integers); the text strings are resolved through each
     * row's own context instead.
     */
    private Activity activity;
    /**
     * Chooses the color set in onBindViewHolder; the initial true is always replaced by the
     * constructor.
     */
    private boolean isNight = true;

    public AdapterChangeBroker(List<ChangeBroker> changeBrokerList, Activity activity, boolean isNight) {
        this.changeBrokerList = changeBrokerList;
        this.activity = activity;
        this.isNight = isNight;

    }

    /**
     * Only flips the flag; rows already on screen keep their colors until they are bound again, so
     * the caller has to trigger a rebind to see the change.
     */
    public void setThemeState(boolean isNight) {
        this.isNight = isNight;

    }

    /**
     * Holds the views of one row; the fields stay package-private, which lets the binding class in
     * the same package assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_symbol)
        TextView tvSymbol;
        @BindView(R.id.tv_req_date)
        TextView tvReqDate;
        @BindView(R.id.tv_req_source)
        TextView tvReqSource;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.lin_im_arrow_more)
        LinearLayout linImArrowMore;
        @BindView(R.id.im_arrow_more)
        ImageView imArrowMore;
        @BindView(R.id.rel_detail)
        RelativeLayout relDetail;

        @BindView(R.id.tv_description)
        TextView tvDesc;
        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.rel_swipe)
        RelativeLayout relSwipe;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;
        @BindView(R.id.im_delete)
        ImageView imDelete;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field from this row's view; a layout missing one of the ids
            // fails here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row layout params from the parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_change_broker, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        // The listeners below capture this item and this holder and are replaced on each bind, so
        // a recycled holder never acts on the item it showed before.
        ChangeBroker changeBroker = changeBrokerList.get(position);
        //For Deleting Requests
        String manufacturer = android.os.Build.MANUFACTURER;
        // Lowercasing before both checks makes the match case-insensitive; for example a maker
        // reported as "Samsung" or "LGE" takes the swipe path.
        if (manufacturer.toLowerCase().contains("samsung") || manufacturer.toLowerCase().contains("lg")) {
            // On these makers a tap only opens the swipe to show the delete icon; the request
            // itself is sent from the icon.
            holder.rippleLayout.setOnClickListener(view -> {
                if (changeBroker.getState() != BrokerState.CANCELED && changeBroker.getState() != BrokerState.DISSUASIONED)
                    holder.swipeItemLayout.open();
            });
            // relSwipe is the panel the left-edge swipe reveals, shown in PullOut mode.
            holder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, holder.relSwipe);
            // The icon checks the state as the row tap does, so finished requests send no event.
            holder.imDelete.setOnClickListener(view -> {
                if (changeBroker.getState() != BrokerState.CANCELED && changeBroker.getState() != BrokerState.DISSUASIONED)
                    RxBus.getInstance().send(new Events.EventDeleteChangeBrokerReq(changeBroker));
            });
        } else {
            // Other makers get no swipe in either direction, so the row tap itself sends the
            // delete event, under the same state check.
            holder.swipeItemLayout.setRightSwipeEnabled(false);
            holder.swipeItemLayout.setLeftSwipeEnabled(false);
            holder.rippleLayout.setOnClickListener(view -> {
                if (changeBroker.getState() != BrokerState.CANCELED && changeBroker.getState() != BrokerState.DISSUASIONED)
                    RxBus.getInstance().send(new Events.EventDeleteChangeBrokerReq(changeBroker));
            });
        }

        // Re-enabled on every bind because a recycled holder may still carry the disabled flag
        // from a finished request; a null state leaves swiping on.
        holder.swipeItemLayout.setSwipeEnabled(true);
        if (changeBroker.getState() != null) {
            if (changeBroker.getState() == BrokerState.CANCELED || changeBroker.getState() == BrokerState.DISSUASIONED) {
                holder.swipeItemLayout.setSwipeEnabled(false);
            }
        }


        //For Detailed Request Data
        if (NullChecker.NotNull(changeBroker.getRequestDate())) {
            // Each empty-string fallback overwrites text a recycled holder may still show from an
            // earlier item.
            holder.tvReqDate.setText(changeBroker.getRequestDate().trim());
        } else {
            holder.tvReqDate.setText("");
        }
        if (NullChecker.NotNull(changeBroker.getSymbolCompleteName())) {
            holder.tvSymbol.setText(changeBroker.getSymbolCompleteName());
        } else {
            holder.tvSymbol.setText("");
        }
        // getCreatedFrom and getState hand back string resource ids, which are resolved through
        // the row's context.
        if (NullChecker.NotNull(changeBroker.getCreatedFrom().getStringId())) {
            holder.tvReqSource.setText(holder.itemView.getContext().getResources().getString(changeBroker.getCreatedFrom().getStringId()));
        } else {
            holder.tvReqSource.setText("");
        }
        // A null state clears the status text.
        if (changeBroker.getState() != null) {
            holder.tvStatus.setText(holder.itemView.getContext().getResources().getString(changeBroker.getState().getStringId()));
        } else {
            holder.tvStatus.setText("");
        }
        if (NullChecker.NotNull(changeBroker.getDescription())) {
            holder.tvDesc.setText(changeBroker.getDescription());
        } else {
            holder.tvDesc.setText("");
        }

        //alternate row colors depending on theme
        if (isNight) {
            // With isNight true the card gets R.color.white and every text gets
            // R.color.color_white_dn over a _2_white or _3_white background; the other branch sets
            // the color_dark_blue_4 card and row backgrounds only, not text colors.
            holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.white));

            // Compares position modulo the R.integer.int_2 value with the R.integer.int_0 value,
            // both read from resources on each bind; matching rows get the _2 shades, the others
            // the _3 shades.
            if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
                holder.tvReqDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2_white));
                holder.tvReqDate.setTextColor(activity.getResources().getColor(R.color.color_white_dn));

                holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2_white));

                holder.tvSymbol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2_white));
                holder.tvSymbol.setTextColor(activity.getResources().getColor(R.color.color_white_dn));

                holder.tvReqSource.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2_white));
                holder.tvReqSource.setTextColor(activity.getResources().getColor(R.color.color_white_dn));

                holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2_white));
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.color_white_dn));

                holder.relDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2_white));
                holder.tvDesc.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2_white));
                holder.tvDesc.setTextColor(activity.getResources().getColor(R.color.color_white_dn));
            } else {
                holder.tvReqDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3_white));
                holder.tvReqDate.setTextColor(activity.getResources().getColor(R.color.color_white_dn));

                holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3_white));

                holder.tvSymbol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3_white));
                holder.tvSymbol.setTextColor(activity.getResources().getColor(R.color.color_white_dn));


                holder.tvReqSource.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3_white));
                holder.tvReqSource.setTextColor(activity.getResources().getColor(R.color.color_white_dn));

                holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3_white));
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.color_white_dn));

                holder.relDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3_white));

                holder.tvDesc.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3_white));
                holder.tvDesc.setTextColor(activity.getResources().getColor(R.color.color_white_dn));
            }
        } else {
            holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));

            // Same parity test as in the other branch, choosing color_light_blue_2 or
            // color_light_blue_3.
            if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
                holder.tvReqDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvSymbol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvReqSource.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.relDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvDesc.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            } else {
                holder.tvReqDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvSymbol.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvReqSource.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.relDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvDesc.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            }
        }

        //Rotate Arrow View on click
        holder.relDetail.setVisibility(View.GONE);
        // Every bind starts collapsed, because the expanded state lives only in the views and not
        // per item; a row scrolled away and back comes back collapsed.
        holder.imArrowMore.setImageResource(R.mipmap.ic_down);
        // The toggle reads the current visibility, so each tap flips between expanded with ic_up
        // and collapsed with ic_down; both directions play the same RotateIn animation for the
        // R.integer.int_500 duration.
        holder.imArrowMore.setOnClickListener(view -> {
            if (holder.relDetail.getVisibility() == View.GONE) {
                holder.relDetail.setVisibility(View.VISIBLE);
                holder.imArrowMore.setImageResource(R.mipmap.ic_up);
                YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
            } else {
                holder.relDetail.setVisibility(View.GONE);
                holder.imArrowMore.setImageResource(R.mipmap.ic_down);
                YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, which has to agree with what the adapter was last
        // notified of.
        return changeBrokerList.size();
    }


}
