/*
 * Holds the views of the categories list layout as public final references, plus the view model
 * that a concrete binding rebinds from. A subclass finds the views, passes them to the constructor
 * in the order declared here, and implements setViewModel to store the model and request a rebind.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCategoriesListBinding extends ViewDataBinding {

    public final android.widget.FrameLayout homeAd;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeSwipeRefresh;
    public final android.widget.ProgressBar homeProgress;
    public final androidx.appcompat.widget.Toolbar homeToolbar;
    public final android.widget.ListView homeList;
    /**
     * Set by the subclass's setViewModel and read during each bind pass; it stays null until a
     * model is set.
     */
    protected com.free.food.categorieslist.CategoriesViewModel mViewModel;

    protected AbstractCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout homeAd
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeSwipeRefresh
            , android.widget.ProgressBar homeProgress
            , androidx.appcompat.widget.Toolbar homeToolbar
            , android.widget.ListView homeList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeAd = homeAd;
        this.homeSwipeRefresh = homeSwipeRefresh;
        this.homeProgress = homeProgress;
        this.homeToolbar = homeToolbar;
        this.homeList = homeList;
    }

    public abstract void setViewModel(com.free.food.categorieslist.CategoriesViewModel viewModel);

}
