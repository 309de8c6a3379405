package com.free.food.util;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list that the binding adapters replace; subclasses bind each row.
 */
public abstract class ItemsAdapter<T> extends BaseAdapter {

    private final List<T> items = new ArrayList<>();

    /** A null list, as the bindings pass before any data arrives, leaves the rows as they are. */
    public void setItems(List<? extends T> list) {
        if (list == null) {
            return;
        }
        // Copies the list, so later changes to the caller's list reach the rows only through
        // another setItems.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when the list is replaced.
        return position;
    }

    /** Hands the list to the ListView's adapter, when it has one of this kind. */
    @SuppressWarnings("unchecked")
    public static <T> void setItems(android.widget.ListView listView, List<? extends T> list) {
        // With no adapter yet, or one of another kind, the list is dropped and nothing is kept for
        // later.
        if (listView.getAdapter() instanceof ItemsAdapter) {
            ((ItemsAdapter<T>) listView.getAdapter()).setItems(list);
        }
    }
}
