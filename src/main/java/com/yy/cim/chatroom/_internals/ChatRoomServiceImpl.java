/*
 * Client-side chat room service that turns each public operation into a channel RPC run from the
 * work dispatch queue, and turns server broadcasts into calls on registered listeners on the main
 * queue. Joined rooms are kept in a set, along with the password of each room entered through a
 * password challenge, so that each channel reconnection sends a join request again for every room
 * in the set. openService wires the pieces together: it subscribes to broadcasts, listens for
 * channel state and registers the adapt that sends text messages addressed to a ChatRoom.
 * closeService removes the subscription and the state listener. join posts its callbacks to the
 * main queue, while most other operations hand the caller's completion straight to the request.
 */
package com.yy.cim.chatroom._internals;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim._internals.chatsvc.RPCSendMessage;
import com.yy.cim.builtin.TextChatMessage;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom.Challenges;
import com.yy.cim.chatroom.ChatRoomInfo;
import com.yy.cim.chatroom.ChatRoomService;
import com.yy.cim.chatroom._internals.broadcast.BroadCastService;
import com.yy.cim.chatroom._internals.packet.Marshallable;
import com.yy.cim.chatroom._internals.packet.Uint64;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.cim.chatroom._internals.rpc.RPCChatRoomInfoReq;
import com.yy.cim.chatroom._internals.rpc.RPCCreateChannelReq;
import com.yy.cim.chatroom._internals.rpc.RPCDismissChatRoomReq;
import com.yy.cim.chatroom._internals.rpc.RPCJoinChatRoomReq;
import com.yy.cim.chatroom._internals.rpc.RPCKickOffReq;
import com.yy.cim.chatroom._internals.rpc.RPCLeaveChatRoomReq;
import com.yy.cim.chatroom._internals.rpc.RPCPullAdminUserReq;
import com.yy.cim.chatroom._internals.rpc.RPCPullAllAdminUserReq;
import com.yy.cim.chatroom._internals.rpc.RPCPullOnlineUserReq;
import com.yy.cim.chatroom._internals.rpc.RPCTextChat2Req;
import com.yy.cim.chatroom._internals.rpc.RPCUpdateChatRoomInfoReq;
import com.yy.cim.chatroom._internals.rpc.RPCUpdateChatRoomRoleReq;
import com.yy.cim.id.ChatRoom;
import com.yy.cim.id.Fellow;
import com.yy.cim.services.UserService;
import com.yy.cim.services.chat.ChatMessage;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.MessageAdapt;
import com.yy.cim.shared.ServiceProvider;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Also acts as a broadcast subscriber: once openService has subscribed it, BroadCastService hands
 * decoded packets to distribute.
 */
public class ChatRoomServiceImpl implements ChatRoomService, BroadCastService.BroadCastDistribute {
    public static final String TAG = "ChatRoomService";
    /**
     * Default kick duration in seconds, used by kick when extraInfo has no Time entry.
     */
    private static final int kickTimeSec = 300;
    /**
     * A HashSet, so adding the same listener twice registers it once; each broadcast handler
     * iterates it on the main queue.
     */
    private final Set<ChatRoomChangeListener> listeners = new HashSet<ChatRoomChangeListener>();
    /**
     * Rooms joined through join or respondChallenge and not yet left; _rejoinChatRoom sends a join
     * for each one after a reconnect.
     */
    private final Set<ChatRoom> chatRooms = new HashSet<ChatRoom>();
    /** Passwords of the rooms joined by answering a challenge, sent again when they are rejoined. */
    private final Map<ChatRoom, String> chatRoomPasswords = new HashMap<ChatRoom, String>();
    /**
     * Kept so that closeService removes exactly the instance that openService added.
     */
    private Channel.StateChangedListener channelStateListener;
    /**
     * Guards openService against registering its subscriptions twice; closeService resets it.
     */
    private boolean bOpenService = false;

    /**
     * Reached on the work queue from the channel state listener set up in openService.
     */
    private void _onChannelConnected() {
        _rejoinChatRoom();
    }

    /**
     * Rooms that were joined with a password are rejoined with it, and the others with the request
     * that takes no password. Both requests get an empty extra-info map and a null completion, so
     * the outcome of a rejoin reaches no caller. The (int) cast narrows the id, so an id of
     * 4294967297 is sent as 1.
     */
    private void _rejoinChatRoom() {
        if (chatRooms.size() > 0) {
            for (ChatRoom chatRoom : chatRooms) {
                Log.i(TAG, String.format("rejoin chatRoom after channel connected, roomId:%d",
                        chatRoom.getId()));
                String password = chatRoomPasswords.get(chatRoom);
                ServiceProvider.get(Channel.class).run(password == null ? new RPCJoinChatRoomReq((int) chatRoom.getId
                        (), new HashMap<String, String>(), null) : new RPCJoinChatRoomReq((int) chatRoom.getId(),
                        password, new HashMap<String, String>(), null));
            }
        }
    }

    /**
     * Set semantics: adding a room that is already present has no effect.
     */
    public void addChatRoom(ChatRoom chatRoom) {
        this.chatRooms.add(chatRoom);
    }

    /**
     * Also drops the stored password, so a later join of the same room starts without one.
     */
    public void removeChatRoom(ChatRoom chatRoom) {
        this.chatRooms.remove(chatRoom);
        this.chatRoomPasswords.remove(chatRoom);
    }

    @Override
    public void addListener(@NonNull ChatRoomChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull ChatRoomChangeListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void createChatRoom(@NonNull final String subject,
                               @Nullable final Map<EBasicInfoType, String> props,
                               @NonNull final CIM.ArgCompletion<ChatRoom> completion) {
        Log.i(TAG, Trace.once("createChatRoom subject:%s", subject));
        // Each request is built and run on the work queue, so the caller returns before anything
        // is sent.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                //completion 直接交给 RPC，由 channel 执行
                ServiceProvider.get(Channel.class).run(new RPCCreateChannelReq(subject, props,
                        completion));
            }
        });
    }

    @Override
    public void deleteChatRoom(@NonNull final ChatRoom chatRoom,
                               @NonNull final CIM.ArgCompletion<ChatRoom> completion) {
        Log.i(TAG, Trace.once("deleteChatRoom chatRoom: %s", chatRoom.getId()));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Deleting does not remove the room from chatRooms, and neither does the dismiss
                // broadcast handled in distribute.
                ServiceProvider.get(Channel.class).run(new RPCDismissChatRoomReq((int) chatRoom
                        .getId(), completion));
            }
        });
    }

    @Override
    public void changeBasicInfo(@NonNull final ChatRoom chatRoom,
                                @NonNull final Map<EBasicInfoType, String> propInfo,
                                @Nullable final CIM.Completion completion) {
        Log.i(TAG, Trace.once("changeBasicInfo id:%s", chatRoom.getId()));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // new Long(id).intValue() narrows the id to int, just like the (int) cast used
                // elsewhere.
                ServiceProvider.get(Channel.class).run(new RPCUpdateChatRoomInfoReq(new Long
                        (chatRoom.getId()).intValue(), propInfo, completion));
            }
        });
    }

    @Override
    public void fetchBasicInfo(@NonNull final ChatRoom chatRoom,
                               @NonNull final CIM.ArgCompletion<ChatRoomInfo> completion) {
        Log.i(TAG, Trace.once("fetchBasicInfo id:%s", chatRoom.getId()));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ServiceProvider.get(Channel.class).run(new RPCChatRoomInfoReq(new Long(chatRoom
                        .getId()).intValue(), completion));
            }
        });
    }

    @Override
    public void fetchMembers(@NonNull final ChatRoom chatRoom,
                             @NonNull final int offset,
                             @NonNull final int num,
                             @NonNull final CIM.ArgCompletion<List<Fellow>> completion) {
        Log.i(TAG, Trace.once("fetchMembers id:%s num:%s pos:%s", chatRoom.getId(), num, offset));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // The request takes the count before the offset, the reverse of this method's
                // parameter order.
                ServiceProvider.get(Channel.class).run(new RPCPullOnlineUserReq(new Long(chatRoom
                        .getId()).intValue(), num, offset, completion));
            }
        });
    }

    @Override
    public void fetchRoleMembers(@NonNull final ChatRoom chatRoom,
                                 @NonNull final boolean online,
                                 @NonNull final CIM.ArgCompletion<Map<String, List<Fellow>>>
                                         completion) {
        Log.i(TAG, Trace.once("fetch all roler Members id:%s, online:%s", chatRoom.getId(), online));
        // Only the online branch is queued; the offline request is built and run on the calling
        // thread. Both branches ask for the role "all".
        if (online) {
            DispatchQueue.work.async(new Runnable() {
                @Override
                public void run() {
                    ServiceProvider.get(Channel.class).run(new RPCPullAdminUserReq(new Long
                            (chatRoom.getId()).intValue(), "all", completion));
                }
            });
        } else {
            ServiceProvider.get(Channel.class).run(new RPCPullAllAdminUserReq(new Long(chatRoom
                    .getId()).intValue(), "all", completion));
        }
    }

    @Override
    public void join(@NonNull final ChatRoom chatRoom,
                     @Nullable final Map<String, String> extraInfo,
                     @NonNull final Challenges.JoiningCompletion completion) {
        Log.i(TAG, Trace.once("join chatRoom: %s", chatRoom.getId()));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // A null extraInfo becomes an empty map. The wrapping completion forwards every
                // outcome to the caller's completion on the main queue.
                ServiceProvider.get(Channel.class).run(new RPCJoinChatRoomReq(new Long(chatRoom
                        .getId()).intValue(), extraInfo != null ? extraInfo : new HashMap<String,
                        String>(), new Challenges.JoiningCompletion() {
                    @Override
                    public void onFailed(CIM.Error error) {
                        DispatchQueue.main.async(new PostFailure(completion, error));
                    }

                    @Override
                    public void onReceiveChallenge(final Challenges.AppChallenge challenge) {
                        // Both kinds of challenge reach the caller's completion unchanged, posted
                        // to the main queue.
                        DispatchQueue.main.async(new Runnable() {
                            @Override
                            public void run() {
                                completion.onReceiveChallenge(challenge);
                            }
                        });
                    }

                    @Override
                    public void onReceiveChallenge(final Challenges.Password challenge) {
                        DispatchQueue.main.async(new Runnable() {
                            @Override
                            public void run() {
                                completion.onReceiveChallenge(challenge);
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        // The room is recorded before success is posted, so any reconnect from
                        // this point on rejoins it.
                        ChatRoomServiceImpl.this.addChatRoom(chatRoom);
                        DispatchQueue.main.async(new PostSuccess(completion));
                    }
                }));
            }
        });
    }

    @Override
    public void leave(@NonNull final ChatRoom chatRoom,
                      @Nullable final CIM.ArgCompletion<ChatRoom> completion) {
        Log.i(TAG, Trace.once("leave chatRoom: %s", chatRoom.getId()));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // The room is removed before the leave request is sent. Even if the request fails,
                // the room is no longer rejoined on reconnect and its password is gone.
                ChatRoomServiceImpl.this.removeChatRoom(chatRoom);
                ServiceProvider.get(Channel.class).run(new RPCLeaveChatRoomReq(new Long(chatRoom
                        .getId()).intValue(), completion));
            }
        });
    }

    @Override
    public void addRole(@NonNull final ChatRoom chatRoom,
                        @NonNull final Fellow member,
                        @NonNull final String role,
                        @NonNull final CIM.ArgCompletion<ChatRoom> completion) {
        Log.i(TAG, Trace.once("addRole id:%s fellow:%s role:%s", chatRoom.getId(), member.getId(),
                role));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Room and fellow ids go to this request as longs, without the int narrowing used
                // by the other requests. The role string is wrapped in AdminRoleTypeEnum, and ADD
                // selects the operation.
                ServiceProvider.get(Channel.class).run(new RPCUpdateChatRoomRoleReq(chatRoom
                        .getId(), member.getId(), new ChatRoomProto.AdminRoleTypeEnum(role),
                        ChatRoomProto.ChatRoomOpEnum.ADD, completion));
            }
        });
    }

    @Override
    public void removeRole(@NonNull final ChatRoom chatRoom,
                           @NonNull final Fellow member,
                           @NonNull final String role,
                           @NonNull final CIM.ArgCompletion<ChatRoom> completion) {
        Log.i(TAG, Trace.once("removeRole id:%s fellow:%s role:%s", chatRoom.getId(), member
                .getId(), role));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Same request as in addRole, with REMOVE as the operation.
                ServiceProvider.get(Channel.class).run(new RPCUpdateChatRoomRoleReq(chatRoom
                        .getId(), member.getId(), new ChatRoomProto.AdminRoleTypeEnum(role),
                        ChatRoomProto.ChatRoomOpEnum.REMOVE, completion));
            }
        });
    }

    @Override
    public void kick(@NonNull final ChatRoom chatRoom,
                     @NonNull final Fellow member,
                     @Nullable final Map<EKickInfo, String> extraInfo,
                     final CIM.ArgCompletion<ChatRoom> completion) {
        Log.i(TAG, Trace.once("kick id:%s fellow:%s", chatRoom.getId(), member.getId()));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Example: extraInfo {Time: "60"} gives spanTime 60 and reason "", and a null map
                // gives 300 and "". A Time value that is not a decimal number makes Long.parseLong
                // throw inside this queued task, and then no request is sent.
                long spanTime = kickTimeSec;
                String reason = "";
                if (extraInfo != null) {
                    if (extraInfo.containsKey(EKickInfo.Time)) {
                        spanTime = Long.parseLong(extraInfo.get(EKickInfo.Time));
                    }
                    if (extraInfo.containsKey(EKickInfo.Reason)) {
                        reason = extraInfo.get(EKickInfo.Reason);
                    }
                }

                ServiceProvider.get(Channel.class).run(new RPCKickOffReq(member.getId(), new Long
                        (chatRoom.getId()).intValue(), spanTime, reason, completion));
            }
        });
    }

    @Override
    public void respondChallenge(@NonNull final Challenges.Challenge challenge,
                                 @Nullable final String text,
                                 @NonNull final CIM.Completion completion) {
        Log.i(TAG, Trace.once("respondChallenge"));
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Only password challenges are handled here; for any other challenge type nothing
                // is sent and completion is not called.
                if (challenge instanceof ChallengeImpl.PasswordImpl) {
                    ChallengeImpl.PasswordImpl passwordImpl = (ChallengeImpl.PasswordImpl)
                            challenge;
                    // A fresh ChatRoom built from the challenge's room id is what gets stored, so
                    // later lookups in chatRooms and chatRoomPasswords depend on ChatRoom equality
                    // with instances passed to other calls.
                    final ChatRoom chatRoom = new ChatRoom(passwordImpl.getRoomId());
                    ServiceProvider.get(Channel.class).run(new RPCJoinChatRoomReq((int)
                            passwordImpl.getRoomId(), passwordImpl.getPassword(), new HashMap<String, String>(), new CIM.Completion() {
                        @Override
                        public void onSuccess() {
                            // The password is stored before the room is added, so _rejoinChatRoom
                            // picks the password request. Unlike in join, completion is called
                            // directly here rather than posted to the main queue.
                            chatRoomPasswords.put(chatRoom, passwordImpl.getPassword());
                            ChatRoomServiceImpl.this.addChatRoom(chatRoom);
                            completion.onSuccess();
                        }

                        @Override
                        public void onFailed(CIM.Error error) {
                            completion.onFailed(error);
                        }
                    }));
                }
            }
        });
    }

    /**
     * A second call while the service is open only logs and reports success. The first call
     * reports success on the main queue after all registrations are done.
     */
    @Override
    public void openService(CIM.Environment environment, CIM.Completion completion) {
        if (bOpenService) {
            Log.i(TAG, "Service has opened");
            DispatchQueue.main.async(new PostSuccess(completion));
        } else {
            bOpenService = true;
            // From here on BroadCastService calls distribute for incoming packets.
            CIM.getService(BroadCastService.class).addSubscribe(this);
            channelStateListener = new Channel.StateChangedListener() {
                @Override
                public void onChannelConnected() {
                    // The rejoin is moved onto the work queue, so it runs on the same queue as the
                    // join and leave tasks that change chatRooms.
                    DispatchQueue.work.async(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "service channel reconnected");
                            ChatRoomServiceImpl.this._onChannelConnected();
                        }
                    });
                }

                @Override
                public void onChannelDisconnected() {
                    Log.i(TAG, "service channel disconnected");
                }
            };
            //监听 channel 状态的变化
            CIM.getService(Channel.class).addStateListener(channelStateListener);

            // Messages whose receiver is a ChatRoom become room text-chat requests built from the
            // receiver's id and the text. The cast means any other message type sent to a room
            // throws ClassCastException here.
            ChatMessage.registerCustomMsgAdapt(ChatRoom.class,
                    new MessageAdapt<Channel.RPC, CIM.Message,
                            RPCSendMessage.Completion>() {
                        @Override
                        public Channel.RPC transform
                                (CIM.Message message, RPCSendMessage.Completion completion) {
                            TextChatMessage textChatMessage =
                                    (TextChatMessage) message;
                            return new RPCTextChat2Req(
                                    textChatMessage.getReceiver()
                                            .getId(),
                                    textChatMessage.getText(),
                                    null, null, completion);
                        }
                    });
            DispatchQueue.main.async(new PostSuccess(completion));
        }
    }

    @Override
    public void closeService() {
        CIM.getService(BroadCastService.class).removeSubscribe(this);
        CIM.getService(Channel.class).removeStateListener(channelStateListener);
        bOpenService = false;
    }

    @Override
    public void distribute(final Marshallable marshallable) {
        // Each case casts the packet to the broadcast class that matches its uri and posts the
        // listener calls to the main queue. The packet fields are read inside the posted task,
        // after distribute has returned. A uri without a case is ignored.
        switch (marshallable.getUri()) {
            case 270285:
                final ChatRoomProto.PCS_DismissChatRoomBc dismissChatRoomBc =
                        (ChatRoomProto.PCS_DismissChatRoomBc) marshallable;
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        // Listeners get the room and the uid carried by the broadcast.
                        ChatRoom chatRoom = new ChatRoom(dismissChatRoomBc.roomid.longValue());
                        for (ChatRoomChangeListener listener : ChatRoomServiceImpl.this.listeners) {
                            listener.onDeleteChatRoom(chatRoom, new Fellow(dismissChatRoomBc.uid
                                    .longValue()));
                        }
                    }
                });
                break;
            case 270541:
                final ChatRoomProto.PCS_UpdateChatRoomInfoBc updateChatRoomInfoBc =
                        (ChatRoomProto.PCS_UpdateChatRoomInfoBc) marshallable;
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        // This case builds the room with intValue, while the other cases use
                        // longValue.
                        ChatRoom chatRoom = new ChatRoom(updateChatRoomInfoBc.roomid.intValue());
                        Map<EBasicInfoType, String> map = new HashMap<EBasicInfoType, String>();
                        for (Map.Entry<String, String> entry : updateChatRoomInfoBc.props.entrySet
                                ()) {
                            String key = entry.getKey();
                            // The broadcast key "Extention" is renamed to the enum name AppExtra,
                            // so {"Extention": "x"} becomes {AppExtra: "x"}. Every other key must
                            // match an EBasicInfoType constant exactly, or valueOf throws
                            // IllegalArgumentException before any listener is called.
                            if (key.equals("Extention")) {
                                key = "AppExtra";
                            }
                            EBasicInfoType basicInfoType = EBasicInfoType.valueOf(key);
                            map.put(basicInfoType, entry.getValue());
                        }

                        for (ChatRoomChangeListener listener : ChatRoomServiceImpl.this.listeners) {
                            listener.onBasicInfoChanged(chatRoom, map);
                        }
                    }
                });
                break;
            case 270797:
                final ChatRoomProto.PCS_UpdateChatRoomRolerBc updateChatRoomRolerBc =
                        (ChatRoomProto.PCS_UpdateChatRoomRolerBc) marshallable;
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        ChatRoom chatRoom = new ChatRoom(updateChatRoomRolerBc.roomid.longValue());
                        for (ChatRoomChangeListener listener : ChatRoomServiceImpl.this.listeners) {
                            // op is used as an index into ChatRoomOpEnum.values(), so it must be
                            // the ordinal of ADD or REMOVE to notify anyone. Another in-range
                            // value notifies nothing, and an out-of-range value throws
                            // ArrayIndexOutOfBoundsException. The lookup is repeated for each
                            // listener.
                            if (ChatRoomProto.ChatRoomOpEnum.values()[updateChatRoomRolerBc.op
                                    .intValue()] == ChatRoomProto.ChatRoomOpEnum.ADD) {
                                listener.onRoleAdded(chatRoom, updateChatRoomRolerBc.roler, new
                                        Fellow(updateChatRoomRolerBc.admin.longValue()), new
                                        Fellow(updateChatRoomRolerBc.uid.longValue()));
                            } else if (ChatRoomProto.ChatRoomOpEnum.values()[updateChatRoomRolerBc
                                    .op.intValue()] == ChatRoomProto.ChatRoomOpEnum.REMOVE) {
                                listener.onRoleRemoved(chatRoom, updateChatRoomRolerBc.roler, new
                                        Fellow(updateChatRoomRolerBc.admin.longValue()), new
                                        Fellow(updateChatRoomRolerBc.uid.longValue()));
                            }
                        }
                    }
                });
                break;
            case 271053:
                final ChatRoomProto.PCS_KickOffUserBc kickOffUserBc =
                        (ChatRoomProto.PCS_KickOffUserBc) marshallable;
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        // The room id comes from topsid. Each kicked uid becomes one Fellow in the
                        // list that every listener receives, along with the admin and the reason.
                        ChatRoom chatRoom = new ChatRoom(kickOffUserBc.topsid.longValue());
                        Fellow admin = new Fellow(kickOffUserBc.admin.longValue());
                        List<Fellow> members = new ArrayList<Fellow>();
                        for (Uint64 uid : kickOffUserBc.tuids) {
                            members.add(new Fellow(uid.longValue()));
                        }
                        for (ChatRoomChangeListener listener : listeners) {
                            listener.onMemberKicked(chatRoom, admin, members, kickOffUserBc.mReason);
                        }
                    }
                });
                break;
            case 3421389:
                final ChatRoomProto.PCS_PushChatRoomUserCountBC pushChatRoomUserCountBC =
                        (ChatRoomProto.PCS_PushChatRoomUserCountBC) marshallable;
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        // totalCount is narrowed to int for onMemberCount.
                        ChatRoom chatRoom = new ChatRoom(pushChatRoomUserCountBC.topsid
                                .longValue());
                        for (ChatRoomChangeListener listener : listeners) {
                            listener.onMemberCount(chatRoom, pushChatRoomUserCountBC.totalCount
                                    .intValue());
                        }
                    }
                });
                break;
            case 3423949:
                final ChatRoomProto.PCS_ChatRoomUserBc chatRoomUserBc =
                        (ChatRoomProto.PCS_ChatRoomUserBc) marshallable;
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        for (ChatRoomChangeListener listener : listeners) {
                            // If a broadcast carries both joined and left users, only onMemberJoin
                            // is called. Leaves are reported only when joinUsers is empty, and a
                            // broadcast with both lists empty notifies nothing. The Fellow list is
                            // rebuilt for each listener.
                            if (chatRoomUserBc.joinUsers.size() > 0) {
                                List<Fellow> joinMembers = new ArrayList<Fellow>();
                                for (Uint64 uid : chatRoomUserBc.joinUsers) {
                                    joinMembers.add(new Fellow(uid.longValue()));
                                }
                                listener.onMemberJoin(new ChatRoom(chatRoomUserBc.roomId
                                        .longValue()), joinMembers);
                            } else if (chatRoomUserBc.leaveUsers.size() > 0) {
                                List<Fellow> leaveMembers = new ArrayList<Fellow>();
                                for (Uint64 uid : chatRoomUserBc.leaveUsers) {
                                    leaveMembers.add(new Fellow(uid.longValue()));
                                }
                                listener.onMemberLeave(new ChatRoom(chatRoomUserBc.roomId
                                        .longValue()), leaveMembers);
                            }
                        }
                    }
                });
                break;
            case 773837:
                final ChatRoomProto.PCS_TextChatBc textChatBc =
                        (ChatRoomProto.PCS_TextChatBc) marshallable;
                DispatchQueue.main.async(new Runnable() {
                    @Override
                    public void run() {
                        // chat, chatProps and extProps reach the listeners as they arrived in the
                        // packet.
                        ChatRoom chatRoom = new ChatRoom(textChatBc.roomId.longValue());

                        for (ChatRoomChangeListener listener : listeners) {
                            listener.onTextChat(chatRoom, new Fellow(textChatBc.uid.longValue()),
                                    textChatBc
                                    .chat, textChatBc.chatProps, textChatBc.extProps);
                        }
                    }
                });
                break;
        }
    }

    /**
     * The dependencies reported to the service provider are UserService here, Channel as the
     * static dependency below, and null for the planting dependencies.
     */
    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UserService.class};
    }

    @Override
    public Class[] staticDependencies() {
        return new Class[]{Channel.class};
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return null;
    }

    /**
     * Empty: all the wiring happens in openService.
     */
    @Override
    public void initService() {

    }
}
