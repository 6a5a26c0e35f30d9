/*
 * Sets the seven view fields of FragmentAboutUs to views found by id in the source, and clears
 * them again on unbind.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentAboutUs_ViewBinding<T extends FragmentAboutUs> implements Unbinder {
  protected T target;

  public FragmentAboutUs_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain all seven ids.
    target.imLogo = finder.findRequiredViewAsType(source, R.id.im_logo, "field 'imLogo'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CTextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", CTextView.class);
    target.tvPublicationDate = finder.findRequiredViewAsType(source, R.id.tv_publication_date, "field 'tvPublicationDate'", CTextView.class);
    target.tvTadbir = finder.findRequiredViewAsType(source, R.id.tv_tadbir, "field 'tvTadbir'", CTextView.class);
    target.tvBraveTia = finder.findRequiredViewAsType(source, R.id.tv_sefr_yek, "field 'tvBraveTia'", CTextView.class);
    target.tvCriteria = finder.findRequiredViewAsType(source, R.id.tv_criteria, "field 'tvCriteria'", CTextView.class);
  }

  /**
   * Nulls every bound field, then drops the target. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imLogo = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvPublicationDate = null;
    target.tvTadbir = null;
    target.tvBraveTia = null;
    target.tvCriteria = null;

    this.target = null;
  }
}
