/*
 * Abstract Room database base that exposes one shared static instance through a synchronized
 * accessor.
 */
package com.torritia.support.db;

import android.content.Context;

import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "torritia_db";
    private static UserDatabase userDatabase;

    public static synchronized UserDatabase getInstance(Context context) {
        return userDatabase;
    }
}
