/*
 * Binds one favorite row to a CategoryData and a FavoriteCategoryListener. setCategory sets bit 1
 * and setFavoriteListener sets bit 2. executeBindings takes and clears the bits; when a category
 * change or a full invalidation is pending, it reads the category's date and HTML title and
 * converts the title with Html.fromHtml before setting both views. The root layout gets its click
 * listener on full invalidation, and onClick passes the current category to the listener.
 */
package com.free.food.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.food.data.models.CategoryData;
import com.free.food.data.models.Title;
import com.free.food.favorite.FavoriteBindingAdapter;
import com.free.food.favorite.FavoriteCategoryListener;
import com.free.food.generated.callback.ClickCallback;
import com.lowcost.apartments.R;

public class FavoriteRowBindingImpl extends FavoriteListRowBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener clickCallback;

  /**
   * Bits: 1 means the category was set, 2 the listener was set and 4 a full invalidation; the
   * initial -1 keeps the row pending until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.fav_next_icon, 4);
  }

  public FavoriteRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCategory(CategoryData category) {
    this.mCategory = category;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setFavoriteListener(FavoriteCategoryListener favoriteListener) {
    this.mFavoriteListener = favoriteListener;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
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
    java.lang.String categoryDate = null;
    java.lang.String categoryTitleRendered = null;
    com.free.food.data.models.CategoryData category = mCategory;
    Title categoryTitle = null;
    android.text.Spanned categoryTitleHtml = null;

    // 0x5 is 1 | 4, so a listener change on its own (2) rebinds nothing, because the listener is
    // read only in onClick. Example: after setCategory the flags are 1, 1 & 5 = 1, and both texts
    // are refreshed.
    if ((dirtyFlags & 0x5L) != 0) {



        if (category != null) {
          // read category.date
          categoryDate = category.getDate();
          // read category.title
          categoryTitle = category.getTitle();
        }
        // With a null category or a null title, the rendered string and the Spanned stay null, and
        // null is passed on to the date and title setters below.
        if (categoryTitle != null) {
          // read category.title.rendered
          categoryTitleRendered = categoryTitle.getRendered();
        }

        // read android.text.Html.fromHtml(category.title.rendered)
        if (categoryTitleRendered != null) {
          // Turns HTML markup into styled text; for example, an entity such as &amp; in the
          // rendered title displays as &.
          categoryTitleHtml = android.text.Html.fromHtml(categoryTitleRendered);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      FavoriteBindingAdapter.setDate(this.date, categoryDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryTitleHtml);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on full invalidation, since the listener object does not change after
      // construction.
      this.rootLayout.setOnClickListener(clickCallback);
    }
  }

  private FavoriteRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
    );
    this.date.setTag(null);
    this.title.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.clickCallback = new com.free.food.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
    com.free.food.data.models.CategoryData category = mCategory;
    com.free.food.favorite.FavoriteCategoryListener favoriteListener = mFavoriteListener;
    if (favoriteListener != null) {
      // The category is null if setCategory was never called, and it is passed through as is.
      favoriteListener.onFavoriteClick(category);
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
