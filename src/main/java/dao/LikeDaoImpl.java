/*
 * Implements LikeDao over a RoomDatabase. The constructor builds two statement adapters that bind
 * a LikeEntity's fields, one for an INSERT and one for a DELETE. insert() and delete() each run
 * one adapter inside a transaction of its own. getAll() runs the SELECT, looks up each column
 * index by name once, then builds one LikeEntity per row, keeping SQL NULLs as null. The cursor
 * and the pooled query are released in a finally block, whether mapping succeeds or throws.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.LikeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LikeDao over the Likes table, built by Database_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LikeDaoImpl implements LikeDao {
    // Database shared with both adapters; every method here checks assertNotSuspendingTransaction
    // on it before it runs any SQL.
    private final RoomDatabase __db;

    // Holds the INSERT used by insert(); it is built once in the constructor and kept for the life
    // of this object.
    private final EntityInsertionAdapter<LikeEntity> __insertionAdapterOfLikeEntity;

    // Holds the DELETE used by delete(); it matches rows by primary key only.
    private final EntityDeletionOrUpdateAdapter<LikeEntity> __deletionAdapterOfLikeEntity;

    public LikeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLikeEntity = new EntityInsertionAdapter<LikeEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Likes` (`id`,`user_name`,`status`,`cat_name`,`cat_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LikeEntity value) {
                // Parameter numbers follow the column list: 1 is id, 2 user_name, 3 status, 4
                // cat_name and 5 cat_id. The id is bound even when it is 0, because nullif in the
                // SQL handles that case.
                stmt.bindLong(1, value.id);
                // Each string field is checked for null so it is bound as SQL NULL; bindString is
                // never called with null.
                if (value.userName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userName);
                }
                if (value.status == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.status);
                }
                if (value.catName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.catName);
                }
                if (value.catId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.catId);
                }
            }
        };
        this.__deletionAdapterOfLikeEntity = new EntityDeletionOrUpdateAdapter<LikeEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id decides which row goes. An entity that was never read back still has
                // id 0, which insert() never stores, so deleting it removes nothing.
                return "DELETE FROM `Likes` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LikeEntity value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    @Override
    public void insert(final LikeEntity like) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert did not throw. If it threw, for
        // example on a duplicate id, endTransaction rolls the insert back and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLikeEntity.insert(like);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final LikeEntity like) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() returns the number of rows it affected, and that number is ignored, so
            // deleting a row that is already gone does nothing and raises no error.
            __deletionAdapterOfLikeEntity.handle(like);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<LikeEntity> getAll() {
        final String _sql = "SELECT * FROM Likes";
        // The query is taken from Room's pool with 0 bind arguments; it must be released in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if the table lacks a column, before any row is
            // read. The indexes are found once, outside the row loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_name");
            final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<LikeEntity> _result = new ArrayList<LikeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LikeEntity _item;
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpCatName;
                if (_cursor.isNull(_cursorIndexOfCatName)) {
                    _tmpCatName = null;
                } else {
                    _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
                }
                final String _tmpCatId;
                if (_cursor.isNull(_cursorIndexOfCatId)) {
                    _tmpCatId = null;
                } else {
                    _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
                }
                // The constructor has no id parameter, so the id is set after the object is built.
                _item = new LikeEntity(_tmpUserName, _tmpStatus, _tmpCatName, _tmpCatId);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool in this order, even if
            // building an entity throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Every column maps to an int or a String, so no type converters are listed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
