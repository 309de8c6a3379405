/*
 * Declares the subcategory operations LocalSource runs on its disk thread: insert one row, set
 * favorite and name by id within a group, delete by group value, and list a group with or without
 * a favorite filter.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.SubCategoryData;

import java.util.List;

public interface SubCategoryDao {
    void insertSubCategory(SubCategoryData subCategoryData);

    void updateSubCategory(boolean favorite, int id, String name, int subCategoryId);

    int deleteBySubCategoryId(Integer subCategoryId);

    List<SubCategoryData> getAllSubCategoriesData(int subCategoryId);

    List<SubCategoryData> getSubCategoriesByFavorite(boolean favorite, int subCategoryId);
}
