package com.free.food.categorieslist;

import com.free.food.data.models.SubCategoryData;

/**
 * Clicks on a sub-category row: the row itself, its favourite star, or its row among favourites.
 */
public interface CategoryItemHandler {

    /**
     * A row's own click; SubCategoryActivity and FavoriteActivity both open the sub-category's
     * listings.
     */
    void onSubCategoryClick(SubCategoryData subCategory);

    /**
     * The star; SubCategoryActivity toggles the favourite and FavoriteActivity ignores it.
     */
    void onOptionClick(SubCategoryData subCategory);

    /**
     * The row among favourites; both implementations open the same listings as onSubCategoryClick.
     */
    void onItemClick(SubCategoryData subCategory);
}
