/*
 * Shows one main category's sub-categories in a list. The main category's position comes from the
 * launching intent and is mapped through the resource arrays to its id, its title and its
 * sub-category entries. The list built from the resources goes to the shared view model through
 * loadSubCategories, along with that id. Rows are bound from the items the adapter receives, with
 * the star drawn from each item's favourite flag. Row clicks open HomeActivity, the star asks the
 * view model to toggle the favourite, and the toolbar menu opens FavoriteActivity for the same
 * main category.
 */
package com.free.food.categorieslist;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.free.food.AppViewModelFactory;
import com.free.food.binding.ActivityStaticSubCategoryBinding;
import com.free.food.binding.StaticSubCategoryRowBinding;
import com.free.food.data.models.SubCategoryData;
import com.free.food.favorite.FavoriteActivity;
import com.free.food.util.ItemsAdapter;
import com.lowcost.apartments.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories of one main category, stored from the app's arrays the first time; the star
 * toggles a favourite and a row opens its listings.
 */
public class SubCategoryActivity extends AppCompatActivity implements CategoryItemHandler {

    /**
     * Intent key for the main category's position in the resource arrays, not its id; open() sets
     * it.
     */
    static final String EXTRA_MAIN_INDEX = "main_index";

    private CategoriesViewModel viewModel;
    private int mainCategoryId;

    /**
     * Starts this screen for the main category at mainIndex, which must be a valid position in
     * main_category_ids, main_category_names and both sub-category arrays.
     */
    static void open(Context context, int mainIndex) {
        context.startActivity(new Intent(context, SubCategoryActivity.class).putExtra(EXTRA_MAIN_INDEX, mainIndex));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to position 0, the first main category, when the extra is absent.
        int mainIndex = getIntent().getIntExtra(EXTRA_MAIN_INDEX, 0);
        Resources res = getResources();
        // The position maps to the stored id through main_category_ids, e.g. index 2 reads the
        // third entry; this id, not the index, is what the view model and FavoriteActivity
        // receive.
        mainCategoryId = res.getIntArray(R.array.main_category_ids)[mainIndex];

        ActivityStaticSubCategoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_static_sub_category);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(CategoriesViewModel.class);
        binding.setViewModel(viewModel);
        binding.categoryToolbar.setTitle(res.getStringArray(R.array.main_category_names)[mainIndex]);
        binding.categoryToolbar.inflateMenu(R.menu.menu_sub_categories);
        // Every menu item opens the favourites, since the listener does not check which item was
        // clicked.
        binding.categoryToolbar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, FavoriteActivity.class).putExtra(FavoriteActivity.EXTRA_MAIN_CATEGORY_ID, mainCategoryId));
            return true;
        });
        binding.categoryList.setAdapter(new ItemsAdapter<SubCategoryData>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SubCategoryData subCategory = getItem(position);
                StaticSubCategoryRowBinding row = StaticSubCategoryRowBinding.inflate(getLayoutInflater(), parent, false);
                row.setSubCategory(subCategory);
                row.setSubCategoryListener(SubCategoryActivity.this);
                // The star is set directly rather than through the binding, from the item's flag
                // at the time the row is bound.
                row.favIcon.setImageResource(subCategory.isFavorite() ? R.drawable.star_on : R.drawable.star_off);
                // Flushes the bindings now so the row shows its data before it is handed to the
                // list.
                row.executePendingBindings();
                return row.getRoot();
            }
        });
        // Runs last, after the adapter and bindings exist, passing both the main id and the list
        // built from the resources.
        viewModel.loadSubCategories(mainCategoryId, subCategoriesOf(res, mainIndex));
    }

    /** The sub-categories that the app's arrays give the main category at this index. */
    private static List<SubCategoryData> subCategoriesOf(Resources res, int mainIndex) {
        // sub_category_names and sub_category_ids hold one array reference per main category, so
        // each is read as a TypedArray and the nested array is resolved by position.
        TypedArray namesArrays = res.obtainTypedArray(R.array.sub_category_names);
        TypedArray idsArrays = res.obtainTypedArray(R.array.sub_category_ids);
        String[] names = res.getStringArray(namesArrays.getResourceId(mainIndex, 0));
        int[] ids = res.getIntArray(idsArrays.getResourceId(mainIndex, 0));
        // Both TypedArrays are recycled once the nested arrays are read, as TypedArray requires;
        // they are not touched afterwards.
        namesArrays.recycle();
        idsArrays.recycle();
        List<SubCategoryData> subCategories = new ArrayList<>();
        // The ids array sets the count, and each id is paired with the name at the same position,
        // e.g. ids {5, 9} and names {"Fruit", "Bread"} give (5, Fruit) and (9, Bread).
        for (int i = 0; i < ids.length; i++) {
            subCategories.add(new SubCategoryData(ids[i], names[i]));
        }
        return subCategories;
    }

    @Override
    public void onSubCategoryClick(SubCategoryData subCategory) {
        HomeActivity.open(this, subCategory);
    }

    @Override
    public void onOptionClick(SubCategoryData subCategory) {
        viewModel.toggleSubCategoryFavorite(subCategory, mainCategoryId);
    }

    @Override
    public void onItemClick(SubCategoryData subCategory) {
        HomeActivity.open(this, subCategory);
    }
}
