package com.yy.yinfu.arch.roomdb;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.m;
import android.arch.persistence.room.q;

import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry;

import io.reactivex.j;

import java.util.List;

/**
 * Data access for the last-song table.
 */
@b_2
public interface LastSongDao {
    /**
     * Returns one row id per inserted entry, in argument order.
     */
    @m
    Long[] insert(LastSongItemEntry... entities);

    /**
     * Emits the full table as an RxJava stream.
     */
    @q
    j<List<LastSongItemEntry>> getAll();
}
