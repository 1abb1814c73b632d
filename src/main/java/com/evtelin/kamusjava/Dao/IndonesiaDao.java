/*
 * Names the indonesia table for WordDao, which does all reading and writing. Its Properties let
 * queries refer to the _id, word and translation columns by ordinal and column name, in the order
 * WordDao reads them.
 */
package com.evtelin.kamusjava.Dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "indonesia", the dictionary entries of the INDONESIA - JAWA tab.
 */
public class IndonesiaDao extends WordDao {

    public static final String TABLENAME = "indonesia";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property word = new Property(1, String.class, "word", false, "word");
        public final static Property translation = new Property(2, String.class, "translation", false, "translation");
    }

    public IndonesiaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
}
