package com.yy.cim.id;

/**
 * Anything addressed by a numeric id: a user, a group or a chat room.
 */
public interface Identifiable {
    /**
     * The id carries no kind. A caller holding only this long must know whether it names a user, a
     * group or a room.
     */
    long getId();
}
