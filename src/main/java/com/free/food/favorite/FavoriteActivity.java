/*
 * Shows favourites in one of two modes, chosen by the intent. With EXTRA_SUB_CATEGORY_ID present
 * it loads that sub-category's favourite listings; otherwise it loads the favourite sub-categories
 * of the main category in EXTRA_MAIN_CATEGORY_ID. One adapter holds untyped items and picks each
 * row's layout by the item's class. Listing rows open the detail page, sub-category rows open
 * HomeActivity, and an empty result shows a toast.
 */
package com.free.food.favorite;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.free.food.AppViewModelFactory;
import com.free.food.binding.FavoriteBinding;
import com.free.food.binding.FavoriteListRowBinding;
import com.free.food.binding.FavoriteSubCategoryRowBinding;
import com.free.food.categorieslist.CategoryItemHandler;
import com.free.food.categorieslist.HomeActivity;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.detail.ProductDetailActivity;
import com.free.food.util.ItemsAdapter;
import com.lowcost.apartments.R;

/**
 * The favourite listings of a sub-category, or the favourite sub-categories of a main category.
 */
public class FavoriteActivity extends AppCompatActivity implements FavoriteCategoryListener, CategoryItemHandler {

    public static final String EXTRA_SUB_CATEGORY_ID = "fav_sub_category_id";
    public static final String EXTRA_MAIN_CATEGORY_ID = "fav_main_category_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FavoriteBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        binding.setLifecycleOwner(this);
        FavoriteViewModel viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(FavoriteViewModel.class);
        binding.setViewModel(viewModel);
        binding.favoriteToolbar.setTitle(R.string.favourites);
        // Typed as Object so that one adapter can hold either CategoryData or SubCategoryData.
        ItemsAdapter<Object> adapter = new ItemsAdapter<Object>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Object item = getItem(position);
                // Anything that is not a CategoryData is cast to SubCategoryData below, so the
                // list may hold only these two types.
                if (item instanceof CategoryData) {
                    FavoriteListRowBinding row = FavoriteListRowBinding.inflate(getLayoutInflater(), parent, false);
                    row.setCategory((CategoryData) item);
                    row.setFavoriteListener(FavoriteActivity.this);
                    row.executePendingBindings();
                    return row.getRoot();
                }
                FavoriteSubCategoryRowBinding row = FavoriteSubCategoryRowBinding.inflate(getLayoutInflater(), parent, false);
                row.setSubCategory((SubCategoryData) item);
                row.setSubCategoryListener(FavoriteActivity.this);
                row.executePendingBindings();
                return row.getRoot();
            }
        };
        binding.favoriteList.setAdapter(adapter);
        // Shows the toast only once empty turns true; the initial false shows nothing.
        viewModel.empty.observe(this, empty -> {
            if (empty) {
                Toast.makeText(this, R.string.no_favourites, Toast.LENGTH_LONG).show();
            }
        });
        // The sub-category extra takes precedence when both extras are present; a missing main id
        // reads as 0.
        if (getIntent().hasExtra(EXTRA_SUB_CATEGORY_ID)) {
            viewModel.loadFavorites(getIntent().getIntExtra(EXTRA_SUB_CATEGORY_ID, 0));
        } else {
            // Observed before the load starts, so the list reaches the adapter as soon as the view
            // model posts it.
            viewModel.subCategories.observe(this, adapter::setItems);
            viewModel.loadFavoriteSubCategories(getIntent().getIntExtra(EXTRA_MAIN_CATEGORY_ID, 0));
        }
    }

    @Override
    public void onFavoriteClick(CategoryData category) {
        ProductDetailActivity.open(this, category);
    }

    @Override
    public void onSubCategoryClick(SubCategoryData subCategory) {
        HomeActivity.open(this, subCategory);
    }

    /**
     * The star does nothing on this screen.
     */
    @Override
    public void onOptionClick(SubCategoryData subCategory) {
    }

    @Override
    public void onItemClick(SubCategoryData subCategory) {
        HomeActivity.open(this, subCategory);
    }
}
