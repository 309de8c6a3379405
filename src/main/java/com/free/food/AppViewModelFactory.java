/*
 * Builds the app's ViewModels. One process-wide factory holds the Application and a repository
 * from RepositoryInjection. create hands both to whichever of the four ViewModel classes is
 * requested, so all of them share one repository.
 */
package com.free.food;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.free.food.alarm.AlarmViewModel;
import com.free.food.categorieslist.CategoriesViewModel;
import com.free.food.data.source.AppRepository;
import com.free.food.favorite.FavoriteViewModel;
import com.free.food.injection.RepositoryInjection;
import com.free.food.search.SearchViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the fully built factory visible to other threads before they skip the lock in
     * getInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application application;
    private final AppRepository repository;

    private AppViewModelFactory(Application application, AppRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    public static AppViewModelFactory getInstance(Application application) {
        // Double-checked locking: the outer check avoids locking once the factory is built, and
        // the inner check stops two threads that both saw null from building two factories. Only
        // the first call's Application is kept; later arguments are ignored.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, RepositoryInjection.provideRepository(application.getApplicationContext()));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Creates a new instance of the given {@link Class}.
     * <p>
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches when the requested type is the class itself or one of its
        // supertypes. So asking for ViewModel.class returns a CategoriesViewModel, because that
        // branch is tested first; the order of these checks therefore matters.
        if (modelClass.isAssignableFrom(CategoriesViewModel.class)) {
            //noinspection unchecked
            return (T) new CategoriesViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(FavoriteViewModel.class)){
            //noinspection unchecked
            return  (T) new FavoriteViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)){
            //noinspection unchecked
            return  (T) new SearchViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(AlarmViewModel.class)){
            //noinspection unchecked
            return  (T) new AlarmViewModel(application,repository);
        }
        // Any other class, including ViewModel subclasses not listed above, fails here rather than
        // being built by reflection.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
