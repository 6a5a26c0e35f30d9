/*
 * Hilt entry point installed in FragmentComponent. Its single method lets the component inject the
 * members of a PortfolioDialog instance.
 */
package com.calberex.mobiletradingpro.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PortfolioDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortfolioDialog_GeneratedInjector {
  void injectPortfolioDialog(PortfolioDialog portfolioDialog);
}
