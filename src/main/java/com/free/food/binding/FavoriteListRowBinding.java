/*
 * Declares the favorite list row binding: references to the row's date, title, next icon and
 * category icon, plus protected slots for the CategoryData shown and the FavoriteCategoryListener
 * notified on click. The static inflate methods create an instance from the row_favorite_list
 * layout, and FavoriteRowBindingImpl in this package fills the slots and performs the binding.
 */
package com.free.food.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.free.food.data.models.CategoryData;
import com.free.food.favorite.FavoriteCategoryListener;
import com.lowcost.apartments.R;

public abstract class FavoriteListRowBinding extends ViewDataBinding {
  protected CategoryData mCategory;

  protected FavoriteCategoryListener mFavoriteListener;

  public final TextView date;

  public final ImageView nextIcon;

  public final TextView title;

  public final ImageView icon;

  protected FavoriteListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title, ImageView nextIcon, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
    this.nextIcon = nextIcon;
    this.icon = icon;
  }

  @Deprecated
  public static FavoriteListRowBinding inflateWith(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object optionalComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_favorite_list, root, attachToRoot,
        optionalComponent);
  }

  public static FavoriteListRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null when none has been set.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setCategory(CategoryData category);

  public abstract void setFavoriteListener(FavoriteCategoryListener favoriteListener);
}
