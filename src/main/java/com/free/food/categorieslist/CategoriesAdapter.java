/*
 * Builds listing rows for a ListView and forwards taps on a row and on its star to a Listener.
 * Each call inflates a new RowCategoriesListBinding, binds the CategoryData at once, then wires
 * the clicks. showStar decides for the whole adapter whether the star is visible.
 */
package com.free.food.categorieslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.free.food.binding.RowCategoriesListBinding;
import com.free.food.data.models.CategoryData;
import com.free.food.util.ItemsAdapter;

/**
 * Listing rows (row_categories_list): a tap opens the listing; the star, where shown, toggles it
 * as a favourite.
 */
public class CategoriesAdapter extends ItemsAdapter<CategoryData> {

    public interface Listener {
        void onCategoryOpen(CategoryData category);

        void onCategoryStar(CategoryData category);
    }

    private final Listener listener;
    private final boolean showStar;

    public CategoriesAdapter(Listener listener, boolean showStar) {
        this.listener = listener;
        this.showStar = showStar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryData category = getItem(position);
        RowCategoriesListBinding row = RowCategoriesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        row.setCategory(category);
        // Binding before the views are returned means the row shows its data on the first draw.
        row.executePendingBindings();
        row.getRoot().setOnClickListener(v -> listener.onCategoryOpen(category));
        // A GONE star takes no clicks, so the star listener acts only when showStar is true.
        row.favIcon.setVisibility(showStar ? View.VISIBLE : View.GONE);
        row.favIcon.setOnClickListener(v -> listener.onCategoryStar(category));
        return row.getRoot();
    }
}
