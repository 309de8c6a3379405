/*
 * Declares the reads and writes on stored categories. Both reads and the favorite update are
 * limited to one sub-category, while delete works by id alone.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.CategoryData;

import java.util.List;

public interface CategoryDao {

    int deleteCategoryById(Integer id);

    List<CategoryData> getAllCategoriesData(int subCategoryId);

    /**
     * Filters on the favorite flag and the sub-category.
     */
    List<CategoryData> getCategoriesByFavorite(boolean favorite, int subCategoryId);

    void insertCategory(CategoryData category);

    void update(boolean favorite, int id, int subCategoryId);
}
