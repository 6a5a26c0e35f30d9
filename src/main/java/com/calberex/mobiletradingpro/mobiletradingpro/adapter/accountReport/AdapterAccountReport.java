/*
 * Shows a list of TransactionArchive records as RecyclerView rows, one row per list element in
 * list order. onCreateViewHolder inflates a row and MyViewHolder binds its views through
 * ButterKnife; onBindViewHolder then fills date, debtor, creditor, balance and description, colors
 * the cells by position and collapses the detail panel. Tapping the arrow or the ripple layout
 * toggles that panel for the row. The list and activity passed to the constructor are kept as
 * given and read on every bind, with the activity supplying the color and integer resources.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.accountReport;

import android.app.Activity;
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
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.accountReport.TransactionArchive;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class AdapterAccountReport extends RecyclerView.Adapter<AdapterAccountReport.MyViewHolder> {

    private List<TransactionArchive> transactionArchives;
    private Activity activity;

    /**
     * Both arguments are stored without a null check; a null list fails later in getItemCount and
     * a null activity in onBindViewHolder.
     */
    public AdapterAccountReport(List<TransactionArchive> transactionArchives, Activity activity) {
        this.transactionArchives = transactionArchives;
        this.activity = activity;
    }

    @Override
    public AdapterAccountReport.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_account_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each text field below is set in both branches, because a recycled holder still shows the
        // previous row's text.
        TransactionArchive transactionArchive = transactionArchives.get(position);

        if (NullChecker.NotNull(transactionArchive.getDate()))
            holder.tvDate.setText(StringUtil.getConvertedDateString2(transactionArchive.getDate().trim()));
        else
            holder.tvDate.setText("");
        // toBigInteger drops the fractional part toward zero, so a debtor of 1234.99 reaches
        // insertComma as "1234".
        if (NullChecker.NotNull(transactionArchive.getDebtor()))
            holder.tvDeptor.setText(StringUtil.insertComma(String.valueOf(transactionArchive.getDebtor().toBigInteger())));
        else
            holder.tvDeptor.setText("");
        if (NullChecker.NotNull(transactionArchive.getCreditor()))
            holder.tvCreditor.setText(StringUtil.insertComma(String.valueOf(transactionArchive.getCreditor().toBigInteger())));
        else
            holder.tvCreditor.setText("");
        // Positive, negative and zero balances get color_accent, color_red_4 and color_white; a
        // null balance only clears the text and keeps whatever color the holder had before.
        if (NullChecker.NotNull(transactionArchive.getBalance())){
            if (transactionArchive.getBalance().compareTo(BigDecimal.ZERO) > 0)
                holder.tvTotalBalance.setTextColor(activity.getResources().getColor(R.color.color_accent));
            else if (transactionArchive.getBalance().compareTo(BigDecimal.ZERO) < 0)
                holder.tvTotalBalance.setTextColor(activity.getResources().getColor(R.color.color_red_4));
            else
                holder.tvTotalBalance.setTextColor(activity.getResources().getColor(R.color.color_white));

            // The shown amount is unsigned, so the sign survives only in the color: -1500.75
            // truncates to -1500, abs gives 1500, and it shows in red.
            holder.tvTotalBalance.setText(StringUtil.insertComma(String.valueOf(transactionArchive.getBalance().toBigInteger().abs())));
        } else {
            holder.tvTotalBalance.setText("");
        }

        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));

        // Rows whose position modulo the int_2 resource equals the int_0 resource get
        // color_light_blue_2 on all their cells, the rest color_light_blue_3; every cell is set in
        // both branches so recycled rows take the new color.
        if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
            holder.tvDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvDeptor.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCreditor.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvTotalBalance.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.relDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
            holder.tvDesc.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
        } else {
            holder.tvDate.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.linImArrowMore.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvDeptor.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCreditor.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvTotalBalance.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.relDetail.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
            holder.tvDesc.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
        }

        if (NullChecker.NotNull(transactionArchive.getDescription()))
            holder.tvDesc.setText(transactionArchive.getDescription());
        else
            holder.tvDesc.setText("");

        // Each bind starts collapsed with the down arrow, so an expanded state left by a recycled
        // holder never carries over to a new item.
        holder.relDetail.setVisibility(View.GONE);
        holder.imArrowMore.setImageResource(R.mipmap.ic_down);
        // Listeners are replaced on each bind and read state from the holder's views rather than
        // from position, so the toggle does not depend on where the row sits.
        holder.imArrowMore.setOnClickListener(view -> {
            if (holder.relDetail.getVisibility() == View.GONE) {
                holder.relDetail.setVisibility(View.VISIBLE);
                holder.imArrowMore.setImageResource(R.mipmap.ic_up);
                // Both directions swap the icon first and then play the same RotateIn animation on
                // the arrow, with its duration taken from the int_500 resource.
                YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
            } else {
                holder.relDetail.setVisibility(View.GONE);
                holder.imArrowMore.setImageResource(R.mipmap.ic_down);
                YoYo.with(Techniques.RotateIn).duration(activity.getResources().getInteger(R.integer.int_500)).playOn(holder.imArrowMore);
            }
        });
        // Tapping the ripple layout runs the same toggle as the arrow, so either one expands or
        // collapses the panel.
        holder.rippleLayout.setOnClickListener(view -> {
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
        // Counts the same list object passed to the constructor; the adapter keeps no copy of it.
        return transactionArchives.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_deptor)
        TextView tvDeptor;
        @BindView(R.id.tv_creditor)
        TextView tvCreditor;
        @BindView(R.id.tv_total_balance)
        TextView tvTotalBalance;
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
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before onBindViewHolder reads them; a
            // row layout lacking one of these ids fails here rather than at bind time.
            ButterKnife.bind(this, itemView);
        }
    }
}
