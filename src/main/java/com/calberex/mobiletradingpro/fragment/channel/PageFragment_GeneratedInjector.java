/*
 * Hilt entry point installed in FragmentComponent. Its one method lets the component inject
 * dependencies into a PageFragment instance.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PageFragment_GeneratedInjector {
  void injectPageFragment(PageFragment pageFragment);
}
