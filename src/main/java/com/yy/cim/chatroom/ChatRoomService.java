package com.yy.cim.chatroom;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim.id.ChatRoom;
import com.yy.cim.id.Fellow;

import java.util.List;
import java.util.Map;

/**
 * Chat room operations; every call is asynchronous and reports through its completion.
 */
public interface ChatRoomService extends CIM.Service {
    /**
     * Keys for partial room info maps, used in create, change and change pushes.
     */
    enum EBasicInfoType {
        Name,
        Description,
        Bulletin,
        MaxUser,
        AppExtra
    }

    /**
     * Keys for the optional details map passed to kick.
     */
    enum EKickInfo {
        Time,
        Reason
    }


    /**
     * 创建聊天室
     * @param name 名称
     * @param roomInfo 基本信息
     * @param completion 回调
     */
    void createChatRoom(@NonNull String name,
                        @Nullable Map<EBasicInfoType, String> roomInfo,
                        @NonNull CIM.ArgCompletion<ChatRoom> completion);

    /**
     * 删除聊天室
     * @param roomId 待删聊天室ID
     * @param completion 回调，可以为null
     */
    void deleteChatRoom(@NonNull ChatRoom roomId,
                        @Nullable CIM.ArgCompletion<ChatRoom> completion);

    /**
     * 加入聊天室
     * @param room 待加入的聊天室id
     * @param appExtra App自己使用的字段
     * @param completion 回调，challenge为null的时候表示无挑战
     */
    void join(@NonNull ChatRoom room,
              @Nullable Map<String, String> appExtra,
              @NonNull Challenges.JoiningCompletion completion);

    /**
     * 离开聊天室
     * @param room 离开的聊天室id
     * @param completion 异步回调
     */
    void leave(@NonNull ChatRoom room,
               @Nullable CIM.ArgCompletion<ChatRoom> completion);

    /**
     * 回复challenge
     * @param ch join 回来的challenge
     * @param answer app自己的challenge解答
     * @param completion 密码正确与否回调
     */
    void respondChallenge(@NonNull Challenges.Challenge ch,
                          @Nullable String answer,
                          @NonNull CIM.Completion completion);

    /**
     * 更改聊天室基本信息
     * @param room 聊天室id
     * @param basicInfoToChange 待更改的基本信息，可以只更新部分信息
     * @param completion 异步回调
     */
    void changeBasicInfo(@NonNull ChatRoom room,
                         @NonNull Map<EBasicInfoType, String> basicInfoToChange,
                         @NonNull CIM.Completion completion);


    /**
     * 增加管理员或所有者
     * @param room 聊天室
     * @param beneficiary 管理员受惠人
     * @param role 角色名称
     * @param completion 回调
     */
    void addRole(@NonNull ChatRoom room,
                 @NonNull Fellow beneficiary,
                 @NonNull String role,
                 @NonNull CIM.ArgCompletion<ChatRoom> completion);

    /**
     * 移除管理员或所有者
     * @param room 聊天室
     * @param beneficiary 管理员受惠人
     * @param role 角色名称
     * @param completion 回调
     */
    void removeRole(@NonNull ChatRoom room,
                    @NonNull Fellow beneficiary,
                    @NonNull String role,
                    @NonNull CIM.ArgCompletion<ChatRoom> completion);

    /**
     * 踢人
     * @param room 聊天室id
     * @param beneficiaries 被踢的人
     * @param kickInfo 踢人的细节信息（时间和理由）
     * @param completion 异步回调
     */
    void kick(@NonNull ChatRoom room,
              @NonNull Fellow beneficiaries,
              @Nullable Map<EKickInfo, String> kickInfo,
              @NonNull CIM.ArgCompletion<ChatRoom> completion);

    /**
     * 获取聊天室基本信息
     * @param room 聊天室id
     * @param result 异步回调
     */
    void fetchBasicInfo(@NonNull ChatRoom room,
                        @NonNull CIM.ArgCompletion<ChatRoomInfo> result);

    /**
     * 获取聊天室人员信息
     * @param room 聊天室id
     * @param includeFellows 如果为false只返回角色信息，为true返回所有fellow信息
     * @param result 异步回调
     */
    void fetchRoleMembers(@NonNull ChatRoom room,
                          @NonNull boolean includeFellows,
                          @NonNull CIM.ArgCompletion<Map<String, List<Fellow>>> result);

    /**
     * 分段获取聊天室成员
     * @param room 聊天室id
     * @param start 起始位置
     * @param length 获取数量
     * @param result 异步回调
     */
    void fetchMembers(@NonNull ChatRoom room, @NonNull int start, @NonNull int length, @NonNull CIM.ArgCompletion<List<Fellow>> result);

    /**
     * 添加一个新的聊天室变化监听器
     * @param listener 新的监听器
     */
    void addListener(@NonNull ChatRoomChangeListener listener);

    /**
     * 移除一个聊天室变化监听器
     * @param listener 待移除的监听器
     */
    void removeListener(@NonNull ChatRoomChangeListener listener);

    /**
     * Built-in role names for addRole and removeRole; these are not the only role strings the role
     * parameter takes.
     */
    final class DefaultRoleType {
        public static final String owner = "owner";
        public static final String admin = "admin";
    }

    /**
     * Receives server pushes about rooms; register it with addListener and remove it with
     * removeListener.
     */
    interface ChatRoomChangeListener {
        /**
         * 聊天室被删除之后的通知
         * @param roomId 被删除的聊天室
         * @param beneficiary 删除操作者
         */
        void onDeleteChatRoom(@NonNull ChatRoom roomId, @NonNull Fellow beneficiary);

        /**
         * 加入聊天室的消息推送
         *
         * @param roomId 聊天室id
         * @param beneficiaries 新人名单
         */
        void onMemberJoin(@NonNull ChatRoom roomId, @NonNull List<Fellow> beneficiaries);

        /**
         * 离开聊天室的消息推送
         * @param roomId 聊天室id
         * @param beneficiaries 离开的人
         */
        void onMemberLeave(@NonNull ChatRoom roomId, @NonNull List<Fellow> beneficiaries);

        /**
         * 被踢的消息推送
         *
         * @param roomId 聊天室id
         * @param operator 踢人专员
         * @param beneficiaries 被踢的人
         * @param reason 原因
         */
        void onMemberKicked(@NonNull ChatRoom roomId,
                            @NonNull Fellow operator,
                            @NonNull List<Fellow> beneficiaries,
                            @NonNull String reason);

        /**
         * 信息变化的推送
         *
         * @param roomId 聊天室id
         * @param changedInfo 修改后的信息
         */
        void onBasicInfoChanged(@NonNull ChatRoom roomId,
                                @NonNull Map<EBasicInfoType, String> changedInfo);

        /**
         * 增加管理员推送
         *
         * @param roomId 聊天室
         * @param beneficiary 谁管辖这里？
         * @param operator 谁给的权利？
         * @param role 角色
         */
        void onRoleAdded(@NonNull ChatRoom roomId,
                         @NonNull String role,
                         @NonNull Fellow operator,
                         @NonNull Fellow beneficiary);
        /**
         * 剥夺管理员推送
         *
         * @param roomId 聊天室
         * @param beneficiary 谁被剥夺？
         * @param operator 谁剥的？
         * @param role 角色
         */
        void onRoleRemoved(@NonNull ChatRoom roomId,
                           @NonNull String role,
                           @NonNull Fellow operator,
                           @NonNull Fellow beneficiary);

        /**
         * 收到文字消息的推送
         * @param room 聊天室
         * @param chatter 说话的人
         * @param message 说的话
         * @param linkage 从属信息
         * @param appExtra 扩展字段
         */
        void onTextChat(@NonNull ChatRoom room, @NonNull Fellow chatter, @NonNull String message, @Nullable Map<String, String> linkage, @Nullable Map<String, String> appExtra);

        /**
         * 人数变化的推送
         *
         * @param roomId 聊天室
         * @param memberCount 变化之后的人数
         */
        void onMemberCount(@NonNull ChatRoom roomId,
                           @NonNull int memberCount);
    }
}
