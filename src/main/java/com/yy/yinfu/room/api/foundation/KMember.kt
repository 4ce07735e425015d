package com.yy.yinfu.room.api.foundation

/**
 * A room member: its uid and its role in the room ("" for none).
 */
class KMember(var uid: Long, var role: String = "") {

    /**
     * A member whose role equals this string is the room's admin.
     */
    companion object {
        /** 房管 */
        const val KMEMBER_ROLE_ADMIN = "admin"
    }
}
