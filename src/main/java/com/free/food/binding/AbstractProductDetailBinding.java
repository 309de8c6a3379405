/*
 * Holds the views of the product detail layout: coordinator layout, progress bar, web view, ad
 * placeholder and toolbar. It declares no view model and no setter, so a concrete binding has no
 * data to bind and these typed view references make up the whole binding.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductDetailBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ProgressBar detailProgress;
    public final android.webkit.WebView detailWebView;
    public final android.widget.FrameLayout detailAdPlaceholder;
    public final androidx.appcompat.widget.Toolbar detailToolbar;

    protected AbstractProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.ProgressBar detailProgress
            , android.webkit.WebView detailWebView
            , android.widget.FrameLayout detailAdPlaceholder
            , androidx.appcompat.widget.Toolbar detailToolbar
    ) {
        // The field count passed up tells ViewDataBinding how many observable fields the subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.detailProgress = detailProgress;
        this.detailWebView = detailWebView;
        this.detailAdPlaceholder = detailAdPlaceholder;
        this.detailToolbar = detailToolbar;
    }


}
