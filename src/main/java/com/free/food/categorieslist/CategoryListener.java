package com.free.food.categorieslist;

/**
 * A click on one main category's row.
 */
public interface CategoryListener {

    /**
     * Takes no arguments, so the row's lambda must capture which category was clicked.
     */
    void onCategoryClick();
}
