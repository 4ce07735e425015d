package com.yy.yinfu.room.api.gift

/**
 * The user's flowers in a room: the config (flowers owned, whether the timer runs), one more
 * flower each time the timer comes round, and flowers sent to a singer. Results arrive as
 * FlowerMessageEvent.
 */
interface IFlowerService {
    /**
     * Empty by default, so implementations override it only if they need it.
     */
    fun onInitService() {}

    fun onDeInitService() {}

    /** Starts the service for the room entered. */
    fun initService()

    /** Stops it when the room is left. */
    fun deInitService()

    /**
     * Answered by a FlowerMessageEvent of type 1, with code 0 on success.
     */
    fun queryFlowerCfgReq(extraInfo: MutableMap<String, String>)

    /**
     * Answered by a FlowerMessageEvent of type 2, with code 0 on success.
     */
    fun addFlowerReq(extraInfo: MutableMap<String, String>)

    /**
     * Answered by a FlowerMessageEvent of type 3, with code 0 on success.
     */
    fun sendFlowerReq(roomID: Long, sendtoShow: Int, receiverUID: Long, receiverShowID: Long, flowerNum: Int, extraInfo: MutableMap<String, String>)

    /** The flowers the user owns. */
    fun flowerCount(): Int

    fun updateFlowerCount(number: Int)

    /** The flowers sent in the current room. */
    fun currentRoomFlowerNumber(): Int

    /** Sends one flower to receiverUID in the current room. */
    fun sendFlowerToCurrentChannel(receiverUID: Long)
}
