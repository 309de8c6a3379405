package com.free.food.data.source.local;

import com.free.food.data.models.SubCategoryData;

import java.util.List;

public interface SubCategoryDao {
    void insertSubCategory(SubCategoryData subCategoryData);

    /**
     * Writes both the favorite flag and the name for the given id.
     */
    void updateSubCategory(boolean isFav, int id, String mName, int mCategoryId);

    int deleteCategoryById(Integer categoryId);

    List<SubCategoryData> getAllSubCategoriesData(int subCategoryId);

    /**
     * Filters by the favorite flag and the parent category id.
     */
    List<SubCategoryData> getFavSubCategoryWithId(boolean isFav, int mCategoryId);
}
