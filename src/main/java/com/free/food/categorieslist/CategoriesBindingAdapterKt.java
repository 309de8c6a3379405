/*
 * Static binding adapters that let layouts set a ListView's items. Both pass the list unchanged to
 * ItemsAdapter.setItems and differ only in element type.
 */
package com.free.food.categorieslist;

import android.widget.ListView;

import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.util.ItemsAdapter;

import java.util.List;

/**
 * Binding adapters of the listings and sub-category lists.
 */
public final class CategoriesBindingAdapterKt {

    public static void setItems(ListView listView, List<CategoryData> items) {
        ItemsAdapter.setItems(listView, items);
    }

    public static void setSubCategories(ListView listView, List<SubCategoryData> items) {
        ItemsAdapter.setItems(listView, items);
    }
}
