/*
 * Defines the greenDAO schema, at version 13, for six entity tables and creates sessions over it.
 * The constructor registers each DAO class so its configuration lands in daoConfigMap, which every
 * new DaoSession copies. The helper classes hook into SQLite open events. A fresh database gets
 * all tables created, and the development helper handles a version change by dropping every table
 * and recreating it, discarding all stored rows.
 */
package com.bravetra.qiot.camera.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number sends an existing database through onUpgrade on its next open; with
     * DevOpenHelper that empties all six tables.
     */
    public static final int SCHEMA_VERSION = 13;

    /**
     * With ifNotExists true this can run against a database that already has some of the tables;
     * onCreate passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DeviceBaseInfoDao.createTable(db, ifNotExists);
        DeviceNewBeanDao.createTable(db, ifNotExists);
        IPCBeanDao.createTable(db, ifNotExists);
        ShareHistoryBeanDao.createTable(db, ifNotExists);
        VideoDownloadDao.createTable(db, ifNotExists);
        WifiHistoryDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DeviceBaseInfoDao.dropTable(db, ifExists);
        DeviceNewBeanDao.dropTable(db, ifExists);
        IPCBeanDao.dropTable(db, ifExists);
        ShareHistoryBeanDao.dropTable(db, ifExists);
        VideoDownloadDao.dropTable(db, ifExists);
        WifiHistoryDao.dropTable(db, ifExists);
    }

    /**
     * Opens or creates the named database file for writing and returns a session with the default
     * session-scoped identity cache.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DaoMaster.DevOpenHelper devOpenHelper = new DevOpenHelper(context, name);
        Database writableDb = devOpenHelper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(writableDb);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registration fills daoConfigMap; DaoSession looks up each of these six classes there and
     * fails on any one missing.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DeviceBaseInfoDao.class);
        registerDaoClass(DeviceNewBeanDao.class);
        registerDaoClass(IPCBeanDao.class);
        registerDaoClass(ShareHistoryBeanDao.class);
        registerDaoClass(VideoDownloadDao.class);
        registerDaoClass(WifiHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means loading the same row twice within one session yields the same
        // object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // No migration is done: every table is dropped and onCreate rebuilds an empty schema,
            // so all stored rows are lost on a version change.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
