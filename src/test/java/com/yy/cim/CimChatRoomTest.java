package com.yy.cim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.yy.cim._internals.chatsvc.RPCSendMessage;
import com.yy.cim.builtin.ServiceChannel;
import com.yy.cim.builtin.TextChatMessage;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom.Challenges;
import com.yy.cim.chatroom.ChatRoomService;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.chatroom._internals.packet.Sender;
import com.yy.cim.chatroom._internals.packet.Uint32;
import com.yy.cim.chatroom._internals.packet.Uint64;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.cim.chatroom._internals.rpc.RPCTextChat2Req;
import com.yy.cim.id.ChatRoom;
import com.yy.cim.id.Fellow;
import com.yy.cim.id.Me;
import com.yy.cim.services.chat.ChatService;
import com.yy.cim.stub.ChatRoomServer;
import com.yy.cim.stub.ImProxyServer;
import com.yy.platform.baseservice.ServiceChannelTest;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.stub.ServiceServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The room chat jobs through CIM as RoomService sets it up (delegate mode over the service
 * channel), against the chat-room services stand-in: open, join (a wrong password refused), a
 * text between two members (and its properties), leave, a password room joined again when the
 * channel reconnects.
 */
@RunWith(RobolectricTestRunner.class)
public class CimChatRoomTest {
    private static final long APP_ID = 1518720153L;
    private static final long ME = 1001;
    private static final long OTHER = 2002;

    /**
     * CIM inits once a process and keeps its application weakly; the app's lives as long as the
     * process, here each test has its own: the one CIM was started with is kept.
     */
    private static Application cimApp;
    private ChatRoomServer rooms;
    private final List<Object> results = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImProxyServer.install(ServiceServer.get(), "china", "public", "shared");
        rooms = ChatRoomServer.install(ServiceServer.get());
        rooms.openRoom(42, "");
        rooms.openRoom(43, "secret");
        // over the service channel that the app's start connected
        if (CIM.appId() == null) {
            cimApp = app;
            CIM.init(app, APP_ID, null, new ServiceChannel(new ServiceChannel.DelegateMode()));
        }
        CIM.open(new Me(ME, new HashSet<String>()),
                new CIM.Environment("public", "shared", "china", CIM.Message.FetchStrategy.Continuously),
                completion());
        await(() -> results.size() == 1);
    }

    @After
    public void tearDown() {
        CIM.close();
        ServiceChannelTest.endChannel();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        assertTrue(done.call());
    }

    private CIM.Completion completion() {
        return new CIM.Completion() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFailed(CIM.Error e) {
                results.add(e.code);
            }
        };
    }

    private ChatRoomService chatRooms() {
        return CIM.getService(ChatRoomService.class);
    }

    private void join(long roomId, final String password) throws Exception {
        chatRooms().join(new ChatRoom(roomId), null, new Challenges.JoiningCompletion() {
            @Override
            public void onReceiveChallenge(Challenges.Password challenge) {
                challenge.setPassword(password);
                chatRooms().respondChallenge(challenge, null, completion());
            }

            @Override
            public void onReceiveChallenge(Challenges.AppChallenge challenge) {
                results.add(challenge);
            }

            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFailed(CIM.Error e) {
                results.add(e.code);
            }
        });
        final int before = results.size();
        await(() -> results.size() > before);
    }

    /** A second member connected to the server on its own: it joins room 42 and hears its texts. */
    private List<String> secondMemberInRoom42(final ServiceServer.Session[] session) throws Exception {
        final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
        session[0] = ServiceServer.get().connect(new ServiceServer.Client() {
            @Override
            public void onUnicast(long uid, String service, String function, String protoType, byte[] data) {
            }

            @Override
            public void onBroadcast(long uid, long groupType, long groupId, String service, String function,
                                    String protoType, byte[] data) {
                ChatRoomProto.PCS_TextChatBc bc = new ChatRoomProto.PCS_TextChatBc();
                new Receiver(data).unmarshallWrap(bc);
                heard.add(bc.uid + ":" + bc.chat + (bc.chatProps.isEmpty() ? "" : " " + bc.chatProps)
                        + (bc.extProps.isEmpty() ? "" : " " + bc.extProps));
            }

            @Override
            public void onForceOut(long uid, int reason, String message) {
            }
        });
        session[0].subscribe(ChatRoomServer.ROOM_MESSAGES, 42, true);
        ChatRoomProto.PCS_JoinChatRoomReq req = new ChatRoomProto.PCS_JoinChatRoomReq();
        req.appkey = Uint32.toUInt(APP_ID);
        req.roomid = Uint32.toUInt(42);
        req.uid = Uint64.toUInt(OTHER);
        Sender sender = new Sender(req);
        sender.endPack();
        session[0].call("chatroom_auther", "JoinChatRoom", null, "", sender.getBytes(),
                Collections.<String, String>emptyMap());
        return heard;
    }

    /** Hears texts only. */
    private abstract static class TextListener implements ChatRoomService.ChatRoomChangeListener {
        @Override
        public void onDeleteChatRoom(ChatRoom room, Fellow beneficiary) {
        }

        @Override
        public void onMemberJoin(ChatRoom room, List<Fellow> beneficiaries) {
        }

        @Override
        public void onMemberLeave(ChatRoom room, List<Fellow> beneficiaries) {
        }

        @Override
        public void onMemberKicked(ChatRoom room, Fellow operator, List<Fellow> beneficiaries, String reason) {
        }

        @Override
        public void onBasicInfoChanged(ChatRoom room, Map<ChatRoomService.EBasicInfoType, String> changedInfo) {
        }

        @Override
        public void onRoleAdded(ChatRoom room, String role, Fellow operator, Fellow beneficiary) {
        }

        @Override
        public void onRoleRemoved(ChatRoom room, String role, Fellow operator, Fellow beneficiary) {
        }

        @Override
        public void onMemberCount(ChatRoom room, int memberCount) {
        }
    }

    @Test
    public void opensItsServices() {
        assertEquals("ok", results.get(0));
    }

    @Test
    public void joinsRoomsAndARoomPasswordMustMatch() throws Exception {
        join(42, null);
        assertEquals("ok", results.get(1));
        assertEquals(Collections.singletonList(ME), rooms.room(42).members());

        join(43, "wrong");
        assertEquals(CIM.Error.Code.kChallengeException, results.get(2));
        assertFalse(rooms.room(43).members().contains(ME));

        join(43, "secret");
        assertEquals("ok", results.get(3));
    }

    @Test
    public void rejoinsAPasswordRoomWhenTheChannelReconnects() throws Exception {
        join(43, "secret");
        assertEquals("ok", results.get(1));
        // the connection drops (the server lets the member go with it) and comes back
        Object channel = YYServiceCore.getInstance();
        ReflectionHelpers.callInstanceMethod(channel, "close");
        rooms.kickOut(rooms.room(43), 0, Collections.singletonList(ME), 0, "");
        ReflectionHelpers.callInstanceMethod(channel, "connect", ClassParameter.from(byte[].class, new byte[0]),
                ClassParameter.from(int.class, 0));
        await(() -> rooms.room(43).members().contains(ME));
    }

    @Test
    public void textReachesTheOtherMember() throws Exception {
        ServiceServer.Session[] other = new ServiceServer.Session[1];
        List<String> heardByOther = secondMemberInRoom42(other);
        final List<String> heardByMe = Collections.synchronizedList(new ArrayList<String>());
        ChatRoomService.ChatRoomChangeListener listener = new TextListener() {
            @Override
            public void onTextChat(ChatRoom room, Fellow chatter, String message, Map<String, String> linkage,
                                   Map<String, String> appExtra) {
                heardByMe.add(room.getId() + "/" + chatter.getId() + ":" + message);
            }
        };
        chatRooms().addListener(listener);
        join(42, null);

        TextChatMessage text = new TextChatMessage("hello");
        text.setReceiver(new ChatRoom(42));
        CIM.getService(ChatService.class).send(text, completion());
        await(() -> results.size() == 3);
        assertEquals("ok", results.get(2));
        assertEquals(Collections.singletonList(ME + ":hello"), heardByOther);

        ChatRoomProto.PCS_TextChat2Req req = new ChatRoomProto.PCS_TextChat2Req();
        req.appKey = Uint32.toUInt(APP_ID);
        req.roomId = Uint32.toUInt(42);
        req.uid = Uint64.toUInt(OTHER);
        req.chat = "hi";
        Sender sender = new Sender(req);
        sender.endPack();
        other[0].call("chatroom_textchat", "SendTextChat", null, "", sender.getBytes(),
                Collections.<String, String>emptyMap());
        await(() -> heardByMe.contains("42/" + OTHER + ":hi"));
        chatRooms().removeListener(listener);
        other[0].close();
    }

    @Test
    public void textPropertiesReachTheOtherMember() throws Exception {
        ServiceServer.Session[] other = new ServiceServer.Session[1];
        List<String> heardByOther = secondMemberInRoom42(other);
        join(42, null);

        CIM.getService(Channel.class).run(new RPCTextChat2Req(42, "hello", Collections.singletonMap("nick", "me"),
                Collections.singletonMap("color", "red"), new RPCSendMessage.Completion() {
                    @Override
                    public void onMessageSendingFailed(CIM.Error error) {
                        results.add(error.code);
                    }

                    @Override
                    public void onMessageSendingSucceed() {
                        results.add("ok");
                    }
                }));
        await(() -> results.size() == 3);
        assertEquals("ok", results.get(2));
        await(() -> !heardByOther.isEmpty());
        assertEquals(Collections.singletonList(ME + ":hello {nick=me} {color=red}"), heardByOther);
        other[0].close();
    }

    @Test
    public void leavesTheRoom() throws Exception {
        join(42, null);
        chatRooms().leave(new ChatRoom(42), new CIM.ArgCompletion<ChatRoom>() {
            @Override
            public void onSuccess(ChatRoom room) {
                results.add(room.getId());
            }

            @Override
            public void onFailed(CIM.Error e) {
                results.add(e.code);
            }
        });
        await(() -> results.size() == 3);
        assertEquals(42L, results.get(2));
        assertTrue(rooms.room(42).members().isEmpty());
    }
}
