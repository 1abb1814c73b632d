/*
 * Maps Word entries to rows of a three-column dictionary table whose name each subclass supplies.
 * createTable builds the table, bindValues fills a statement at parameters 1 to 3, and readEntity
 * reads columns offset to offset + 2. Fields that are null stay unbound, so a null id lets SQLite
 * choose the row id, which updateKeyAfterInsert then stores in the entity.
 */
package com.evtelin.kamusjava.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtelin.kamusjava.model.Word;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * What the two dictionary DAOs share: their tables hold entity Word in the columns _id, word and
 * translation. Each subclass names its table and declares the Properties in that order.
 */
public abstract class WordDao extends AbstractDao<Word, Long> {

    /**
     * Package-private, so subclasses must live in this package.
     */
    WordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db, boolean ifNotExists, String tablename) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // tablename is joined into the SQL as given; DaoMaster passes each subclass's TABLENAME.
        db.execSQL("CREATE TABLE " + constraint + "\"" + tablename + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"word\" TEXT," + // 1: word
                "\"translation\" TEXT);"); // 2: translation
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Word entity) {
        // Without clearing, a reused statement would keep the previous entity's word or
        // translation where this one's is null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
        String translation = entity.getTranslation();
        if (translation != null) {
            // Parameter 3 is one past translation's property ordinal 2.
            stmt.bindString(3, translation);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Word entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A null _id at the offset gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Word readEntity(Cursor cursor, int offset) {
        Word entity = new Word();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Word entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A null column leaves the field null rather than an empty string.
        entity.setTranslation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Word entity, long rowId) {
        // Stores the assigned rowid so the same object can be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Word entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Word entity) {
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
