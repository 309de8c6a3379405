package com.free.food.di.module;

import android.content.Context;

import com.free.food.data.source.remote.RemoteServices;
import com.lowcost.apartments.R;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the site's REST calls through Retrofit and Gson; the site's address is the base_url
 * string resource.
 */
@Module
public class AppServiceModule {

    private final Context context;

    public AppServiceModule(Context context) {
        this.context = context;
    }

    @Provides
    public RemoteServices provideRemoteServices() {
        // Builds a new Retrofit on every call; the component's caching keeps it to one per
        // component. Retrofit rejects a base_url that does not end with "/".
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RemoteServices.class);
    }
}
