/*
 * Shows one checkbox row for each FavouriteFields constant and keeps a caller-supplied list of
 * active fields in step with the boxes. onBindViewHolder maps the row position to a constant and
 * ticks the box when that constant is in the list. It also installs a listener that appends or
 * removes the constant when the user toggles the box. The adapter changes that list in place, and
 * getArrayActiveFields returns the same instance, so callers see the selection as it changes. On
 * devices where ten_inch_device is false, active fields past the fourth are drawn red and unticked
 * ones green-blue.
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
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;

import java.util.List;

/**
 * FavouriteFieldNamesAdapter class
 */
public class FavouriteFieldNamesAdapter extends RecyclerView.Adapter<FavouriteFieldNamesAdapter.MyViewHolder> {

    /**
     * array active field
     */
    private List<FavouriteFields> arrayActiveFields;
    /**
     * is big tablet
     */
    private Boolean isBigTablet;

    /**
     * this is selected items count
     */
    private int selectedItemsCount = 7;

    /**
     * @param arrayActiveFields array active field
     */
    public FavouriteFieldNamesAdapter(List<FavouriteFields> arrayActiveFields) {
        // The checkbox listener calls add and remove on this list in place, so it must be mutable;
        // a fixed-size list would throw UnsupportedOperationException on the first toggle.
        this.arrayActiveFields = arrayActiveFields;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read each time a holder is created and unboxed during binding, so a holder must be
        // created before any bind reads it, which RecyclerView does for every new holder.
        isBigTablet = parent.getContext().getResources().getBoolean(R.bool.ten_inch_device);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_field_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Row 0 always shows ticked and cannot be toggled; because each position has its own view
        // type, this disabled state stays with that row's holder.
        if (position == 0) {
            holder.cbCheck.setChecked(true);
            holder.cbCheck.setEnabled(false);
        }

        // Picks the constant whose getValue() equals the position, or the last one if several
        // match; if none match, field keeps its previous value, which is SYMBOL_NAME on a new
        // holder.
        for (FavouriteFields favouriveFields : FavouriteFields.values()) {
            if (favouriveFields.getValue() == position) {
                holder.field = favouriveFields;
            }
        }

        if (arrayActiveFields.contains(holder.field)) {
            holder.cbCheck.setChecked(true);

            if (!isBigTablet) {
                // Example: with [A, B, C, D, E] active on a device that is not ten-inch, E is at
                // index 4, which is above 3, so its row turns red; A to D keep the layout's
                // colours.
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

        // Attached after the checked state is set, so on a newly created holder the setChecked
        // calls above do not reach it; each later tick or untick updates the shared list.
        holder.cbCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (holder.cbCheck.isChecked()) {
                // add appends, so a newly ticked field gets an index equal to the old list size;
                // with four fields already active it lands at index 4 and turns red below.
                arrayActiveFields.add(holder.field);
                if (!isBigTablet) {
                    // Snaps the checkbox drawable to its current state without the transition
                    // animation, so the tint change shows at once.
                    holder.cbCheck.jumpDrawablesToCurrentState();
                    // The colour follows the field's index in the active list, as on bind.
                    selectedItemsCount++;
                    if (arrayActiveFields.indexOf(holder.field) > 3) {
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
            else
                {
                // remove drops only the first occurrence of the field from the shared list.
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
                    selectedItemsCount--;
                    holder.cbCheck.jumpDrawablesToCurrentState();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per FavouriteFields constant, however many of them are active.
        return FavouriteFields.values().length;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow row positions, not the fields shown.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position. State left by binding, such as the disabled first box
        // or red colours, never moves to another row.
        return position;
    }

    public List<FavouriteFields> getArrayActiveFields() {
        // Returns the list that the listeners modify, not a copy.
        return arrayActiveFields;
    }

    public void setArrayActiveFields(List<FavouriteFields> arrayActiveFields) {
        // Later binds and existing listeners both read the field, so they use the new list; rows
        // already on screen keep their boxes until they are rebound.
        this.arrayActiveFields = arrayActiveFields;
    }

    /**
     * method for set checkbox color
     */
    private void setCheckBoxColor(AppCompatCheckBox checkBox, int colorUncheck, int colorChecked) {
        // The negative state_checked entry matches the unchecked state and the positive one the
        // checked state; ColorStateList uses the first set that matches.
        ColorStateList colorStateList = new ColorStateList(new int[][]{{-android.R.attr.state_checked}, // unchecked
                {android.R.attr.state_checked}  // checked
        },
                new int[]{colorUncheck,
                        colorChecked
                }
        );
        // for change checkbox color in api lower than v21
        if (Build.VERSION.SDK_INT < 21) {
            // CompoundButtonCompat applies the tint on devices below API 21, where CompoundButton
            // has no setButtonTintList.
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
         * Default used until binding maps the position to a constant.
         */
        FavouriteFields field = FavouriteFields.SYMBOL_NAME;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills tvFieldName and cbCheck from the views with ids tv_field_name and cb_check in
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
