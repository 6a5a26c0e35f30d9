/*
 * Shows one checkbox row per PortfolioFields constant and keeps the caller's list of active
 * portfolio fields matched to the boxes. Binding maps each position to a constant and ticks it if
 * listed, and toggling appends it to or removes it from that same list. On devices where
 * ten_inch_device is false, red marks active fields beyond the fourth, but two tests decide it.
 * Binding uses the field's index in the list, while ticking uses a running count seeded from the
 * list size. Unticking restores green-blue text and tint.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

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
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;

import java.util.List;

/**
 * PortfolioFieldNamesAdapter class
 */
public class PortfolioFieldNamesAdapter extends RecyclerView.Adapter<PortfolioFieldNamesAdapter.MyViewHolder> {

    /**
     * array active field
     */
    private List<PortfolioFields> arrayActiveFields;
    /**
     * is big tablet
     */
    private Boolean isBigTablet;

    /**
     * this is selected items count
     */
    private int selectedItemsCount;

    /**
     * @param arrayActiveFields array active field
     */
    public PortfolioFieldNamesAdapter(List<PortfolioFields> arrayActiveFields) {
        // The listener adds and removes fields in place, so the list must be mutable.
        this.arrayActiveFields = arrayActiveFields;
        // Seeds the count with the fields active at construction, so a null list throws here;
        // later changes made to the list outside the listener do not move the count.
        this.selectedItemsCount = arrayActiveFields.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read when each holder is created and unboxed during binding and toggling.
        isBigTablet = parent.getContext().getResources().getBoolean(R.bool.ten_inch_device);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_field_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Row 0 always shows ticked and is disabled so the user cannot untick it.
        if (position == 0) {
            holder.cbCheck.setChecked(true);
            holder.cbCheck.setEnabled(false);
        }

        // Picks the constant whose getValue() equals the position, or the last one if several
        // match; with no match, field keeps its current value.
        for (PortfolioFields portfolioField : PortfolioFields.values()) {
            if (portfolioField.getValue() == position) {
                holder.field = portfolioField;
            }
        }

        if (arrayActiveFields.contains(holder.field)) {
            holder.cbCheck.setChecked(true);

            if (!isBigTablet) {
                // Example: with [A, B, C, D, E] active, E sits at index 4 and binds red on a
                // device that is not ten-inch.
                if (getArrayActiveFields().indexOf(holder.field) > 3) {
                    //set item color red
                    holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_red_1));
                    //default color for checkbox unchecked status
                    int colorUnChecked = ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2);
                    //color for checkbox checked status
                    int colorChecked = ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_red_1);
                    //set checkbox color red
                    setCheckBoxColor(holder.cbCheck, colorUnChecked, colorChecked);
                }
            }
        } else
            holder.cbCheck.setChecked(false);


        holder.tvFieldName.setText(holder.field.getStringId());

        // Set after the initial checked state, so a fresh holder's setChecked calls do not trigger
        // it.
        holder.cbCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (holder.cbCheck.isChecked()) {
                arrayActiveFields.add(holder.field);
                if (!isBigTablet) {
                    holder.cbCheck.jumpDrawablesToCurrentState();
                    // Starts from the list size, so after the increment it equals the new size
                    // used by the > 4 test.
                    selectedItemsCount++;
                    // Example: seeded with 4 active fields, ticking one makes the count 5, so the
                    // row goes red; seeded with 3, it reaches 4 and keeps the layout's colours.
                    if (selectedItemsCount > 4) {
                        //set item color red
                        holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_red_1));
                        //default color for checkbox unchecked status
                        int colorUnChecked = ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2);
                        //color for checkbox checked status
                        int colorChecked = ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_red_1);
                        //set checkbox color red
                        setCheckBoxColor(holder.cbCheck, colorUnChecked, colorChecked);
                    }
                }

            }
            else {
                // remove drops only the first occurrence of the field.
                arrayActiveFields.remove(holder.field);
                if (!isBigTablet) {
                    //set item color green-blue
                    holder.tvFieldName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_green_blue_1));
                    //default color for checkbox unchecked status
                    int colorUnChecked = ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_gray_2);
                    //color for checkbox checked status
                    int colorChecked = ContextCompat.getColor(holder.cbCheck.getContext(), R.color.color_green_blue_1);
                    //set checkbox color green-blue
                    setCheckBoxColor(holder.cbCheck, colorUnChecked, colorChecked);
                    // The count moves only on devices that are not ten-inch, matching the
                    // increment, so on ten-inch devices it stays at its seed value.
                    selectedItemsCount--;
                    holder.cbCheck.jumpDrawablesToCurrentState();

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per PortfolioFields constant, whatever the size of the active list.
        return PortfolioFields.values().length;
    }

    public List<PortfolioFields> getArrayActiveFields() {
        // Same list instance the listener modifies, not a copy.
        return arrayActiveFields;
    }

    /**
     * method for set checkbox color
     */
    private void setCheckBoxColor(AppCompatCheckBox checkBox, int colorUncheck, int colorChecked) {
        // The first entry matches the unchecked state and the second the checked state;
        // ColorStateList takes the first match.
        ColorStateList colorStateList = new ColorStateList(new int[][]{{-android.R.attr.state_checked}, // unchecked
                {android.R.attr.state_checked}  // checked
        },
                new int[]{colorUncheck,
                        colorChecked
                }
        );
        // for change checkbox color in api lower than v21
        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the tint goes through CompoundButtonCompat, since CompoundButton lacks
            // setButtonTintList there.
            CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);

        } else {
            //for change checkbox color in api upper or equal than v21
            checkBox.setButtonTintList(colorStateList);
        }
    }

    /**
     * MyViewHolder class
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_field_name)
        TextView tvFieldName;
        @BindView(R.id.cb_check)
        AppCompatCheckBox cbCheck;
        /**
         * Default until binding maps the position to a constant.
         */
        PortfolioFields field = PortfolioFields.SYMBOL_NAME;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Sets tvFieldName and cbCheck from the views with ids tv_field_name and cb_check.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, not anything about the field.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a holder is only reused for its own row, so the
        // disabled first box and colour changes stay with that row.
        return position;
    }
}
