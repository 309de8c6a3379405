/*
 * Holds the views of the static category layout: an ad placeholder, a coordinator layout, a list
 * and a toolbar, all set once in the constructor. It keeps no view model field; setViewModel is
 * declared for a categories view model, and the subclass decides what to do with the argument.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStaticCategoryBinding extends ViewDataBinding {

    public final android.widget.FrameLayout adPlaceholder;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout staticCategoryCoordinatorLayout;
    public final android.widget.ListView staticCategoryList;
    public final androidx.appcompat.widget.Toolbar staticCategoryToolbar;

    protected AbstractStaticCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout adPlaceholder
            , androidx.coordinatorlayout.widget.CoordinatorLayout staticCategoryCoordinatorLayout
            , android.widget.ListView staticCategoryList
            , androidx.appcompat.widget.Toolbar staticCategoryToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholder = adPlaceholder;
        this.staticCategoryCoordinatorLayout = staticCategoryCoordinatorLayout;
        this.staticCategoryList = staticCategoryList;
        this.staticCategoryToolbar = staticCategoryToolbar;
    }

    public abstract void setViewModel(com.free.food.categorieslist.CategoriesViewModel viewModel);

}
