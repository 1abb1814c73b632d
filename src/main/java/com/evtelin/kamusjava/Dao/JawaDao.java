/*
 * Names the jawa table for WordDao, which does all reading and writing. Its Properties give the
 * _id, word and translation columns by ordinal and column name, in the same order WordDao binds
 * and reads them.
 */
package com.evtelin.kamusjava.Dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "jawa", the dictionary entries of the JAWA - INDONESIA tab.
 */
public class JawaDao extends WordDao {

    public static final String TABLENAME = "jawa";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property word = new Property(1, String.class, "word", false, "word");
        public final static Property translation = new Property(2, String.class, "translation", false, "translation");
    }

    public JawaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
}
