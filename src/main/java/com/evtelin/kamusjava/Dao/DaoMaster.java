/*
 * Holds the schema of the three tables and creates or drops them together. It also hands out
 * DaoSessions built from the configs registered in the constructor. On a fresh database the open
 * helpers create every table; DevOpenHelper, on a version change, drops all three, bookmarks
 * included, and recreates them empty.
 */
package com.evtelin.kamusjava.Dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the schema: the bookmark table and the two dictionary tables. The bundled database
 * asset carries SCHEMA_VERSION as its user_version, so the open helper keeps its tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Changing this number makes DevOpenHelper.onUpgrade drop and recreate every table on the next
     * open, losing stored bookmarks and dictionary rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        BookmarkDao.createTable(db, ifNotExists);
        // Both dictionary tables use WordDao's layout; only the name differs.
        WordDao.createTable(db, ifNotExists, IndonesiaDao.TABLENAME);
        WordDao.createTable(db, ifNotExists, JawaDao.TABLENAME);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        for (String table : new String[]{BookmarkDao.TABLENAME, IndonesiaDao.TABLENAME, JawaDao.TABLENAME}) {
            // With ifExists false a missing table throws; DevOpenHelper passes true.
            db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
        }
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig that DaoSession.config looks up by DAO class. A
        // class not registered here gives a null map entry there, and the clone call on it fails.
        registerDaoClass(BookmarkDao.class);
        registerDaoClass(IndonesiaDao.class);
        registerDaoClass(JawaDao.class);
    }

    public DaoSession newSession() {
        // Session scope: within this session, loading the same key twice returns the same entity
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * On a schema change all tables are dropped and made again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
