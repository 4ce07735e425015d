/*
 * Declares the contract for a chat-room service: creating, joining, leaving, closing and deleting
 * rooms, changing and querying room data, and managing members, roles and kicks. Most operations
 * return nothing and report results asynchronously, either through IRoomCallback objects or
 * through lambdas whose first argument is an Int status code and whose second is a result that may
 * be null. A few getters answer synchronously about the current room, its id, its owner and a
 * room's status. Two nested listener interfaces deliver room events and lifecycle changes to
 * registered listeners. Every listener method has an empty default body, so an implementer
 * overrides only the callbacks it needs.
 */
package com.yy.yinfu.room.api.foundation

/**
 * Some data has two access paths: getRoomStatus returns a nullable status directly, while
 * queryRoomStatus, queryRoomInfo, queryRoomAllInfo and queryRoomTemplateInfo deliver theirs
 * through a callback. Listeners are added and removed in pairs, and each unRegister method takes
 * the same listener type as its register counterpart. IRoomEvent declares two onRoomInfo overloads
 * that differ only in parameter type, one taking KRoom and one taking KRoomInfo, so an override
 * must pick the matching parameter type. fetchToken passes the token string to its block, and its
 * useCache flag tells the implementation whether it may answer from a cached token.
 */
interface IRoomApiService {
    /**
     * 创建房间
     */
    fun createRoom(
        subject: String,
        description: String,
        extra: KRoomInfo?,
        callback: IRoomCallback.Action<KRoomInfo>
    )

    /**
     * 加入房间
     */
    fun join(roomId: Long, extra: Map<String, String>?, callback: IRoomCallback.JoinRoomCallback)

    /**
     * 离开房间
     */
    fun leave(roomId: Long, callback: IRoomCallback.Action<Long>)

    /**
     * 注册房间事件监听
     */
    fun registerRoomEvent(listener: IRoomEvent)

    /**
     * 取消房间事件监听
     */
    fun unRegisterRoomEvent(listener: IRoomEvent)

    /**
     * 注册房间生命周期监听
     */
    fun registerRoomLifeCycle(listener: IRoomLifeCycle)

    /**
     * 取消房间生命周期监听
     */
    fun unRegisterRoomLifeCycle(listener: IRoomLifeCycle)

    /**
     * 获取房间信息
     */
    fun getCurrentRoom(): KRoomInfo?

    /**
     * 获取房间ID
     */
    fun getCurrentRoomId(): Long

    /**
     * 获取房主uid
     */
    fun getRoomOwner(): Long

    /**
     * 拉取token
     *
     * @param useCache 是否使用缓存
     */
    fun fetchToken(useCache: Boolean, block: (token: String) -> Unit)

    /**
     * 修改房间信息
     */
    fun changeRoomInfo(roomId: Long, extra: KRoomInfo, callback: IRoomCallback.Action<Int>)

    /**
     * 删除房间
     */
    fun deleteRoom(roomId: Long, callback: IRoomCallback.Action<Long>)

    /**
     * 关闭房间
     *
     * @param block 回调，第一个参数：请求发送结果的状态码；第二个参数：房间 ID
     */
    fun closeRoom(roomId: Long, block: (Int, Long) -> Unit)


    /**
     * 获取房间成员信息
     */
    fun fetchMembers(roomId: Long, count: Int, page: Int, callback: IRoomCallback.Action<List<KMember>>)

    /**
     * 获取指定角色的用户信息
     */
    fun fetchRoleMembers(roomId: Long, isOnline: Boolean, callback: IRoomCallback.Action<List<KMember>>)

    /**
     * 添加角色
     */
    fun addRole(roomId: Long, uid: Long, role: String, callback: IRoomCallback.Action<KMember>)

    /**
     * 删除角色
     */
    fun removeRole(roomId: Long, uid: Long, role: String, callback: IRoomCallback.Action<Long>)

    /**
     * 踢人
     */
    fun kickMember(roomId: Long, uid: Long, extra: Map<KKickInfo, String>?, block: (Int, String?) -> Unit)

    /**
     * 查询房间状态
     */
    fun queryRoomStatus(roomId: Long, block: (Int, KRoomStatus?) -> Unit)

    /**
     * 获取房间当前状态
     */
    fun getRoomStatus(roomId: Long): KRoomStatus?

    /**
     * 查询房间基础信息
     */
    fun queryRoomInfo(roomId: Long, block: (Int, KRoomInfo?) -> Unit)

    /**
     * 查询房间所有信息
     */
    fun queryRoomAllInfo(roomId: Long, block: (Int, KRoom?) -> Unit)

    /**
     * 查询房间模版信息
     */
    fun queryRoomTemplateInfo(roomId: Long, block: (Int, KRoomInfo?) -> Unit)

    /**
     * 缩小房间
     */
    fun minimizeRoom(roomId: Long)


    /**
     * 房间事件监听
     */
    interface IRoomEvent {

        /**
         * 人数更新
         */
        fun onMemberCount(count: Int) {
        }

        /**
         * 成员加入
         */
        fun onMemberJoin(fellow: List<KMember>) {}

        /**
         * 成员离开
         */
        fun onMemberLeave(fellow: List<KMember>) {}

        /**
         * 文本消息
         */
        fun onTextChat(
            fellow: KMember,
            chat: String,
            chatProps: Map<String, String>?,
            extProps: Map<String, String>?
        ) {
        }

        /**
         * 成员被踢
         */
        fun onMemberKicked(admin: KMember, fellow: List<KMember>, reason: String, kickMe: Boolean) {
        }

        /**
         * 房间基础信息变化通知
         */
        fun onBasicInfoChanged(kRoomInfo: KRoomInfo) {}

        /**
         * 房间所有信息
         */
        fun onRoomInfo(room: KRoom) {}

        /**
         * 房间基础信息
         */
        fun onRoomInfo(info: KRoomInfo) {}

        /**
         * 角色增加
         */
        fun onRoleAdded(role: String, admin: KMember, fellow: KMember) {}

        /**
         * 角色删除
         */
        fun onRoleRemoved(role: String, admin: KMember, fellow: KMember) {}

        /**
         * 房间属性变化
         */
        fun onRoomAttrChangeNotify(action: String, isChange: Boolean, info: KRoomInfo) {}

        /**
         * 删除房间
         */
        fun onDeleteChatRoom(roomId: Long, fellow: KMember) {}
    }

    /**
     * 房间生命周期监听
     */
    interface IRoomLifeCycle {
        /**
         * 加入房间
         */
        fun onJoinRoom(room: KRoomInfo) {}

        /**
         * 创建房间
         */
        fun onRoomCreate(room: KRoomInfo) {}

        /**
         * 解散房间
         */
        fun onRoomDismiss(roomId: Long) {}

        /**
         * 离开房间
         */
        fun onLeaveRoom(roomId: Long) {}

    }
}
