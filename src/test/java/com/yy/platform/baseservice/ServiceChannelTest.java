package com.yy.platform.baseservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.yy.cim.CIM;
import com.yy.cim.chatroom._internals.broadcast.BroadCastService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.baseservice.utils.UserGroupType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import tv.athena.core.sly.SlyBridge;

@RunWith(RobolectricTestRunner.class)
public class ServiceChannelTest {
    private final List<Integer> statuses = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private IChannel channel;

    /**
     * Ends the process's service channel, its session on the server stand-in with it; the next
     * YYServiceCore.init connects a new one. What Sly's background thread still has to do runs
     * first, while the channel is there (the IM closing on a logout uses it; without it the
     * thread dies, and every later message to it is lost), and so does the rest of an IM opening
     * after a login, which goes back and forth between CIM's work queue and the main thread (a
     * step left over ran in the next test's start, before its channel). An IM that a login left
     * open (no logout closed it) is closed too: its broadcast listener is on this channel, and the
     * next opening, which finds it open, would not put one on the next channel (a chat room's
     * broadcasts were lost in the next test).
     */
    public static void endChannel() {
        finishBackgroundWork();
        // appId is null before CIM is set up. Only an IM still open is closed, and its closing is
        // drained again so it still has the channel while it runs.
        if (CIM.appId() != null && ReflectionHelpers.<Boolean>getField(CIM.getService(BroadCastService.class), "bOpenService")) {
            CIM.close();
            finishBackgroundWork();
        }
        IChannel current = YYServiceCore.getInstance();
        if (current != null) {
            // The session is ended while the instance is still reachable, before the reference to
            // it goes.
            ReflectionHelpers.callInstanceMethod(current, "stopConnect");
        }
        ReflectionHelpers.setStaticField(YYServiceCore.class, "sChannel", null);
    }

    /**
     * Work on one looper posts to the others, so all three run in turn until they are idle
     * together. There are at most 50 rounds, so a looper that never settles cannot hang the test.
     */
    private static void finishBackgroundWork() {
        // HandlerThread.getLooper gives null when Sly's thread is not alive; then only CIM's queue
        // and the main looper are run.
        Looper sly = ((HandlerThread) ReflectionHelpers.getField(SlyBridge.INSTANCE, "ioThread")).getLooper();
        Looper cim = ((Handler) ReflectionHelpers.getField(DispatchQueue.work, "handler")).getLooper();
        Looper main = Looper.getMainLooper();
        for (int i = 0; i < 50 && !(shadowOf(main).isIdle() && shadowOf(cim).isIdle()
                && (sly == null || shadowOf(sly).isIdle())); i++) {
            if (sly != null) {
                shadowOf(sly).idle();
            }
            shadowOf(cim).idle();
            shadowOf(main).idle();
        }
    }

    @Before
    public void setUp() {
        // the app's start connected its channel: this test makes its own
        endChannel();
        // Only uid 7 with the token "token-7" binds; any other pair is refused as unauthorized.
        ServiceServer.get().setTokenCheck((uid, token) -> uid == 7 && "token-7".equals(new String(token)));
        channel = YYServiceCore.init(RuntimeEnvironment.getApplication(), 1L, "", null, statuses::add);
    }

    @After
    public void tearDown() {
        endChannel();
        ServiceServer.get().setTokenCheck(null);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> IRPCChannel.RPCCallback<T> record() {
        return new IRPCChannel.RPCCallback<T>() {
            @Override
            public void onSuccess(int requestId, T response) {
                results.add(response);
            }

            @Override
            public void onFail(int requestId, int sdkResCode, int srvResCode, Exception e) {
                // Both codes go in one list, so a failure compares equal to Arrays.asList(sdk,
                // srv).
                results.add(Arrays.asList(sdkResCode, srvResCode));
            }
        };
    }

    private void bind(long uid, String token) {
        // The token is the same whatever uid the provider is asked for.
        channel.bind(uid, 0, u -> token.getBytes(), record());
        idle();
    }

    @Test
    public void connectsAndBindsWithAcceptedTokenOnly() {
        // The statuses arrive only once the main looper runs: CONNECTING, then CONNECTED.
        idle();
        assertEquals(Arrays.asList(ShadowChannel.CONNECTING, ShadowChannel.CONNECTED), statuses);

        bind(7, "wrong");
        assertEquals(Arrays.asList(ConstCode.SdkResCode.SERVER_ERROR, ConstCode.SrvResCode.UNAUTHORIZED), results.get(0));

        bind(7, "token-7");
        assertEquals(0, ((BindTask.ResponseParam) results.get(1)).mResCode);
    }

    @Test
    public void rpcGetsComputedAnswerOrFailsForUnknownFunction() {
        final List<ServiceServer.Call> calls = new ArrayList<>();
        ServiceServer.get().register("svc_test", "Reverse", call -> {
            calls.add(call);
            byte[] out = new byte[call.data.length];
            // The answer is the request reversed, so it shows the server computed it from the data
            // sent.
            for (int i = 0; i < out.length; i++) out[i] = call.data[out.length - 1 - i];
            return out;
        });
        bind(7, "token-7");
        // The bind's result is dropped, so the first call's answer is at index 0.
        results.clear();

        channel.rpcCall(new RPCTask.RequestParam("ctx", "svc_test", "Reverse", new byte[]{1, 2, 3}, "protobuf",
                null, Collections.singletonMap("language", "en"), null), null, record());
        idle();
        RPCTask.ResponseParam response = (RPCTask.ResponseParam) results.get(0);
        assertArrayEquals(new byte[]{3, 2, 1}, response.mResponseData);
        assertEquals("ctx", response.mBusinessContext);
        ServiceServer.Call call = calls.get(0);
        assertEquals(7, call.uid);
        assertEquals("protobuf", call.protoType);
        assertEquals("en", call.headers.get("language"));

        channel.rpcCall(new RPCTask.RequestParam("svc_test", "Missing", new byte[0]), null, record());
        idle();
        // A function with no handler registered fails with NOT_FOUND from the server.
        assertEquals(Arrays.asList(ConstCode.SdkResCode.SERVER_ERROR, ConstCode.SrvResCode.NOT_FOUND), results.get(1));
    }

    @Test
    public void broadcastReachesSubscribedGroupOnly() {
        final List<Object[]> heard = new ArrayList<>();
        channel.registBroadcastListener((uid, type, id, srv, func, proto, data) ->
                heard.add(new Object[]{type, id, srv, func, data}));
        ArrayList<UserGroupType> groups = new ArrayList<>();
        // 2147483648 is Integer.MAX_VALUE + 1, so the group type matches only if it stays a long
        // all the way.
        groups.add(new UserGroupType(2147483648L, 42));
        channel.subscribeBroadcast(groups, this.<BroadSubOrUnSubTask.ResponseParam>record());
        idle();
        assertEquals(0, ((BroadSubOrUnSubTask.ResponseParam) results.get(0)).mResCode);

        ServiceServer.get().broadcast(2147483648L, 43, "chatroom", "TextChatBc", "", new byte[]{9});
        // Group 43 was never subscribed, so only the second broadcast reaches the listener.
        ServiceServer.get().broadcast(2147483648L, 42, "chatroom", "TextChatBc", "", new byte[]{5});
        idle();
        assertEquals(1, heard.size());
        // The id arrives as the long 42L, although it was subscribed as 42.
        assertArrayEquals(new Object[]{2147483648L, 42L, "chatroom", "TextChatBc", new byte[]{5}}, heard.get(0));
    }
}
