package com.free.food.data.source.local;

import com.free.food.data.models.Title;

/**
 * Room type converter for a listing's title: stored as its rendered text.
 */
public class TitleConverter {

    /**
     * null maps to null both ways; an empty stored string becomes a Title with empty text, not
     * null.
     */
    public static String fromTitle(Title title) {
        return title == null ? null : title.getRendered();
    }

    public static Title toTitle(String rendered) {
        return rendered == null ? null : new Title(rendered);
    }
}
