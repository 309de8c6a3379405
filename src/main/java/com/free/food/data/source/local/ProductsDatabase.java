/*
 * Holds one Room database in the file foodbank.db for the process and exposes its category, alarm
 * and subcategory DAOs, building the database on the first getInstance call.
 */
package com.free.food.data.source.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ProductsDatabase extends RoomDatabase {

    private static ProductsDatabase INSTANCE;

    private static final Object lock = new Object();

    public abstract CategoryDao categoryDao();

    public abstract AlarmDao alarmDao();

    public abstract SubCategoryDao subCategoryDao();

    /**
     * Every call takes the lock. The application context is passed to Room so the long-lived
     * instance does not keep the caller's context.
     */
    public static ProductsDatabase getInstance(Context context) {
        synchronized (lock) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ProductsDatabase.class, "foodbank.db").build();
            }
            return INSTANCE;
        }
    }
}
