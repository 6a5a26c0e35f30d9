/*
 * Fills each view field of a fingerprint row holder from the source view, and clears those fields
 * again on unbind. The constructor does all the lookups at once. The binding can be unbound only
 * once, because unbind sets target to null and a second call then finds null and throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.userFingerPrintInfo;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterUserFinInfo$MyViewHolder_ViewBinding<T extends AdapterUserFinInfo.MyViewHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  public AdapterUserFinInfo$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires a view with this id and type in the source; the quoted field text names
    // the field in the error raised when the view is absent or of another type.
    target.tvTitleUsername = finder.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tvTitleUsername'", CTextView.class);
    target.tvTitleBroker = finder.findRequiredViewAsType(source, R.id.tv_title_broker, "field 'tvTitleBroker'", CTextView.class);
    target.imLogoBroker = finder.findRequiredViewAsType(source, R.id.im_logo_broker, "field 'imLogoBroker'", ImageView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.cv_finger_info, "field 'cardView'", CardView.class);
    target.rippleBroker = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleBroker'", MaterialRippleLayout.class);
    target.swipeItemLayout = finder.findRequiredViewAsType(source, R.id.swipe_item, "field 'swipeItemLayout'", SwipeLayout.class);
    target.relSwipe = finder.findRequiredViewAsType(source, R.id.rel_swipe, "field 'relSwipe'", RelativeLayout.class);
    target.imDelete = finder.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
    target.imEdit = finder.findRequiredViewAsType(source, R.id.im_edit, "field 'imEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleUsername = null;
    target.tvTitleBroker = null;
    target.imLogoBroker = null;
    target.cardView = null;
    target.rippleBroker = null;
    target.swipeItemLayout = null;
    target.relSwipe = null;
    target.imDelete = null;
    target.imEdit = null;

    this.target = null;
  }
}
