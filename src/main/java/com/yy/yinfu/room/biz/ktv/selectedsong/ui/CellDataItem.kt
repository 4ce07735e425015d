/*
 * Wraps one song list entry for a multi-type adapter and picks its view type from the song id.
 */
package com.yy.yinfu.room.biz.ktv.selectedsong.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import proto.nano.SongCli

/**
 *@Description: 歌单Item Data
 *
 */
class CellDataItem(val songItem: SongCli.SongListItem) : MultiItemEntity {
    companion object {
        const val ITEM_TYPE_SONG = 1 //有效歌曲
        const val ITEM_TYPE_PREMIKE = 2 //无效歌曲
    }

    override fun getItemType(): Int {
        // Id 0 maps to ITEM_TYPE_PREMIKE and any other id maps to ITEM_TYPE_SONG.
        return if (songItem.songInfo.id.toLong() != 0L) {
            ITEM_TYPE_SONG
        } else {
            ITEM_TYPE_PREMIKE
        }
    }
}
