/*
 * Collects the views of the more_options_fragment_layout screen into public final fields: icons,
 * entry images, row containers, labels, a progress bar, and the user name, phone and exit texts.
 * It also offers static methods to inflate that layout or bind an existing view of it. A subclass
 * hands every view to the protected constructor in one long positional list, which only copies
 * each one into its field. Factory overloads without a component take DataBindingUtil's default
 * and forward to explicit-component forms, all of which name the same layout id.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class MoreOptionsFragmentLayoutBinding extends ViewDataBinding {
/**
 * Arguments follow the alphabetical order of the field names, and many share a type. Nine
 * ImageView parameters run from editProfileIc to icProfilePic, so swapping two of them compiles
 * but wires each field to the other's view.
 */
protected MoreOptionsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView aboutUsIcon,
            AppCompatImageView alarmIcon, AppCompatImageView diamondIcon, ImageView editProfileIc, ImageView enterAboutUsFragment,
            ImageView enterAlarmPage, ImageView enterMarketMap, ImageView enterPolicyFragment, ImageView enterPurchaseFragment,
            ImageView enterSaveUserFragment, ImageView enterSettingsFragment, ImageView icProfilePic, AppCompatImageView lockIcon,
            AppCompatImageView marketMapIcon, AppCompatImageView policyIcon, ProgressBar progressBar, RelativeLayout rlAboutUs,
            TextView rlAlarmText, RelativeLayout rlAlerts, RelativeLayout rlBuySubscription, RelativeLayout rlGroupProfile,
            LinearLayout rlGroupSetting, RelativeLayout rlMarketMap, TextView rlMarketMapText, RelativeLayout rlPrivacyPolicy,
            RelativeLayout rlSaveUserPass, RelativeLayout rlSettings, TextView rlSettingsText, AppCompatImageView settingsIcon,
            TextView userExit, LinearLayout userInfo, TextView userName, TextView userPhoneNumber) {
        // The base constructor runs before any field below is assigned, so these references are
        // still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsIcon = aboutUsIcon;
        this.alarmIcon = alarmIcon;
        this.diamondIcon = diamondIcon;
        this.editProfileIc = editProfileIc;
        this.enterAboutUsFragment = enterAboutUsFragment;
        this.enterAlarmPage = enterAlarmPage;
        this.enterMarketMap = enterMarketMap;
        this.enterPolicyFragment = enterPolicyFragment;
        this.enterPurchaseFragment = enterPurchaseFragment;
        this.enterSaveUserFragment = enterSaveUserFragment;
        this.enterSettingsFragment = enterSettingsFragment;
        this.icProfilePic = icProfilePic;
        this.lockIcon = lockIcon;
        this.marketMapIcon = marketMapIcon;
        this.policyIcon = policyIcon;
        this.progressBar = progressBar;
        this.rlAboutUs = rlAboutUs;
        this.rlAlarmText = rlAlarmText;
        this.rlAlerts = rlAlerts;
        this.rlBuySubscription = rlBuySubscription;
        this.rlGroupProfile = rlGroupProfile;
        this.rlGroupSetting = rlGroupSetting;
        this.rlMarketMap = rlMarketMap;
        this.rlMarketMapText = rlMarketMapText;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlSaveUserPass = rlSaveUserPass;
        this.rlSettings = rlSettings;
        this.rlSettingsText = rlSettingsText;
        this.settingsIcon = settingsIcon;
        this.userExit = userExit;
        this.userInfo = userInfo;
        this.userName = userName;
        this.userPhoneNumber = userPhoneNumber;
    }
/**
 * Each field is assigned exactly once, in the constructor, and is final, so callers may keep the
 * reference for the binding's lifetime.
 */
@NonNull
 public final AppCompatImageView aboutUsIcon;
@NonNull
 public final AppCompatImageView alarmIcon;
@NonNull
 public final AppCompatImageView diamondIcon;
@NonNull
 public final ImageView editProfileIc;
@NonNull
 public final ImageView enterAboutUsFragment;
@NonNull
 public final ImageView enterAlarmPage;
@NonNull
 public final ImageView enterMarketMap;
@NonNull
 public final ImageView enterPolicyFragment;
@NonNull
 public final ImageView enterPurchaseFragment;
@NonNull
 public final ImageView enterSaveUserFragment;
@NonNull
 public final ImageView enterSettingsFragment;
@NonNull
 public final ImageView icProfilePic;
@NonNull
 public final AppCompatImageView lockIcon;
@NonNull
 public final AppCompatImageView marketMapIcon;
@NonNull
 public final AppCompatImageView policyIcon;
@NonNull
 public final ProgressBar progressBar;
@NonNull
 public final RelativeLayout rlAboutUs;
/**
 * Despite the rl prefix this field is a TextView, as are rlMarketMapText and rlSettingsText, and
 * rlGroupSetting is a LinearLayout. The declared type, not the name, decides which methods apply.
 */
@NonNull
 public final TextView rlAlarmText;
@NonNull
 public final RelativeLayout rlAlerts;
@NonNull
 public final RelativeLayout rlBuySubscription;
@NonNull
 public final RelativeLayout rlGroupProfile;
@NonNull
 public final LinearLayout rlGroupSetting;
@NonNull
 public final RelativeLayout rlMarketMap;
@NonNull
 public final TextView rlMarketMapText;
@NonNull
 public final RelativeLayout rlPrivacyPolicy;
@NonNull
 public final RelativeLayout rlSaveUserPass;
@NonNull
 public final RelativeLayout rlSettings;
@NonNull
 public final TextView rlSettingsText;
@NonNull
 public final AppCompatImageView settingsIcon;
@NonNull
 public final TextView userExit;
@NonNull
 public final LinearLayout userInfo;
@NonNull
 public final TextView userName;
@NonNull
 public final TextView userPhoneNumber;

    
    /**
     * With attachToRoot true the screen is added to root. With false, root, if not null, only
     * supplies layout parameters and the caller attaches the view later.
     */
    public static MoreOptionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object and handed through unchanged to inflateInternal together
     * with this layout id.
     */
    @NonNull
    @Deprecated
                public static MoreOptionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoreOptionsFragmentLayoutBinding)ViewDataBinding.<MoreOptionsFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_options_fragment_layout, root, attachToRoot, component);
    }

    public static MoreOptionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

                    @NonNull
        @Deprecated
public static MoreOptionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // parameters.
        return (MoreOptionsFragmentLayoutBinding)ViewDataBinding.<MoreOptionsFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_options_fragment_layout, null, false, component);
    }
    public static MoreOptionsFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@Deprecated
public static MoreOptionsFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from more_options_fragment_layout, because that id is what the base
        // lookup is given.
        return (MoreOptionsFragmentLayoutBinding)bind(component, view, R.layout.more_options_fragment_layout);
    }
}
