/*
 * Carries out the chat room operations by checking the HMR login state and then sending each
 * request as an RPC on the Channel service. A set of joined rooms drives three things: leaving
 * every room in closeService, rejoining every room when the channel reconnects, and subscribing to
 * or unsubscribing from three broadcast groups per room. Pushed notifications are looked up in a
 * map keyed "uri|method". The matching handler decodes the packet and hands the event to listeners
 * on the main queue. Extensions registered with ChatServiceImpl turn outgoing Text and Signal
 * messages into chat room RPCs and turn incoming broadcasts back into Messages.
 */
package com.syroren.im.chatroom._internals;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.chatsvc.ChatServiceImpl;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im._internals.shared.DispatchQueue;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im.chatroom.Challenges;
import com.syroren.im.chatroom.ChatRoomInfo;
import com.syroren.im.chatroom.ChatRoomService;
import com.syroren.im.chatroom._internals.packet.Receiver;
import com.syroren.im.chatroom._internals.packet.Uint64;
import com.syroren.im.chatroom._internals.proto.ChatRoomProto;
import com.syroren.im.chatroom._internals.rpc.RPCChangeChatRoomInfo;
import com.syroren.im.chatroom._internals.rpc.RPCChangeChatRoomRole;
import com.syroren.im.chatroom._internals.rpc.RPCChatRoomTextChat;
import com.syroren.im.chatroom._internals.rpc.RPCCreateChatRoom;
import com.syroren.im.chatroom._internals.rpc.RPCDisableUserText;
import com.syroren.im.chatroom._internals.rpc.RPCDismissChatRoom;
import com.syroren.im.chatroom._internals.rpc.RPCFetchAdminList;
import com.syroren.im.chatroom._internals.rpc.RPCFetchChatRoomInfo;
import com.syroren.im.chatroom._internals.rpc.RPCFetchMemberList;
import com.syroren.im.chatroom._internals.rpc.RPCFetchMutedMemberList;
import com.syroren.im.chatroom._internals.rpc.RPCJoinChatRoom;
import com.syroren.im.chatroom._internals.rpc.RPCKickOffUser;
import com.syroren.im.chatroom._internals.rpc.RPCLeaveChatRoom;
import com.syroren.im.chatroom._internals.rpc.RPCPullAllAdminUser;
import com.syroren.im.chatroom._internals.rpc.RPCSendBroadcast;
import com.syroren.im.chatroom._internals.rpc.RPCSendUnicast;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.chat.states.Archived;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;
import com.syroren.im.service.Channel;
import com.syroren.im.service.UploadService;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask;
import com.yy.platform.baseservice.utils.UserGroupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves as a ServiceProvider service and also takes Channel notifications and state changes.
 * Those two Channel callbacks are active only between openService and closeService.
 */
public class ChatRoomServiceImpl implements ServiceProvider.Service, ChatRoomService, Channel.NotificationHandler, Channel.StateChangedListener {

    private final static String TAG = "ChatRoomService";

    /**
     * These three group types are each paired with a room id to build the three broadcast groups a
     * joined room subscribes to. The subscribe and unsubscribe methods must build the same three
     * groups.
     */
    private final static long textChatBCGrpType = 0x80000000L;
    private final static long authBCGrpType = 0x80000001L;
    private final static long onlineBCGrpType = 0x80000002L;

    /**
     * Kick duration used when the caller gives no EKickInfo.Time entry: 5 * 60 = 300 seconds.
     */
    private final static int kickTimeSec = 5 * 60; //default value 5 minutes
    /**
     * Every mute request sends this duration: 3 * 24 * 3600 = 259200 seconds.
     */
    private final static int MUTED_TIME_SEC = 3 * 24 * 3600; //default value 3 day

    /**
     * Listener sets are HashSets, so adding a listener twice registers it once. Every handler
     * walks these sets on DispatchQueue.main.
     */
    private final Set<MemberListener> memberListeners = new HashSet<>();
    private final Set<ChatRoomListener> listeners = new HashSet<>();
    /**
     * Rooms this client has joined. join adds a room after it succeeds, leave removes it,
     * closeService clears the set, and a reconnect rejoins every room in it.
     */
    private final Set<ChatRoom> chatRooms = new HashSet<>();

    /**
     * Receives the raw body of one pushed notification, selected by onNotify.
     */
    interface NotifyHandler {
        void handle(byte[] notify);
    }
    /**
     * The capacity of 8 with a load factor of 1 gives a resize threshold of 8, so the seven
     * handlers registered in the constructor fit without rehashing.
     */
    private final Map<String, NotifyHandler> notifyHandlerMap = new HashMap<>(8, 1);

    /**
     * Each key is a server uri and a method joined by "|", matching the key onNotify builds. A
     * notification whose key is not listed here is ignored.
     */
    public ChatRoomServiceImpl() {
        notifyHandlerMap.put("chatroom_online_count_d|" + "UserCountBc", this::handleUserCountChanged);
        notifyHandlerMap.put("chatroom_auther|" + "UpdateChatRoomInfoBc", this::handleBasicInfoChanged);
        notifyHandlerMap.put("chatroom_auther|" + "UpdateRolerBc", this::handleMemberRoleChanged);
        notifyHandlerMap.put("chatroom_auther|" + "KickOffUserBc", this::handleMemberKicked);
        notifyHandlerMap.put("chatroom_auther|" + "DismissChatRoomBc", this::handleChatRoomDeleted);
        notifyHandlerMap.put("chatroom_online_repair_d|" + "UserOnlineChangeBc", this::handleMembersChanged);
        notifyHandlerMap.put("chatroom_auther|" + "DisableUserTextBc", this::handleChatMutation);
    }

    /**
     * Takes effect for the next handler dispatch. Size is logged after the add, so a duplicate add
     * leaves it unchanged.
     */
    @Override
    public void addListener(@NonNull ChatRoomListener listener) {
        listeners.add(listener);
        Log.d(TAG, Trace.once()
                .method("addListener")
                .info("name", listener.getClass().getSimpleName())
                .info("size", listeners.size()));
    }

    @Override
    public void addMemberListener(@NonNull MemberListener listener) {
        memberListeners.add(listener);
        Log.d(TAG, Trace.once()
                .method("addMemberListener")
                .info("name", listener.getClass().getSimpleName())
                .info("size", memberListeners.size()));
    }

    /**
     * Role changes need an opened session with a non-anonymous user. Otherwise the completion
     * fails with error 1011 and nothing is sent.
     */
    @Override
    public void addRole(@NonNull ChatRoom chatRoom, @NonNull User user, @NonNull String role, @NonNull Completion completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login, or using anonymous mode"));
            return;
        }

        Log.i(TAG, Trace.once("addRole id:%s fellow:%s role:%s", chatRoom.getId(), user.getId(), role));
        // This RPC takes the long room id directly, while most other RPCs here cast it to int. The
        // same class with REMOVE serves removeRole.
        ServiceProvider.get(Channel.class).run(new RPCChangeChatRoomRole(chatRoom.getId(), user.getId(), new ChatRoomProto.AdminRoleTypeEnum(role), ChatRoomProto.ChatRoomOpEnum.ADD, completion));
    }

    /**
     * The props map is passed to the RPC as given. Incoming changes arrive later through
     * handleBasicInfoChanged.
     */
    @Override
    public void changeBasicInfo(@NonNull ChatRoom chatRoom, @NonNull Map<ChatRoomInfo.BasicInfoType, String> props, @Nullable Completion completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login"));
            return;
        }

        Log.i(TAG, Trace.once("changeBasicInfo id:%s", chatRoom.getId()));
        ServiceProvider.get(Channel.class).run(new RPCChangeChatRoomInfo((int) chatRoom.getId(), props, completion));
    }

    /**
     * Leaves every tracked room without waiting for any result, then detaches from the Channel.
     * This undoes what openService attached.
     */
    @Override
    public void closeService() {
        //leave ChatRoom when closeService
        if (chatRooms.size() > 0) {
            // A null completion means each leave result is dropped. For a non-anonymous user the
            // unsubscribe still runs once the leave RPC succeeds.
            for (ChatRoom chatRoom : chatRooms) {
                Log.i(TAG, String.format(Locale.US, "leave chatRoom after closeService, roomId:%d", chatRoom.getId()));
                leaveChatRoom(chatRoom, null);
            }

            // Cleared right away so rejoinChatRoom finds nothing if the channel reconnects later.
            chatRooms.clear();
        }

        HMR.getService(Channel.class).removeNotificationHandler(this);
        HMR.getService(Channel.class).removeStateListener(this);
    }

    /**
     * The new room reaches the caller through whenDone. Creating a room does not add it to
     * chatRooms; only join does.
     */
    @Override
    public void createChatRoom(@NonNull ChatRoomInfo chatRoomBasicInfo, @NonNull CompletionArg<ChatRoom> whenDone) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            CompletionUtils.dispatchFailure(whenDone, new Error(1011, "User not login, or using anonymous mode"));
            return;
        }

        Log.i(TAG, Trace.once("createChatRoom subject:%s", chatRoomBasicInfo.getName()));

        ServiceProvider.get(Channel.class).run(new RPCCreateChatRoom(chatRoomBasicInfo, whenDone) );
    }

    /**
     * Needs a non-anonymous logged-in user, like the other admin operations.
     */
    @Override
    public void dismissChatRoom(@NonNull ChatRoom chatRoom, @Nullable Completion completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login, or using anonymous mode"));
            return;
        }

        Log.i(TAG, Trace.once("deleteChatRoom chatRoom: %s", chatRoom.getId()));

        // Long.valueOf(...).intValue() narrows the id to int the same way the (int) casts
        // elsewhere do.
        ServiceProvider.get(Channel.class).run(new RPCDismissChatRoom(Long.valueOf(chatRoom.getId()).intValue(), completion) );
    }

    /**
     * Read operations such as this one only need an opened session, so anonymous users may call
     * them.
     */
    @Override
    public void fetchBasicInfo(@NonNull ChatRoom chatRoom, @NonNull CompletionArg<ChatRoomInfo> completion) {
        if (HMR.getState() != HMR.State.Opened) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login"));
            return;
        }

        Log.i(TAG, Trace.once("fetchBasicInfo id:%s", chatRoom.getId()));
        ServiceProvider.get(Channel.class).run(new RPCFetchChatRoomInfo((int) chatRoom.getId(), completion));
    }

    /**
     * limit and offset are passed through unchanged as page size and start position.
     */
    @Override
    public void fetchMembers(@NonNull ChatRoom chatRoom, int limit, int offset, @NonNull CompletionArg<List<User>> completion) {
        if (HMR.getState() != HMR.State.Opened) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login"));
            return;
        }

        Log.i(TAG, Trace.once("fetchMembers id:%s num:%s pos:%s", chatRoom.getId(), limit, offset));

        // This request is posted to the work queue first, while the other fetches call Channel.run
        // on the calling thread.
        HMRContext.work.async(() -> ServiceProvider.get(Channel.class).run(new RPCFetchMemberList((int) chatRoom.getId(), limit, offset, completion)));
    }

    @Override
    public void fetchMutedUsers(@NonNull ChatRoom chatRoom, @NonNull CompletionArg<Set<User>> completion) {
        if (HMR.getState() != HMR.State.Opened) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login"));
            return;
        }

        Log.i(TAG, Trace.once("fetchMutedMembers roomId:%s", chatRoom.getId()));

        HMR.getService(Channel.class).run(new RPCFetchMutedMemberList((int)chatRoom.getId(), completion));
    }

    /**
     * Both branches ask for role "all". They differ only in the RPC used, picked by the online
     * flag.
     */
    @Override
    public void fetchRoleMembers(@NonNull ChatRoom chatRoom, boolean online, @NonNull CompletionArg<Map<String, List<User>>> completion) {
        if (HMR.getState() != HMR.State.Opened) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login"));
            return;
        }

        Log.i(TAG, Trace.once("fetch all roler Members id:%s, online:%s", chatRoom.getId(), online));
        // online=true uses RPCFetchAdminList; online=false uses RPCPullAllAdminUser.
        if (online) {
            ServiceProvider.get(Channel.class).run(new RPCFetchAdminList((int) chatRoom.getId(), "all", completion));
        } else {
            ServiceProvider.get(Channel.class).run(new RPCPullAllAdminUser((int) chatRoom.getId(), "all", completion));
        }
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UploadService.class};
    }

    /**
     * Registering the send and parse extensions here lets chat room messages go through the shared
     * chat service before openService attaches the channel listeners.
     */
    @Override
    public void initService() {
        registerChatServiceExtensions();
    }

    /**
     * Built on fetchMutedUsers, so it has the same login check and fails with the same errors.
     */
    @Override
    public void isMuted(@NonNull ChatRoom chatRoom, @NonNull User fellow, @NonNull CompletionArg<Boolean> completion) {
        fetchMutedUsers(chatRoom, new CompletionArg<Set<User>>()
                .onSuccess(users -> {
                    // True only when the returned set contains the fellow; an empty set gives
                    // false.
                    if (users.size() > 0 && users.contains(fellow)) {
                        CompletionUtils.dispatchSuccess(completion, true);
                    } else {
                        CompletionUtils.dispatchSuccess(completion, false);
                    }
                })
                .onFailure(error -> CompletionUtils.dispatchFailure(completion, error))
        );
    }


    /**
     * Anonymous users only subscribe to the room broadcasts, while logged-in users first send a
     * join RPC. Every result reaches the caller on DispatchQueue.main.
     */
    @Override
    public void join(@NonNull ChatRoom chatRoom, @NonNull Map<String, String> joiningInfo, @NonNull Challenges.JoiningCompletion completion) {
        Log.i(TAG, Trace.once("join chatRoom: %s", chatRoom.getId()));

        // JoiningCompletion is not a Completion, so the failure is posted to the main queue by
        // hand instead of through CompletionUtils.
        if (HMR.getState() != HMR.State.Opened) {
            DispatchQueue.main.async(() -> completion.onFailure(new Error(1011, "User not login")));
            return;
        }

        // Anonymous path: the room is recorded only after the broadcast subscription succeeds.
        if (HMR.getMe().isAnonymous()) {
            HMRContext.work.async(
                    () -> _subscribeChatRoomBC(chatRoom, new Completion()
                            .onSuccess(() -> {
                                addChatRoom(chatRoom);
                                DispatchQueue.main.async(completion::onSucceed);
                            })
                            .onFailure(error -> DispatchQueue.main.async(() -> completion.onFailure(error)))));
        } else {
            // A challenge from the server (app challenge or password) is passed on to the caller's
            // completion on the main thread, and the join stays pending.
            HMRContext.work.async(() -> ServiceProvider.get(Channel.class).run(
                    new RPCJoinChatRoom((int) chatRoom.getId(), joiningInfo, new Challenges.JoiningCompletion() {
                        @Override
                        public void onSucceed() {
                            // The room is recorded before subscribing. If the subscription then
                            // fails, the caller sees a failure but the room stays in chatRooms and
                            // is rejoined on reconnect.
                            addChatRoom(chatRoom);
                            // A subscription failure is routed to this anonymous completion's
                            // onFailure, which posts it to the caller on the main queue.
                            _subscribeChatRoomBC(chatRoom, new Completion()
                                    .onSuccess(() -> {
                                        DispatchQueue.main.async(completion::onSucceed);
                                    })
                                    .onFailure(this::onFailure));
                        }

                        @Override
                        public void onFailure(@NonNull Error error) {
                            DispatchQueue.main.async(() -> completion.onFailure(error));
                        }

                        @Override
                        public void onReceiveChallenge(Challenges.AppChallenge challenge) {
                            DispatchQueue.main.async(() -> completion.onReceiveChallenge(challenge));
                        }

                        @Override
                        public void onReceiveChallenge(Challenges.Password password) {
                            DispatchQueue.main.async(() -> completion.onReceiveChallenge(password));
                        }
                    })));
        }

    }

    /**
     * Admin action that needs a non-anonymous logged-in user. The duration and reason are read
     * from the optional map on the work queue.
     */
    @Override
    public void kick(@NonNull ChatRoom chatRoom, @NonNull User fellow, @Nullable Map<EKickInfo, String> kickingTimeInfo, @NonNull Completion completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login, or using anonymous mode"));
            return;
        }

        Log.i(TAG, Trace.once("kick id:%s fellow:%s", chatRoom.getId(), fellow.getId()));

        HMRContext.work.async(() -> {
            // The time value must be a decimal string, because Long.parseLong throws otherwise.
            // Example: a null map or one without Time gives 300; {Time:"60"} gives 60.
            long kickingTime = kickingTimeInfo != null && kickingTimeInfo.containsKey(EKickInfo.Time) ? Long.parseLong(kickingTimeInfo.get(EKickInfo.Time)) : kickTimeSec;
            // With no Reason entry an empty string is sent, never null.
            String reason = kickingTimeInfo != null && kickingTimeInfo.containsKey(EKickInfo.Reason) ? kickingTimeInfo.get(EKickInfo.Reason) : "";
            ServiceProvider.get(Channel.class).run(new RPCKickOffUser(fellow.getId(), (int) chatRoom.getId(), kickingTime, reason, completion));
        });
    }

    /**
     * Anonymous users may also leave; leaveChatRoom then only unsubscribes.
     */
    @Override
    public void leave(@NonNull ChatRoom chatRoom, @Nullable Completion completion) {
        Log.i(TAG, Trace.once("leave chatRoom: %s", chatRoom.getId()));

        if (HMR.getState() != HMR.State.Opened) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login"));
            return;
        }

        Log.i(TAG, Trace.once("leave chatRoom: %s", chatRoom.getId()));

        // The room is removed from chatRooms as soon as the leave request starts, not after it
        // succeeds, so even a failed leave is not rejoined on reconnect.
        HMRContext.work.async(() -> {
            leaveChatRoom(chatRoom, completion);
            removeChatRoom(chatRoom);
        });
    }

    @Override
    public void muteMember(@NonNull ChatRoom chatRoom, @NonNull User fellow, @Nullable String reason, @NonNull Completion completion) {
        doMuteOrUnmute(chatRoom, fellow, reason, true, completion);
    }

    @Override
    public void onChannelConnected() {
        Log.i(TAG, Trace.once().method("onChannelConnected"));
        rejoinChatRoom();
    }

    @Override
    public void onChannelDisconnected() {
        Log.i(TAG, Trace.once().method("onChannelDisconnected"));
    }

    /**
     * Called by the Channel for every pushed notification. The handler runs on the calling thread
     * and posts listener calls to the main queue itself.
     */
    @Override
    public void onNotify(String uri, String method, byte[] content) {
        // Example: uri "chatroom_auther" and method "KickOffUserBc" give
        // "chatroom_auther|KickOffUserBc", which picks handleMemberKicked.
        String key = uri + "|" + method;
        NotifyHandler handler = notifyHandlerMap.get(key);
        if (handler != null) {
            handler.handle(content);
        }
    }

    /**
     * Must run before any room events are received. It always reports success at once.
     */
    @Override
    public void openService(@NonNull Completion completion) {
        //listen to state changed event
        HMR.getService(Channel.class).addStateListener(this);
        HMR.getService(Channel.class).addNotificationHandler(this);
        CompletionUtils.dispatchSuccess(completion);
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return ServiceProvider.Service.super.plantingDynamicDependencies();
    }

    @Override
    public void removeListener(@NonNull ChatRoomListener listener) {
        listeners.remove(listener);
        Log.d(TAG, Trace.once()
                .method("removeListener")
                .info("name", listener.getClass().getSimpleName())
                .info("size", listeners.size()));
    }

    @Override
    public void removeMemberListener(@NonNull MemberListener listener) {
        memberListeners.remove(listener);
        Log.d(TAG, Trace.once()
                .method("removeMemberListener")
                .info("name", listener.getClass().getSimpleName())
                .info("size", memberListeners.size()));
    }

    @Override
    public void removeRole(@NonNull ChatRoom chatRoom, @NonNull User fellow, @NonNull String role, @NonNull Completion completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login, or using anonymous mode"));
            return;
        }

        Log.i(TAG, Trace.once("removeRole id:%s fellow:%s role:%s", chatRoom.getId(), fellow.getId(), role));
        ServiceProvider.get(Channel.class).run(new RPCChangeChatRoomRole(chatRoom.getId(), fellow.getId(), new ChatRoomProto.AdminRoleTypeEnum(role), ChatRoomProto.ChatRoomOpEnum.REMOVE, completion));
    }

    /**
     * Channel is the only static dependency, and almost every method here reaches it through
     * ServiceProvider or HMR.
     */
    @Override
    public Class[] staticDependencies() {
        return new Class[]{Channel.class};
    }

    @Override
    public void unmuteMember(@NonNull ChatRoom chatRoom, @NonNull User fellow, @Nullable String reason, @NonNull Completion completion) {
        doMuteOrUnmute(chatRoom, fellow, reason, false, completion);
    }

    /**
     * Subscribes the room to its text chat, auth and online groups in one request. whenDone fails
     * with the server result code when the SDK reports failure.
     */
    private void _subscribeChatRoomBC(ChatRoom chatRoom, @NonNull Completion whenDone) {
        long roomId =  chatRoom.getId();

        // Each group is the pair (group type, room id). Example: room 42 gives (textChatBCGrpType,
        // 42), (authBCGrpType, 42) and (onlineBCGrpType, 42).
        UserGroupType textChatGrpType = new UserGroupType(textChatBCGrpType, roomId);
        UserGroupType authBCGrpType = new UserGroupType(ChatRoomServiceImpl.authBCGrpType, roomId);
        UserGroupType onlineBCGrpType = new UserGroupType(ChatRoomServiceImpl.onlineBCGrpType, roomId);

        ArrayList<UserGroupType> broadcastList = new ArrayList<>();
        broadcastList.add(textChatGrpType);
        broadcastList.add(authBCGrpType);
        broadcastList.add(onlineBCGrpType);

        YYServiceCore.getInstance().subscribeBroadcast(broadcastList, new IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam>() {
            @Override
            public void onFail(int reqId, int sdkResCode, int resCode, Exception e) {
                Log.e(TAG, Trace.once()
                        .method("subscribeBroadcast failed")
                        .msg("sdkResCode:%d, srvResCode:%d, roomId:%d", sdkResCode, resCode, roomId));

                // The failure carries resCode, the server code, while sdkResCode only appears in
                // the log.
                CompletionUtils.dispatchFailure(whenDone, new Error(resCode, "service err"));
            }

            @Override
            public void onSuccess(int reqId, BroadSubOrUnSubTask.ResponseParam response) {
                Log.i(TAG, Trace.once()
                        .method("subscribeBroadcast success")
                        .msg("resCode:%d, roomId:%d", response.mResCode, roomId));

                CompletionUtils.dispatchSuccess(whenDone);
            }
        });
    }

    /**
     * Mirror of _subscribeChatRoomBC for the same three groups. It takes no completion, so the
     * outcome is only logged and callers go on without it.
     */
    private void _unsubscribeChatRoomBC(ChatRoom chatRoom) {
        long roomId =  chatRoom.getId();

        UserGroupType textChatGrpType = new UserGroupType(textChatBCGrpType, roomId);
        UserGroupType authBCGrpType = new UserGroupType(ChatRoomServiceImpl.authBCGrpType, roomId);
        UserGroupType onlineBCGrpType = new UserGroupType(ChatRoomServiceImpl.onlineBCGrpType, roomId);

        ArrayList<UserGroupType> broadcastList = new ArrayList<>();
        broadcastList.add(textChatGrpType);
        broadcastList.add(authBCGrpType);
        broadcastList.add(onlineBCGrpType);

        YYServiceCore.getInstance().unSubscribeBroadcast(broadcastList, new IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam>() {
            @Override
            public void onFail(int reqId, int sdkResCode, int resCode, Exception e) {
                Log.i(TAG, Trace.once()
                        .method("unSubscribeBroadcast failed")
                        .msg("sdkResCode:%d, srvResCode:%d, roomId:%d", sdkResCode, resCode, roomId));
            }

            @Override
            public void onSuccess(int reqId, BroadSubOrUnSubTask.ResponseParam response) {
                Log.i(TAG, Trace.once()
                        .method("unSubscribeBroadcast success")
                        .msg("resCode:%d, roomId:%d", response.mResCode, roomId));
            }
        });
    }

    /**
     * Called only after a join succeeds, on the work queue. It is a set, so joining the same room
     * twice keeps one entry.
     */
    private void addChatRoom(ChatRoom chatRoom) {
        chatRooms.add(chatRoom);
    }

    /**
     * Shared body of muteMember and unmuteMember. The isMute flag picks the operation in the same
     * RPC.
     */
    private void doMuteOrUnmute(ChatRoom chatRoom, User fellow, String reason, boolean isMute, Completion completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            CompletionUtils.dispatchFailure(completion, new Error(1011, "User not login"));
            return;
        }

        Log.i(TAG, Trace.once((isMute ? "mute" : "unmute") + " id:%s member:%s", chatRoom.getId(), fellow.getId()));

        // The operator is the current user. The duration is always MUTED_TIME_SEC, and a null
        // reason is sent as an empty string.
        HMR.getService(Channel.class).run(new RPCDisableUserText(HMR.getMe().getId(), fellow.getId(), (int) chatRoom.getId(), MUTED_TIME_SEC, isMute, (reason != null) ? reason : "" , completion));
    }

    /**
     * Every handler below follows the same steps: parse the packet header, check the header uri
     * against the value expected for that message, decode the body, then notify listeners on the
     * main queue. A packet whose uri does not match is dropped.
     */
    private void handleBasicInfoChanged(byte[] msg) {
        Receiver receiver = new Receiver(msg);
        receiver.parseHeader();

        if (receiver.getUri().intValue() == 270541) {
            ChatRoomProto.PCS_UpdateChatRoomInfoBc info = new ChatRoomProto.PCS_UpdateChatRoomInfoBc();
            receiver.unmarshallWrap(info);

            final ChatRoom chatRoom = new ChatRoom(info.roomid.intValue());

            Map<ChatRoomInfo.BasicInfoType, String> bChangedProps = new HashMap<>();
            for (Map.Entry<String,String> entry : info.props.entrySet()) {
                String key = entry.getKey();
                //the server sends AppExtra under the key "Extention"
                if ("Extention".equals(key)) {
                    key = ChatRoomInfo.BasicInfoType.AppExtra.name();
                }

                // Every key, after the rename above, must be the exact name of a BasicInfoType
                // constant, because valueOf throws for any other string.
                ChatRoomInfo.BasicInfoType basicInfoType = ChatRoomInfo.BasicInfoType.valueOf(key);
                bChangedProps.put(basicInfoType, entry.getValue());
            }

            // The map is built fully before posting, so listeners see one finished map per
            // notification.
            DispatchQueue.main.async(() -> {
                for (ChatRoomListener listener : listeners) {
                    listener.onBasicInfoChanged(chatRoom, bChangedProps);
                }
            });
        }
    }

    /**
     * A single notification covers mute and unmute. The disable flag decides which listener
     * callback runs, with the same user set and reason.
     */
    private void handleChatMutation(byte[] msg) {
        Receiver receiver = new Receiver(msg);
        receiver.parseHeader();

        if (receiver.getUri().intValue() == 272077) {
            ChatRoomProto.PCS_DisableUserTextBc chat = new ChatRoomProto.PCS_DisableUserTextBc();
            receiver.unmarshallWrap(chat);

            final ChatRoom chatRoom = new ChatRoom(chat.roomid.longValue());
            final User admin = new User(chat.opUid.longValue());
            final Set<User> userSet = new HashSet<>();

            for (Uint64 uid : chat.tuids) {
                userSet.add(new User(uid.longValue()));
            }

            DispatchQueue.main.async(() -> {
                for (MemberListener listener : memberListeners) {
                    if (chat.disable) {
                        listener.onMemberMuted(chatRoom, admin, userSet, chat.reason);
                    } else {
                        listener.onMemberUnmuted(chatRoom, admin, userSet, chat.reason);
                    }
                }
            });
        }
    }

    /**
     * Tells ChatRoomListeners the room was dismissed, passing the dismissing user decoded from the
     * packet.
     */
    private void handleChatRoomDeleted(byte[] msg) {
        Receiver receiver = new Receiver(msg);
        receiver.parseHeader();

        if (receiver.getUri().intValue() == 270285) {
            ChatRoomProto.PCS_DismissChatRoomBc disMiss = new ChatRoomProto.PCS_DismissChatRoomBc();
            receiver.unmarshallWrap(disMiss);

            DispatchQueue.main.async(() -> {
                for (ChatRoomListener listener : listeners) {
                    listener.onChatRoomDismissed(new ChatRoom(disMiss.roomid.longValue()), new User(disMiss.uid.longValue()));
                }
            });
        }
    }

    /**
     * The room id is read from the packet's topsid field, and all kicked users in one packet are
     * delivered in one callback.
     */
    private void handleMemberKicked(byte[] msg) {
        Receiver receiver = new Receiver(msg);
        receiver.parseHeader();

        if (receiver.getUri().intValue() == 271053) {
            ChatRoomProto.PCS_KickOffUserBc kickBc = new ChatRoomProto.PCS_KickOffUserBc();
            receiver.unmarshallWrap(kickBc);

            final ChatRoom chatRoom = new ChatRoom(kickBc.topsid.longValue());
            final User admin = new User(kickBc.admin.longValue());
            final List<User> members = new ArrayList<>();
            for (Uint64 uid : kickBc.tuids) {
                members.add(new User(uid.longValue()));
            }

            DispatchQueue.main.async(() -> {
                for (MemberListener listener : memberListeners) {
                    listener.onMemberKicked(chatRoom, admin, members, kickBc.mReason);
                }
            });
        }
    }

    /**
     * Only ADD and REMOVE operations reach listeners; other operations are ignored. op is used as
     * an index into ChatRoomOpEnum.values(), so it must fall within that array.
     */
    private void handleMemberRoleChanged(byte[] msg) {
        Receiver receiver = new Receiver(msg);
        receiver.parseHeader();

        if (receiver.getUri().intValue() == 270797) {
            ChatRoomProto.PCS_UpdateChatRoomRolerBc roleBc = new ChatRoomProto.PCS_UpdateChatRoomRolerBc();
            receiver.unmarshallWrap(roleBc);

            if (ChatRoomProto.ChatRoomOpEnum.values()[roleBc.op.intValue()] == ChatRoomProto.ChatRoomOpEnum.ADD || ChatRoomProto.ChatRoomOpEnum.values()[roleBc.op.intValue()] == ChatRoomProto.ChatRoomOpEnum.REMOVE) {
                final ChatRoom chatRoom = new ChatRoom(roleBc.roomid.longValue());
                final User member = new User(roleBc.uid.longValue());
                final User admin = new User(roleBc.admin.longValue());
                // The op is read as ADD or REMOVE once, before posting, so the lambda keeps a
                // fixed flag.
                final boolean isAdd = (ChatRoomProto.ChatRoomOpEnum.values()[roleBc.op.intValue()] == ChatRoomProto.ChatRoomOpEnum.ADD);

                DispatchQueue.main.async(() -> {
                    for (MemberListener listener : memberListeners) {
                        if (isAdd) {
                            listener.onRoleAdded(chatRoom, roleBc.roler, admin, member);
                        } else {
                            listener.onRoleRemoved(chatRoom, roleBc.roler, admin, member);
                        }
                    }
                });
            }
        }
    }

    /**
     * Turns an online-membership change into either onMemberJoined or onMemberLeaved, never both
     * for one packet.
     */
    private void handleMembersChanged(byte[] msg) {
        Receiver receiver = new Receiver(msg);
        receiver.parseHeader();

        if (receiver.getUri().intValue() == 3423949) {
            ChatRoomProto.PCS_ChatRoomUserBc chat = new ChatRoomProto.PCS_ChatRoomUserBc();
            receiver.unmarshallWrap(chat);

            final ChatRoom chatRoom = new ChatRoom(chat.roomId.longValue());
            final List<User> userList = new ArrayList<>();
            // A one-element array gives the posted lambda a variable it can read even though the
            // value is set after the array is created.
            final boolean[] isJoin = {false};
            // Joined users win: if both lists are filled, only the join is reported. Example:
            // joinUsers=[1,2], leaveUsers=[3] gives onMemberJoined with users 1 and 2.
            if (chat.joinUsers.size() > 0) {
                isJoin[0] = true;

                for (Uint64 userId : chat.joinUsers) {
                    userList.add(new User(userId.longValue()));
                }
            } else if (chat.leaveUsers.size() > 0) {
                for (Uint64 userId : chat.leaveUsers) {
                    userList.add(new User(userId.longValue()));
                }
            }

            DispatchQueue.main.async(() -> {
                for (MemberListener listener : memberListeners) {
                    if (isJoin[0]) {
                        Log.i(TAG, Trace.once().method("onReceiveMessage").msg("member join, size = " + userList.size()));
                        listener.onMemberJoined(chatRoom, userList);
                    } else {
                        Log.i(TAG, Trace.once().method("onReceiveMessage").msg("member leave, size = " + userList.size()));
                        listener.onMemberLeaved(chatRoom, userList);
                    }
                }
            });
        }
    }

    /**
     * Passes on the room's total online count from the packet, not a change in the count.
     */
    private void handleUserCountChanged(byte[] msg) {
        Receiver receiver = new Receiver(msg);
        receiver.parseHeader();

        if (receiver.getUri().intValue() == 3421389) {
            ChatRoomProto.PCS_PushChatRoomUserCountBC userCount = new ChatRoomProto.PCS_PushChatRoomUserCountBC();
            receiver.unmarshallWrap(userCount);

            final ChatRoom chatRoom = new ChatRoom(userCount.topsid.longValue());
            final int totalCount = userCount.totalCount.intValue();
            DispatchQueue.main.async(() -> {
                for (MemberListener listener : memberListeners) {
                    listener.onMemberCountChanged(chatRoom, totalCount);
                }
            });
        }
    }

    /**
     * Anonymous users never sent a join RPC, so leaving only drops the broadcast subscriptions and
     * reports success at once.
     */
    private void leaveChatRoom(final ChatRoom room, @Nullable Completion whenDone) {
        if (HMR.getMe().isAnonymous()) {
            _unsubscribeChatRoomBC(room);
            CompletionUtils.dispatchSuccess(whenDone);
            return;
        }

        // Broadcasts are dropped only after the server confirms the leave. On failure the
        // subscriptions stay and the error goes to whenDone, if there is one.
        ServiceProvider.get(Channel.class).run(new RPCLeaveChatRoom(((int) room.getId()),
                new Completion()
                    .onSuccess(() -> {
                        _unsubscribeChatRoomBC(room);
                        CompletionUtils.dispatchSuccess(whenDone);
                    })
                    .onFailure(error -> CompletionUtils.dispatchFailure(whenDone, error))));

    }

    /**
     * Plugs chat room handling into ChatServiceImpl: one extension builds the RPC for outgoing
     * messages, the other decodes pushed chat room messages.
     */
    private void registerChatServiceExtensions() {
        ChatServiceImpl.registerSendingExtension((msg, completion) -> {
            // Only a message from a User to a ChatRoom is handled. Any other message returns null,
            // and so does content that is neither Text nor Signal.
            if (!(msg.getSender() instanceof User) || !(msg.getReceiver() instanceof ChatRoom)) {
                return null;
            }

            final ChatRoom receiver = (ChatRoom) msg.getReceiver();
            if (msg.getContent() instanceof Text) {
                // The uuid and optional extra travel as chat props. The parser below reads the
                // same "uuid" and "extra" keys back.
                return new RPCChatRoomTextChat(receiver.getId(), ((Text) msg.getContent()).getText(), new HashMap<String, String>() {{
                    put("uuid", msg.getUuid());
                    if (msg.getAppExtra() != null) {
                        put("extra", msg.getAppExtra());
                    }
                }}, null, completion);
            } else if (msg.getContent() instanceof Signal) {
                Signal signal = (Signal) msg.getContent();
                // A Signal without a target user goes to the whole room as a broadcast. Otherwise
                // it is sent as a unicast to that user in the room.
                if (signal.user == null) {
                    return new RPCSendBroadcast(receiver.getId(), signal.content, completion);
                } else {
                    return new RPCSendUnicast(receiver.getId(), signal.content, signal.user.getId(), completion);
                }
            }

            return null;
        });

        ChatServiceImpl.registerParserExtension(new ChatServiceImpl.ParserExtension() {
            // Pulled messages are never parsed here; this overload always returns null.
            @Override
            public Message parseMessage(Pull.Msg msg) {
                return null;
            }

            // Recognises three uri/method pairs and returns null for anything else or when the
            // header uri does not match.
            @Override
            public Message parseMessage(String uri, String svcMethod, byte[] body) {
                Message message = null;
                if ("chatroom_textchat".equals(uri) && "TextChatBc".equals(svcMethod)) {
                    Receiver receiver = new Receiver(body);
                    receiver.parseHeader();
                    if (receiver.getUri().intValue() == 773837) {
                        ChatRoomProto.PCS_TextChatBc chat = new ChatRoomProto.PCS_TextChatBc();
                        receiver.unmarshallWrap(chat);

                        ChatRoom room = new ChatRoom(chat.roomId.longValue());
                        Text text = new Text(chat.chat);
                        message = new com.syroren.im.model.chat.Message(room, text);
                        message.setState(new Archived());
                        message.setSender(new User(chat.uid.longValue()));
                        // A sender's uuid is kept so the message can be matched with its sent
                        // copy. A missing or empty uuid is replaced with a random one.
                        if (TextUtils.isEmpty(chat.chatProps.get("uuid"))) {
                            message.setUuid(UUID.randomUUID().toString());
                        } else {
                            message.setUuid(chat.chatProps.get("uuid"));
                        }
                        message.setAppExtra(chat.chatProps.get("extra"));
                        // The timestamp is the local receive time; the decoded packet is not used
                        // for it.
                        message.setTimestamp(System.currentTimeMillis());
                    }
                } else if ("chatroom_auther".equals(uri) && "SendUnicastUc".equals(svcMethod)) {
                    Receiver receiver = new Receiver(body);
                    receiver.parseHeader();
                    if (receiver.getUri().intValue() == 526029) {
                        ChatRoomProto.PCS_SendUnicastUc chat = new ChatRoomProto.PCS_SendUnicastUc();
                        receiver.unmarshallWrap(chat);

                        message = new com.syroren.im.model.chat.Message(new ChatRoom(chat.roomId.longValue()), Signal.unicast(new User(chat.receiver.longValue()), chat.content));
                        message.setSender(new User(chat.uid.longValue()));
                        // Signal messages carry no uuid prop, so each received signal gets a fresh
                        // random uuid.
                        message.setUuid(UUID.randomUUID().toString());
                        message.setTimestamp(System.currentTimeMillis());
                    }
                } else if ("chatroom_auther".equals(uri) && "SendBroadcastBc".equals(svcMethod)) {
                    Receiver receiver = new Receiver(body);
                    receiver.parseHeader();
                    if (receiver.getUri().intValue() == 271565) {
                        ChatRoomProto.PCS_SendBroadcastBc chat = new ChatRoomProto.PCS_SendBroadcastBc();
                        receiver.unmarshallWrap(chat);

                        message = new com.syroren.im.model.chat.Message(new ChatRoom(chat.roomId.longValue()), Signal.broadcast(chat.content));
                        message.setSender(new User(chat.uid.longValue()));
                        message.setUuid(UUID.randomUUID().toString());
                        message.setTimestamp(System.currentTimeMillis());
                    }
                }

                return message;
            }

            @Override
            public String toString() {
                // Label for this parser extension when ChatServiceImpl prints it.
                return "ChatRoom";
            }
        });

    }

    /**
     * Sends a fresh join RPC for every tracked room after the channel reconnects. It passes empty
     * joining info and a null completion, so results are not reported and broadcasts are not
     * subscribed again.
     */
    private void rejoinChatRoom() {
        if (chatRooms.size() > 0) {
            for (ChatRoom chatRoom : chatRooms) {
                Log.i(TAG, String.format(Locale.US, "rejoin chatRoom after channel connected, roomId:%d", chatRoom.getId()));
                // Rooms are rejoined only while a current user exists.
                if (HMR.getMe() != null) {
                    ServiceProvider.get(Channel.class).run(new RPCJoinChatRoom((int) chatRoom.getId(), new HashMap<>(), null));
                }
            }
        }
    }

    /**
     * Called from leave on the work queue right after the leave request starts.
     */
    private void removeChatRoom(ChatRoom chatRoom) {
        chatRooms.remove(chatRoom);
    }
}
