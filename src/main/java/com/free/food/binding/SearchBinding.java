/*
 * Binds the search layout to a SearchViewModel: it observes the model's searchResults LiveData and
 * passes each current list into the results list through SearchBindingAdapterKt.setItems. Setters
 * and LiveData events only mark dirty bits and request a rebind. executeBindings reads the model
 * once, swaps the LiveData observer and calls setItems whenever any of the three bits is set.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class SearchBinding extends AbstractSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Eight views are found by id at slots 2 to 9; the results list at slot 1 is not listed and is
     * filled from its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_toolbar, 2);
        sViewsWithIds.put(R.id.search_toolbar_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.search_text, 6);
        sViewsWithIds.put(R.id.search_coordinator_layout, 7);
        sViewsWithIds.put(R.id.search_progress, 8);
        sViewsWithIds.put(R.id.search_ad, 9);
    }


    private final android.widget.RelativeLayout mboundView0;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The views are passed in the parent's parameter order, which differs from slot order; the
        // one observable field holds the results LiveData.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
                , (android.widget.ListView) bindings[1]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSearchResults((androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSearchResults(androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.CategoryData>> searchResults, int fieldId) {
        // A change event on any id other than 0 is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(com.free.food.search.SearchViewModel viewModel) {
        // The model is stored before the 0x2 bit is set, so the pass that bit schedules sees the
        // new model.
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
            // Overwrites the flags with 0x4; because the 0x7 mask tests every bit, this one bit
            // still drives a full rebind.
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
            // Read and clear under the lock: a results change arriving mid-pass sets 0x1 again and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null ? viewModel.searchResults : null
        androidx.lifecycle.LiveData<java.util.List<com.free.food.data.models.CategoryData>>
                viewModelSearchResults = null;
        // viewModel.searchResults.getValue()
        java.util.List<com.free.food.data.models.CategoryData>
                viewModelSearchResultsGetValue = null;
        com.free.food.search.SearchViewModel viewModel = mViewModel;

        // Example: a new result list fires field 0 and sets 0x1; 0x1 & 0x7 = 1, so the list is
        // re-read and pushed to the view.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSearchResults = viewModel.searchResults;
            }
            // Passing null when there is no model unregisters the previous observer, so an old
            // model's results stop reaching this binding.
            updateLiveDataRegistration(0, viewModelSearchResults);

            if (viewModelSearchResults != null) {
                // read viewModel.searchResults.getValue()
                viewModelSearchResultsGetValue = viewModelSearchResults.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has a dirty bit; without a model or a value, setItems
            // receives null.
            com.free.food.search.SearchBindingAdapterKt.setItems(this.searchList, viewModelSearchResultsGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchResults
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
