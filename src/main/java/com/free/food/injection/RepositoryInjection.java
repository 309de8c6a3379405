/*
 * Assembles an AppRepository from the shared Room database and the remote source.
 */
package com.free.food.injection;

import android.content.Context;

import com.free.food.data.source.AppRepository;
import com.free.food.data.source.local.LocalSource;
import com.free.food.data.source.local.ProductsDatabase;
import com.free.food.data.source.remote.RemoteSource;
import com.free.food.util.AppExecutors;

/**
 * Builds the repository over the Room database and the site, sharing one set of executors.
 */
public class RepositoryInjection {

    public static AppRepository provideRepository(Context context) {
        ProductsDatabase database = ProductsDatabase.getInstance(context);
        // A fresh AppExecutors is created on each call and handed to both the local and the remote
        // source.
        AppExecutors appExecutors = new AppExecutors();
        return AppRepository.getInstance(
                LocalSource.getInstance(appExecutors, database.categoryDao(), database.alarmDao(), database.subCategoryDao()),
                RemoteSource.getInstance(context, appExecutors));
    }
}
