/*
 * Search screen. An editor search action with text that is not blank after trimming starts a
 * search in the view model. The view model's loading and noResults flags drive the progress bar
 * and a toast. Results fill a CategoriesAdapter, and opening one shows its detail page.
 */
package com.free.food.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.free.food.AppViewModelFactory;
import com.free.food.binding.SearchBinding;
import com.free.food.categorieslist.CategoriesAdapter;
import com.free.food.data.models.CategoryData;
import com.free.food.detail.ProductDetailActivity;
import com.lowcost.apartments.R;

/**
 * Searches the site's listings with the text's search action; a result opens its page.
 */
public class SearchActivity extends AppCompatActivity implements CategoriesAdapter.Listener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setLifecycleOwner(this);
        SearchViewModel viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(SearchViewModel.class);
        binding.setViewModel(viewModel);
        binding.searchList.setAdapter(new CategoriesAdapter(this, false));
        binding.searchText.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false, so the system handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String text = view.getText().toString().trim();
            // Blank or whitespace-only text is consumed without a search, e.g. "  " trims to
            // empty.
            if (!text.isEmpty()) {
                viewModel.search(text);
            }
            return true;
        });
        // Shows the progress bar while loading is true and hides it otherwise.
        viewModel.loading.observe(this, loading -> binding.searchProgress.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.noResults.observe(this, noResults -> {
            if (noResults) {
                Toast.makeText(this, R.string.no_results, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onCategoryOpen(CategoryData category) {
        ProductDetailActivity.open(this, category);
    }

    /**
     * Starring does nothing in the search results.
     */
    @Override
    public void onCategoryStar(CategoryData category) {
    }
}
