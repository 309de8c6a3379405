/*
 * Holds the views of a category screen layout: a coordinator layout, a list, a toolbar and an ad
 * container, each fixed once at construction. The class declares setViewModel for a categories
 * view model but keeps no field for it, so what happens to the model is decided entirely by the
 * subclass.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCategoryScreenBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout categoryCoordinatorLayout;
    public final android.widget.ListView categoryList;
    public final androidx.appcompat.widget.Toolbar categoryToolbar;
    public final android.widget.FrameLayout categoryAd;

    protected AbstractCategoryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout categoryCoordinatorLayout
            , android.widget.ListView categoryList
            , androidx.appcompat.widget.Toolbar categoryToolbar
            , android.widget.FrameLayout categoryAd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryCoordinatorLayout = categoryCoordinatorLayout;
        this.categoryList = categoryList;
        this.categoryToolbar = categoryToolbar;
        this.categoryAd = categoryAd;
    }

    public abstract void setViewModel(com.free.food.categorieslist.CategoriesViewModel viewModel);

}
