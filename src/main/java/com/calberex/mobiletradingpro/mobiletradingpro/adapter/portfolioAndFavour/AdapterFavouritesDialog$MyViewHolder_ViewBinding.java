/*
 * Assigns a favourites-dialog row's title, container and delete icon to the holder from the row
 * view. unbind nulls the three fields and then the target, so the holder stops referencing the
 * views.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterFavouritesDialog$MyViewHolder_ViewBinding<T extends AdapterFavouritesDialog.MyViewHolder> implements Unbinder {
  protected T target;

  public AdapterFavouritesDialog$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btTitle = finder.findRequiredViewAsType(source, R.id.bt_title_group, "field 'btTitle'", CTextView.class);
    // The container is looked up by the same id that the category list uses for its card
    // container.
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.card_view_category, "field 'linearLayout'", LinearLayout.class);
    target.imgDelete = finder.findRequiredViewAsType(source, R.id.im_delete_favour, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btTitle = null;
    target.linearLayout = null;
    target.imgDelete = null;

    this.target = null;
  }
}
