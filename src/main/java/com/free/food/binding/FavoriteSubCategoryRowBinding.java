/*
 * Declares the favorite sub-category row binding: references to the row's name text, favorite icon
 * and icon, plus protected slots for the SubCategoryData shown and the CategoryItemHandler
 * notified on click. The static inflate methods build it from the row_favorite_sub_category_list
 * layout, and FavoriteSubCategoryRowBindingImpl supplies the setters.
 */
package com.free.food.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.free.food.categorieslist.CategoryItemHandler;
import com.free.food.data.models.SubCategoryData;
import com.lowcost.apartments.R;

public abstract class FavoriteSubCategoryRowBinding extends ViewDataBinding {
  public final ImageView favIcon;

  public final ImageView icon;

  public final TextView name;

  protected SubCategoryData mSubCategory;

  protected CategoryItemHandler mSubCategoryListener;

  /**
   * The parameters arrive in the order name, favorite icon, icon, and the subclass matches them
   * with array slots 1, 3 and 2.
   */
  protected FavoriteSubCategoryRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, ImageView favIcon, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.favIcon = favIcon;
    this.icon = icon;
  }

  @Deprecated
  public static FavoriteSubCategoryRowBinding inflateWith(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object optionalComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_favorite_sub_category_list, root, attachToRoot, optionalComponent);
  }

  public static FavoriteSubCategoryRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as inflateWith, using the default DataBindingComponent.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setSubCategoryListener(CategoryItemHandler subCategoryListener);

  public abstract void setSubCategory(SubCategoryData subCategory);
}
