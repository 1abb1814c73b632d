/*
 * Builds one DAO per table, each from a clone of the master's registered config with its own
 * identity scope, and exposes them through getters. Lookups by entity class reach BookmarkDao for
 * FavoriteWord and IndonesiaDao for Word. JawaDao is reached only through its getter, because Word
 * is registered once.
 */
package com.evtelin.kamusjava.Dao;

import com.evtelin.kamusjava.model.FavoriteWord;
import com.evtelin.kamusjava.model.Word;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final BookmarkDao bookmarkDao;
    private final IndonesiaDao indonesiaDao;
    private final JawaDao jawaDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        bookmarkDao = new BookmarkDao(config(daoConfigMap, BookmarkDao.class, type), this);
        indonesiaDao = new IndonesiaDao(config(daoConfigMap, IndonesiaDao.class, type), this);
        jawaDao = new JawaDao(config(daoConfigMap, JawaDao.class, type), this);

        registerDao(FavoriteWord.class, bookmarkDao);
        registerDao(Word.class, indonesiaDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public IndonesiaDao getIndonesiaDao() {
        return indonesiaDao;
    }

    public JawaDao getJawaDao() {
        return jawaDao;
    }
}
