/*
 * Passes a list of favourite listings to the ListView's ItemsAdapter, if it has one; otherwise the
 * list is dropped.
 */
package com.free.food.favorite;

import android.widget.ListView;

import com.free.food.data.models.CategoryData;
import com.free.food.util.ItemsAdapter;

import java.util.List;

/**
 * Binding adapter of the favourite listings.
 */
public final class FavoriteBindingAdapterKt {

    public static void setItems(ListView listView, List<CategoryData> items) {
        ItemsAdapter.setItems(listView, items);
    }
}
