/*
 * Maps FavoriteWord bookmarks to and from rows of the bookmark table. createTable builds the five
 * columns, bindValues writes an entity into a statement by 1-based parameter, and the readEntity
 * methods rebuild it from a cursor starting at a given column offset. Property ordinals, the
 * CREATE TABLE column order, bind indices and cursor offsets must all agree. A null id is left
 * unbound so SQLite assigns one, and updateKeyAfterInsert copies that id back into the entity.
 */
package com.evtelin.kamusjava.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtelin.kamusjava.model.FavoriteWord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bookmark". The column lang holds the entity's translation field, where
 * DetailPresenter keeps the direction of the bookmarked word.
 */
public class BookmarkDao extends AbstractDao<FavoriteWord, Long> {

    /**
     * Also used by DaoMaster.dropAllTables, so a rename here changes which table is dropped.
     */
    public static final String TABLENAME = "bookmark";

    /**
     * Properties of entity FavoriteWord, in column order.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key (fourth argument true) and maps to SQLite's _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property word = new Property(1, String.class, "word", false, "word");
        public final static Property phrase = new Property(2, String.class, "phrase", false, "phrase");
        /**
         * The property is named translation after the entity field, but queries on it go to the
         * column lang.
         */
        public final static Property lang = new Property(3, String.class, "translation", false, "lang");
        /**
         * Dates are kept as epoch milliseconds in an INTEGER column; see bindValues and
         * readEntity.
         */
        public final static Property date = new Property(4, java.util.Date.class, "date", false, "date");
    }

    public BookmarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false, creating a table that already exists throws;
        // DaoMaster.OpenHelper.onCreate passes false.
        db.execSQL("CREATE TABLE " + constraint + "\"bookmark\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"word\" TEXT," + // 1: word
                "\"phrase\" TEXT," + // 2: phrase
                "\"lang\" TEXT," + // 3: translation
                "\"date\" INTEGER);"); // 4: date
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteWord entity) {
        // A reused statement would otherwise keep the previous entity's value wherever this
        // entity's field is null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter i + 2 is one above the property ordinal: word binds to 2, phrase to 3, and
        // translation (i = 2) to 4, the lang column.
        String[] texts = {entity.getWord(), entity.getPhrase(), entity.getTranslation()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Read back by new Date(long) in readEntity.
            stmt.bindLong(5, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteWord entity) {
        // Wrapping the platform statement lets both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; a null _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FavoriteWord readEntity(Cursor cursor, int offset) {
        FavoriteWord entity = new FavoriteWord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FavoriteWord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhrase(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTranslation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A null column gives a null Date rather than the epoch.
        entity.setDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
    }

    @Override
    protected final Long updateKeyAfterInsert(FavoriteWord entity, long rowId) {
        // The rowid SQLite assigned becomes the entity's id, so later updates or deletes of the
        // same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FavoriteWord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FavoriteWord entity) {
        // Unlike getKey, this dereferences entity and so throws on null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
