/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject dependencies into a UserOptionsFragment instance.
 */
package com.calberex.mobiletradingpro.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserOptionsFragment_GeneratedInjector {
  void injectUserOptionsFragment(UserOptionsFragment userOptionsFragment);
}
