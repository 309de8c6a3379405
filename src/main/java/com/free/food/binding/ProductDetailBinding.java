/*
 * Gives the product detail layout a binding that carries no data: it maps the root and five
 * id-tagged views into slots, and its bind pass only clears the dirty flags. Because nothing is
 * observed, onFieldChange always returns false. invalidateAll just marks the single 0x1 bit, so
 * hasPendingBindings reports work until that pass runs.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class ProductDetailBinding extends AbstractProductDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Every view is found by id, so slots 1 to 5 match this table and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.products_detail_toolbar, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.detail_webview, 3);
        sViewsWithIds.put(R.id.detail_progress, 4);
        sViewsWithIds.put(R.id.fl_adplaceholder, 5);
    }


    private final android.widget.RelativeLayout mboundView0;

    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Zero observable fields; the views are passed in the parent's parameter order, not in
        // slot order.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                , (android.webkit.WebView) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view update depends on the flags, so clearing them is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
