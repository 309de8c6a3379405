/*
 * Supplies listings and sub-categories to the category screens, calling AppRepository and
 * receiving results through two long-lived callbacks. Loading, toggling a favourite and filling
 * defaults all report through these same callbacks, so a toggle's result replaces the shown list
 * just as a new load does. loading and failed drive the screen's progress indicator and error
 * message; failed is reset only at the start of loadCategories.
 */
package com.free.food.categorieslist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;

import java.util.List;

/**
 * The listings of one sub-category and the sub-categories of one main category. Results may come
 * from a network thread, so values are posted.
 */
public class CategoriesViewModel extends AndroidViewModel {

    public final MutableLiveData<List<CategoryData>> categories = new MutableLiveData<>();
    public final MutableLiveData<List<SubCategoryData>> subCategories = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> failed = new MutableLiveData<>(false);

    private final AppRepository repository;

    /**
     * toggleFavorite passes this callback too, so after a toggle the list and the loading flag
     * update as they would after a load.
     */
    private final AppDataSource.GetCategoriesCallback categoriesCallback = new AppDataSource.GetCategoriesCallback() {
        @Override
        public void onCategoriesLoaded(List<CategoryData> list) {
            categories.postValue(list);
            loading.postValue(false);
        }

        @Override
        public void onFailure() {
            // loading is cleared on failure as well, so the indicator stops.
            loading.postValue(false);
            failed.postValue(true);
        }
    };

    /**
     * Shared by loadSubCategories, fillSubCategories and toggleSubCategoryFavorite; every result
     * lands in subCategories.
     */
    private final AppDataSource.GetSubCategoriesCallback subCategoriesCallback = new AppDataSource.GetSubCategoriesCallback() {
        @Override
        public void onSubCategoriesLoaded(List<SubCategoryData> list) {
            subCategories.postValue(list);
        }

        @Override
        public void onSubCategoryFailure() {
            failed.postValue(true);
        }
    };

    public CategoriesViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    /** Fetches the sub-category's listings from the site, stores them and shows what is stored. */
    public void loadCategories(int subCategoryId) {
        // setValue must run on the main thread; these are set before the repository call, so
        // observers see the loading state before any result arrives.
        loading.setValue(true);
        failed.setValue(false);
        repository.getCategoriesList(categoriesCallback, subCategoryId);
    }

    public void toggleFavorite(CategoryData category, int subCategoryId) {
        repository.setFavorite(category, subCategoryId, categoriesCallback);
    }

    /** The stored sub-categories; the first time, the given ones are stored first. */
    public void loadSubCategories(int mainCategoryId, List<SubCategoryData> defaults) {
        repository.getSubCategoriesList(new AppDataSource.GetSubCategoriesCallback() {
            @Override
            public void onSubCategoriesLoaded(List<SubCategoryData> list) {
                // For example, on a first visit the store is empty, so the given defaults are
                // stored and delivered through the fill; on a later visit the stored list is
                // delivered. If defaults is empty as well, the empty list is delivered.
                if (list.isEmpty() && !defaults.isEmpty()) {
                    repository.fillSubCategories(defaults, mainCategoryId, subCategoriesCallback);
                } else {
                    subCategoriesCallback.onSubCategoriesLoaded(list);
                }
            }

            @Override
            public void onSubCategoryFailure() {
                // A failed read goes to the shared handler, which sets failed.
                subCategoriesCallback.onSubCategoryFailure();
            }
        }, mainCategoryId);
    }

    public void toggleSubCategoryFavorite(SubCategoryData subCategory, int mainCategoryId) {
        repository.setSubCategoryFavorite(subCategory, mainCategoryId, subCategoriesCallback);
    }
}
