package com.yy.yinfu.room.api.foundation

/**
 * Results of the room's requests: onSuccess with the result, or onFail with the error code and its
 * message.
 */
interface IRoomCallback {

    interface Action<T> {
        fun onSuccess(data: T)

        /**
         * code is the failure's error code, and msg is its text to show.
         */
        fun onFail(code: Int, msg: String)
    }

    /**
     * 加入房间回调
     */
    interface JoinRoomCallback {
        fun onSuccess(roomInfo: KRoomInfo)

        fun onFail(code: Int, msg: String)
    }
}
