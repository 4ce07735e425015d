package com.yy.yinfu.room.api.entry

/**
 * What a chat-list line tells: a system notice, a chat, a flower sent, a kick, a share, a song
 * removed, someone on mic, someone entering, a song starting, picked or topped.
 */
enum class MessageType {
    System,
    Chat,
    Flower,
    KickOutRoom,
    ShareChannel,
    DeleteSong,
    Mic,
    JoinChannel,
    SongPlay,
    DotSong,
    ToppingSong
}
