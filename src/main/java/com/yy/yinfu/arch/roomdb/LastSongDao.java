/*
 * Room access interface for tb_lastsong: insert replaces rows with a matching id and returns their
 * row ids, and getAll streams the whole table.
 */
package com.yy.yinfu.arch.roomdb;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface LastSongDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insert(LastSongItemEntry... entities);

    @Query("SELECT * FROM TB_LASTSONG")
    Flowable<List<LastSongItemEntry>> getAll();
}
