/*
 * Holds the favourite results for FavoriteActivity as LiveData, loaded through repository
 * callbacks. Every result is posted, so callbacks may arrive on any thread. Each loader fills its
 * own list, and both report through the shared empty flag.
 */
package com.free.food.favorite;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;

import java.util.List;

/**
 * The favourite listings of a sub-category, or the favourite sub-categories of a main category;
 * empty is set when there are none.
 */
public class FavoriteViewModel extends AndroidViewModel {

    public final MutableLiveData<List<CategoryData>> categories = new MutableLiveData<>();
    public final MutableLiveData<List<SubCategoryData>> subCategories = new MutableLiveData<>();
    /**
     * Starts false, so observers show no toast before a load completes.
     */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>(false);

    private final AppRepository repository;

    public FavoriteViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * A failure marks empty; a loaded list goes to categories as given.
     */
    public void loadFavorites(int subCategoryId) {
        repository.getFavoriteList(new AppDataSource.GetFavoriteCallback() {
            @Override
            public void onFavoriteLoaded(List<CategoryData> list) {
                categories.postValue(list);
            }

            @Override
            public void onFailure() {
                empty.postValue(true);
            }
        }, subCategoryId);
    }

    public void loadFavoriteSubCategories(int mainCategoryId) {
        repository.getFavSubCategoriesList(new AppDataSource.GetSubCategoriesCallback() {
            @Override
            public void onSubCategoriesLoaded(List<SubCategoryData> list) {
                subCategories.postValue(list);
                // True for a zero-length list, so the screen shows the same toast as on failure.
                empty.postValue(list.isEmpty());
            }

            @Override
            public void onSubCategoryFailure() {
                empty.postValue(true);
            }
        }, mainCategoryId);
    }
}
