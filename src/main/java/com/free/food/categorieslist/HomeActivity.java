/*
 * Shows one sub-category's listings in a ListView fed by CategoriesViewModel, with a menu for
 * favourites and search. The id and name arrive as intent extras written by open; the id is kept
 * for reloads, for favourite toggles and for the favourites screen. The first load starts at the
 * end of onCreate, after the observers are registered, and the swipe gesture runs the same load.
 * The loading observer keeps the progress bar and the swipe indicator in step.
 */
package com.free.food.categorieslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.free.food.AppViewModelFactory;
import com.free.food.binding.CategoriesListBinding;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.detail.ProductDetailActivity;
import com.free.food.favorite.FavoriteActivity;
import com.free.food.search.SearchActivity;
import com.lowcost.apartments.R;

/**
 * The listings of one sub-category, fetched from the site and stored; swipe to reload.
 */
public class HomeActivity extends AppCompatActivity implements CategoriesAdapter.Listener {

    static final String EXTRA_SUB_CATEGORY_ID = "sub_category_id";
    static final String EXTRA_SUB_CATEGORY_NAME = "sub_category_name";

    private CategoriesViewModel viewModel;
    private int subCategoryId;

    public static void open(Context context, SubCategoryData subCategory) {
        context.startActivity(new Intent(context, HomeActivity.class)
                .putExtra(EXTRA_SUB_CATEGORY_ID, subCategory.getId())
                .putExtra(EXTRA_SUB_CATEGORY_NAME, subCategory.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0 as the id.
        subCategoryId = getIntent().getIntExtra(EXTRA_SUB_CATEGORY_ID, 0);
        CategoriesListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(CategoriesViewModel.class);
        binding.setViewModel(viewModel);
        binding.homeToolbar.setTitle(getIntent().getStringExtra(EXTRA_SUB_CATEGORY_NAME));
        binding.homeToolbar.inflateMenu(R.menu.menu_home);
        // Any menu item other than favourites opens search.
        binding.homeToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_favorites) {
                startActivity(new Intent(this, FavoriteActivity.class).putExtra(FavoriteActivity.EXTRA_SUB_CATEGORY_ID, subCategoryId));
            } else {
                startActivity(new Intent(this, SearchActivity.class));
            }
            return true;
        });
        binding.homeList.setAdapter(new CategoriesAdapter(this, true));
        binding.homeSwipeRefresh.setOnRefreshListener(() -> viewModel.loadCategories(subCategoryId));
        viewModel.loading.observe(this, loading -> {
            // The central progress bar shows only for loads that a swipe did not start, so one
            // spinner shows at a time; for example, loading true while refreshing gives GONE.
            binding.homeProgress.setVisibility(loading && !binding.homeSwipeRefresh.isRefreshing() ? View.VISIBLE : View.GONE);
            if (!loading) {
                // Stops the swipe indicator once a load ends, whether it succeeded or failed.
                binding.homeSwipeRefresh.setRefreshing(false);
            }
        });
        viewModel.failed.observe(this, failed -> {
            if (failed) {
                Toast.makeText(this, R.string.load_failed, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.loadCategories(subCategoryId);
    }

    @Override
    public void onCategoryOpen(CategoryData category) {
        ProductDetailActivity.open(this, category);
    }

    @Override
    public void onCategoryStar(CategoryData category) {
        // The toggle uses this screen's sub-category id, and the shared callback then replaces the
        // shown list.
        viewModel.toggleFavorite(category, subCategoryId);
    }
}
