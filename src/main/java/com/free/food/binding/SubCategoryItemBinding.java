/*
 * Binds one sub category row: it shows the sub category's name, parsed as HTML, in the name text
 * view and routes two kinds of tap to a CategoryItemHandler. A tap on the favorite icon calls
 * onOptionClick, and a tap on the row root calls onItemClick, each with the current sub category.
 * Setting the sub category (0x1) or invalidating (0x4) recomputes the text. Click listeners are
 * attached only on invalidation, because the handler and the item are read at click time rather
 * than bound.
 */
package com.free.food.binding;

import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class SubCategoryItemBinding extends StaticSubCategoryRowBinding
        implements com.free.food.generated.callback.ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Only the icon at slot 3 is found by id; slots 1 and 2, the favorite icon and the name, come
     * from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }


    private final android.widget.RelativeLayout mboundView0;

    /**
     * Both callbacks are built once in the constructor and attached on the first bind pass;
     * rebinding the row to another item leaves them in place.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public SubCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private SubCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Zero observable fields: neither the item nor the listener is observed, so changes arrive
        // only through the setters.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3]
        );
        this.name.setTag(null);
        this.favIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.free.food.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.free.food.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setSubCategoryListener(com.free.food.categorieslist.CategoryItemHandler subCategoryListener) {
        // Sets 0x2, which no branch in executeBindings tests; the listener matters only when a
        // click arrives.
        this.mSubCategoryListener = subCategoryListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSubCategory(com.free.food.data.models.SubCategoryData subCategory) {
        // Sets 0x1, so the next pass recomputes the name text but does not touch the click
        // listeners.
        this.mSubCategory = subCategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 2 is the favIcon callback and 1 is the row callback, matching the ids passed
        // to ClickCallback in the constructor.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                com.free.food.data.models.SubCategoryData subCategory = this.mSubCategory;
                com.free.food.categorieslist.CategoryItemHandler subCategoryListener = this.mSubCategoryListener;

                // The item may still be null here if setSubCategory was never called; it is passed
                // on as it is.
                if (subCategoryListener != null) {
                    subCategoryListener.onOptionClick(subCategory);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.free.food.data.models.SubCategoryData subCategory = this.mSubCategory;
                com.free.food.categorieslist.CategoryItemHandler subCategoryListener = this.mSubCategoryListener;

                if (subCategoryListener != null) {
                    subCategoryListener.onItemClick(subCategory);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a setter called during the pass sets bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.free.food.data.models.SubCategoryData subCategory = this.mSubCategory;
        // subCategory != null ? subCategory.getName() : null
        java.lang.String subCategoryName = null;
        // Html.fromHtml(subCategory.getName())
        java.lang.CharSequence subCategoryNameHtml = null;

        // Example: flags 0x1 give 0x1 & 0x5 = 1, so the text is rebuilt, and 0x1 & 0x4 = 0, so the
        // listeners are left alone; invalidateAll's 0x4 passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {
            if (subCategory != null) {
                subCategoryName = subCategory.getName();
            }
            // When subCategory or its name is null, the text stays null and the view shows none.
            if (subCategoryName != null) {
                // The name is treated as HTML markup, so tags in it are rendered rather than shown
                // literally.
                subCategoryNameHtml = Html.fromHtml(subCategoryName);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, subCategoryNameHtml);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.favIcon.setOnClickListener(mCallback2);
            // A tap on the favorite icon goes to that icon's own listener; taps elsewhere on the
            // row reach the root's listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subCategory
        flag 1 (0x2L): subCategoryListener
        flag 2 (0x4L): null
    flag mapping end*/
}
