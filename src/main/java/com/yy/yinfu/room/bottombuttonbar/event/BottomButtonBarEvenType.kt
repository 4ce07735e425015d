package com.yy.yinfu.room.bottombuttonbar.event

/**
 * What the bottom bar is asked for: to share the room, or to offer saving a song just sung.
 */
enum class BottomButtonBarEvenType {
    share,
    /**
     * Its event carries the record id in data; share carries none.
     */
    saveSongDialog
}
