/*
 * Fills one listing row from a CategoryData: the title is parsed as HTML, the date goes through
 * FavoriteBindingAdapter, and the star image follows the favourite flag. setCategory and
 * invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears them under the lock
 * before it reads. The row keeps no observers, so it updates only when setCategory is called
 * again.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

/**
 * Binds one listing row: the title as HTML, the date, and the star showing the favourite flag;
 * the row's clicks are the adapter's to wire.
 */
public class RowCategoriesListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are found by id; every bound view carries a binding tag instead.
        sViewsWithIds = null;
    }

    public final android.widget.TextView title;
    public final android.widget.TextView date;
    public final android.widget.ImageView favIcon;
    private final android.widget.RelativeLayout mboundView0;
    protected com.free.food.data.models.CategoryData mCategory;

    public RowCategoriesListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root, the title, the date and the star.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowCategoriesListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.date = (android.widget.TextView) bindings[2];
        this.date.setTag(null);
        this.favIcon = (android.widget.ImageView) bindings[3];
        this.favIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowCategoriesListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                                   boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_categories_list, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCategory(com.free.food.data.models.CategoryData category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setCategory that arrives during the bind sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.free.food.data.models.CategoryData category = mCategory;
        com.free.food.data.models.Title categoryTitle = null;
        java.lang.String categoryTitleRendered = null;
        java.lang.String categoryDate = null;
        boolean categoryFavorite = false;
        android.text.Spanned categoryTitleHtml = null;

        // Either bit (mask 0x3) rereads the whole category; a null category leaves the title and
        // date null and the favourite flag false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                // read category.title
                categoryTitle = category.getTitle();
                // read category.date
                categoryDate = category.getDate();
                // read category.favorite
                categoryFavorite = category.isFavorite();
            }
            // Each step of category.title.rendered is null-checked, so a missing title or missing
            // rendered text leaves the title view empty instead of throwing.
            if (categoryTitle != null) {
                // read category.title.rendered
                categoryTitleRendered = categoryTitle.getRendered();
            }
            // read android.text.Html.fromHtml(category.title.rendered)
            if (categoryTitleRendered != null) {
                // The rendered string is parsed as HTML, so markup and entities show as styled
                // text.
                categoryTitleHtml = android.text.Html.fromHtml(categoryTitleRendered);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryTitleHtml);
            com.free.food.favorite.FavoriteBindingAdapter.setDate(this.date, categoryDate);
            // A false flag, including the one a null category gives, shows star_off.
            this.favIcon.setImageResource(categoryFavorite ? R.drawable.star_on : R.drawable.star_off);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
