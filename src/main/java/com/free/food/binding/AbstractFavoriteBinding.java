/*
 * Holds the views of the favorites layout and the favorites view model that a concrete binding
 * reads when it binds. The constructor takes the views, already found, in a fixed order and passes
 * the binding component, root and observable field count up to ViewDataBinding; the subclass then
 * drives that state through setViewModel.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFavoriteBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout favCoordinatorLayout;
    public final android.widget.ListView favoriteList;
    public final android.widget.ProgressBar favProgress;
    public final android.widget.FrameLayout favoriteAd;
    public final androidx.appcompat.widget.Toolbar favoriteToolbar;
    /**
     * Null until setViewModel runs; the subclass reads its list from here on each bind pass.
     */
    protected com.free.food.favorite.FavoriteViewModel mViewModel;

    protected AbstractFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout favCoordinatorLayout
            , android.widget.ListView favoriteList
            , android.widget.ProgressBar favProgress
            , android.widget.FrameLayout favoriteAd
            , androidx.appcompat.widget.Toolbar favoriteToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favCoordinatorLayout = favCoordinatorLayout;
        this.favoriteList = favoriteList;
        this.favProgress = favProgress;
        this.favoriteAd = favoriteAd;
        this.favoriteToolbar = favoriteToolbar;
    }

    public abstract void setViewModel(com.free.food.favorite.FavoriteViewModel viewModel);

}
