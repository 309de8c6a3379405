/*
 * Declares the static sub-category row binding: references to the name text, favorite icon and
 * icon, plus protected slots for the SubCategoryData to show and the CategoryItemHandler for that
 * row. Its setters are abstract, so a subclass supplies the binding, while the static inflate
 * methods build an instance from the row_static_sub_category_list layout.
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

public abstract class StaticSubCategoryRowBinding extends ViewDataBinding {
  public final ImageView favIcon;

  public final ImageView icon;

  public final TextView name;

  protected SubCategoryData mSubCategory;

  protected CategoryItemHandler mSubCategoryListener;

  /**
   * The views arrive in the order name, favorite icon, icon and are stored once, so they stay the
   * same for the life of the binding.
   */
  protected StaticSubCategoryRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, ImageView favIcon, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.favIcon = favIcon;
    this.icon = icon;
  }

  @Deprecated
  public static StaticSubCategoryRowBinding inflateWith(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object optionalComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_static_sub_category_list, root, attachToRoot, optionalComponent);
  }

  public static StaticSubCategoryRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setSubCategoryListener(CategoryItemHandler subCategoryListener);

  public abstract void setSubCategory(SubCategoryData subCategory);
}
