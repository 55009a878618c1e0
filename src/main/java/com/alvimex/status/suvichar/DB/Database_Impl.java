/*
 * Concrete Database implementation backing a single table, Likes. getLikeDao creates the DAO
 * lazily. createOpenHelper supplies schema-version-1 callbacks that create, drop, open and
 * validate the table, and wraps them in the configured SQLite open helper. The invalidation
 * tracker watches Likes for change notifications, clearAllTables deletes its rows, and no
 * automatic migrations or migration specs are declared.
 */
package com.alvimex.status.suvichar.DB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.LikeDao;
import dao.LikeDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
    // Volatile, so the unsynchronized first check sees a fully published DAO.
    private volatile LikeDao likeDao;

    @Override
    public LikeDao getLikeDao() {
        if (likeDao != null) {
            return likeDao;
        } else {
            // The second check under the lock stops two threads from each creating a DAO.
            synchronized (this) {
                if (likeDao == null) {
                    likeDao = new LikeDaoImpl(this);
                }
                return likeDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views; Likes is the only tracked table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Likes");
    }

    @Override
    public void clearAllTables() {
        // Applies Room's main-thread check before touching the database.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Likes`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, then VACUUM reclaims freed
            // space, but only when no enclosing transaction is open, since SQLite cannot VACUUM
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; the two hash strings passed after it are the
        // identity and legacy hashes that RoomOpenHelper checks against room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // id auto-increments and cannot be null; the four text columns are nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Likes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `status` TEXT, `cat_name` TEXT, `cat_id` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash under a fixed row id so later opens can confirm the
                // on-disk schema matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '565034f58c7e74e82386e79dfd43db60')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Registered callbacks are told of a destructive migration only after the table is
                // dropped.
                _db.execSQL("DROP TABLE IF EXISTS `Likes`");
                final List<? extends RoomDatabase.Callback> _callbacks = Database_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = Database_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The open database and invalidation tracker are set up before the callbacks run,
                // so the callbacks see a ready database.
                Database_Impl.this.mDatabase = _db;
                Database_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = Database_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers after migrating; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Expected layout: id is INTEGER, not null and primary-key position 1; the other
                // four are nullable TEXT outside the key, with no defaults.
                final HashMap<String, TableInfo.Column> _columnsLikes = new HashMap<String, TableInfo.Column>(5);
                _columnsLikes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLikes.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLikes.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLikes.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLikes.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLikes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLikes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLikes = new TableInfo("Likes", _columnsLikes, _foreignKeysLikes, _indicesLikes);
                final TableInfo _existingLikes = TableInfo.read(_db, "Likes");
                // Any difference in columns, foreign keys or indices gives a failed result whose
                // message lists the expected and found layouts.
                if (!_infoLikes.equals(_existingLikes)) {
                    return new RoomOpenHelper.ValidationResult(false, "Likes(com.alvimex.status.suvichar.DB.Table.Likes).\n"
                            + " Expected:\n" + _infoLikes + "\n"
                            + " Found:\n" + _existingLikes);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "565034f58c7e74e82386e79dfd43db60", "adb17d03e1a9f8ca7990b657b03c8090");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> migrations = new ArrayList<>();
        return migrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps LikeDao to the converter classes its implementation reports as required.
        _typeConvertersMap.put(LikeDao.class, LikeDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
