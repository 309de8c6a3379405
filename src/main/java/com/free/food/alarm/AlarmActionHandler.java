package com.free.food.alarm;

/**
 * The action of an alarm screen: add on the list, save on the editor.
 */
public interface AlarmActionHandler {

    /**
     * Each screen implements this, and its layout's action control is bound to it.
     */
    void onAction();
}
