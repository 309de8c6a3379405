/*
 * Binds one favorite sub-category row to a SubCategoryData and a CategoryItemHandler. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits; when the data or a full invalidation is pending, it renders the sub-category
 * name through Html.fromHtml into the name view, and on full invalidation it attaches the row
 * click listener. onClick hands the current sub-category to the handler.
 */
package com.free.food.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.food.categorieslist.CategoryItemHandler;
import com.free.food.data.models.SubCategoryData;
import com.free.food.generated.callback.ClickCallback;
import com.lowcost.apartments.R;

public class FavoriteSubCategoryRowBindingImpl extends FavoriteSubCategoryRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener callback;

  /**
   * Bits: 1 means the sub-category was set, 2 the handler was set and 4 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the icon and slot 3 the favorite icon; the name view in slot 1 is found through
    // its binding tag, and slot 0 holds the root.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.fav_icon, 3);
  }

  public FavoriteSubCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSubCategoryListener(CategoryItemHandler subCategoryListener) {
    this.mSubCategoryListener = subCategoryListener;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setSubCategory(SubCategoryData subCategory) {
    this.mSubCategory = subCategory;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
    java.lang.String subCategoryName = null;
    android.text.Spanned subCategoryNameHtml = null;
    com.free.food.data.models.SubCategoryData subCategory = mSubCategory;

    // 0x5 is 1 | 4, so setting only the handler (2) leaves the name untouched; a null sub-category
    // or a null name passes null to setText.
    if ((dirtyFlags & 0x5L) != 0) {



        if (subCategory != null) {
          // read subCategory.name
          subCategoryName = subCategory.getName();
        }

        // read android.text.Html.fromHtml(subCategory.name)
        if (subCategoryName != null) {
          // Parses the name as HTML, so markup such as <b>…</b> appears as bold text instead of
          // literal tags.
          subCategoryNameHtml = android.text.Html.fromHtml(subCategoryName);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, subCategoryNameHtml);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(callback);
    }
  }

  private FavoriteSubCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
    );
    this.name.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.callback = new com.free.food.generated.callback.ClickCallback(this, 1);
    // Runs after the callback is created, so the first rebind attaches a non-null listener.
    invalidateAll();
  }

  @Override
  public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
    com.free.food.data.models.SubCategoryData subCategory = mSubCategory;
    com.free.food.categorieslist.CategoryItemHandler subCategoryListener = mSubCategoryListener;
    if (subCategoryListener != null) {
      // Receives the sub-category current at click time, which is null if none was ever set.
      subCategoryListener.onSubCategoryClick(subCategory);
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
