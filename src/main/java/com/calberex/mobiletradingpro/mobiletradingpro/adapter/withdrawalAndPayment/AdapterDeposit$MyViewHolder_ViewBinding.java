/*
 * Fills each view field of a deposit row holder from the source view, and clears those fields
 * again on unbind. All lookups happen in the constructor. unbind can run only once: it nulls
 * target, and a repeated call finds null and throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterDeposit$MyViewHolder_ViewBinding<T extends AdapterDeposit.MyViewHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  public AdapterDeposit$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires a view with this id and type in the source; the quoted field text names
    // the field in the error raised when the view is absent or of the wrong type.
    target.tvRequestDate = finder.findRequiredViewAsType(source, R.id.tv_request_date, "field 'tvRequestDate'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBankDocumentNumber = finder.findRequiredViewAsType(source, R.id.tv_bank_document_number, "field 'tvBankDocumentNumber'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view_deposit, "field 'cardView'", CardView.class);
    target.imDelete = finder.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_item_deposit, "field 'swipeLayout'", SwipeLayout.class);
    target.linSwipe = finder.findRequiredViewAsType(source, R.id.lin_swipe, "field 'linSwipe'", RelativeLayout.class);
    target.rippleLayout = finder.findRequiredViewAsType(source, R.id.ripple, "field 'rippleLayout'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind from clearing fields on a holder that may already have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRequestDate = null;
    target.tvAmount = null;
    target.tvBankDocumentNumber = null;
    target.tvStatus = null;
    target.cardView = null;
    target.imDelete = null;
    target.swipeLayout = null;
    target.linSwipe = null;
    target.rippleLayout = null;

    this.target = null;
  }
}
