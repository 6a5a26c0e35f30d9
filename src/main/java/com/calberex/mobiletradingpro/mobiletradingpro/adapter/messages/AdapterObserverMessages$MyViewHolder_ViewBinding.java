/*
 * Looks up the five row views of an AdapterObserverMessages holder by resource id and stores them
 * in the holder's fields, then clears them again on unbind. The constructor does all the binding
 * and keeps the holder, and unbind may run only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterObserverMessages$MyViewHolder_ViewBinding<T extends AdapterObserverMessages.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterObserverMessages$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the row
    // layout or the view has a different type, so the layout and the field types must match.
    target.tvMessageTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvMessageDate'", TextView.class);
    target.imMessageStatus = finder.findRequiredViewAsType(source, R.id.im_message_status, "field 'imMessageStatus'", ImageView.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call reaches this check and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMessageTitle = null;
    target.tvMessageDate = null;
    target.imMessageStatus = null;
    target.rel = null;
    target.cardView = null;

    this.target = null;
  }
}
