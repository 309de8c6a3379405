/*
 * Binds the static sub-category screen's layout to a CategoriesViewModel and feeds subCategories
 * into the category list through CategoriesBindingAdapterKt.setSubCategories. The pending state
 * lives in mDirtyFlags, guarded by this: setViewModel, invalidateAll and LiveData changes set bits
 * and request a rebind, and executeBindings takes and clears the bits in one step before it reads.
 * The subCategories LiveData is registered as local field 0, so each of its emissions comes back
 * through onFieldChange and sets bit 0x1.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

/**
 * Binds the sub-category list to viewModel.subCategories and rebinds whenever that LiveData emits.
 */
public class ActivityStaticSubCategoryBinding extends AbstractCategoryScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by their id rather than by a binding tag; each value is the view's
        // slot in the bindings array.
        sViewsWithIds.put(R.id.category_toolbar, 2);
        sViewsWithIds.put(R.id.category_coordinator_layout, 3);
        sViewsWithIds.put(R.id.category_ad, 4);
    }


    private final android.widget.RelativeLayout mboundView0;

    public ActivityStaticSubCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root) {
        // The array has five slots: 0 is the root, 1 is the tagged list, and 2 to 4 are the views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ActivityStaticSubCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The 1 is the count of observed fields, which here is only the subCategories LiveData.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.ListView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
        );
        // Binding tags are cleared once their views have been mapped.
        this.categoryList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSubCategories((androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.SubCategoryData>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSubCategories(androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.SubCategoryData>> subCategories, int fieldId) {
        // fieldId 0 means the whole value changed; returning true makes the runtime schedule a
        // rebind.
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
            // Assigning rather than or-ing is enough, because 0x4 lies inside the 0x7 mask; the
            // call from the constructor also replaces the all-ones initial value.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.free.food.data.models.SubCategoryData> viewModelSubCategoriesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.SubCategoryData>>
                viewModelSubCategories = null;
        com.free.food.categorieslist.CategoriesViewModel viewModel = mViewModel;

        // Any of the three bits causes a full read; for example, setViewModel alone gives 0x2 &
        // 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.subCategories
                viewModelSubCategories = viewModel.subCategories;
            }
            // This is called even with null, so a LiveData observed earlier is dropped when the
            // view model is cleared.
            updateLiveDataRegistration(0, viewModelSubCategories);

            if (viewModelSubCategories != null) {
                // read viewModel.subCategories.getValue()
                viewModelSubCategoriesGetValue = viewModelSubCategories.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // null is passed when there is no view model or no value yet.
            com.free.food.categorieslist.CategoriesBindingAdapterKt.setSubCategories(this.categoryList, viewModelSubCategoriesGetValue);
        }
    }

    private com.free.food.categorieslist.CategoriesViewModel mViewModel;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subCategories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
