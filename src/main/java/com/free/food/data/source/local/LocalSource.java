package com.free.food.data.source.local;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.util.AppExecutors;

import java.util.List;

/**
 * Process-wide single instance that runs every DAO call on the disk executor and, for reads, posts
 * the result to the main thread.
 */
public class LocalSource implements AppDataSource {
    private static volatile LocalSource INSTANCE;

    private AppExecutors mAppExecutors;
    private CategoryDao mCategoriesDao;
    private SubCategoryDao mSubCategoriesDao;
    private AlarmDao alarmDao;

    private LocalSource(AppExecutors appExecutors,
                        CategoryDao categoriesDao,
                        AlarmDao alarmDao,
                        SubCategoryDao subCategoriesDao) {
        mAppExecutors = appExecutors;
        mCategoriesDao = categoriesDao;
        mSubCategoriesDao = subCategoriesDao;
        this.alarmDao = alarmDao;
    }

    /**
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore the executors and DAOs passed in.
     */
    public static LocalSource getInstance(AppExecutors appExecutors,
                                          CategoryDao categoriesDao,
                                          AlarmDao alarmDao,
                                          SubCategoryDao subCategoriesDao) {
        // Double-checked locking. The volatile INSTANCE makes sure a thread that skips the lock
        // sees a fully built object.
        if (INSTANCE == null) {
            synchronized (LocalSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalSource(appExecutors, categoriesDao, alarmDao, subCategoriesDao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void addAlarm(AlarmData alarmData) {
        // Inserts run on the disk executor. The caller gets no result or callback.
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                alarmDao.insertAlarm(alarmData);
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void deleteAlarm(Integer alarmId) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                alarmDao.deleteAlarmById(alarmId);
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void fillSubCategories(List<SubCategoryData> categoryList, int favCategoryId, GetSubCategoriesCallback categoriesCallback) {
        Runnable operateSubCategoryRunnable = new Runnable() {
            @Override
            public void run() {
                for (SubCategoryData category : categoryList) {
                    category.setSubCategoryId(favCategoryId);
                    mSubCategoriesDao.insertSubCategory(category);
                }
                // The reload runs inside the same disk task, after the inserts, so the callback
                // sees the new rows.
                getSubCategoriesList(categoriesCallback, favCategoryId);
            }
        };
        mAppExecutors.diskIO().execute(operateSubCategoryRunnable);
    }

    @Override
    public void getAlarmList(GetAlarmCallback getAlarmCallback) {
        Runnable loadFavorites = new Runnable() {
            @Override
            public void run() {
                // Only alarms whose flag is false are loaded here.
                final List<AlarmData> categoryDataList = alarmDao.getAlarmsByDefault(false);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A null list is reported as onFailure. An empty list still goes to
                        // onAlarmLoaded.
                        if (categoryDataList != null) {
                            getAlarmCallback.onAlarmLoaded(categoryDataList);
                        } else {
                            getAlarmCallback.onFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(loadFavorites);
    }

    @Override
    public void getCategoriesList(GetCategoriesCallback categoriesCallback, int favCategoryId) {
        Runnable loadCategory = new Runnable() {
            @Override
            public void run() {
                // The query runs on the disk thread. The callback below is posted to the main
                // thread, so UI code can handle the result directly.
                final List<CategoryData> categoryDataList = mCategoriesDao.getAllCategoriesData(favCategoryId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            categoriesCallback.onCategoriesLoaded(categoryDataList);
                        } else {
                            categoriesCallback.onFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(loadCategory);
    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback categoriesCallback, int favCategoryId) {
        Runnable loadSubCategory = new Runnable() {
            @Override
            public void run() {
                final List<SubCategoryData> categoryDataList = mSubCategoriesDao.getSubCategoriesByFavorite(true, favCategoryId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            categoriesCallback.onSubCategoriesLoaded(categoryDataList);
                        } else {
                            categoriesCallback.onSubCategoryFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(loadSubCategory);
    }

    @Override
    public void getFavoriteList(GetFavoriteCallback getFavoriteCallback, int favCategoryId) {
        Runnable loadFavorites = new Runnable() {
            @Override
            public void run() {
                // Only rows marked favorite under favCategoryId are returned.
                final List<CategoryData> categoryDataList = mCategoriesDao.getCategoriesByFavorite(true, favCategoryId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            getFavoriteCallback.onFavoriteLoaded(categoryDataList);
                        } else {
                            getFavoriteCallback.onFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(loadFavorites);
    }

    @Override
    public void getSearchCategoriesList(String filter, GetCategoriesCallback categoriesCallback) {
    }

    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback categoriesCallback, int favCategoryId) {
        Runnable loadSubCategory = new Runnable() {
            @Override
            public void run() {
                final List<SubCategoryData> categoryDataList = mSubCategoriesDao.getAllSubCategoriesData(favCategoryId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            categoriesCallback.onSubCategoriesLoaded(categoryDataList);
                        } else {
                            categoriesCallback.onSubCategoryFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(loadSubCategory);
    }

    @Override
    public void sendToken(String token) {
    }

    @Override
    public void saveCategories(List<CategoryData> categoryList, int favCategoryId, GetCategoriesCallback categoriesCallback) {
        Runnable operateCategoryRunnable = new Runnable() {
            @Override
            public void run() {
                // Stored favorites are kept; non-favorites are dropped and replaced by the new list.
                List<CategoryData> favoriteList = mCategoriesDao.getCategoriesByFavorite(true, favCategoryId);
                // Non-favorite rows are removed before anything is inserted. Any row not in the
                // incoming list disappears unless it is a favorite.
                List<CategoryData> nonFavoriteList = mCategoriesDao.getCategoriesByFavorite(false, favCategoryId);
                for (CategoryData nonFavCategory : nonFavoriteList) {
                    mCategoriesDao.deleteCategoryById(nonFavCategory.getId());
                }
                // A null list gives onFailure, posted to the main thread like every other result.
                if (categoryList != null) {
                    if (favoriteList != null) {
                        for (CategoryData category : categoryList) {
                            boolean isExist = false;
                            for (int i = 0; i < favoriteList.size(); i++) {
                                // An incoming item whose id matches a stored favorite is only
                                // flagged in memory and is not inserted, so the stored favorite
                                // row stays as it is.
                                if (category.getId().equals(favoriteList.get(i).getId())) {
                                    category.setFavorite(true);
                                    category.setSubCategoryId(favCategoryId);
                                    categoryList.set(categoryList.indexOf(category), category);
                                    isExist = true;
                                }
                            }
                            if (!isExist) {
                                category.setSubCategoryId(favCategoryId);
                                mCategoriesDao.insertCategory(category);
                            }
                        }
                        // The reload is queued after all writes, so the callback receives the
                        // merged result on the main thread.
                        getCategoriesList(categoriesCallback, favCategoryId);
                    } else {
                        for (CategoryData category : categoryList) {
                            category.setSubCategoryId(favCategoryId);
                            mCategoriesDao.insertCategory(category);
                        }
                        getCategoriesList(categoriesCallback, favCategoryId);
                    }
                } else {
                    mAppExecutors.mainThread().execute(categoriesCallback::onFailure);
                }
            }
        };
        mAppExecutors.diskIO().execute(operateCategoryRunnable);
    }

    @Override
    public void saveSubCategories(List<SubCategoryData> categoryList, GetSubCategoriesCallback categoriesCallback, int favCategoryId) {
        Runnable operateSubCategoryRunnable = new Runnable() {
            @Override
            public void run() {
                // Stored favorites are kept; non-favorites are dropped and replaced by the new list.
                List<SubCategoryData> favoriteList = mSubCategoriesDao.getSubCategoriesByFavorite(true, favCategoryId);
                // This follows the same merge rules as saveCategories, applied to subcategories.
                List<SubCategoryData> nonFavoriteList = mSubCategoriesDao.getSubCategoriesByFavorite(false, favCategoryId);
                for (SubCategoryData nonFavCategory : nonFavoriteList) {
                    mSubCategoriesDao.deleteBySubCategoryId(nonFavCategory.getSubCategoryId());
                }
                // That delete takes the whole group, favorites too: they are put back as stored.
                for (SubCategoryData favCategory : favoriteList) {
                    mSubCategoriesDao.insertSubCategory(favCategory);
                }
                if (categoryList != null) {
                    if (favoriteList != null) {
                        for (SubCategoryData category : categoryList) {
                            boolean isExist = false;
                            for (int i = 0; i < favoriteList.size(); i++) {
                                if (category.getId().equals(favoriteList.get(i).getId())) {
                                    category.setFavorite(true);
                                    category.setSubCategoryId(favCategoryId);
                                    categoryList.set(categoryList.indexOf(category), category);
                                    isExist = true;
                                }
                            }
                            if (!isExist) {
                                category.setSubCategoryId(favCategoryId);
                                mSubCategoriesDao.insertSubCategory(category);
                            }
                        }
                        getSubCategoriesList(categoriesCallback, favCategoryId);
                    } else {
                        for (SubCategoryData category : categoryList) {
                            category.setSubCategoryId(favCategoryId);
                            mSubCategoriesDao.insertSubCategory(category);
                        }
                        getSubCategoriesList(categoriesCallback, favCategoryId);
                    }
                } else {
                    // A null list gives onSubCategoryFailure, posted to the main thread.
                    mAppExecutors.mainThread().execute(categoriesCallback::onSubCategoryFailure);
                }
            }
        };
        mAppExecutors.diskIO().execute(operateSubCategoryRunnable);
    }

    @Override
    public void setFavorite(CategoryData categoryList, int mCategoryId, GetCategoriesCallback categoriesCallback) {
        Runnable setFavorite = new Runnable() {
            @Override
            public void run() {
                // This toggles the flag by writing the negation of the passed object's current
                // value. If the object is stale, the stored flag may not actually flip.
                mCategoriesDao.update(!categoryList.isFavorite(), categoryList.getId(), mCategoryId);
                getCategoriesList(categoriesCallback, mCategoryId);
            }
        };
        mAppExecutors.diskIO().execute(setFavorite);
    }

    @Override
    public void setSubCategoryFavorite(SubCategoryData categoryList, int mCategoryId, GetSubCategoriesCallback categoriesCallback) {
        Runnable setFavorite = new Runnable() {
            @Override
            public void run() {
                // The passed name is written along with the toggled favorite flag.
                mSubCategoriesDao.updateSubCategory(!categoryList.isFavorite(), categoryList.getId(), categoryList.getName(), mCategoryId);
                getSubCategoriesList(categoriesCallback, mCategoryId);
            }
        };
        mAppExecutors.diskIO().execute(setFavorite);
    }

    /**
     * Drops the singleton so the next getInstance builds a new one with fresh arguments.
     */
    static void clearInstance() {
        INSTANCE = null;
    }
}
