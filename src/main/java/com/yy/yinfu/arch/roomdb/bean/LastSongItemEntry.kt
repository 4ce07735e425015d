package com.yy.yinfu.arch.roomdb.bean

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

/**
 * A song sung before, one row of tb_lastsong; id is the song's id.
 */
@Entity(tableName = "tb_lastsong")
class LastSongItemEntry {
    @PrimaryKey
    var id: Long = 0
    var singer: String = ""
    var name: String = ""
    var uploader: String = ""
    var cnt: Long = 0

    /**
     * The singer's uid; the table keeps no column for it.
     */
    @Ignore
    var uid: Long = 0
}
