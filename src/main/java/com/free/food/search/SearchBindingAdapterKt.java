/*
 * Hands search results to the list's ItemsAdapter; a null list or another adapter type changes
 * nothing.
 */
package com.free.food.search;

import android.widget.ListView;

import com.free.food.data.models.CategoryData;
import com.free.food.util.ItemsAdapter;

import java.util.List;

/**
 * Binding adapter of the search results.
 */
public final class SearchBindingAdapterKt {

    public static void setItems(ListView listView, List<CategoryData> items) {
        ItemsAdapter.setItems(listView, items);
    }
}
