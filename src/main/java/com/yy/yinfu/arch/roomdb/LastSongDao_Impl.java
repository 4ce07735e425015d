/*
 * Implements LastSongDao on top of a RoomDatabase. An EntityInsertionAdapter binds each entry's
 * five fields into an INSERT OR REPLACE statement, and insert runs all entries in one transaction.
 * getAll wraps a cursor-to-list mapping in a Callable that RxRoom runs on subscribe and again
 * whenever the invalidation tracker reports a change to TB_LASTSONG. Every run of that Callable
 * shares the same prepared query, which is released only when the Callable is finalized.
 */
package com.yy.yinfu.arch.roomdb;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LastSongDao_Impl implements LastSongDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLastSongItemEntry;

  public LastSongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSongItemEntry = new EntityInsertionAdapter<LastSongItemEntry>(__db) {
      // Insert statement used by the adapter
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_lastsong`(`id`,`singer`,`name`,`uploader`,`cnt`) VALUES (?,?,?,?,?)";
      }

      // Binds the entry's fields to the statement, nulls as NULL
      @Override
      public void bind(SupportSQLiteStatement stmt, LastSongItemEntry value) {
        // Positions are 1-based and follow the column order in createQuery: id 1, singer 2, name
        // 3, uploader 4, cnt 5.
        stmt.bindLong(1, value.getId());
        // Null strings bind as SQL NULL, which the NOT NULL columns of tb_lastsong refuse.
        if (value.getSinger() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSinger());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUploader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploader());
        }
        stmt.bindLong(5, value.getCnt());
      }
    };
  }

  @Override
  public Long[] insert(LastSongItemEntry... entity) {
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; if any insert throws, the transaction is
      // never marked successful and every insert in it rolls back.
      Long[] _result = __insertionAdapterOfLastSongItemEntry.insertAndReturnIdsArrayBox(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<LastSongItemEntry>> getAll() {
    // SQLite table names ignore case, so TB_LASTSONG reads the tb_lastsong table.
    final String _sql = "SELECT * FROM TB_LASTSONG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"TB_LASTSONG"}, new Callable<List<LastSongItemEntry>>() {
      @Override
      public List<LastSongItemEntry> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up once per run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSinger = _cursor.getColumnIndexOrThrow("singer");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfUploader = _cursor.getColumnIndexOrThrow("uploader");
          final int _cursorIndexOfCnt = _cursor.getColumnIndexOrThrow("cnt");
          // An empty table yields an empty list, never null.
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
          // The cursor is closed even when mapping throws, while the shared statement stays alive
          // for later runs.
          _cursor.close();
        }
      }

      // Releases the query statement once the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
