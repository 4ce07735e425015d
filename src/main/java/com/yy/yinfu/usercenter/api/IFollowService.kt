package com.yy.yinfu.usercenter.api

/**
 * Following other users. A block is called with (result code, follow status, message); a status is
 * 0 not followed, 1 followed, 2 followed both ways. Each follow or unfollow also posts a FollowEvent
 * or an UnFollowEvent.
 */
interface IFollowService {
    fun follow(uid: Long?, block: (Int, Int, String) -> Unit)

    fun unFollow(uid: Long?, block: (Int, Int, String) -> Unit)

    /**
     * With no block, the caller hears the answer only through the FollowEvent.
     */
    fun follow(uid: Long?)

    /**
     * With no block, the caller hears the answer only through the UnFollowEvent.
     */
    fun unFollow(uid: Long?)

    fun queryFollow(block: (Int, String) -> Unit)

    /** The caller's follow status towards uid. */
    fun batchQueryFollowStatus(uid: Long, block: (Int) -> Unit)
}
