/*
 * Identifies a chat room by a long id. Equality and hash depend only on that id, so two instances
 * with the same id act as one key in sets and maps.
 */
package com.yy.cim.id;

/**
 * 聊天室
 */
public class ChatRoom implements Identifiable {

    private final long roomId;

    public ChatRoom(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        // For example, ChatRoom(5) equals any other ChatRoom(5). Null or any non-ChatRoom gives
        // false.
        if (this != o)
            if (!(o instanceof ChatRoom))
                result = false;
            else if (roomId != ((ChatRoom) o).getId())
                result = false;

        return result;
    }

    @Override
    public long getId() {
        return roomId;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(roomId).hashCode();
    }

    @Override
    public String toString() {
        return "ChatRoom{" +
                "roomId=" + roomId +
                '}';
    }
}
