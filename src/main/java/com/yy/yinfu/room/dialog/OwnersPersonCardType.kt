package com.yy.yinfu.room.dialog

/**
 * Who looks at a room member's card: the room's owner (who sets and unsets managers) or a manager.
 */
enum class OwnersPersonCardType {
    /**
     * OWNER shows the manager button on the card; MANAGER hides it.
     */
    OWNER,
    MANAGER
}
