/*
 * Binds the categories list layout to a CategoriesViewModel: it maps the layout's views into a
 * slot array, observes the model's categories LiveData and pushes the current list into the home
 * list through setItems. Setters and LiveData events only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and does all the
 * reading and view updates. Bit 0x1 marks a categories change, 0x2 a new model and 0x4 a full
 * invalidation, and any one of them re-reads the list.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class CategoriesListBinding extends AbstractCategoriesListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps layout ids to slots 2 to 5 of the bindings array; slot 0 is the root, and slot 1, the
     * list, is not listed here and is filled from its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_toolbar, 2);
        sViewsWithIds.put(R.id.home_coordinator_layout, 3);
        sViewsWithIds.put(R.id.home_progress, 4);
        sViewsWithIds.put(R.id.home_ad, 5);
    }


    private final android.widget.RelativeLayout mboundView0;

    public CategoriesListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private CategoriesListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // One observable local field, id 0, which holds the categories LiveData registration.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.ListView) bindings[1]
        );
        // Binding tags are cleared once the views are in their slots, and setRootTag then records
        // this binding on the root view.
        this.homeList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCategories((androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCategories(androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>> categories, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(com.free.food.categorieslist.CategoriesViewModel viewModel) {
        // The bit is ORed in, so a categories change already pending (0x1) survives into the same
        // pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null ? viewModel.categories : null
        androidx.lifecycle.LiveData<java.util.List<com.free.food.data.models.CategoryData>>
                viewModelCategories = null;
        // viewModel.categories.getValue()
        java.util.List<com.free.food.data.models.CategoryData>
                viewModelCategoriesGetValue = null;
        com.free.food.categorieslist.CategoriesViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, so the list is
        // re-read; 0x1 and 0x4 lead to the same path.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCategories = viewModel.categories;
            }
            // Registering the current LiveData, or null when there is no model, replaces whatever
            // was observed at field 0, so only the present model's list triggers rebinds.
            updateLiveDataRegistration(0, viewModelCategories);

            if (viewModelCategories != null) {
                // read viewModel.categories.getValue()
                viewModelCategoriesGetValue = viewModelCategories.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.free.food.categorieslist.CategoriesBindingAdapterKt.setItems(this.homeList, viewModelCategoriesGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
