/*
 * Gives the process one Room database built from a bundled asset, with the DAO reached through
 * getComicDao.
 */
package com.alvevel.usercommon.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.ComicDao;

/**
 * The comics database: one table, mh_details, shipped filled in the asset comic.db.
 */
public abstract class ComicDataBase extends RoomDatabase {

    private static ComicDataBase instance;

    public abstract ComicDao getComicDao();

    /**
     * One instance per process. The first open copies the asset into the app's database folder.
     */
    public static synchronized ComicDataBase getInstance(Context context) {
        if (instance == null) {
            // The application context is stored instead of the context passed in, so the singleton
            // never keeps an activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), ComicDataBase.class, "comic.db")
                    .createFromAsset("comic.db")
                    .build();
        }
        return instance;
    }
}
