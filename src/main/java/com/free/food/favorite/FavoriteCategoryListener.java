package com.free.food.favorite;

import com.free.food.data.models.CategoryData;

/**
 * A click on a favourite listing's row.
 */
public interface FavoriteCategoryListener {

    /**
     * FavoriteActivity answers by opening the listing's page.
     */
    void onFavoriteClick(CategoryData category);
}
