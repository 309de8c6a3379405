/*
 * Declares the static home row binding: a title text and a next icon, plus a protected
 * CategoryListener slot that StaticHomeRowBindingImpl fills and calls when the row is clicked. The
 * static inflate methods build the binding from the row_static_home_list layout; inflateWith takes
 * an explicit component, and inflate uses the default one.
 */
package com.free.food.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.free.food.categorieslist.CategoryListener;
import com.lowcost.apartments.R;

public abstract class StaticHomeRowBinding extends ViewDataBinding {
  protected CategoryListener mCategoryListener;

  public final TextView title;

  public final ImageView nextIcon;

  /**
   * The subclass passes slot 2 as the title and slot 1 as the next icon.
   */
  protected StaticHomeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView nextIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.nextIcon = nextIcon;
  }

  @Deprecated
  public static StaticHomeRowBinding inflateWith(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object optionalComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_static_home_list, root, attachToRoot, optionalComponent);
  }

  public static StaticHomeRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setCategoryListener(CategoryListener categoryListener);
}
