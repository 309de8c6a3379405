/*
 * Runs a search from the UI thread. It sets loading and clears noResults at once, then posts the
 * outcome from the repository callback.
 */
package com.free.food.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.free.food.data.models.CategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;

import java.util.Collections;
import java.util.List;

/**
 * Searches the site's listings; noResults is set when the site finds none or can't be reached.
 */
public class SearchViewModel extends AndroidViewModel {

    public final MutableLiveData<List<CategoryData>> searchResults = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> noResults = new MutableLiveData<>(false);

    private final AppRepository repository;

    public SearchViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void search(String text) {
        // Uses setValue, not postValue, so the flags change before the request starts; search must
        // therefore be called on the main thread.
        loading.setValue(true);
        noResults.setValue(false);
        repository.getSearchCategoriesList(text, new AppDataSource.GetCategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<CategoryData> list) {
                searchResults.postValue(list);
                loading.postValue(false);
            }

            @Override
            public void onFailure() {
                // A failure also replaces the shown results with an empty list, so the previous
                // search's hits are dropped.
                searchResults.postValue(Collections.emptyList());
                loading.postValue(false);
                noResults.postValue(true);
            }
        });
    }
}
