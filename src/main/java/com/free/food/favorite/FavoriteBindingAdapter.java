/*
 * Converts the site's timestamp into a short day, month and year label. A null date gives empty
 * text, and an unparseable string is shown as it came.
 */
package com.free.food.favorite;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows a listing's date, given by the site as "2026-11-02T09:11:00", as "02 Nov 2026".
 */
public final class FavoriteBindingAdapter {

    public static void setDate(TextView view, String date) {
        if (date == null) {
            view.setText(null);
            return;
        }
        try {
            // The English locale keeps the month abbreviation, e.g. Nov, the same whatever the
            // device language.
            view.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(date)));
        } catch (ParseException e) {
            view.setText(date);
        }
    }
}
