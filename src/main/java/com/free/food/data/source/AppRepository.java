/*
 * Routes each AppDataSource call to one of two other AppDataSource objects. The remote one serves
 * category lists, category search and the token send, and the local one serves everything else. A
 * non-empty remote category list is not handed straight back: it goes to saveCategories on the
 * local source together with the caller's callback, so the caller's answer comes from the local
 * save. Category, search, favorite and alarm reads turn a null or empty list into onFailure.
 * Sub-category reads and all writes pass the local result through unchanged.
 */
package com.free.food.data.source;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;

import java.util.List;

public class AppRepository implements AppDataSource {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static AppRepository INSTANCE;

    private final AppDataSource mLocalDataSource;
    private final AppDataSource mRemoteDataSource;

    /**
     * Private, so instances come only from getInstance.
     */
    private AppRepository(AppDataSource localDataSource, AppDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    private void getCategories(final GetCategoriesCallback getCategoriesCallback, final int id) {
        mRemoteDataSource.getCategoriesList(new GetCategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<CategoryData> list) {

                // An empty remote result counts as failure, so this path saves nothing and the
                // local store keeps its rows.
                if (list == null || list.isEmpty()) {
                    getCategoriesCallback.onFailure();
                    return;
                }
                // Passing the caller's callback means the local save answers the caller. For
                // example, a remote list of 3 items for sub-category 7 is saved under 7, and the
                // caller hears back from that save.
                saveCategories(list, id, getCategoriesCallback);
            }

            @Override
            public void onFailure() {
                getCategoriesCallback.onFailure();
            }
        }, id);
    }

    /**
     * Favorites are read only from the local source. An empty list becomes onFailure, so a caller
     * cannot tell no favorites from an error.
     */
    private void getFavorite(final GetFavoriteCallback getFavoriteCallback, final int id) {
        mLocalDataSource.getFavoriteList(new GetFavoriteCallback() {
            @Override
            public void onFavoriteLoaded(List<CategoryData> list) {

                if (list == null || list.isEmpty()) {
                    getFavoriteCallback.onFailure();
                    return;
                }
                getFavoriteCallback.onFavoriteLoaded(list);
            }

            @Override
            public void onFailure() {

                getFavoriteCallback.onFailure();
            }
        }, id);
    }

    public static AppRepository getInstance(AppDataSource localDataSource, AppDataSource remoteDataSource) {

        // Arguments matter only on the first call; later calls return the existing instance even
        // when given other sources.
        if (INSTANCE == null)
            INSTANCE = new AppRepository(localDataSource, remoteDataSource);

        return INSTANCE;
    }

    /**
     * The search string goes to the remote source unchanged, and an empty result is reported as
     * onFailure.
     */
    private void getSearchCategories(String search, final GetCategoriesCallback getCategoriesCallback) {

        mRemoteDataSource.getSearchCategoriesList(search, new GetCategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<CategoryData> list) {

                if (list == null || list.isEmpty()) {
                    getCategoriesCallback.onFailure();
                    return;
                }
                getCategoriesCallback.onCategoriesLoaded(list);
            }

            @Override
            public void onFailure() {

                getCategoriesCallback.onFailure();
            }
        });
    }

    @Override
    public void addAlarm(AlarmData alarmData) {

        mLocalDataSource.addAlarm(alarmData);
    }

    @Override
    public void deleteAlarm(Integer id) {

        mLocalDataSource.deleteAlarm(id);
    }

    /**
     * Forwarded to the local source with no empty-list check, unlike the category reads.
     */
    @Override
    public void fillSubCategories(List<SubCategoryData> subCategories, int page, GetSubCategoriesCallback getSubCategoriesCallback) {

        mLocalDataSource.fillSubCategories(subCategories, page, getSubCategoriesCallback);
    }

    @Override
    public void getAlarmList(final GetAlarmCallback getAlarmCallback) {

        mLocalDataSource.getAlarmList(new GetAlarmCallback() {
            @Override
            public void onAlarmLoaded(List<AlarmData> list) {

                // An empty alarm table is reported as onFailure, not as an empty list.
                if (list == null || list.isEmpty()) {
                    getAlarmCallback.onFailure();
                    return;
                }
                getAlarmCallback.onAlarmLoaded(list);
            }

            @Override
            public void onFailure() {

                getAlarmCallback.onFailure();
            }
        });
    }

    @Override
    public void getCategoriesList(GetCategoriesCallback getCategoriesCallback, int id) {

        getCategories(getCategoriesCallback, id);
    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int mainCategoryId) {

        mLocalDataSource.getFavSubCategoriesList(getSubCategoriesCallback, mainCategoryId);
    }

    @Override
    public void getFavoriteList(GetFavoriteCallback getFavoriteCallback, int id) {

        getFavorite(getFavoriteCallback, id);
    }

    @Override
    public void getSearchCategoriesList(String search, GetCategoriesCallback getCategoriesCallback) {

        getSearchCategories(search, getCategoriesCallback);
    }

    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int id) {

        mLocalDataSource.getSubCategoriesList(getSubCategoriesCallback, id);
    }

    @Override
    public void saveCategories(List<CategoryData> list, int subCategoryId, GetCategoriesCallback getCategoriesCallback) {

        mLocalDataSource.saveCategories(list, subCategoryId, getCategoriesCallback);
    }

    @Override
    public void saveSubCategories(List<SubCategoryData> list, GetSubCategoriesCallback getSubCategoriesCallback, int mainCategoryId) {

        mLocalDataSource.saveSubCategories(list, getSubCategoriesCallback, mainCategoryId);
    }

    /**
     * The token goes only to the remote source; this method stores nothing locally.
     */
    @Override
    public void sendToken(String token) {

        mRemoteDataSource.sendToken(token);
    }

    /**
     * Favorite changes touch only the local store; this method never calls the remote source.
     */
    @Override
    public void setFavorite(CategoryData category, int subCategoryId, GetCategoriesCallback getCategoriesCallback) {

        mLocalDataSource.setFavorite(category, subCategoryId, getCategoriesCallback);
    }

    @Override
    public void setSubCategoryFavorite(SubCategoryData category, int mainCategoryId, GetSubCategoriesCallback getSubCategoriesCallback) {

        mLocalDataSource.setSubCategoryFavorite(category, mainCategoryId, getSubCategoriesCallback);
    }
}
