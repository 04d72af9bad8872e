/*
 * Provides Room with the open helper, invalidation tracker, table clearing and DAO for
 * ComicDataBase. createOpenHelper wraps ComicSchema in a RoomOpenHelper, and ComicSchema calls
 * onSchemaOpen once a connection is open. That call stores the connection and starts the tracker.
 * getComicDao creates one DetailDaoImpl lazily and shares it with every caller.
 */
package com.alvevel.usercommon.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.ComicDao;
import app.dao.DetailDaoImpl;
import app.schema.ComicSchema;

import java.util.HashMap;

/**
 * The class Room looks up by name for ComicDataBase; it joins ComicSchema and DetailDaoImpl.
 */
public final class ComicDataBase_Impl extends ComicDataBase {

    /**
     * Must equal PRAGMA user_version of the asset comic.db.
     */
    public static final int VERSION = 1;

    /**
     * Passed to RoomOpenHelper as both the identity hash and the legacy hash.
     */
    public static final String IDENTITY_HASH = "64dcac02e11d7a545dad9f7fd9702662";

    private volatile ComicDao _comicDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new ComicSchema(this, VERSION), IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // mh_details is the only table the tracker watches, and there are no shadow tables or
        // views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "mh_details");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `mh_details`");
    }

    /**
     * Called by ComicSchema.onOpen, as generated code does inside its own delegate.
     */
    public void onSchemaOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public ComicDao getComicDao() {
        // The field is volatile, so other threads see the created DAO. The second null check
        // inside the lock stops two threads from each creating one.
        if (_comicDao == null) {
            synchronized (this) {
                if (_comicDao == null) {
                    _comicDao = new DetailDaoImpl(this);
                }
            }
        }
        return _comicDao;
    }
}
