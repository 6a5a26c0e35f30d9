/*
 * Hilt entry point in FragmentComponent. Its one method asks the component to fill the injectable
 * members of a HelpDialog instance.
 */
package com.calberex.mobiletradingpro.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpDialog_GeneratedInjector {
  void injectHelpDialog(HelpDialog helpDialog);
}
