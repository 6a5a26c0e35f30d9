/*
 * Shows one checkbox row for every RealTimePortfolioFields constant, where a row's position
 * matches a constant's value. The caller's list of active fields is kept by reference: checking a
 * row appends its field and unchecking removes it. On devices whose ten_inch_device resource is
 * false, rows whose field sits beyond a limit in the active list turn red. That limit is index 4
 * on screens over 4.9 inches and index 3 otherwise. Unchecking turns a row green-blue.
 * onCreateViewHolder must run first, because it reads the screen size and the isBigTablet flag
 * that binding and the listener depend on.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.util.GetScreenInches;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

public class RealtimePortfolioFieldNamesAdapter extends RecyclerView.Adapter<RealtimePortfolioFieldNamesAdapter.MyViewHolder> {

    private List<RealTimePortfolioFields> arrayActiveFields = new ArrayList<>();
    private int selectedItemsCount = 7;
    private double screenInchesValue;
    private Boolean isBigTablet;

    /**
     * Keeps the caller's list itself, replacing the empty list from the field initializer, so
     * later checks and unchecks show up in the caller's list.
     */
    public RealtimePortfolioFieldNamesAdapter(List<RealTimePortfolioFields> arrayActiveFields) {
        this.arrayActiveFields = arrayActiveFields;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int i) {

        // Recomputed for each new holder; onBindViewHolder unboxes isBigTablet, so binding depends
        // on this having run.
        screenInchesValue = new GetScreenInches().getScreenInches(parent.getContext());
        isBigTablet = parent.getContext().getResources().getBoolean(R.bool.ten_inch_device);

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_field_name, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        // The first row is always checked and can never be unchecked here.
        if (i == 0) {
            holder.cbCheck.setChecked(true);
            holder.cbCheck.setEnabled(false);
        }
        //find the field whose value matches this position
        for (RealTimePortfolioFields pos : RealTimePortfolioFields.values()) {
            if (pos.getValue() == i) {
                holder.field = pos;
            }
        }
        //check state based on checked fields
        if (getArrayActiveFields().contains(holder.field)) {
            holder.cbCheck.setChecked(true);
            //color state of text on recycler view item
            if (!isBigTablet) {
                if (screenInchesValue > 4.9) {
                    // Index above 4 means the sixth or later active field; with seven active
                    // fields, those at indexes 5 and 6 turn red.
                    if (getArrayActiveFields().indexOf(holder.field) > 4) {
                        holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_red_1));
                        setCheckBoxColor(holder.cbCheck, ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2),
                                ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_red_1));
                    }
                } else {
                    // Smaller screens allow one fewer: from the fifth active field (index 4) on,
                    // rows turn red.
                    if (getArrayActiveFields().indexOf(holder.field) > 3) {
                        holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_red_1));
                        setCheckBoxColor(holder.cbCheck, ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2),
                                ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_red_1));
                    }
                }
            }
        } else {
            holder.cbCheck.setChecked(false);
        }

        //set name when user scrolling
        if (NullChecker.NotNull(holder.field.getStringId())) {
            holder.tvFieldName.setText(holder.field.getStringId());
        }

        // Attached after this bind sets the checked state, so those setChecked calls do not run
        // this listener.
        holder.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (holder.cbCheck.isChecked()) {
                // add appends, so the new field's index is the old size; with five fields already
                // active on a screen over 4.9 inches, it lands at index 5 and turns red.
                arrayActiveFields.add(holder.field);
                if (!isBigTablet) {
                    holder.cbCheck.jumpDrawablesToCurrentState();
                    if (screenInchesValue > 4.9) {
                        // The colour follows the field's index in the active list, as on bind.
                        if (arrayActiveFields.indexOf(holder.field) > 4) {
                            holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_red_1));
                            setCheckBoxColor(holder.cbCheck, ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2),
                                    ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_red_1));
                        }
                    } else {
                        if (arrayActiveFields.indexOf(holder.field) > 3) {
                            holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_red_1));
                            setCheckBoxColor(holder.cbCheck, ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2),
                                    ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_red_1));
                        }
                    }

                    selectedItemsCount++;
                }
            } else {
                // Removes the first occurrence only, and the row turns green-blue whatever its
                // former index.
                arrayActiveFields.remove(holder.field);
                if (!isBigTablet) {
                    holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_green_blue_1));
                    setCheckBoxColor(holder.cbCheck, ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2),
                            ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_green_blue_1));
                    selectedItemsCount--;
                    holder.cbCheck.jumpDrawablesToCurrentState();
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Row count equals the number of constants, so every field is listed whether it is active
        // or not.
        return RealTimePortfolioFields.values().length;
    }

    /**
     * Returns the live list rather than a copy, so it reflects every check and uncheck made so
     * far.
     */
    public List<RealTimePortfolioFields> getArrayActiveFields() {
        return arrayActiveFields;
    }

    /**
     * The listener's add and remove calls go to whichever list is set here at the time they fire.
     */
    public void setArrayActiveFields(List<RealTimePortfolioFields> arrayActiveFields) {
        this.arrayActiveFields = arrayActiveFields;
    }

    /**
     * c1 tints the unchecked state and c2 the checked state.
     */
    private void setCheckBoxColor(AppCompatCheckBox view, int c1, int c2) {
        // Create a ColorStateList based on the two colors we pass
        ColorStateList sl = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                }, new int[]{c1, c2});

        // If we're on API 21+, just use the `setButtonTintList` method
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The compat call sets the tint on API levels below 21, where the checkbox has no
            // setButtonTintList method.
            CompoundButtonCompat.setButtonTintList(view, sl);
        } else {
            view.setButtonTintList(sl);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never reused at another position,
        // and per-row state such as the first row's disabled box or a red colour stays on that
        // row.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_field_name)
        TextView tvFieldName;
        @BindView(R.id.cb_check)
        AppCompatCheckBox cbCheck;

        /**
         * Default field until onBindViewHolder finds the constant for the position.
         */
        RealTimePortfolioFields field = RealTimePortfolioFields.SYMBOL_NAME;


        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills tvFieldName and cbCheck from the row layout through the matching ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
