/*
 * Connects one inflated layout to typed view references. A static table gives each view id a slot,
 * and the public constructor has mapBindings fill a 34-slot array from the root. The private
 * constructor hands those slots to the superclass and keeps slot 0, the CoordinatorLayout root,
 * for itself. No binding variables or observed fields exist, so the rebind cycle that
 * invalidateAll starts only sets and clears one dirty bit and never writes to a view.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberex.mobiletradingpro.R;

public class MoreOptionsFragmentLayoutBindingImpl extends MoreOptionsFragmentLayoutBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view resource id to its index in the bindings array. Index 0 is kept for
        // the root, so the indices here run from 1 to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_group_profile, 1);
        sViewsWithIds.put(R.id.ic_profile_pic, 2);
        sViewsWithIds.put(R.id.user_info, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.user_phone_number, 5);
        sViewsWithIds.put(R.id.edit_profile_ic, 6);
        sViewsWithIds.put(R.id.user_exit, 7);
        sViewsWithIds.put(R.id.rl_group_setting, 8);
        sViewsWithIds.put(R.id.rl_market_map, 9);
        sViewsWithIds.put(R.id.market_map_icon, 10);
        sViewsWithIds.put(R.id.rl_market_map_text, 11);
        sViewsWithIds.put(R.id.enter_market_map, 12);
        sViewsWithIds.put(R.id.rl_alerts, 13);
        sViewsWithIds.put(R.id.alarm_icon, 14);
        sViewsWithIds.put(R.id.rl_alarm_text, 15);
        sViewsWithIds.put(R.id.enter_alarm_page, 16);
        sViewsWithIds.put(R.id.rl_save_user_pass, 17);
        sViewsWithIds.put(R.id.lock_icon, 18);
        sViewsWithIds.put(R.id.enter_save_user_fragment, 19);
        sViewsWithIds.put(R.id.rl_buy_subscription, 20);
        sViewsWithIds.put(R.id.diamond_icon, 21);
        sViewsWithIds.put(R.id.enter_purchase_fragment, 22);
        sViewsWithIds.put(R.id.rl_settings, 23);
        sViewsWithIds.put(R.id.settings_icon, 24);
        sViewsWithIds.put(R.id.rl_settings_text, 25);
        sViewsWithIds.put(R.id.enter_settings_fragment, 26);
        sViewsWithIds.put(R.id.rl_about_us, 27);
        sViewsWithIds.put(R.id.about_us_icon, 28);
        sViewsWithIds.put(R.id.enter_about_us_fragment, 29);
        sViewsWithIds.put(R.id.rl_privacy_policy, 30);
        sViewsWithIds.put(R.id.policy_icon, 31);
        sViewsWithIds.put(R.id.enter_policy_fragment, 32);
        sViewsWithIds.put(R.id.progressBar, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MoreOptionsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: 33 id slots plus slot 0 for the root. Adding a view means raising
        // this number and extending the superclass argument list to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MoreOptionsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast names the
        // slot its id was given above. For example, the first argument takes slot 28, the index
        // put for R.id.about_us_icon. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, filled without an id entry. Its tag is cleared once mapping is done,
        // and setRootTag then ties this binding to the root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings when these run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
