/*
 * Network data source kept as one process-wide instance, whose Retrofit RemoteServices is filled
 * in by Dagger when the constructor runs. Category fetches, search and token sending each submit a
 * task to the background executor. That task posts a second task to the same executor, and only
 * the second task enqueues the Retrofit call. The request then runs on Retrofit's own threads, and
 * results reach the caller's callback from there.
 */
package com.free.food.data.source.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.free.food.MyApplication;
import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.di.component.AppComponent;
import com.free.food.util.AppExecutors;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteSource implements AppDataSource {

    /**
     * volatile and written only inside getInstance's synchronized block.
     */
    private static volatile RemoteSource INSTANCE;
    /**
     * Static, and set by the constructor, which getInstance runs at most once.
     */
    private static AppComponent appComponent;
    private Context mContext;
    private AppExecutors mAppExecutors;

    /**
     * Set by appComponent.inject in the constructor and null before that call.
     */
    @Inject
    public transient RemoteServices mRemoteServices;

    private RemoteSource(@NonNull Context context, @NonNull AppExecutors appExecutors) {
        mContext = context;
        mAppExecutors = appExecutors;
        // The cast requires the given context to be the MyApplication instance; any other Context
        // throws ClassCastException here.
        appComponent = ((MyApplication) context).getAppComponent();
        appComponent.inject(this);

    }

    /**
     * Arguments of calls after the first are ignored, so every caller shares the instance built
     * from the first context and executors.
     */
    public static RemoteSource getInstance(@NonNull Context context,
                                           @NonNull AppExecutors appExecutors) {
        // The lock is this class object, so at most one instance is created.
        synchronized (RemoteSource.class) {
            if (INSTANCE == null) {
                INSTANCE = new RemoteSource(context, appExecutors);
            }
            return INSTANCE;
        }
    }

    @Override
    public void getCategoriesList(final GetCategoriesCallback getCategoriesCallback, final int id) {
            final Runnable runnableForNetwork = new Runnable() {

                @Override
                public void run() {
                    mAppExecutors.getBackgroundExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Sends id as the ad_cat query parameter and a fixed 60 as per_page.
                            mRemoteServices.getPosts(id, 60).enqueue(new Callback<List<CategoryData>>() {
                                @Override
                                public void onResponse(Call<List<CategoryData>> call, Response<List<CategoryData>> response) {
                                    // Every HTTP response goes here whatever its status, with
                                    // Retrofit's converted body, which is null for a non-2xx
                                    // status; only a network or conversion error reaches
                                    // onFailure.
                                    getCategoriesCallback.onCategoriesLoaded(response.body());
                                }

                                @Override
                                public void onFailure(Call<List<CategoryData>> call, Throwable t) {
                                    getCategoriesCallback.onFailure();
                                }
                            });
                        }
                    });
                }
            };

        // Only this outer task is submitted directly; it posts the inner task to the same
        // executor, and the inner task's enqueue returns at once while Retrofit performs the
        // request.
        mAppExecutors.getBackgroundExecutor().execute(runnableForNetwork);

    }

    @Override
    public void getSearchCategoriesList(final String text, final GetCategoriesCallback getCategoriesCallback) {
        final Runnable runnableForNetwork = new Runnable() {

            @Override
            public void run() {
                mAppExecutors.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Retrofit URL-encodes text as the search query parameter; the callback
                        // handling matches getCategoriesList.
                        mRemoteServices.getSearchCategories(text).enqueue(new Callback<List<CategoryData>>() {
                            @Override
                            public void onResponse(Call<List<CategoryData>> call, Response<List<CategoryData>> response) {
                                getCategoriesCallback.onCategoriesLoaded(response.body());
                            }

                            @Override
                            public void onFailure(Call<List<CategoryData>> call, Throwable t) {
                                getCategoriesCallback.onFailure();
                            }
                        });
                    }
                });
            }
        };

        mAppExecutors.getBackgroundExecutor().execute(runnableForNetwork);

    }

    @Override
    public void sendToken(final String token) {
        Runnable runnableForNetwork = new Runnable() {
            @Override
            public void run() {
                mAppExecutors.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The token and a fixed device type are joined into a full URL passed
                        // through @Url, so the configured base URL does not apply to this call.
                        RemoteSource.this.mRemoteServices.sendToken("https://play.google.com/store/apps/details?id=com.lowcost.apartmentspush/savetoken?device_token=" + token + "&device_type=android").enqueue(new Callback<String>() {
                            // Neither callback passes anything on, so sendToken gives its caller
                            // no result either way.
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                            }
                        });
                    }
                });
            }
        };
        mAppExecutors.getBackgroundExecutor().execute(runnableForNetwork);
    }

    @Override
    public void saveCategories(List<CategoryData> list, int id, GetCategoriesCallback callback) {
    }

    @Override
    public void setFavorite(final CategoryData categoryItem, final int id, final GetCategoriesCallback callback) {

    }

    @Override
    public void getFavoriteList(GetFavoriteCallback callback, int id) {

    }

    @Override
    public void fillSubCategories(List<SubCategoryData> subCategories, int id, GetSubCategoriesCallback callback) {

    }

    @Override
    public void saveSubCategories(List<SubCategoryData> list, GetSubCategoriesCallback callback, int id) {

    }

    @Override
    public void setSubCategoryFavorite(final SubCategoryData subCategoryData, final int id, final GetSubCategoriesCallback callback) {


    }

    @Override
    public void addAlarm(AlarmData alarmData) {

    }

    @Override
    public void deleteAlarm(Integer alarmId) {

    }

    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback callback, int id) {

    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback callback, int id) {

    }

    @Override
    public void getAlarmList(GetAlarmCallback callback) {

    }

}
