/*
 * Binds the favorites layout to a FavoriteViewModel: it observes the model's categories LiveData
 * and hands the current list to the favorite list through FavoriteBindingAdapterKt.setItems.
 * Setting the model, a LiveData change and invalidateAll each only set a dirty bit (0x2, 0x1 and
 * 0x4 respectively) and request a rebind. The reading and the view update happen in
 * executeBindings, which consumes all the bits at once.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class FavoriteBinding extends AbstractFavoriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ids fill slots 2 to 5; slot 1, the favorite list, is not listed and comes from its binding
     * tag, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite_toolbar, 2);
        sViewsWithIds.put(R.id.fav_coordinator_layout, 3);
        sViewsWithIds.put(R.id.fav_progress, 4);
        sViewsWithIds.put(R.id.favorite_ad, 5);
    }


    private final android.widget.RelativeLayout mboundView0;

    public FavoriteBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private FavoriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // A field count of one reserves local field 0 for the categories LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.ListView) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Binding tags are cleared once the views are in their slots, and setRootTag then records
        // this binding on the root view.
        this.favoriteList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // The cast matches the LiveData that executeBindings registers at field 0.
                return onChangeCategories((androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCategories(androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>> categories, int fieldId) {
        // Any other field id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(com.free.food.favorite.FavoriteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is ORed in, so a pending list change (0x1) is kept for the same pass.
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
        synchronized (this) {
            // The flags are read and zeroed in one locked step; bits set while the pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null ? viewModel.categories : null
        androidx.lifecycle.LiveData<java.util.List<com.free.food.data.models.CategoryData>>
                viewModelCategories = null;
        // viewModel.categories.getValue()
        java.util.List<com.free.food.data.models.CategoryData>
                viewModelCategoriesGetValue = null;
        com.free.food.favorite.FavoriteViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a new model, a list change or a full invalidation
        // each cause a fresh read; with flags 0x1, 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCategories = viewModel.categories;
            }
            // Registering the current LiveData, or null, replaces whatever was observed at field 0
            // before, so only the present model's list triggers rebinds; without a model, setItems
            // then receives null.
            updateLiveDataRegistration(0, viewModelCategories);

            if (viewModelCategories != null) {
                // read viewModel.categories.getValue()
                viewModelCategoriesGetValue = viewModelCategories.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.free.food.favorite.FavoriteBindingAdapterKt.setItems(this.favoriteList, viewModelCategoriesGetValue);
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
