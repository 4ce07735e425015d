package com.yy.yinfu.arch.roomdb;

import android.arch.persistence.db.g;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.i;
import android.arch.persistence.room.x;
import android.arch.persistence.room.z;
import android.database.Cursor;

import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry;

import io.reactivex.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of LastSongDao.
 */
public class LastSongDao_Impl implements LastSongDao {
  private final RoomDatabase __db;

  private final i __insertionAdapterOfLastSongItemEntry;

  public LastSongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSongItemEntry = new i<LastSongItemEntry>(__db) {
      // Insert statement used by the adapter
      @Override
      public String a() {
        // A row with an existing id is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `tb_lastsong`(`id`,`singer`,`name`,`uploader`,`cnt`) VALUES (?,?,?,?,?)";
      }

      // Binds the entry's fields to the statement, nulls as NULL
      @Override
      public void a(g stmt, LastSongItemEntry value) {
        // Statement indexes are 1-based and follow the column order of the insert SQL.
        stmt.a(1, value.getId());
        // A null binds as NULL, which the NOT NULL columns then reject at insert time.
        if (value.getSinger() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getSinger());
        }
        if (value.getName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getName());
        }
        if (value.getUploader() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getUploader());
        }
        stmt.a(5, value.getCnt());
      }
    };
  }

  @Override
  public Long[] insert(LastSongItemEntry... entity) {
    // All entries are inserted in one transaction, so a failure partway keeps none of them.
    __db.f();
    try {
      Long[] _result = __insertionAdapterOfLastSongItemEntry.a(entity);
      // Marked successful only after every insert; finally ends the transaction either way.
      __db.h();
      return _result;
    } finally {
      __db.g();
    }
  }

  @Override
  public j<List<LastSongItemEntry>> getAll() {
    // SQLite table names are case-insensitive, so the upper-case name still reads tb_lastsong.
    final String _sql = "SELECT * FROM TB_LASTSONG";
    final x _statement = x.a(_sql, 0);
    // The table name registers the query for invalidation, so each insert makes it emit a new
    // list.
    return z.a(__db, new String[]{"TB_LASTSONG"}, new Callable<List<LastSongItemEntry>>() {
      @Override
      public List<LastSongItemEntry> call() throws Exception {
        final Cursor _cursor = __db.a(_statement);
        try {
          // Indexes are looked up by name once, so a missing column fails before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfUploader = _cursor.getColumnIndexOrThrow("uploader");
          final int _cursorIndexOfCnt = _cursor.getColumnIndexOrThrow("cnt");
          // Sized from the row count, and an empty table yields an empty list.
          final List<LastSongItemEntry> _result = new ArrayList<LastSongItemEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LastSongItemEntry _item;
            _item = new LastSongItemEntry();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setSinger(_cursor.getString(_cursorIndexOfSinger));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setUploader(_cursor.getString(_cursorIndexOfUploader));
            _item.setCnt(_cursor.getLong(_cursorIndexOfCnt));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping throws, so the cursor is never leaked.
          _cursor.close();
        }
      }

      // Releases the query statement once the callable is collected
      @Override
      protected void finalize() {
        _statement.b();
      }
    });
  }
}
