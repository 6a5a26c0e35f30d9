/*
 * Concrete binding for the user info layout. It finds the seven id-bearing views plus the root
 * LinearLayout, passes the seven to the abstract parent, and tracks pending work with one
 * dirty-flag field. The layout has no variables or observed fields, so setVariable,
 * executeBindings and onFieldChange do no more than report or clear that flag. The constructor
 * ends with invalidateAll, so a new binding reports pending bindings until executeBindings runs.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * DataBinder Implementation class for user_info_fragment_layout.xml
 */
public class UserInfoFragmentLayoutBindingImpl extends UserInfoFragmentLayoutBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is read below as the root
    // LinearLayout, so the 7 ids take slots 1 to 7 and mapBindings is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.et_family_name, 4);
    sViewsWithIds.put(R.id.et_email, 5);
    sViewsWithIds.put(R.id.et_phone_number, 6);
    sViewsWithIds.put(R.id.btn_update, 7);
  }
  /**
   * Starts with every bit set, so it is non-zero and pending. invalidateAll narrows it to 0x1 and
   * executeBindings clears it to 0, each under a lock on this.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;

  public UserInfoFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserInfoFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[2]
      , (AppCompatButton) bindings[7]
      , (EditText) bindings[5]
      , (EditText) bindings[4]
      , (EditText) bindings[3]
      , (TextView) bindings[6]
      , (Toolbar) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right away, so the first frame runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is set before the rebind is requested, so the scheduled executeBindings always sees
    // pending work.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the initial -1 left when invalidateAll has
      // not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variableId and stores nothing, since no branch inspects the id or the
    // value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist to push into the views, so binding only resets the flag;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a local field count of 0, so no field ids exist and every change is
    // reported as not handled.
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
