/*
 * Binds a static home row whose only behavior is a click: the root layout gets a ClickCallback on
 * full invalidation, and onClick calls onCategoryClick on whichever listener is set at that
 * moment. setCategoryListener sets bit 1 and requests a rebind, but executeBindings acts only on
 * bit 2, so changing the listener rebinds nothing.
 */
package com.free.food.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.food.categorieslist.CategoryListener;
import com.free.food.generated.callback.ClickCallback;
import com.lowcost.apartments.R;

public class StaticHomeRowBindingImpl extends StaticHomeRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener callback;

  /**
   * Bits: 1 means the listener was set and 2 a full invalidation; starting at -1 keeps the row
   * pending until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both ids map to fixed slots, and with the root at slot 0 the array has three entries.
    sViewsWithIds.put(R.id.static_home_next_icon, 1);
    sViewsWithIds.put(R.id.static_home_category, 2);
  }

  public StaticHomeRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCategoryListener(CategoryListener categoryListener) {
    this.mCategoryListener = categoryListener;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Example: after setCategoryListener alone the flags are 1, 1 & 2 = 0, so this rebind only
    // clears the flags.
    if ((dirtyFlags & 0x2L) != 0) {

      this.rootLayout.setOnClickListener(callback);
    }
  }

  private StaticHomeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.callback = new com.free.food.generated.callback.ClickCallback(this, 1);
    // Called last, so the rebind it schedules sees the callback already assigned.
    invalidateAll();
  }

  @Override
  public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
    com.free.food.categorieslist.CategoryListener categoryListener = mCategoryListener;
    // Without a listener, the click is dropped.
    if (categoryListener != null) {
      categoryListener.onCategoryClick();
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
}
