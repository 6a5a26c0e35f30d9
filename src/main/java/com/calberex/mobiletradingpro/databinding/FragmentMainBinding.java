/*
 * Holds typed references to the views of the fragment_main layout, so callers reach each view
 * through a field instead of looking it up by id. The static inflate overloads build the view tree
 * from R.layout.fragment_main, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the actual work. The class is abstract: the object returned comes from the
 * data binding library's lookup for this layout, which is FragmentMainBindingImpl. The constructor
 * fills each field once.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.calberex.mobiletradingpro.R;
import com.calberex.mobiletradingpro.customviews.ChangesCardView;

/**
 * Every view field is final and is set only in the constructor, so the references cannot be
 * changed after binding. Code that needs views from another inflation must create a new binding.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * The fields are listed alphabetically by name, not in layout order. The implementation takes
   * this ad view from slot 73 of its bindings array.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView bannerRv;

  /**
   * This is one of two line charts; the other is chartViewTether. They are separate views, so code
   * that updates one chart does not touch the other.
   */
  @NonNull
  public final LineChart bigChart;

  @NonNull
  public final AppCompatButton buyTetherButton;

  /**
   * This is the first of seven ChangesCardView fields of the same type. A mix-up among them still
   * compiles, so they must be matched to the right slots by position.
   */
  @NonNull
  public final ChangesCardView change50company;

  @NonNull
  public final ChangesCardView changeAllHamvazn;

  @NonNull
  public final ChangesCardView changeBourseIndex;

  @NonNull
  public final ChangesCardView changeFarabourse;

  @NonNull
  public final ChangesCardView changePriceIndexHamVazn;

  @NonNull
  public final ChangesCardView changePriceIndexVazni;

  @NonNull
  public final ChangesCardView changeSanatIndex;

  /**
   * This chart is filled from slot 44 of the implementation's array, and bigChart from slot 46.
   */
  @NonNull
  public final LineChart chartViewTether;

  @NonNull
  public final ConstraintLayout clBrokers;

  @NonNull
  public final ConstraintLayout clPortfolio;

  @NonNull
  public final TextView crypto;

  @NonNull
  public final ConstraintLayout cryptoTitle;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ConstraintLayout currencyTitle;

  @NonNull
  public final AppCompatImageView dismissGifBanner;

  @NonNull
  public final AppCompatImageView expandChart;

  @NonNull
  public final FrameLayout frameAddBroker;

  @NonNull
  public final FrameLayout frameAddToPortfolio;

  @NonNull
  public final ConstraintLayout goldTitle;

  @NonNull
  public final HorizontalScrollView hsInfo;

  @NonNull
  public final ConstraintLayout hsInfoTitle;

  @NonNull
  public final ImageView ivPortfolioFullScreen;

  @NonNull
  public final LinearLayout linWeb;

  @NonNull
  public final AppCompatImageView lineSeperator;

  @NonNull
  public final RelativeLayout llBrokers;

  @NonNull
  public final LinearLayout llPB;

  @NonNull
  public final RelativeLayout llPortfolio;

  @NonNull
  public final LinearLayout llPortfolioTitle;

  @NonNull
  public final TextView marketMap;

  /**
   * The field name keeps the spelling of the layout id max_parice_tether. Renaming it means
   * changing the id as well, because the field comes from that id.
   */
  @NonNull
  public final TextView maxPariceTether;

  @NonNull
  public final ConstraintLayout maxPriceGroup;

  @NonNull
  public final TextView maxPriceTitle;

  @NonNull
  public final TextView maxRialTitle;

  @NonNull
  public final TextView metal;

  @NonNull
  public final ConstraintLayout minMaxPricesFrame;

  @NonNull
  public final TextView minPariceTether;

  @NonNull
  public final ConstraintLayout minPariceTetherGroup;

  @NonNull
  public final TextView minPriceTitle;

  @NonNull
  public final TextView minRialTitle;

  /**
   * This is the swipe-to-refresh container, taken from slot 8, the first slot that is mapped by
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final RecyclerView rvBrokers;

  @NonNull
  public final RecyclerView rvCrypto;

  @NonNull
  public final RecyclerView rvCurrency;

  @NonNull
  public final RecyclerView rvGold;

  /**
   * This shimmer layout is mapped by the id shimmer_banner_rv. Unlike shimmerVidBannerRv, it is
   * not the parent of an included layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBannerRv;

  /**
   * This view is slot 2 in the implementation, the parent of the included video placeholder. That
   * is why the implementation clears its tag after mapping.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerVidBannerRv;

  @NonNull
  public final LinearLayout tetherChartFilters;

  @NonNull
  public final ConstraintLayout tetherChartFrame;

  @NonNull
  public final CardView tetherChartFrameCard;

  @NonNull
  public final RecyclerView tetherFiltersRv;

  @NonNull
  public final TextView tetherPrice;

  @NonNull
  public final TextView tetherPriceChange;

  @NonNull
  public final ConstraintLayout tetherPriceGroup;

  @NonNull
  public final TextView tetherPriceTitle;

  @NonNull
  public final AppCompatImageView tetherlandImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final CardView videoRvCard;

  @NonNull
  public final FrameLayout videoRvCardFrame;

  @NonNull
  public final TextView viewAllCrypto;

  @NonNull
  public final TextView viewAllCurrency;

  @NonNull
  public final TextView viewAllMetal;

  /**
   * The view parameters follow the same alphabetical order as the fields. Arguments passed out of
   * order still compile wherever neighbouring types match, for example the seven ChangesCardView
   * or several TextView parameters, and the wrong view would then be bound silently.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RecyclerView bannerRv, LineChart bigChart, AppCompatButton buyTetherButton,
      ChangesCardView change50company, ChangesCardView changeAllHamvazn,
      ChangesCardView changeBourseIndex, ChangesCardView changeFarabourse,
      ChangesCardView changePriceIndexHamVazn, ChangesCardView changePriceIndexVazni,
      ChangesCardView changeSanatIndex, LineChart chartViewTether, ConstraintLayout clBrokers,
      ConstraintLayout clPortfolio, TextView crypto, ConstraintLayout cryptoTitle,
      TextView currency, ConstraintLayout currencyTitle, AppCompatImageView dismissGifBanner,
      AppCompatImageView expandChart, FrameLayout frameAddBroker, FrameLayout frameAddToPortfolio,
      ConstraintLayout goldTitle, HorizontalScrollView hsInfo, ConstraintLayout hsInfoTitle,
      ImageView ivPortfolioFullScreen, LinearLayout linWeb, AppCompatImageView lineSeperator,
      RelativeLayout llBrokers, LinearLayout llPB, RelativeLayout llPortfolio,
      LinearLayout llPortfolioTitle, TextView marketMap, TextView maxPariceTether,
      ConstraintLayout maxPriceGroup, TextView maxPriceTitle, TextView maxRialTitle,
      TextView metal, ConstraintLayout minMaxPricesFrame, TextView minPariceTether,
      ConstraintLayout minPariceTetherGroup, TextView minPriceTitle, TextView minRialTitle,
      SwipeRefreshLayout refresher, RecyclerView rvAssets, RecyclerView rvBrokers,
      RecyclerView rvCrypto, RecyclerView rvCurrency, RecyclerView rvGold,
      ShimmerFrameLayout shimmerBannerRv, ShimmerFrameLayout shimmerVidBannerRv,
      LinearLayout tetherChartFilters, ConstraintLayout tetherChartFrame,
      CardView tetherChartFrameCard, RecyclerView tetherFiltersRv, TextView tetherPrice,
      TextView tetherPriceChange, ConstraintLayout tetherPriceGroup, TextView tetherPriceTitle,
      AppCompatImageView tetherlandImg, TextView tvTitle, RecyclerView videoRv,
      CardView videoRvCard, FrameLayout videoRvCardFrame, TextView viewAllCrypto,
      TextView viewAllCurrency, TextView viewAllMetal) {
    // The base constructor has to run before any field is assigned. It records the binding
    // component and the root view that later methods work on.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerRv = bannerRv;
    this.bigChart = bigChart;
    this.buyTetherButton = buyTetherButton;
    this.change50company = change50company;
    this.changeAllHamvazn = changeAllHamvazn;
    this.changeBourseIndex = changeBourseIndex;
    this.changeFarabourse = changeFarabourse;
    this.changePriceIndexHamVazn = changePriceIndexHamVazn;
    this.changePriceIndexVazni = changePriceIndexVazni;
    this.changeSanatIndex = changeSanatIndex;
    this.chartViewTether = chartViewTether;
    this.clBrokers = clBrokers;
    this.clPortfolio = clPortfolio;
    this.crypto = crypto;
    this.cryptoTitle = cryptoTitle;
    this.currency = currency;
    this.currencyTitle = currencyTitle;
    this.dismissGifBanner = dismissGifBanner;
    this.expandChart = expandChart;
    this.frameAddBroker = frameAddBroker;
    this.frameAddToPortfolio = frameAddToPortfolio;
    this.goldTitle = goldTitle;
    this.hsInfo = hsInfo;
    this.hsInfoTitle = hsInfoTitle;
    this.ivPortfolioFullScreen = ivPortfolioFullScreen;
    this.linWeb = linWeb;
    this.lineSeperator = lineSeperator;
    this.llBrokers = llBrokers;
    this.llPB = llPB;
    this.llPortfolio = llPortfolio;
    this.llPortfolioTitle = llPortfolioTitle;
    this.marketMap = marketMap;
    this.maxPariceTether = maxPariceTether;
    this.maxPriceGroup = maxPriceGroup;
    this.maxPriceTitle = maxPriceTitle;
    this.maxRialTitle = maxRialTitle;
    this.metal = metal;
    this.minMaxPricesFrame = minMaxPricesFrame;
    this.minPariceTether = minPariceTether;
    this.minPariceTetherGroup = minPariceTetherGroup;
    this.minPriceTitle = minPriceTitle;
    this.minRialTitle = minRialTitle;
    this.refresher = refresher;
    this.rvAssets = rvAssets;
    this.rvBrokers = rvBrokers;
    this.rvCrypto = rvCrypto;
    this.rvCurrency = rvCurrency;
    this.rvGold = rvGold;
    this.shimmerBannerRv = shimmerBannerRv;
    this.shimmerVidBannerRv = shimmerVidBannerRv;
    this.tetherChartFilters = tetherChartFilters;
    this.tetherChartFrame = tetherChartFrame;
    this.tetherChartFrameCard = tetherChartFrameCard;
    this.tetherFiltersRv = tetherFiltersRv;
    this.tetherPrice = tetherPrice;
    this.tetherPriceChange = tetherPriceChange;
    this.tetherPriceGroup = tetherPriceGroup;
    this.tetherPriceTitle = tetherPriceTitle;
    this.tetherlandImg = tetherlandImg;
    this.tvTitle = tvTitle;
    this.videoRv = videoRv;
    this.videoRvCard = videoRvCard;
    this.videoRvCardFrame = videoRvCardFrame;
    this.viewAllCrypto = viewAllCrypto;
    this.viewAllCurrency = viewAllCurrency;
    this.viewAllMetal = viewAllMetal;
  }

  /**
   * This overload inflates under an optional parent with the default binding component. When
   * attachToRoot is true and root is not null, the returned binding's root is added to root.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through inflateInternal with the fixed layout id. If root is null,
   * LayoutInflater ignores attachToRoot and does not create layout params for the top view.
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the layout_ attributes on the layout's top view do not become
   * LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with root fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from fragment_main, for example one
   * inflated by a fragment, instead of inflating again.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving R.layout.fragment_main to this binding type. A view from
    // another layout does not produce a FragmentMainBinding.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
