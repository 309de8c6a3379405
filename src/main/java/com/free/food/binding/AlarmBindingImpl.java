/*
 * Builds the alarm screen binding from an inflated root by mapping three view ids into slots of a
 * four-element array, then tracks whether a rebind is pending. With no variables and no observed
 * fields, executeBindings only clears the dirty flag, so the binding reports pending work from
 * construction until its first rebind runs.
 */
package com.free.food.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class AlarmBindingImpl extends AlarmBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  /**
   * Starts as all bits set, so the binding counts as pending before invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers match the casts in the private constructor: 1 is the toolbar, 2 the top layout
    // and 3 the additional-prayer view, while slot 0 holds the root.
    sViewsWithIds.put(R.id.alarm_toolbar, 1);
    sViewsWithIds.put(R.id.alarm_top_layout, 2);
    sViewsWithIds.put(R.id.additional_prayer, 3);
  }

  public AlarmBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  private AlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (Toolbar) bindings[1], (LinearLayout) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, and that rebind later clears the flag back to 0.
    invalidateAll();
  }
}
