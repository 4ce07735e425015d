package com.yy.yinfu.room.biz.ktv.vod.event

import tv.athena.core.sly.SlyMessage

/**
 * The room's storage and recording permissions were granted (posted by the room screen; the song
 * pickers wait for it as SongPermissionEvent).
 */
class KtvVodEvent : SlyMessage

/**
 * Same class under a second name; a subscriber to either gets every post.
 */
typealias SongPermissionEvent = KtvVodEvent
