/*
 * Builds the concrete binding for fragment_main: it finds each view in one pass over the inflated
 * tree and connects five included placeholder layouts. A static table maps view ids to slots in a
 * 74-entry array. The public constructor asks mapBindings to fill that array, and the private
 * constructor casts the slots into the parent's fields. It also keeps the root, the slot-1
 * LinearLayout and the included bindings privately. The layout declares no variables or
 * observables. Binding work therefore consists of a dirty flag and forwarding invalidation,
 * pending checks, the lifecycle owner and execution to the included bindings.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberex.mobiletradingpro.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * For the parent views at slots 1 and 2, this records which layouts they include and at which
     * array slots those included bindings are placed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 74 must equal the array size passed to mapBindings, so slots 0 to 73 are valid. Slot
        // 73, used by adView, is the highest slot used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(74);
        // The parent at slot 1 includes four copies of shimmer_banner_placeholder, which land at
        // slots 3, 4, 5 and 6. The three arrays are read in parallel by position, so they must
        // have the same length and the same order.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_banner_placeholder", "shimmer_banner_placeholder", "shimmer_banner_placeholder", "shimmer_banner_placeholder"},
            new int[] {3, 4, 5, 6},
            new int[] {com.calberex.mobiletradingpro.R.layout.shimmer_banner_placeholder, com.calberex.mobiletradingpro.R.layout.shimmer_banner_placeholder,
                    com.calberex.mobiletradingpro.R.layout.shimmer_banner_placeholder, com.calberex.mobiletradingpro.R.layout.shimmer_banner_placeholder});
        // The parent at slot 2, which becomes shimmerVidBannerRv, includes a single video
        // placeholder that lands at slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_video_banner_placeholder"},
            new int[] {7},
            new int[] {com.calberex.mobiletradingpro.R.layout.shimmer_video_banner_placeholder});
        // This maps the resource id of each remaining view to its slot. Slots 0 to 7 are already
        // taken by the root, the two include parents and the five included bindings, so numbering
        // starts at 8. Each id needs its own slot; two ids on one slot would give two fields the
        // same view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresher, 8);
        sViewsWithIds.put(R.id.banner_rv, 9);
        sViewsWithIds.put(R.id.shimmer_banner_rv, 10);
        sViewsWithIds.put(R.id.ll_p_b, 11);
        sViewsWithIds.put(R.id.cl_brokers, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_brokers, 14);
        sViewsWithIds.put(R.id.frame_add_broker, 15);
        sViewsWithIds.put(R.id.rv_brokers, 16);
        sViewsWithIds.put(R.id.cl_portfolio, 17);
        sViewsWithIds.put(R.id.ll_portfolio_title, 18);
        sViewsWithIds.put(R.id.iv_portfolio_fullScreen, 19);
        sViewsWithIds.put(R.id.ll_portfolio, 20);
        sViewsWithIds.put(R.id.frame_add_to_portfolio, 21);
        sViewsWithIds.put(R.id.rv_assets, 22);
        sViewsWithIds.put(R.id.video_rv_card_frame, 23);
        sViewsWithIds.put(R.id.video_rv_card, 24);
        sViewsWithIds.put(R.id.video_rv, 25);
        sViewsWithIds.put(R.id.dismiss_gif_banner, 26);
        sViewsWithIds.put(R.id.hsInfo_title, 27);
        sViewsWithIds.put(R.id.market_map, 28);
        sViewsWithIds.put(R.id.hs_info, 29);
        sViewsWithIds.put(R.id.change_bourseIndex, 30);
        sViewsWithIds.put(R.id.change_farabourse, 31);
        sViewsWithIds.put(R.id.change_allHamvazn, 32);
        sViewsWithIds.put(R.id.change_priceIndexVazni, 33);
        sViewsWithIds.put(R.id.change_priceIndexHamVazn, 34);
        sViewsWithIds.put(R.id.change_sanatIndex, 35);
        sViewsWithIds.put(R.id.change_50company, 36);
        sViewsWithIds.put(R.id.tether_chart_frame_card, 37);
        sViewsWithIds.put(R.id.tether_chart_frame, 38);
        sViewsWithIds.put(R.id.tetherland_img, 39);
        sViewsWithIds.put(R.id.tether_price_group, 40);
        sViewsWithIds.put(R.id.tether_price_title, 41);
        sViewsWithIds.put(R.id.tether_price, 42);
        sViewsWithIds.put(R.id.tether_price_change, 43);
        sViewsWithIds.put(R.id.chart_view_tether, 44);
        sViewsWithIds.put(R.id.expand_chart, 45);
        sViewsWithIds.put(R.id.big_chart, 46);
        sViewsWithIds.put(R.id.tether_chart_filters, 47);
        sViewsWithIds.put(R.id.tether_filters_rv, 48);
        sViewsWithIds.put(R.id.min_max_prices_frame, 49);
        sViewsWithIds.put(R.id.min_parice_tether_group, 50);
        sViewsWithIds.put(R.id.min_price_title, 51);
        sViewsWithIds.put(R.id.min_parice_tether, 52);
        sViewsWithIds.put(R.id.min_rial_title, 53);
        sViewsWithIds.put(R.id.line_seperator, 54);
        sViewsWithIds.put(R.id.max_price_group, 55);
        sViewsWithIds.put(R.id.max_price_title, 56);
        sViewsWithIds.put(R.id.max_parice_tether, 57);
        sViewsWithIds.put(R.id.max_rial_title, 58);
        sViewsWithIds.put(R.id.buy_tether_button, 59);
        sViewsWithIds.put(R.id.currency_title, 60);
        sViewsWithIds.put(R.id.currency, 61);
        sViewsWithIds.put(R.id.view_all_currency, 62);
        sViewsWithIds.put(R.id.rv_currency, 63);
        sViewsWithIds.put(R.id.gold_title, 64);
        sViewsWithIds.put(R.id.metal, 65);
        sViewsWithIds.put(R.id.view_all_metal, 66);
        sViewsWithIds.put(R.id.rv_gold, 67);
        sViewsWithIds.put(R.id.crypto_title, 68);
        sViewsWithIds.put(R.id.crypto, 69);
        sViewsWithIds.put(R.id.view_all_crypto, 70);
        sViewsWithIds.put(R.id.rv_crypto, 71);
        sViewsWithIds.put(R.id.lin_web, 72);
        sViewsWithIds.put(R.id.adView, 73);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This LinearLayout is the slot-1 parent of the four banner placeholders. It has no public
     * field and is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The four banner placeholder bindings, together with mboundView2, are kept so this binding
     * can invalidate, check, execute and pass the lifecycle owner to each of them.
     */
    @NonNull
    private final com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding mboundView11;
    @NonNull
    private final com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding mboundView12;
    @NonNull
    private final com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding mboundView13;
    @NonNull
    private final com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding mboundView14;
    @NonNull
    private final com.calberex.mobiletradingpro.databinding.ShimmerVideoBannerPlaceholderBinding mboundView2;

    /**
     * mapBindings walks the root once, uses sIncludes and sViewsWithIds, and returns a 74-slot
     * array of views and included bindings for the private constructor to split up.
     */
    public FragmentMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. For example, the second view
     * argument is bannerRv, taken from slot 9, which matches put(R.id.banner_rv, 9); a slot put in
     * the wrong position is assigned to the wrong field.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[46]
            , (androidx.appcompat.widget.AppCompatButton) bindings[59]
            , (com.calberex.mobiletradingpro.customviews.ChangesCardView) bindings[36]
            , (com.calberex.mobiletradingpro.customviews.ChangesCardView) bindings[32]
            , (com.calberex.mobiletradingpro.customviews.ChangesCardView) bindings[30]
            , (com.calberex.mobiletradingpro.customviews.ChangesCardView) bindings[31]
            , (com.calberex.mobiletradingpro.customviews.ChangesCardView) bindings[34]
            , (com.calberex.mobiletradingpro.customviews.ChangesCardView) bindings[33]
            , (com.calberex.mobiletradingpro.customviews.ChangesCardView) bindings[35]
            , (com.github.mikephil.charting.charts.LineChart) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.TextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.HorizontalScrollView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            );
        // Each unnamed view is taken from its slot and its tag is reset after mapping, so the tag
        // no longer holds the marker used to find the view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding) bindings[3];
        // Registering the included binding as contained makes it part of this binding, so a rebind
        // the child requests is handled through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (com.calberex.mobiletradingpro.databinding.ShimmerVideoBannerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        // The slot-2 view also carried a marker tag as an include parent, so it is reset the same
        // way as the private root views.
        this.shimmerVidBannerRv.setTag(null);
        // The binding is stored on the root's tag, so the library can later return this same
        // instance for the root view.
        setRootTag(root);
        // This schedules the first bind. It replaces the all-ones starting value of the dirty
        // flags with the single bit 0x1 and marks every include dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, by invalidateAll,
        // hasPendingBindings and executeBindings, because invalidation and execution can run on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // Each include runs its own pending bindings through the base class helper, in the same
        // order as the fields are declared.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
