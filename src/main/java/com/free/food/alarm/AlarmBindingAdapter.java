/*
 * Binding adapter that lets a layout set an alarm ListView's items; the view and list go unchanged
 * to ItemsAdapter.setItems.
 */
package com.free.food.alarm;

import android.widget.ListView;

import com.free.food.data.models.AlarmData;
import com.free.food.util.ItemsAdapter;

import java.util.List;

/**
 * Binding adapter of the alarm list.
 */
public final class AlarmBindingAdapter {

    public static void setAlarms(ListView listView, List<AlarmData> items) {
        ItemsAdapter.setItems(listView, items);
    }
}
