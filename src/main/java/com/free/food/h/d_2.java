package com.free.food.h;

import com.free.food.data.models.Title;

/**
 * Room type converter for a listing's title: stored as its rendered text.
 */
public class d_2 {

    public static String a(Title title) {
        return title == null ? null : title.getRendered();
    }

    public static Title b(String rendered) {
        return rendered == null ? null : new Title(rendered);
    }
}
