/*
 * Declares every data operation the app uses for alarms, categories, favorites, sub-categories and
 * a token. Results come back through callback interfaces instead of return values. AppRepository
 * implements this interface and forwards each call to a local or a remote object that implements
 * it too. The alarm writes and the token send report nothing back. Reads, saves and favorite
 * changes answer through a loaded method or a failure method on the callback they are given.
 */
package com.free.food.data.source;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;

import java.util.List;

public interface AppDataSource {

    // Alarm
    void addAlarm(AlarmData alarmData);

    void deleteAlarm(Integer id);

    void getAlarmList(GetAlarmCallback getAlarmCallback);

    interface GetAlarmCallback {

        void onAlarmLoaded(List<AlarmData> list);

        void onFailure();
    }

    // Category
    interface GetCategoriesCallback {

        void onCategoriesLoaded(List<CategoryData> list);

        void onFailure();
    }

    void getCategoriesList(GetCategoriesCallback getCategoriesCallback, int subCategoryId);

    void getSearchCategoriesList(String search, GetCategoriesCallback getCategoriesCallback);

    void saveCategories(List<CategoryData> list, int subCategoryId, GetCategoriesCallback getCategoriesCallback);

    // Favorite
    interface GetFavoriteCallback {

        void onFavoriteLoaded(List<CategoryData> list);

        void onFailure();
    }

    void getFavoriteList(GetFavoriteCallback getFavoriteCallback, int subCategoryId);

    /**
     * Answers through GetCategoriesCallback, the same callback type as the category list, not
     * through GetFavoriteCallback.
     */
    void setFavorite(CategoryData category, int subCategoryId, GetCategoriesCallback getCategoriesCallback);

    // Sub-Category
    interface GetSubCategoriesCallback {

        void onSubCategoriesLoaded(List<SubCategoryData> list);

        /**
         * Its name differs from onFailure in the other callbacks, so one object that implements
         * several of these interfaces can tell a sub-category failure apart.
         */
        void onSubCategoryFailure();
    }

    void fillSubCategories(List<SubCategoryData> subCategories, int page, GetSubCategoriesCallback getSubCategoriesCallback);

    void getFavSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int mainCategoryId);

    void getSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int id);

    void saveSubCategories(List<SubCategoryData> list, GetSubCategoriesCallback getSubCategoriesCallback, int mainCategoryId);

    void setSubCategoryFavorite(SubCategoryData category, int mainCategoryId, GetSubCategoriesCallback getSubCategoriesCallback);

    // Token
    void sendToken(String token);
}
