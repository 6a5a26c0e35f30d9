/*
 * Shows a list of financial providers as rows and tracks one selected row by its index. When a row
 * is bound at the stored index, it is marked selected and its text is enlarged and given the
 * accent colour. Any other row gets back the text size and colours captured when its holder was
 * built. Tapping a row stores its position, redraws every row and posts a selection event carrying
 * the provider and index on the RxBus.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.financialProviders.FinancialProviders;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;

import java.util.List;

public class AdapterFinancialProvider extends RecyclerView.Adapter<AdapterFinancialProvider.MyViewHolder> {

    private List<FinancialProviders> listFields;

    /**
     * Index of the highlighted row. It starts at 0, so the first provider shows as selected before
     * any tap.
     */
    private int selectedPos = 0;
    private Activity activity;

    public AdapterFinancialProvider(List<FinancialProviders> listFields, Activity activity) {
        this.listFields = listFields;
        this.activity = activity;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_field_name)
        TextView tvFieldName;

        @BindView(R.id.re_field)
        RelativeLayout relField;

        /**
         * Captured once from the freshly inflated layout, so that a reused holder last styled as
         * selected can be put back to its original look.
         */
        float defaultTextSize;
        ColorStateList defaultTextColors;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must come after ButterKnife.bind, because tvFieldName stays null until binding fills
            // it.
            defaultTextSize = tvFieldName.getTextSize();
            defaultTextColors = tvFieldName.getTextColors();

        }
    }

    @Override
    public AdapterFinancialProvider.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_financial_prov, parent, false);

        return new AdapterFinancialProvider.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterFinancialProvider.MyViewHolder holder, final int position) {
        final FinancialProviders financialProvider = listFields.get(position);
        // Holders are reused across positions, so every property changed for the selected case is
        // also reset in the else branch below.
        holder.itemView.setSelected(selectedPos == position);
        holder.tvFieldName.setText(financialProvider.getName());

        holder.relField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. notifyDataSetChanged rebinds all
                // rows, so the old row loses its highlight and the tapped row gains it.
                selectedPos = position;
                notifyDataSetChanged();
                RxBus.getInstance().send(new Events.EventSelectedFinancialProv(financialProvider, selectedPos, "financialProvId"));
            }
        });
        if (selectedPos == position) {
            // setTextSize(18) uses sp units, while the restore path passes pixels because
            // getTextSize returns pixels.
            holder.tvFieldName.setTextSize(18);
            holder.tvFieldName.setTextColor(activity.getResources().getColor(R.color.color_accent));
            Logger.d("holder.cbCheck.setChecked(true)");
        } else {
            holder.tvFieldName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            holder.tvFieldName.setTextColor(holder.defaultTextColors);
        }

    }

    /**
     * Only stores the index. A redraw must be triggered separately for the change to appear.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    @Override
    public int getItemCount() {
        return listFields.size();
    }

}
