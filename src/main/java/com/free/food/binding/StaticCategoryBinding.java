/*
 * Provides the static category layout's binding, which carries no bound data: it maps the root and
 * four views by id, keeps no observable fields, and its bind pass only clears the dirty flags.
 * invalidateAll sets 0x2, and nothing in executeBindings tests that bit, so it only keeps
 * hasPendingBindings true until the pass runs.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class StaticCategoryBinding extends AbstractStaticCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 1 to 4 come straight from this table, and slot 0 is the root, which gives the five
     * slots requested below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.static_category_toolbar, 1);
        sViewsWithIds.put(R.id.fl_adplaceholder, 2);
        sViewsWithIds.put(R.id.static_category_coordinator_layout, 3);
        sViewsWithIds.put(R.id.static_category_lv_categories, 4);
    }


    private final android.widget.RelativeLayout mboundView0;

    public StaticCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private StaticCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.ListView) bindings[4]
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
    public void setViewModel(com.free.food.categorieslist.CategoriesViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Clearing every bit, including the all-ones start value, is what makes hasPendingBindings
        // turn false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
