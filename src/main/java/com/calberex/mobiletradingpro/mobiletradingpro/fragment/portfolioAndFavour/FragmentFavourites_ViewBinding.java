/*
 * Looks up thirteen views of the favourites screen by id, stores each in a field of
 * FragmentFavourites, and sets all of them back to null on unbind. Each lookup is required, so a
 * layout that lacks one of these ids, or has a view of the wrong type under it, makes construction
 * fail with the quoted field name in the message. unbind can succeed only once; a second call
 * throws.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class FragmentFavourites_ViewBinding<T extends FragmentFavourites> implements Unbinder {
  protected T target;

  public FragmentFavourites_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // rvFavour is read from the id rv_portfolio, so renaming that id in the layout breaks this
    // lookup.
    target.rvFavour = finder.findRequiredViewAsType(source, R.id.rv_portfolio, "field 'rvFavour'", RecyclerView.class);
    target.rvCategory = finder.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    // The menu and its four action buttons are each looked up separately by id, not through the
    // menu.
    target.fabMenu = finder.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FloatingActionMenu.class);
    target.miDelGroup = finder.findRequiredViewAsType(source, R.id.mi_del_group, "field 'miDelGroup'", FloatingActionButton.class);
    target.miEditGroup = finder.findRequiredViewAsType(source, R.id.mi_edit_group, "field 'miEditGroup'", FloatingActionButton.class);
    target.miEditGroupName = finder.findRequiredViewAsType(source, R.id.mi_edit_group_name, "field 'miEditGroupName'", FloatingActionButton.class);
    target.miAddGroup = finder.findRequiredViewAsType(source, R.id.mi_add_group, "field 'miAddGroup'", FloatingActionButton.class);
    // The four titles and tvNoData are cast to CTextView, and only tvHint is a plain TextView, so
    // swapping view types in the layout needs matching changes here.
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", CTextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", CTextView.class);
    target.tvTitle3 = finder.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", CTextView.class);
    target.tvTitle4 = finder.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvTitle4'", CTextView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CTextView.class);
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the previous call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFavour = null;
    target.rvCategory = null;
    target.fabMenu = null;
    target.miDelGroup = null;
    target.miEditGroup = null;
    target.miEditGroupName = null;
    target.miAddGroup = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvNoData = null;
    target.tvHint = null;

    // Clearing the reference last lets the fragment be garbage-collected and marks this binding as
    // used.
    this.target = null;
  }
}
