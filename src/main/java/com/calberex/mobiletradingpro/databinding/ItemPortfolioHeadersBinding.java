/*
 * Exposes the frame and the portfolio name text view of the item_portfolio_headers layout.
 * Instances come from inflate, which builds the layout's views, or from bind, which wraps views
 * already inflated from it. Every overload without a component argument uses DataBindingUtil's
 * default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemPortfolioHeadersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout basketNameFrame;

  @NonNull
  public final TextView portfolioName;

  protected ItemPortfolioHeadersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout basketNameFrame, TextView portfolioName) {
    super(_bindingComponent, _root, _localFieldCount);
    // basketNameFrame is typed as FrameLayout, so callers can add or swap children inside it
    // without casting.
    this.basketNameFrame = basketNameFrame;
    this.portfolioName = portfolioName;
  }

  @NonNull
  public static ItemPortfolioHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no effect and the view comes back without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPortfolioHeadersBinding>inflateInternal(inflater, R.layout.item_portfolio_headers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortfolioHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPortfolioHeadersBinding>inflateInternal(inflater, R.layout.item_portfolio_headers, null, false, component);
  }

  public static ItemPortfolioHeadersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortfolioHeadersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_portfolio_headers tree, because its child views are
    // looked up for that layout id.
    return (ItemPortfolioHeadersBinding)bind(component, view, R.layout.item_portfolio_headers);
  }
}
