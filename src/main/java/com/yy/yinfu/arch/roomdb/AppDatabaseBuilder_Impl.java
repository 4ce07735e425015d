/*
 * Supplies the Room database behind one table, tb_lastsong. createOpenHelper passes a
 * RoomOpenHelper delegate to the configured SQLite helper factory, so table creation, schema
 * checks and the open event all go through that delegate. On open, the delegate stores the
 * database and starts the invalidation tracker, which watches tb_lastsong so DAO observers
 * re-query after writes. getLastSongItemEntryDao lazily builds one LastSongDao_Impl shared by all
 * callers, and clearAllTables empties the table inside a transaction.
 */
package com.yy.yinfu.arch.roomdb;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseBuilder_Impl extends AppDatabaseBuilder {
  /**
   * Volatile so the unlocked first read in getLastSongItemEntryDao sees a fully built DAO that
   * another thread published.
   */
  private volatile LastSongDao lastSongDao;

  // Builds the open helper that creates, opens and validates the schema (version 2)
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates all tables and the room master table
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the primary key, so SQLite rejects a row whose
        // singer, name or uploader is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_lastsong` (`id` INTEGER NOT NULL, `singer` TEXT NOT NULL, `name` TEXT NOT NULL, `uploader` TEXT NOT NULL, `cnt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which equals the first hash passed to RoomOpenHelper
        // below; RoomOpenHelper matches an existing file to this schema by that value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"886caeeaeb2e5adfc1a2be7c59998193\")");
      }

      // Drops all tables
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Leaves room_master_table in place; createAllTables later overwrites its row through
        // INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `tb_lastsong`");
      }

      // Notifies the registered callbacks that the database was created
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, and in that case the loop is
        // skipped.
        if (AppDatabaseBuilder_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabaseBuilder_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabaseBuilder_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialized before any callback's onOpen runs.
        AppDatabaseBuilder_Impl.this.mDatabase = _db;
        AppDatabaseBuilder_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabaseBuilder_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabaseBuilder_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabaseBuilder_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Checks that the existing table matches the expected schema
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTbLastsong = new HashMap<String, TableInfo.Column>(5);
        // The last argument is the primary-key position: 1 for id, 0 for every column outside the
        // key.
        _columnsTbLastsong.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTbLastsong.put("singer", new TableInfo.Column("singer", "TEXT", true, 0));
        _columnsTbLastsong.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTbLastsong.put("uploader", new TableInfo.Column("uploader", "TEXT", true, 0));
        _columnsTbLastsong.put("cnt", new TableInfo.Column("cnt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLastsong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLastsong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbLastsong = new TableInfo("tb_lastsong", _columnsTbLastsong, _foreignKeysTbLastsong, _indicesTbLastsong);
        final TableInfo _existingTbLastsong = TableInfo.read(_db, "tb_lastsong");
        // If the expected and on-disk tables differ in columns, types, nullability, key, foreign
        // keys or indices, the open fails and the message shows both descriptions.
        if (! _infoTbLastsong.equals(_existingTbLastsong)) {
          throw new IllegalStateException("Migration didn't properly handle tb_lastsong(com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry).\n"
                  + " Expected:\n" + _infoTbLastsong + "\n"
                  + " Found:\n" + _existingTbLastsong);
        }
      }
    }, "886caeeaeb2e5adfc1a2be7c59998193", "0f89c5c0b689c9eb142d03b533d6e221");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Invalidation tracker observing the tb_lastsong table
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tb_lastsong");
  }

  // Empties every table in one transaction
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, endTransaction runs without setTransactionSuccessful, so the
      // transaction rolls back and the rows remain.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_lastsong`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public LastSongDao getLastSongItemEntryDao() {
    // Fast path with no lock once the DAO exists.
    if (lastSongDao != null) {
      return lastSongDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so two threads that both pass the first check still create
        // only one instance.
        if(lastSongDao == null) {
          lastSongDao = new LastSongDao_Impl(this);
        }
        return lastSongDao;
      }
    }
  }
}
