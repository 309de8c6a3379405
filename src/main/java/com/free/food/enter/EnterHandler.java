package com.free.food.enter;

/**
 * The enter screen's button.
 */
public interface EnterHandler {

    /**
     * Bound through the layout; this activity answers by opening the categories.
     */
    void onButtonClick();
}
