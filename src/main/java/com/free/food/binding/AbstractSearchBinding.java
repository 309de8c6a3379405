/*
 * Holds the nine views of the search layout, from the toolbar and its title through the search bar
 * and text field to the results list, progress bar and ad container, together with the search view
 * model. A concrete binding finds the views, passes them in the constructor's parameter order, and
 * implements setViewModel so the results list can be rebound from the model.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final android.view.View divider;
    public final android.widget.FrameLayout searchAd;
    public final android.widget.RelativeLayout searchBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout searchCoordinatorLayout;
    public final android.widget.ListView searchList;
    public final android.widget.ProgressBar searchProgress;
    public final android.widget.EditText searchText;
    public final androidx.appcompat.widget.Toolbar searchToolbar;
    public final android.widget.TextView searchToolbarTitle;
    /**
     * Stays null until setViewModel runs; with a null model, SearchBinding passes a null results
     * list to its adapter.
     */
    protected com.free.food.search.SearchViewModel mViewModel;

    protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View divider
            , android.widget.FrameLayout searchAd
            , android.widget.RelativeLayout searchBar
            , androidx.coordinatorlayout.widget.CoordinatorLayout searchCoordinatorLayout
            , android.widget.ListView searchList
            , android.widget.ProgressBar searchProgress
            , android.widget.EditText searchText
            , androidx.appcompat.widget.Toolbar searchToolbar
            , android.widget.TextView searchToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.searchAd = searchAd;
        this.searchBar = searchBar;
        this.searchCoordinatorLayout = searchCoordinatorLayout;
        this.searchList = searchList;
        this.searchProgress = searchProgress;
        this.searchText = searchText;
        this.searchToolbar = searchToolbar;
        this.searchToolbarTitle = searchToolbarTitle;
    }

    public abstract void setViewModel(com.free.food.search.SearchViewModel viewModel);

}
