package com.yy.yinfu.arch.roomdb;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.d;
import android.arch.persistence.room.n;
import android.arch.persistence.room.w;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database implementation backing the tb_lastsong table through a single lazily created DAO.
 */
public class AppDatabaseBuilder_Impl extends AppDatabaseBuilder {
  /**
   * Volatile so the unsynchronized first check in the DAO getter sees a fully built instance.
   */
  private volatile LastSongDao lastSongDao;

  // Builds the open helper that creates, opens and validates the schema (version 2)
  @Override
  protected android.arch.persistence.db.c b(d configuration) {
    final w _openHelper = new w(configuration, new w.a_2(2) {
      // Creates all tables and the room master table
      @Override
      public void b(android.arch.persistence.db.b _db) {
        _db.c("CREATE TABLE IF NOT EXISTS `tb_lastsong` (`id` INTEGER NOT NULL, `singer` TEXT NOT NULL, `name` TEXT NOT NULL, `uploader` TEXT NOT NULL, `cnt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must match the one passed to the helper below, or opening fails the
        // identity check.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"886caeeaeb2e5adfc1a2be7c59998193\")");
      }

      // Drops all tables
      @Override
      public void a(android.arch.persistence.db.b _db) {
        _db.c("DROP TABLE IF EXISTS `tb_lastsong`");
      }

      // Notifies the registered callbacks that the database was created
      @Override
      protected void d(android.arch.persistence.db.b _db) {
        // The callback list may be null when none were registered, so it is checked before
        // looping.
        if (AppDatabaseBuilder_Impl.this.c_3 != null) {
          for (int _i = 0, _size = AppDatabaseBuilder_Impl.this.c_3.size(); _i < _size; _i++) {
            ((RoomDatabase.b) AppDatabaseBuilder_Impl.this.c_3.get(_i)).a(_db);
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks
      @Override
      public void c(android.arch.persistence.db.b _db) {
        // The field is set before the callbacks run so they see an open database.
        AppDatabaseBuilder_Impl.this.a = _db;
        AppDatabaseBuilder_Impl.this.a(_db);
        if (AppDatabaseBuilder_Impl.this.c_3 != null) {
          for (int _i = 0, _size = AppDatabaseBuilder_Impl.this.c_3.size(); _i < _size; _i++) {
            ((RoomDatabase.b) AppDatabaseBuilder_Impl.this.c_3.get(_i)).b(_db);
          }
        }
      }

      // Checks that the existing table matches the expected schema
      @Override
      protected void e(android.arch.persistence.db.b _db) {
        // Every column is NOT NULL, and only id is part of the primary key (position 1).
        final HashMap<String, android.arch.persistence.room.c.b.a_2> _columnsTbLastsong = new HashMap<String, android.arch.persistence.room.c.b.a_2>(5);
        _columnsTbLastsong.put("id", new android.arch.persistence.room.c.b.a_2("id", "INTEGER", true, 1));
        _columnsTbLastsong.put("singer", new android.arch.persistence.room.c.b.a_2("singer", "TEXT", true, 0));
        _columnsTbLastsong.put("name", new android.arch.persistence.room.c.b.a_2("name", "TEXT", true, 0));
        _columnsTbLastsong.put("uploader", new android.arch.persistence.room.c.b.a_2("uploader", "TEXT", true, 0));
        _columnsTbLastsong.put("cnt", new android.arch.persistence.room.c.b.a_2("cnt", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.c.b.b_2> _foreignKeysTbLastsong = new HashSet<android.arch.persistence.room.c.b.b_2>(0);
        final HashSet<android.arch.persistence.room.c.b.d> _indicesTbLastsong = new HashSet<android.arch.persistence.room.c.b.d>(0);
        final android.arch.persistence.room.c.b _infoTbLastsong = new android.arch.persistence.room.c.b("tb_lastsong", _columnsTbLastsong, _foreignKeysTbLastsong, _indicesTbLastsong);
        final android.arch.persistence.room.c.b _existingTbLastsong = android.arch.persistence.room.c.b.a(_db, "tb_lastsong");
        // Any difference in columns, keys or indices fails the open rather than running on a
        // mismatched table.
        if (! _infoTbLastsong.equals(_existingTbLastsong)) {
          throw new IllegalStateException("Migration didn't properly handle tb_lastsong(com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry).\n"
                  + " Expected:\n" + _infoTbLastsong + "\n"
                  + " Found:\n" + _existingTbLastsong);
        }
      }
    }, "886caeeaeb2e5adfc1a2be7c59998193", "0f89c5c0b689c9eb142d03b533d6e221");
    // Name and callback come from the configuration, and this helper drives create, open and
    // validation.
    final android.arch.persistence.db.c.b _sqliteConfig = android.arch.persistence.db.c.b.a(configuration.b)
        .a(configuration.c)
        .a(_openHelper)
        .a();
    final android.arch.persistence.db.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Invalidation tracker observing the tb_lastsong table
  @Override
  protected n c() {
    // Queries observing tb_lastsong are re-run when this tracker reports a change to it.
    return new n(this, "tb_lastsong");
  }

  /**
   * Double-checked locking gives a single DAO per database even under concurrent first calls.
   */
  @Override
  public LastSongDao getLastSongItemEntryDao() {
    if (lastSongDao != null) {
      return lastSongDao;
    } else {
      synchronized(this) {
        if(lastSongDao == null) {
          lastSongDao = new LastSongDao_Impl(this);
        }
        return lastSongDao;
      }
    }
  }
}
