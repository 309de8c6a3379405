/*
 * Maps the root FrameLayout of its layout for the data-binding runtime. There are no variables and
 * no observed fields, so a bind only clears the dirty flag.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the ad_unified layout: a plain container with no variables, since no ad SDK fills it.
 */
public class AdUnifiedBinding extends ViewDataBinding {

    private final android.widget.FrameLayout mboundView0;

    public AdUnifiedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has a single slot, the root; there are no ids and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdUnifiedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // With zero observed fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the view; clearing the flag keeps hasPendingBindings false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
