/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject dependencies into a ShowImageDialog instance.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowImageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShowImageDialog_GeneratedInjector {
  void injectShowImageDialog(ShowImageDialog showImageDialog);
}
