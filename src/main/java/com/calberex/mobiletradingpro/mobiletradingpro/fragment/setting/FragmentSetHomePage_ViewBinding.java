/*
 * Sets the fragment's three CheckBoxes and three TextViews when constructed and clears them on
 * unbind. Each id is looked up in source through the Finder as a required view of the stated type,
 * so an id missing from the layout or of another type stops the binding there.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentSetHomePage_ViewBinding<T extends FragmentSetHomePage> implements Unbinder {
  protected T target;

  public FragmentSetHomePage_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ch1 = finder.findRequiredViewAsType(source, R.id.ch1, "field 'ch1'", CheckBox.class);
    target.ch2 = finder.findRequiredViewAsType(source, R.id.ch2, "field 'ch2'", CheckBox.class);
    target.ch3 = finder.findRequiredViewAsType(source, R.id.ch3, "field 'ch3'", CheckBox.class);
    target.def1 = finder.findRequiredViewAsType(source, R.id.def1, "field 'def1'", TextView.class);
    target.def2 = finder.findRequiredViewAsType(source, R.id.def2, "field 'def2'", TextView.class);
    target.def3 = finder.findRequiredViewAsType(source, R.id.def3, "field 'def3'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ch1 = null;
    target.ch2 = null;
    target.ch3 = null;
    target.def1 = null;
    target.def2 = null;
    target.def3 = null;

    // Dropping the target lets the fragment be collected even if this binding is still referenced.
    this.target = null;
  }
}
