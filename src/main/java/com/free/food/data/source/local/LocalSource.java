/*
 * Keeps categories, subcategories and alarms in local storage through three DAOs, running every
 * DAO call inside a task on the disk executor from AppExecutors and handing each loaded list to
 * its callback through mainThread(). Most writes that need fresh data end by calling
 * getCategoriesList or getSubCategoriesList, which queue a second disk task whose result reaches
 * the callback on the main thread. The save methods merge an incoming list with stored rows so
 * that rows flagged favorite survive a refresh. A single shared instance is built by getInstance
 * and dropped by clearInstance.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.util.AppExecutors;

import java.util.List;

public class LocalSource implements AppDataSource {
    /**
     * Volatile so that the unlocked read in getInstance sees a fully built object published by
     * another thread.
     */
    private static volatile LocalSource INSTANCE;

    private AppExecutors mAppExecutors;
    private CategoryDao mCategoriesDao;
    private SubCategoryDao mSubCategoriesDao;
    private AlarmDao alarmDao;

    /**
     * Parameters come in the order executors, category DAO, alarm DAO, subcategory DAO, which
     * differs from the field order; getInstance passes them in this same order.
     */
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
     * Arguments only matter on the first call, or on the first call after clearInstance; later
     * calls return the existing instance and ignore them. The outer null check skips the lock once
     * the instance exists, and the inner one stops two threads that both saw null from building
     * two instances.
     */
    public static LocalSource getInstance(AppExecutors appExecutors,
                                          CategoryDao categoriesDao,
                                          AlarmDao alarmDao,
                                          SubCategoryDao subCategoriesDao) {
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
        // No callback is taken, so addAlarm returns before the insert runs and the caller is not
        // told whether it succeeded.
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
        // Like addAlarm, the delete only runs later on the disk executor and reports nothing back.
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run() {
                alarmDao.deleteAlarmById(alarmId);
            }
        };
        mAppExecutors.diskIO().execute(deleteRunnable);
    }

    @Override
    public void fillSubCategories(List<SubCategoryData> categoryList, int mainCategoryId, GetSubCategoriesCallback categoriesCallback) {
        Runnable operateSubCategoryRunnable = new Runnable() {
            @Override
            public void run() {
                // Each item gets mainCategoryId as its subCategoryId before insert, changing the
                // caller's objects in place, and no stored row is deleted first. Example: two
                // items passed with mainCategoryId 4 both get subCategoryId 4, then the whole
                // group 4 is read back.
                for (SubCategoryData category : categoryList) {
                    category.setSubCategoryId(mainCategoryId);
                    mSubCategoriesDao.insertSubCategory(category);
                }
                // Runs on the disk thread but only queues another disk task, so the callback still
                // fires on the main thread after the inserts above.
                getSubCategoriesList(categoriesCallback, mainCategoryId);
            }
        };
        mAppExecutors.diskIO().execute(operateSubCategoryRunnable);
    }

    @Override
    public void getAlarmList(GetAlarmCallback getAlarmCallback) {
        Runnable loadAlarms = new Runnable() {
            @Override
            public void run() {
                // Read on the disk thread and held in a final local so the main-thread task below
                // can use it.
                final List<AlarmData> alarmList = alarmDao.getAlarmsByDefault(false);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only a null list counts as failure; an empty list still goes to
                        // onAlarmLoaded. The other loaders follow the same rule.
                        if (alarmList != null) {
                            getAlarmCallback.onAlarmLoaded(alarmList);
                        } else {
                            getAlarmCallback.onFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(loadAlarms);
    }

    @Override
    public void getCategoriesList(GetCategoriesCallback categoriesCallback, int subCategoryId) {
        Runnable loadCategory = new Runnable() {
            @Override
            public void run() {
                // subCategoryId selects which group of category rows is read.
                final List<CategoryData> categoryDataList = mCategoriesDao.getAllCategoriesData(subCategoryId);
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
    public void getFavSubCategoriesList(GetSubCategoriesCallback categoriesCallback, int mainCategoryId) {
        Runnable loadSubCategory = new Runnable() {
            @Override
            public void run() {
                // Passes true, so this differs from getSubCategoriesList only in the favorite
                // filter.
                final List<SubCategoryData> subCategoryList = mSubCategoriesDao.getSubCategoriesByFavorite(true, mainCategoryId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (subCategoryList != null) {
                            categoriesCallback.onSubCategoriesLoaded(subCategoryList);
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
    public void getFavoriteList(GetFavoriteCallback getFavoriteCallback, int subCategoryId) {
        Runnable loadFavorites = new Runnable() {
            @Override
            public void run() {
                // Only rows marked favorite under subCategoryId are returned.
                final List<CategoryData> categoryDataList = mCategoriesDao.getCategoriesByFavorite(true, subCategoryId);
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
    public void getSubCategoriesList(GetSubCategoriesCallback categoriesCallback, int mainCategoryId) {
        Runnable loadSubCategory = new Runnable() {
            @Override
            public void run() {
                // Reads every subcategory row of the group whatever its favorite flag;
                // fillSubCategories, saveSubCategories and setSubCategoryFavorite all end here.
                final List<SubCategoryData> subCategoryList = mSubCategoriesDao.getAllSubCategoriesData(mainCategoryId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (subCategoryList != null) {
                            categoriesCallback.onSubCategoriesLoaded(subCategoryList);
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
    public void saveCategories(List<CategoryData> categoryList, int subCategoryId, GetCategoriesCallback categoriesCallback) {
        Runnable operateCategoryRunnable = new Runnable() {
            @Override
            public void run() {
                // Stored favorites are kept; non-favorites are dropped and replaced by the new list.
                List<CategoryData> favoriteList = mCategoriesDao.getCategoriesByFavorite(true, subCategoryId);
                // The deletes run before categoryList is checked, so even the null branch leaves
                // only favorites stored for subCategoryId.
                List<CategoryData> nonFavoriteList = mCategoriesDao.getCategoriesByFavorite(false, subCategoryId);
                for (CategoryData nonFavCategory : nonFavoriteList) {
                    mCategoriesDao.deleteCategoryById(nonFavCategory.getId());
                }
                // A null list gives onFailure, posted to the main thread like every other result.
                if (categoryList != null) {
                    if (favoriteList != null) {
                        // Matching is by id and the inner loop does not stop at the first hit.
                        // Example: stored favorites {5}, incoming ids {5, 7}: item 5 is flagged
                        // favorite in memory and not inserted, so its stored row stays as it was;
                        // item 7 gets subCategoryId and is inserted.
                        for (CategoryData category : categoryList) {
                            boolean isExist = false;
                            for (int i = 0; i < favoriteList.size(); i++) {
                                if (category.getId().equals(favoriteList.get(i).getId())) {
                                    category.setFavorite(true);
                                    category.setSubCategoryId(subCategoryId);
                                    categoryList.set(categoryList.indexOf(category), category);
                                    isExist = true;
                                }
                            }
                            if (!isExist) {
                                category.setSubCategoryId(subCategoryId);
                                mCategoriesDao.insertCategory(category);
                            }
                        }
                        // The reload runs as its own disk task after every insert here has
                        // finished, so the callback sees the merged rows.
                        getCategoriesList(categoriesCallback, subCategoryId);
                    } else {
                        // With no stored favorite list, every incoming item is tagged with
                        // subCategoryId and inserted.
                        for (CategoryData category : categoryList) {
                            category.setSubCategoryId(subCategoryId);
                            mCategoriesDao.insertCategory(category);
                        }
                        getCategoriesList(categoriesCallback, subCategoryId);
                    }
                } else {
                    mAppExecutors.mainThread().execute(categoriesCallback::onFailure);
                }
            }
        };
        mAppExecutors.diskIO().execute(operateCategoryRunnable);
    }

    @Override
    public void saveSubCategories(List<SubCategoryData> categoryList, GetSubCategoriesCallback categoriesCallback, int mainCategoryId) {
        Runnable operateSubCategoryRunnable = new Runnable() {
            @Override
            public void run() {
                // Stored favorites are kept; non-favorites are dropped and replaced by the new list.
                List<SubCategoryData> favoriteList = mSubCategoriesDao.getSubCategoriesByFavorite(true, mainCategoryId);
                List<SubCategoryData> nonFavoriteList = mSubCategoriesDao.getSubCategoriesByFavorite(false, mainCategoryId);
                for (SubCategoryData nonFavCategory : nonFavoriteList) {
                    mSubCategoriesDao.deleteBySubCategoryId(nonFavCategory.getSubCategoryId());
                }
                // That delete takes the whole group, favorites too: they are put back as stored.
                for (SubCategoryData favCategory : favoriteList) {
                    mSubCategoriesDao.insertSubCategory(favCategory);
                }
                if (categoryList != null) {
                    if (favoriteList != null) {
                        // Same id match as saveCategories; a matched item is not inserted here
                        // because its stored favorite row was already put back above.
                        for (SubCategoryData category : categoryList) {
                            boolean isExist = false;
                            for (int i = 0; i < favoriteList.size(); i++) {
                                if (category.getId().equals(favoriteList.get(i).getId())) {
                                    category.setFavorite(true);
                                    category.setSubCategoryId(mainCategoryId);
                                    categoryList.set(categoryList.indexOf(category), category);
                                    isExist = true;
                                }
                            }
                            if (!isExist) {
                                category.setSubCategoryId(mainCategoryId);
                                mSubCategoriesDao.insertSubCategory(category);
                            }
                        }
                        getSubCategoriesList(categoriesCallback, mainCategoryId);
                    } else {
                        for (SubCategoryData category : categoryList) {
                            category.setSubCategoryId(mainCategoryId);
                            mSubCategoriesDao.insertSubCategory(category);
                        }
                        getSubCategoriesList(categoriesCallback, mainCategoryId);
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
    public void setFavorite(CategoryData category, int subCategoryId, GetCategoriesCallback categoriesCallback) {
        Runnable setFavorite = new Runnable() {
            @Override
            public void run() {
                // Toggles against the flag on the passed object, not the stored row: a category
                // passed with favorite false is written as true. The reload then reports the
                // stored state.
                mCategoriesDao.update(!category.isFavorite(), category.getId(), subCategoryId);
                getCategoriesList(categoriesCallback, subCategoryId);
            }
        };
        mAppExecutors.diskIO().execute(setFavorite);
    }

    @Override
    public void setSubCategoryFavorite(SubCategoryData subCategory, int mainCategoryId, GetSubCategoriesCallback categoriesCallback) {
        Runnable setFavorite = new Runnable() {
            @Override
            public void run() {
                // Same toggle as setFavorite; the subcategory's name is passed along with its id
                // and group.
                mSubCategoriesDao.updateSubCategory(!subCategory.isFavorite(), subCategory.getId(), subCategory.getName(), mainCategoryId);
                getSubCategoriesList(categoriesCallback, mainCategoryId);
            }
        };
        mAppExecutors.diskIO().execute(setFavorite);
    }

    /**
     * After this, the next getInstance call builds a new instance from its own arguments.
     */
    static void clearInstance() {
        INSTANCE = null;
    }
}
