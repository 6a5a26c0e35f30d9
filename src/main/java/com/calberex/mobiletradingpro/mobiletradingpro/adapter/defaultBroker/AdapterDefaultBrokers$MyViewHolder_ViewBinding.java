/*
 * Fills the five view fields of a broker row holder by resource id from a source object. unbind
 * sets them all back to null, so the holder stops referencing those views, and it may be called
 * only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.defaultBroker;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterDefaultBrokers$MyViewHolder_ViewBinding<T extends AdapterDefaultBrokers.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterDefaultBrokers$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs the view to exist with this id and to be of the given type; the quoted
    // field name is the label Butter Knife uses when it does not.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CTextView.class);
    target.imLogoBroker = finder.findRequiredViewAsType(source, R.id.im_logo_broker, "field 'imLogoBroker'", ImageView.class);
    target.imCheck = finder.findRequiredViewAsType(source, R.id.im_check, "field 'imCheck'", ImageView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.cv_brokers, "field 'cardView'", CardView.class);
    target.rippleBroker = finder.findRequiredViewAsType(source, R.id.ripple_broker, "field 'rippleBroker'", MaterialRippleLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.imLogoBroker = null;
    target.imCheck = null;
    target.cardView = null;
    target.rippleBroker = null;

    // Dropping the target reference marks this binding as cleared, which is what the check above
    // tests.
    this.target = null;
  }
}
