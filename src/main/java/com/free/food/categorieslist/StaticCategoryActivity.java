/*
 * Lists the main category names from a string array and opens SubCategoryActivity for the tapped
 * one. An inline ItemsAdapter builds the rows: it sets each title directly and gives the row
 * binding a CategoryListener. A row's position in the array serves as the main category index.
 */
package com.free.food.categorieslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.free.food.binding.StaticCategoryBinding;
import com.free.food.binding.StaticHomeRowBinding;
import com.free.food.search.SearchActivity;
import com.free.food.util.ItemsAdapter;
import com.lowcost.apartments.R;

import java.util.Arrays;

/**
 * The main categories of the app's arrays; a row opens its sub-categories.
 */
public class StaticCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticCategoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_static_category);
        binding.staticCategoryToolbar.setTitle(R.string.categories);
        binding.staticCategoryToolbar.inflateMenu(R.menu.menu_categories);
        // Every menu item here opens search.
        binding.staticCategoryToolbar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        });
        String[] names = getResources().getStringArray(R.array.main_category_names);
        ItemsAdapter<String> adapter = new ItemsAdapter<String>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                StaticHomeRowBinding row = StaticHomeRowBinding.inflate(getLayoutInflater(), parent, false);
                row.title.setText(getItem(position));
                // The lambda captures position, so the index passed is that of the array entry;
                // for example, the third name opens index 2.
                row.setCategoryListener(() -> SubCategoryActivity.open(StaticCategoryActivity.this, position));
                // Applies the listener now, so the row can be clicked as soon as it is returned.
                row.executePendingBindings();
                return row.getRoot();
            }
        };
        // The order of the array fixes the positions, and so the indices passed to
        // SubCategoryActivity.
        adapter.setItems(Arrays.asList(names));
        binding.staticCategoryList.setAdapter(adapter);
    }
}
